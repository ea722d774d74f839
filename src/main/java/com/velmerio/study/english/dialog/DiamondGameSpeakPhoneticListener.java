/*
 * Speaks the selected card's text when the phonetic button is pressed. It prefers the first part
 * of the card's phonetic text and otherwise falls back to the example or the word. Nothing happens
 * while no card is selected.
 */
package com.velmerio.study.english.dialog;

import android.view.View;

import com.velmerio.study.english.adapter.game.MatchingGameAdapter;
import com.velmerio.study.english.config.AppConstants;
import com.velmerio.study.english.mobile.activity.MainMenu;
import com.velmerio.study.english.model.Vocab;

final class DiamondGameSpeakPhoneticListener implements View.OnClickListener {

	DiamondGameSpeakPhoneticListener(DialogDiamondGamePlayingLoadXML dialogDiamondGamePlayLoadXML) {
	}

	@Override
	public final void onClick(View v) {
		if (MatchingGameAdapter.selectedCard != null) {

			Vocab vocab = MatchingGameAdapter.selectedCard.getVocab();
			String word = "";
			// Because split takes a regex, trailing empty pieces are dropped. A phonetic with a
			// separator between two non-empty parts gives 2 pieces and part 0 is spoken, while a
			// null phonetic, or one ending in the separator, falls through to the word or example.
			if (vocab.getPhonetic() != null && vocab.getPhonetic().split(AppConstants.keySeparator).length > 1) {
				word = vocab.getPhonetic().split(AppConstants.keySeparator)[0];
			} else
				word = (!vocab.isSelected() 
						? vocab.getWord() 
						: vocab.getExample());

			MainMenu.speak(word);
		}
	}
}
