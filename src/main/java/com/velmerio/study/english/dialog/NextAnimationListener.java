/*
 * Next-animation button handler. It advances the settings preview animation by one step and
 * replays it.
 */
package com.velmerio.study.english.dialog;

import android.view.View;

/**
 * Set Next Animation
 * 
 */
final class NextAnimationListener implements View.OnClickListener {

	private SettingsDialog owner;

	NextAnimationListener(SettingsDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		// Stops at maxAnimIndex, so at 2 a click replays animation 2.
		if (owner.animIndex < owner.maxAnimIndex)
			owner.animIndex += 1;
		owner.playAnimation(owner.animIndex);
	}
}
