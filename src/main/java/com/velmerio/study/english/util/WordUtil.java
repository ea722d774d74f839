package com.velmerio.study.english.util;

import com.velmerio.study.english.config.AppConstants;
import com.velmerio.study.english.model.Vocab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lays out the matching game's deck.
 */
public final class WordUtil {

	/**
	 * Gives each vocab its mirror card (word and example swapped, marked selected), so that a
	 * card's example matches its partner's word. The game shows (columnCount << 1) *
	 * AppConstants.lineCount cards at a time, so the deck is cut into runs of that many cards,
	 * each holding whole pairs, shuffled within the run.
	 */
	public static List<Vocab> interleaveGroups(int columnCount, List<Vocab> vocabs) {
		int pairsPerRun = columnCount * AppConstants.lineCount;
		List<Vocab> deck = new ArrayList<Vocab>();
		for (int start = 0; start < vocabs.size(); start += pairsPerRun) {
			List<Vocab> run = new ArrayList<Vocab>();
			for (Vocab vocab : vocabs.subList(start, Math.min(start + pairsPerRun, vocabs.size()))) {
				Vocab mirror = new Vocab();
				mirror.setCategoryId(vocab.getCategoryId());
				mirror.setWord(vocab.getExample());
				mirror.setExample(vocab.getWord());
				mirror.setSelected(true);
				run.add(vocab);
				run.add(mirror);
			}
			Collections.shuffle(run);
			deck.addAll(run);
		}
		return deck;
	}
}
