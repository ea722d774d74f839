/*
 * Ends the game through the next-game dialog and then closes the dialog it was given; the dialog
 * is dismissed even when finishGame throws.
 */
package com.velmerio.study.english.dialog;

import android.app.Dialog;
import android.view.View;

final class DismissListener implements View.OnClickListener {

	private DiamondGameNextDialog diamondGameNextDialog;

	private Dialog dialog;

	DismissListener(DiamondGameNextDialog diamondGameNextDialog, Dialog dialog) {
		this.diamondGameNextDialog = diamondGameNextDialog;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		try {
			diamondGameNextDialog.finishGame();
		} catch (Exception err) {

		}
		dialog.dismiss();

	}
}
