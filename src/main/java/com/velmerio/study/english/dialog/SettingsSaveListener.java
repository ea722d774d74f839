/*
 * Copies the working values from SettingsDialog into MainMenu.settings and stores them through
 * DatabaseHelper. It then refreshes the static menu animation and background so the change applies
 * at runtime. The index-to-resource mapping matches SettingsDialog's preview, so what was
 * previewed is what the menu gets.
 */
package com.velmerio.study.english.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.velmerio.study.english.R;
import com.velmerio.study.english.mobile.activity.MainMenu;
import com.velmerio.study.english.model.PlaySettings;
import com.velmerio.study.english.store.DatabaseHelper;

/**
 * Save and Apply changed
 * 
 */
final class SettingsSaveListener implements View.OnClickListener {

	private SettingsDialog owner;
	private Dialog dialog;

	SettingsSaveListener(SettingsDialog owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// MainMenu.settings is dereferenced here, so it must already exist when Save is pressed.
		MainMenu.settings.setBackgroundIndex(owner.bgIndex);
		MainMenu.settings.setAnimationIndex(owner.animIndex);
		MainMenu.settings.setVolume(owner.volume);
		// The checkbox is stored as 1 when checked and 0 otherwise, the same encoding
		// SettingsDialog reads back.
		MainMenu.settings.setFireworks(owner.fireworksCheckBox.isChecked() ? 1
				: 0);
		// Settings are saved before the runtime fields are updated.
		DatabaseHelper.getInstance(owner.context).savePersona(
				MainMenu.settings);

		// Changing animation at runtime
		if (MainMenu.settings.getAnimationIndex() == 0) {
			MainMenu.menuAnimation = AnimationUtils.loadAnimation(owner.context, R.anim.zoom_in);
		} else if (MainMenu.settings.getAnimationIndex() == 1) {
			MainMenu.menuAnimation = AnimationUtils.loadAnimation(owner.context, R.anim.twinkling);
		} else if (MainMenu.settings.getAnimationIndex() == 2) {
			MainMenu.menuAnimation = AnimationUtils.loadAnimation(owner.context, R.anim.shake);
		}

		// Changing background at runtime
		if (MainMenu.settings == null)
			MainMenu.settings = PlaySettings.createDefault();

		// Uses the same drawables as applyBackground for indices 0 to 2; any other index keeps the
		// previous drawable.
		if (MainMenu.settings.getBackgroundIndex() == 0)
			MainMenu.backgroundDrawable = owner.context.getResources()
					.getDrawable(R.drawable.button_bg_menu_my_lesson_effect);
		else if (MainMenu.settings.getBackgroundIndex() == 1)
			MainMenu.backgroundDrawable = owner.context.getResources()
					.getDrawable(R.drawable.button_bg_menu_lastplay_effect);
		else if (MainMenu.settings.getBackgroundIndex() == 2)
			MainMenu.backgroundDrawable = owner.context.getResources()
					.getDrawable(R.drawable.button_bg_green);
		// The dialog closes only after both the save and the runtime refresh have run.
		this.dialog.dismiss();
	}
}
