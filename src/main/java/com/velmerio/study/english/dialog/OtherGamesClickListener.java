/*
 * Broadcasts 'OTHER_GAMES_PLEASE' through the next-game dialog's context and then ends the game.
 */
package com.velmerio.study.english.dialog;

import android.content.Intent;
import android.view.View;

final class OtherGamesClickListener implements View.OnClickListener {

	private DiamondGameNextDialog diamondGameNextDialog;

	OtherGamesClickListener(DiamondGameNextDialog diamondGameNextDialog) {
		this.diamondGameNextDialog = diamondGameNextDialog;
	}

	@Override
	public final void onClick(View v) {

		try {
			Intent intent = new Intent("OTHER_GAMES_PLEASE");
			diamondGameNextDialog.context.sendBroadcast(intent);
			// Both calls share one try block, so finishGame is skipped if the broadcast throws.
			diamondGameNextDialog.finishGame();

		} catch (Exception err) {

		}

	}

}
