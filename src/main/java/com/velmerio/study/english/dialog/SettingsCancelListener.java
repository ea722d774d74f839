/*
 * Dismisses the settings dialog without writing anything, so the stored settings stay as they
 * were.
 */
package com.velmerio.study.english.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel the Changes
 * 
 */
final class SettingsCancelListener implements View.OnClickListener {
	private Dialog dialog;

	SettingsCancelListener(SettingsDialog owner, Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		this.dialog.dismiss();
	}
}
