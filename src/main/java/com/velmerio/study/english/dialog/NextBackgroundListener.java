/*
 * Next-background button handler. It moves the settings preview to the following background and
 * redraws it.
 */
package com.velmerio.study.english.dialog;

import android.view.View;

/**
 * Set Next Background for the main menu
 * 
 */
final class NextBackgroundListener implements View.OnClickListener {

	private SettingsDialog owner;

	NextBackgroundListener(SettingsDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		// Clamped at maxBgIndex, so from 2 it stays at 2 and the same background is applied again.
		if (owner.bgIndex < owner.maxBgIndex)
			owner.bgIndex += 1;
		owner.applyBackground(owner.bgIndex);
	}
}
