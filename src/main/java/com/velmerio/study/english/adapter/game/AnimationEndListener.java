/*
 * Resets the adapter's shakingPosition to -1 when the highlight animation ends, so later rebinds
 * of that card do not restart the animation.
 */
package com.velmerio.study.english.adapter.game;

import android.view.animation.Animation;

final class AnimationEndListener implements Animation.AnimationListener {

	private MatchingGameAdapter adapter;
	
	AnimationEndListener(MatchingGameAdapter adapter) {
		this.adapter = adapter;
	}
	@Override
	public final void onAnimationEnd(Animation animation) {
		adapter.shakingPosition = -1;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
