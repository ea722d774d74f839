/*
 * Drives the category chooser for the built-in "Children" set on Robolectric, opening the main
 * menu and then the set before each check. Rows come from the adapter behind the static
 * DialogCategoryChooser.categoryList, and each fetch passes no view to convert, so the adapter
 * binds a row from its current state every time. Picks go into static lists on MainMenu
 * (otherItems, selectedItems). The game reads its cards from the static
 * DialogDiamondGamePlayingLoadXML.vocabAdapter, so each assertion reads shared state left by the
 * dialogs just driven.
 */
package com.velmerio.study.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import com.velmerio.study.english.adapter.game.MatchingGameAdapter;
import com.velmerio.study.english.dialog.DialogCategoryChooser;
import com.velmerio.study.english.dialog.DialogDiamondGamePlayingLoadXML;
import com.velmerio.study.english.mobile.activity.MainMenu;
import com.velmerio.study.english.model.PlaySettings;
import com.velmerio.study.english.store.DatabaseHelper;
import com.velmerio.study.english.util.LessonLoader;

import org.junit.Test;

import java.util.Arrays;

public class LessonChooserTest extends AppCase {

	/**
	 * Set by openChildren; menu is the activity the chooser is started from again after the game
	 * closes in the back-button test.
	 */
	private MainMenu menu;
	private DialogCategoryChooser chooser;

	/**
	 * Each test calls this first, since list(), category() and both fields depend on the chooser
	 * it opens.
	 */
	private DialogCategoryChooser openChildren() {
		menu = startMainMenu();
		chooser = openSet(menu, "Children");
		return chooser;
	}

	/**
	 * Reads through the static categoryList field, so it reflects whichever chooser was opened
	 * last.
	 */
	private ExpandableListAdapter list() {
		return DialogCategoryChooser.categoryList.getExpandableListAdapter();
	}

	/**
	 * Builds row index of the only group (0) with a null convertView, so every call binds the row
	 * anew; fetching it again after a click shows what a redraw would show.
	 */
	private View category(int index) {
		return list().getChildView(0, index, false, null, DialogCategoryChooser.categoryList);
	}

	/**
	 * Expects a TextView with that id in the row; findViewById gives null for a missing id, and
	 * getText then throws NullPointerException.
	 */
	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static CheckBox box(View row, int id) {
		return (CheckBox) row.findViewById(id);
	}

	@Test
	public void aBuiltInSetListsItsGroupsCategoriesAndWordCounts() {
		openChildren();

		// One group with two categories matches the "2 lessons" label; the 6 words of Animals give
		// the 12 cards in the play-single test.
		assertEquals(1, list().getGroupCount());
		View group = list().getGroupView(0, false, null, DialogCategoryChooser.categoryList);
		assertEquals("Home and family", text(group, R.id.textSecName));
		assertEquals("2 lessons", text(group, R.id.TextViewTotalCategory));
		assertEquals("Family", text(category(0), R.id.TextViewCategory));
		assertEquals("Animals", text(category(1), R.id.TextViewCategory));
		assertEquals("Words: 6", text(category(1), R.id.TextViewTotalVoc));
		// AdView.loadAd sets the banner text to "Ad", so this shows the chooser has loaded its ad
		// view.
		assertEquals("Ad", ((TextView) chooser.findViewById(R.id.ad_view1)).getText().toString());
	}

	@Test
	public void aCategoryWithoutDataIsEmpty() {
		// A lesson name with no data behind it loads as an empty list rather than throwing.
		assertTrue(new LessonLoader(openChildren()).loadEncryptedLessons("childrentuvungkimcuong9", false).isEmpty());
	}

	@Test
	public void aCheckedCategoryStaysCheckedWhenRedrawnAndBackFromTheGameSavesItAndReturns() {
		openChildren();

		// Category 1 is Animals; its row is fetched again after the click to show the check is
		// kept by the adapter, while Family stays unchecked.
		box(category(1), R.id.CheckBoxCategory).performClick();
		assertTrue(box(category(1), R.id.CheckBoxCategory).isChecked());
		assertFalse(box(category(0), R.id.CheckBoxCategory).isChecked());

		withText(chooser.getWindow().getDecorView(), "Save").performClick();
		DialogDiamondGamePlayingLoadXML game = follow(chooser, DialogDiamondGamePlayingLoadXML.class);
		// Back finishes the game and the chooser is started again from the menu; the stored
		// persona then holds only the checked category's name and the set's deck.
		game.onBackPressed();
		idle();
		assertTrue(game.isFinishing());
		follow(menu, DialogCategoryChooser.class);

		PlaySettings saved = DatabaseHelper.getInstance(game).getPersona();
		assertEquals(Arrays.asList("childrentuvungkimcuong2"), saved.getSelectedCategories());
		assertEquals("childrentuvungkimcuong", saved.getDeck());
	}

