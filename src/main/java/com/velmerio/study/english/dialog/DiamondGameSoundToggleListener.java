/*
 * Flips the game's static soundEnabled flag on each click. It then shows a short toast and swaps
 * the toggle button's icon to match the new state. Because the flag is static, the choice carries
 * over to later game activities that read it.
 */
package com.velmerio.study.english.dialog;

import android.view.View;
import android.widget.Toast;

import com.velmerio.study.english.R;

final class DiamondGameSoundToggleListener implements View.OnClickListener {
	private DialogDiamondGamePlayingLoadXML activity;

	/**
	 * Toggle sound
	 */
	DiamondGameSoundToggleListener(
			DialogDiamondGamePlayingLoadXML dialogDiamondGamePlayLoadXML) {
		this.activity = dialogDiamondGamePlayLoadXML;
	}

	@Override
	public final void onClick(View v) {
		// The flag is flipped first, so the branch below reports the new state. Starting from on,
		// one click turns it off and shows the disable toast and icon.
		DialogDiamondGamePlayingLoadXML.soundEnabled = !DialogDiamondGamePlayingLoadXML.soundEnabled;
		if (DialogDiamondGamePlayingLoadXML.soundEnabled) {
			Toast.makeText(this.activity, R.string.diamondGameVoiceEnable,
					Toast.LENGTH_SHORT).show();
			// The toggle's background is swapped through the activity's soundToggle view, which
			// must be set before any click.
			this.activity.soundToggle.setBackgroundDrawable(this.activity
					.getResources().getDrawable(R.drawable.soundenable));
		} else {
			Toast.makeText(this.activity, R.string.diamondGameVoiceDisable,
					Toast.LENGTH_SHORT).show();
			this.activity.soundToggle.setBackgroundDrawable(this.activity
					.getResources().getDrawable(R.drawable.sounddisable));
		}
	}
}
