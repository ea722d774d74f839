/*
 * Checks how the main menu starts and how it opens the category chooser. Settings are saved
 * through DatabaseHelper before startMainMenu so the menu can read them while it starts. With
 * nothing stored, the menu falls back to the values of PlaySettings.createDefault(). The static
 * MainMenu.canClick gates the set buttons, and a broadcast with the action OTHER_GAMES_PLEASE
 * opens the chooser again.
 */
package com.velmerio.study.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.velmerio.study.english.dialog.DialogCategoryChooser;
import com.velmerio.study.english.mobile.activity.MainMenu;
import com.velmerio.study.english.model.PlaySettings;
import com.velmerio.study.english.store.DatabaseHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainMenuTest extends AppCase {

	@Test
	public void startShowsTheLessonSetsAndTakesTheStoredSettings() {
		PlaySettings stored = PlaySettings.createDefault();
		stored.setBackgroundIndex(2);
		stored.setDeck("schooltuvungkimcuong");
		// Saved before the menu starts, since the menu is expected to load settings and
		// currentMode as it starts.
		DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).savePersona(stored);

		MainMenu menu = startMainMenu();

		// The title is also the assertion message, so a failure names the missing set.
		for (String title : new String[] { "Children", "School", "TOEIC", "Common words", "My lesson" }) {
			assertNotNull(title, withText(menu.getWindow().getDecorView(), title));
		}
		assertEquals(2, MainMenu.settings.getBackgroundIndex());
		assertEquals("schooltuvungkimcuong", MainMenu.currentMode);
	}

	@Test
	public void startWithoutStoredSettingsTakesTheDefaults() {
		startMainMenu();

		assertEquals("toeictuvungkimcuong", MainMenu.currentMode);
		assertEquals(PlaySettings.createDefault().getSelectedCategories(), MainMenu.settings.getSelectedCategories());
	}

	@Test
	public void aSetButtonOpensTheChooserForItsSetOnce() {
		MainMenu menu = startMainMenu();

		DialogCategoryChooser chooser = openSet(menu, "Children");
		assertEquals("Children", ((TextView) chooser.findViewById(R.id.TextViewEnglishProgram)).getText().toString());

		// the chooser gives clicks back only when it resumes or closes
		MainMenu.canClick = false;
		// With canClick false, the School button must start nothing, so a second chooser cannot
		// open over the first.
		withText(menu.getWindow().getDecorView(), "School").performClick();
		assertEquals(null, shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void theOtherGamesBroadcastOpensTheChooserAgain() {
		MainMenu menu = startMainMenu();

		menu.sendBroadcast(new Intent("OTHER_GAMES_PLEASE"));
		// idle lets the main looper deliver the broadcast before follow looks for the chooser it
		// should start.
		idle();

		follow(menu, DialogCategoryChooser.class);
	}
}
