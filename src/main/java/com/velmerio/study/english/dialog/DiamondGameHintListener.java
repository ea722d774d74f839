/*
 * Hint button handler that asks the shared game adapter to highlight a match. It does nothing
 * while no adapter is set.
 */
package com.velmerio.study.english.dialog;

import android.view.View;

final class DiamondGameHintListener implements View.OnClickListener {

	DiamondGameHintListener(DialogDiamondGamePlayingLoadXML dialogDiamondGamePlayLoadXML) {
	}

	@Override
	public final void onClick(View v) {
		if (DialogDiamondGamePlayingLoadXML.vocabAdapter != null) {
			DialogDiamondGamePlayingLoadXML.vocabAdapter.highlightMatch();
		}

	}
}
