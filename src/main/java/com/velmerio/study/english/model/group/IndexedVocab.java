/*
 * Pairs a word with an int index; both are set once in the constructor and have no setters.
 */
package com.velmerio.study.english.model.group;

import com.velmerio.study.english.model.Vocab;

public final class IndexedVocab {
	
	public IndexedVocab(int index, Vocab vocab) {
		super();
		this.index = index;
		this.vocab = vocab;
	}
	public final int getIndex() {
		return index;
	}
	public final Vocab getVocab() {
		return vocab;
	}
	private int index;
	private Vocab vocab;

}
