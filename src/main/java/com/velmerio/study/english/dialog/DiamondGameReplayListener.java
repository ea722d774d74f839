/*
 * Replay button handler. It closes the current game, starts a new one from the data source that
 * matches the main menu mode, then dismisses the result dialog.
 */
package com.velmerio.study.english.dialog;

import android.app.Dialog;
import android.view.View;

import com.velmerio.study.english.mobile.activity.MainMenu;

/**
 * Replay the game
 * 
 */
final class DiamondGameReplayListener implements View.OnClickListener {
	private DiamondGameNextDialog owner;
	private Dialog dialog;

	DiamondGameReplayListener(DiamondGameNextDialog ownerParam, Dialog dialogParam) {
		this.owner = ownerParam;
		this.dialog = dialogParam;
	}

	@Override
	public final void onClick(View v) {
		// If finishing throws, the exception is dropped so a new game still starts.
		try {
			this.owner.finishGame();
		} catch (Exception e) {
			// ignore
		}
		// "mylesson" in any letter case selects the "db" source and any other mode selects "xml";
		// currentMode must be non-null.
		if (MainMenu.currentMode.equalsIgnoreCase("mylesson")) {
			this.owner.startGame("db");
		} else {
			this.owner.startGame("xml");
		}
		this.dialog.dismiss();
	}
}
