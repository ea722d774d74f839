package com.velmerio.study.english.dialog;

import android.view.View;

final class DiamondGameRestartListener implements View.OnClickListener {

	DiamondGameRestartListener(DialogDiamondGamePlayingLoadXML dialogDiamondGamePlayLoadXML) {
	}

	@Override
	public final void onClick(View v) {
		// Does nothing until the static adapter is set. Otherwise it only calls highlightMatch.
		if (DialogDiamondGamePlayingLoadXML.vocabAdapter != null) {
			DialogDiamondGamePlayingLoadXML.vocabAdapter.highlightMatch();
		}

	}
}
