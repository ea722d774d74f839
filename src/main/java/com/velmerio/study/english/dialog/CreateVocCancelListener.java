/*
 * Click handler that dismisses the word-creation dialog, dropping any typed text; the owner
 * argument is not stored.
 */
package com.velmerio.study.english.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel creating Vocabulary
 * 
 */
final class CreateVocCancelListener implements View.OnClickListener {
	private Dialog dialog;

	CreateVocCancelListener(CreateVocDialog owner, Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		this.dialog.dismiss();
	}
}