	@Test
	public void uncheckingACategoryDropsIt() {
		openChildren();
		box(category(0), R.id.CheckBoxCategory).performClick();

		// Clicking the same box twice must leave no entry behind, so a check and an uncheck cancel
		// out in otherItems.
		box(category(0), R.id.CheckBoxCategory).performClick();

		assertFalse(box(category(0), R.id.CheckBoxCategory).isChecked());
		assertTrue(MainMenu.otherItems.isEmpty());
	}

	@Test
	public void theGroupBoxSelectsAndUnselectsAllItsCategories() {
		openChildren();
		View group = list().getGroupView(0, false, null, DialogCategoryChooser.categoryList);

		// One click on the group box checks the box itself and both rows and adds one entry per
		// category (2); a second click on the same view clears them all.
		box(group, R.id.CheckBoxSelectAll).performClick();
		assertTrue(box(list().getGroupView(0, false, null, DialogCategoryChooser.categoryList), R.id.CheckBoxSelectAll).isChecked());
		assertTrue(box(category(0), R.id.CheckBoxCategory).isChecked());
		assertTrue(box(category(1), R.id.CheckBoxCategory).isChecked());
		assertEquals(2, MainMenu.otherItems.size());

		box(group, R.id.CheckBoxSelectAll).performClick();
		assertFalse(box(category(0), R.id.CheckBoxCategory).isChecked());
		assertTrue(MainMenu.otherItems.isEmpty());
	}

	@Test
	public void saveOpensTheGameWithTheChosenCategoriesCards() {
		openChildren();
		box(category(0), R.id.CheckBoxCategory).performClick();
		box(category(1), R.id.CheckBoxCategory).performClick();

		withText(chooser.getWindow().getDecorView(), "Save").performClick();
		follow(chooser, DialogDiamondGamePlayingLoadXML.class);

		assertTrue(chooser.isFinishing());
		// getCount reports one screen of 12 cards while getItem still reaches all 24 from the two
		// categories, as the loop below reads indices up to 23.
		MatchingGameAdapter cards = DialogDiamondGamePlayingLoadXML.vocabAdapter;
		assertEquals(12, cards.getCount());
		// 24 cards in two screens of 12, each screen holding whole pairs
		for (int i = 0; i < 24; i++) {
			int partners = 0;
			// The inner loop spans card i's screen: for i = 17, i / 12 * 12 is 12, so j runs from
			// 12 to 23, and exactly one card there must have card i's example as its word.
			for (int j = i / 12 * 12; j < i / 12 * 12 + 12; j++) {
				if (cards.getItem(i).getExample().equals(cards.getItem(j).getWord())) {
					partners++;
				}
			}
			assertEquals(1, partners);
		}
	}

	@Test
	public void aRowsPlayButtonPlaysThatCategoryAlone() {
		openChildren();
		box(category(0), R.id.CheckBoxCategory).performClick();

		// Family was checked, yet playing Animals' row puts only "childrentuvungkimcuong2" into
		// selectedItems, and its 6 words give 12 cards.
		category(1).findViewById(R.id.ButtonPlaySingle).performClick();
		follow(chooser, DialogDiamondGamePlayingLoadXML.class);

		assertEquals(1, MainMenu.selectedItems.size());
		assertEquals("childrentuvungkimcuong2", MainMenu.selectedItems.get(0).getName());
		assertEquals(12, DialogDiamondGamePlayingLoadXML.vocabAdapter.getCount());
	}

	@Test
	public void cancelClosesAndDropsThePicks() {
		openChildren();
		box(category(0), R.id.CheckBoxCategory).performClick();

		// Cancel must close the chooser, clear the picks, hand clicks back to the menu through
		// canClick and start no activity.
		withText(chooser.getWindow().getDecorView(), "Cancel").performClick();

		assertTrue(chooser.isFinishing());
		assertTrue(MainMenu.otherItems.isEmpty());
		assertTrue(MainMenu.canClick);
		assertEquals(null, shadowOf(chooser).getNextStartedActivity());
	}
}
