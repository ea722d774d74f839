package com.velmerio.study.english.dialog;

import android.view.View;

/**
 * Set Previous Background for the main menu
 * 
 */
final class PreviousBackgroundListener implements View.OnClickListener {

	private SettingsDialog owner;

	PreviousBackgroundListener(SettingsDialog owner) {
		this.owner = owner;
	}

	// listener event
	@Override
	public final void onClick(View v) {
		// Stops at 0 and reapplies either way, so pressing at the first background just redraws
		// it.
		if (owner.bgIndex > 0)
			owner.bgIndex -= 1;
		owner.applyBackground(owner.bgIndex);
	}
}
