/*
 * Copies the seek bar's position into the settings dialog's volume field on each change. It
 * ignores touch start and stop, and saving happens later.
 */
package com.velmerio.study.english.dialog;

import android.widget.SeekBar;

/**
 * Set volume for Game
 * 
 */
final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

	private SettingsDialog owner;

	VolumeSeekListener(SettingsDialog owner) {
		this.owner = owner;
	}

	// Event
	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// This runs for both user drags and setProgress calls, so createDialog's initial
		// setProgress also sets the field.
		owner.volume = progress;
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
	}
}
