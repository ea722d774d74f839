/*
 * Holds the working copy of the menu settings while the user edits them. It also previews
 * background and animation choices on a single preview button. createDialog loads current values
 * from MainMenu.settings and wires the listeners. Those listeners change bgIndex, animIndex and
 * volume directly, then call applyBackground or playAnimation to refresh the preview. Nothing is
 * stored until SettingsSaveListener copies these fields back and persists them; cancelling just
 * dismisses.
 */
package com.velmerio.study.english.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.velmerio.study.english.R;
import com.velmerio.study.english.config.AppConstants;
import com.velmerio.study.english.mobile.activity.MainMenu;

/**
 * 
 * The dialog to change setting
 * 
 */
public final class SettingsDialog {

	/**
	 * The field defaults are replaced by the saved values inside createDialog.
	 */
	int bgIndex = 0;
	/**
	 * The navigation listeners keep bgIndex within 0..maxBgIndex, which matches the three cases in
	 * applyBackground.
	 */
	int maxBgIndex = 2;
	int animIndex = 0;
	/**
	 * Upper bound for animIndex, matching the three cases in playAnimation.
	 */
	int maxAnimIndex = 2;
	Context context;
	private Button previousBgButton;
	private Button nextBgButton;
	private Button previousAnimButton;
	private Button nextAnimButton;
	private SeekBar volumeSeekBar;
	/**
	 * Filled in only by VolumeSeekListener; SettingsSaveListener copies this value into the saved
	 * settings.
	 */
	int volume;
	CheckBox fireworksCheckBox;
	private Button saveButton;
	private Button cancelButton;
	private Button previewButton;

	/**
	 * Init the Setting Dialog
	 * 
	 * @param context
	 *            UI parent context
	 */
	public SettingsDialog(Context context) {
		this.context = context;
	}

	public final Dialog createDialog() {
		// Create Dialog
		Dialog dialog = new Dialog(this.context,
				android.R.style.Theme_Translucent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.setting_full);

		this.previousBgButton = (Button) dialog.findViewById(R.id.ButtonPreviousBg);
		this.previewButton = (Button) dialog.findViewById(R.id.ButtonPreview);
		this.nextBgButton = (Button) dialog.findViewById(R.id.ButtonNextBg);
		this.previousAnimButton = (Button) dialog.findViewById(R.id.ButtonPreviousAnimation);
		this.nextAnimButton = (Button) dialog.findViewById(R.id.ButtonNextAnimation);

		// Volume
		this.volumeSeekBar = (SeekBar) dialog.findViewById(R.id.seekBarVolumn);
		// The seek bar runs from 0 to AppConstants.maxVolume, which bounds the volume that can be
		// saved.
		volumeSeekBar.setMax(AppConstants.maxVolume);
		// The listener is attached before setProgress below, so loading the saved volume also
		// copies it into the volume field whenever it differs from the bar's current progress.
		volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));

		// Fireworks animation
		this.fireworksCheckBox = (CheckBox) dialog.findViewById(R.id.checkBoxFireworksAnimation);
		// A fireworks value of 1 means they are on; any other value leaves the box unchecked.
		this.fireworksCheckBox.setChecked(MainMenu.settings.getFireworks() == 1);

		// Save
		this.saveButton = (Button) dialog.findViewById(R.id.ButtonSave);
		this.cancelButton = (Button) dialog.findViewById(R.id.ButtonCancel);

		// Display current choice
		this.bgIndex = MainMenu.settings.getBackgroundIndex();
		this.animIndex = MainMenu.settings.getAnimationIndex();
		// If the saved volume equals the bar's current progress, no callback fires and volume
		// keeps its field value.
		this.volumeSeekBar.setProgress(MainMenu.settings.getVolume());
		// previewButton is already assigned above; both preview calls depend on it.
		this.applyBackground(this.bgIndex);
		this.playAnimation(this.animIndex);

		// A y offset of 225 pixels from the top, because of the gravity set next.
		dialog.getWindow().getAttributes().y = 225;
		dialog.getWindow().setGravity(Gravity.TOP);
		// The back key cannot close it, so the user has to choose Save or Cancel.
		dialog.setCancelable(false);

		// Setting Listener
		this.saveButton.setOnClickListener(new SettingsSaveListener(this, dialog));
		this.cancelButton.setOnClickListener(new SettingsCancelListener(this, dialog));
		this.previousBgButton.setOnClickListener(new PreviousBackgroundListener(this));
		this.previewButton.setOnClickListener(new PreviewListener(this));
		this.nextBgButton.setOnClickListener(new NextBackgroundListener(this));
		this.previousAnimButton.setOnClickListener(new PreviousAnimationListener(this));
		this.nextAnimButton.setOnClickListener(new NextAnimationListener(this));
		return dialog;
	}

	/**
	 * Bg can be 0, 1, 2
	 */
	final void applyBackground(int backgroundIndex) {
		// Indices 0, 1 and 2 each pick a drawable; any other value leaves the preview's background
		// unchanged.
		if (backgroundIndex == 0) {
			this.previewButton.setBackgroundDrawable(context
					.getResources().getDrawable(R.drawable.button_bg_menu_my_lesson_effect));
		} else if (backgroundIndex == 1) {
			this.previewButton.setBackgroundDrawable(this.context
					.getResources().getDrawable(R.drawable.button_bg_menu_lastplay_effect));
		} else if (backgroundIndex == 2) {
			this.previewButton.setBackgroundDrawable(this.context
					.getResources().getDrawable(R.drawable.button_bg_green));
		}
	}

	/**
	 * Animation can be 0, 1, 2
	 */
	final void playAnimation(int animSubIndex) {
		// Index 0 loads zoom_in, 1 loads twinkling and 2 loads shake, each through the application
		// context.
		Animation myAnimation = null;
		if (animSubIndex == 0)
			myAnimation = AnimationUtils.loadAnimation(
					this.context.getApplicationContext(), R.anim.zoom_in);
		else if (animSubIndex == 1)
			myAnimation = AnimationUtils.loadAnimation(
					this.context.getApplicationContext(), R.anim.twinkling);
		else if (animSubIndex == 2)
			myAnimation = AnimationUtils.loadAnimation(
					this.context.getApplicationContext(), R.anim.shake);
		// The chosen animation restarts on each call, so clicking at the first or last index still
		// replays it.
		previewButton.startAnimation(myAnimation);
	}
}
