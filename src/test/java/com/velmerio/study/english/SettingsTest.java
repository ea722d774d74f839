/*
 * Drives the settings dialog opened from the Children chooser and checks what Save and Cancel
 * leave behind. previewBackground reads which drawable resource the preview button's background
 * was made from, so background choices are checked by resource id. Save must store the choices
 * through DatabaseHelper and set MainMenu.menuAnimation. A game started after Save must use the
 * chosen background and volume. Cancel must close the dialog without changing MainMenu.settings.
 */
package com.velmerio.study.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.velmerio.study.english.dialog.DialogCategoryChooser;
import com.velmerio.study.english.dialog.DialogDiamondGamePlayingLoadXML;
import com.velmerio.study.english.mobile.activity.MainMenu;
import com.velmerio.study.english.model.PlaySettings;
import com.velmerio.study.english.store.DatabaseHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SettingsTest extends AppCase {

	private DialogCategoryChooser chooser;

	/**
	 * The Settings button is on the chooser, so the chooser opens first; the settings dialog is
	 * then the latest dialog shown.
	 */
	private Dialog openSettings() {
		chooser = openSet(startMainMenu(), "Children");
		withText(chooser.getWindow().getDecorView(), "Settings").performClick();
		return ShadowDialog.getLatestDialog();
	}

	private static int previewBackground(Dialog settings) {
		// getCreatedFromResId gives the drawable resource id the background was loaded from.
		return shadowOf(settings.findViewById(R.id.ButtonPreview).getBackground()).getCreatedFromResId();
	}

	@Test
	public void saveStoresTheSettingsAndAppliesThemToTheGame() {
		Dialog settings = openSettings();
		assertEquals(R.drawable.button_bg_menu_lastplay_effect, previewBackground(settings));

		settings.findViewById(R.id.ButtonNextBg).performClick();
		settings.findViewById(R.id.ButtonNextBg).performClick();
		// Two Next clicks reach the green background, which Save stores as index 2 and the game's
		// cards then show.
		assertEquals(R.drawable.button_bg_green, previewBackground(settings));
		settings.findViewById(R.id.ButtonNextAnimation).performClick();
		((SeekBar) settings.findViewById(R.id.seekBarVolumn)).setProgress(5);
		settings.findViewById(R.id.checkBoxFireworksAnimation).performClick();
		settings.findViewById(R.id.ButtonSave).performClick();

		assertFalse(settings.isShowing());
		PlaySettings stored = DatabaseHelper.getInstance(chooser).getPersona();
		assertEquals(2, stored.getBackgroundIndex());
		assertEquals(2, stored.getAnimationIndex());
		assertEquals(5, stored.getVolume());
		assertEquals(1, stored.getFireworks());
		assertTrue(MainMenu.menuAnimation instanceof TranslateAnimation);

		DialogCategoryChooser.categoryList.getExpandableListAdapter()
				.getChildView(0, 0, false, null, DialogCategoryChooser.categoryList)
				.findViewById(R.id.ButtonPlaySingle).performClick();
		follow(chooser, DialogDiamondGamePlayingLoadXML.class);
		int word = 0;
		// Skips cards already marked selected to find one that can still be clicked.
		while (DialogDiamondGamePlayingLoadXML.vocabAdapter.getItem(word).isSelected()) {
			word++;
		}
		View card = DialogDiamondGamePlayingLoadXML.vocabAdapter.getView(word, null, null).findViewById(R.id.button_nicevoc);
		assertEquals(R.drawable.button_bg_green, shadowOf(card.getBackground()).getCreatedFromResId());

		// Clicking the card and then its partner makes a match, which plays the sound at saved
		// volume 5: ln 9 ≈ 2.1972 and ln 14 ≈ 2.6391, so 1 - 2.1972 / 2.6391 ≈ 1 - 0.8326 =
		// 0.1674.
		card.performClick();
		DialogDiamondGamePlayingLoadXML.vocabAdapter.getView(partner(word), null, null).findViewById(R.id.button_nicevoc).performClick();
		// The match sound plays at 1 - ln(14 - 5) / ln(14) of full volume.
		assertEquals(0.1674f, playing().getLeftVolume(), 0.0001f);
		assertEquals(0.1674f, playing().getRightVolume(), 0.0001f);
	}

	@Test
	public void previousStopsAtTheFirstChoice() {
		Dialog settings = openSettings();

		// Three Previous clicks end on the first background, so the choice stops there rather than
		// going below it or wrapping round.
		for (int i = 0; i < 3; i++) {
			settings.findViewById(R.id.ButtonPreviousBg).performClick();
		}

		assertEquals(R.drawable.button_bg_menu_my_lesson_effect, previewBackground(settings));
	}

	@Test
	public void cancelDropsTheChanges() {
		Dialog settings = openSettings();

		settings.findViewById(R.id.ButtonNextBg).performClick();
		((CheckBox) settings.findViewById(R.id.checkBoxFireworksAnimation)).performClick();
		// After Cancel, MainMenu.settings keeps background index 1 and fireworks 0 despite the
		// Next and checkbox clicks.
		settings.findViewById(R.id.ButtonCancel).performClick();

		assertFalse(settings.isShowing());
		assertEquals(1, MainMenu.settings.getBackgroundIndex());
		assertEquals(0, MainMenu.settings.getFireworks());
	}
}
