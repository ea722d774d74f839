package com.velmerio.study.english.dialog;

import android.view.View;

import com.velmerio.study.english.adapter.game.MatchingGameAdapter;
import com.velmerio.study.english.mobile.activity.MainMenu;

final class DiamondGameSpeakListener implements View.OnClickListener {

	DiamondGameSpeakListener(DialogDiamondGamePlayingLoadXML dialogDiamondGamePlayLoadXML) {
	}

	@Override
	public final void onClick(View v) {
		// Does nothing when no card is selected. Otherwise it speaks the example when the card's
		// vocab is selected, else the word.
		if (MatchingGameAdapter.selectedCard != null)
			if (MatchingGameAdapter.selectedCard.getVocab().isSelected())
				MainMenu.speak(MatchingGameAdapter.selectedCard
						.getVocab().getExample());
			else
				MainMenu.speak(MatchingGameAdapter.selectedCard
						.getVocab().getWord());
	}
}
