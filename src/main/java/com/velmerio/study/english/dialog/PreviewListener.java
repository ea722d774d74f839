package com.velmerio.study.english.dialog;

import android.view.View;

/**
 * Preview button, does nothing on click
 * 
 */
final class PreviewListener implements View.OnClickListener {
	PreviewListener(SettingsDialog owner) {
	}

	/**
	 * The button only displays the background and animation preview; clicks do nothing.
	 */
	@Override
	public final void onClick(View v) {
	}
}
