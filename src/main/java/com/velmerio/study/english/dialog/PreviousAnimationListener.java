/*
 * Previous-animation button handler. It steps the preview animation back one and replays it.
 */
package com.velmerio.study.english.dialog;

import android.view.View;

/**
 * Set Previous Animation
 * 
 */
final class PreviousAnimationListener implements View.OnClickListener {

	private SettingsDialog owner;

	PreviousAnimationListener(SettingsDialog owner) {
		this.owner = owner;
	}

	// Animation for the preview button
	@Override
	public final void onClick(View v) {
		// Never goes below 0; at 0 the first animation simply plays again.
		if (owner.animIndex > 0)
			owner.animIndex -= 1;
		owner.playAnimation(owner.animIndex);
	}
}
