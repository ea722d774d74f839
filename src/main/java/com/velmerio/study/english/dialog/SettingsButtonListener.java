/*
 * Opens a new SettingsDialog from the category chooser and then sets MainMenu.canClick to true.
 */
package com.velmerio.study.english.dialog;

import android.view.View;

import com.velmerio.study.english.mobile.activity.MainMenu;

/**
 * Open Setting Dialog
 * 
 */
final class SettingsButtonListener implements View.OnClickListener {

	private DialogCategoryChooser chooser;

	SettingsButtonListener(DialogCategoryChooser chooser) {
		this.chooser = chooser;
	}

	@Override
	public final void onClick(View v) {
		// The chooser is passed where SettingsDialog expects a Context, so it serves as the
		// dialog's context.
		new SettingsDialog(chooser).createDialog().show();
		MainMenu.canClick = true;
	}
}
