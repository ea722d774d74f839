/*
 * Pairs one category with its words, forming a group of the vocabulary list dialog's expandable
 * list.
 */
package com.velmerio.study.english.model.group;

import com.velmerio.study.english.model.Category;
import com.velmerio.study.english.model.Vocab;

import java.util.ArrayList;
import java.util.List;

public final class CategoryVocabs {
	
	private Category category;
	/**
	 * Starts as an empty list, so getVocabs is not null before setVocabs runs; setVocabs can still
	 * store null.
	 */
	private List<Vocab> vocabs = new ArrayList<Vocab>();
	public final Category getCategory() {
		return category;
	}
	public final void setCategory(Category category) {
		this.category = category;
	}
	public final void setVocabs(List<Vocab> vocabs) {
		this.vocabs = vocabs;
	}
	public final List<Vocab> getVocabs() {
		return vocabs;
	}

}
