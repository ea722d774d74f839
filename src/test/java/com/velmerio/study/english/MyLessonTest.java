/*
 * Exercises the "My lesson" set, whose lessons and words are made by the user, through the
 * chooser, the add-lesson and manage-words dialogs, and DatabaseHelper. Lessons can be seeded
 * straight into the database with store, or made through the dialogs, where fill types into the
 * fields and presses Save. Lists are read from the static ExpandableListViews
 * DialogCategoryChooser.categoryList and VocabListDialogFactory.vocabList, always at group 0. A
 * dialog still showing after Save means its input was refused. Checks and plays end up in
 * MainMenu.myLessonCategories, the settings' my-lesson selection and the game's card adapter.
 */
package com.velmerio.study.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.velmerio.study.english.dialog.DialogCategoryChooser;
import com.velmerio.study.english.dialog.DialogDiamondGamePlayingLoadXML;
import com.velmerio.study.english.dialog.VocabListDialogFactory;
import com.velmerio.study.english.mobile.activity.MainMenu;
import com.velmerio.study.english.model.Category;
import com.velmerio.study.english.model.Vocab;
import com.velmerio.study.english.store.DatabaseHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MyLessonTest extends AppCase {

	private DialogCategoryChooser chooser;

	private void openMyLesson() {
		chooser = openSet(startMainMenu(), "My lesson");
	}

	/** Stores a lesson with the given words, as the dialogs do. */
	private static void store(String lesson, String... words) {
		// Each word is attached to the id of the first category getCategories returns, which is
		// the new lesson only if the newest comes first; with two lessons, the play test's row 0
		// being Nouns matches that order.
		DatabaseHelper db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
		db.insertCategory(new Category(-1, -1, "My Lesson", lesson + "-key", lesson, "", null));
		int id = db.getCategories().get(0).getId();
		for (String word : words) {
			// "transcribe" sits in the field that getMeaning returns, as
			// aStoredWordKeepsItsMeaning shows; word + " meaning" is the next argument.
			db.insertVocabulary(new Vocab(-1, id, word, "transcribe", word + " meaning", "", "", "", "", "", false));
		}
	}

	private static View group(ExpandableListView list) {
		// Group 0 is the only group read; isExpanded is passed as true.
		return list.getExpandableListAdapter().getGroupView(0, true, null, list);
	}

	private static View child(ExpandableListView list, int index) {
		return list.getExpandableListAdapter().getChildView(0, index, false, null, list);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Types into the latest dialog's fields and clicks its Save. */
	private static Dialog fill(int[] fields, String... texts) {
		// texts[i] goes into fields[i] of the most recent dialog, so texts needs at least as many
		// entries as fields, and the dialog to fill must be the last one shown.
		Dialog dialog = ShadowDialog.getLatestDialog();
		for (int i = 0; i < fields.length; i++) {
			((TextView) dialog.findViewById(fields[i])).setText(texts[i]);
		}
		dialog.findViewById(R.id.ButtonSave).performClick();
		return dialog;
	}

	@Test
	public void theAddIconCreatesALessonAndRefusesABlankName() {
		openMyLesson();
		assertEquals("My lesson", ((TextView) chooser.findViewById(R.id.TextViewEnglishProgram)).getText().toString());
		// A fresh set has no lessons, so group 0 has no children until the add icon is used.
		assertEquals(0, DialogCategoryChooser.categoryList.getExpandableListAdapter().getChildrenCount(0));

		group(DialogCategoryChooser.categoryList).findViewById(R.id.ImageViewAddNew).performClick();
		int[] name = { R.id.EditTextEnterCatName };
		// A name of three spaces counts as blank, so the dialog stays open and nothing is stored;
		// "Verbs" then closes it and becomes the only row.
		assertTrue(fill(name, "   ").isShowing());
		assertTrue(DatabaseHelper.getInstance(chooser).getCategories().isEmpty());

		assertFalse(fill(name, "Verbs").isShowing());
		assertEquals(1, DialogCategoryChooser.categoryList.getExpandableListAdapter().getChildrenCount(0));
		assertEquals("Verbs", text(child(DialogCategoryChooser.categoryList, 0), R.id.TextViewCategory));
	}

	@Test
	public void manageAddsEditsAndDeletesWords() {
		store("Verbs");
		openMyLesson();
		// manage keeps the word manager, because the fills below open dialogs on top of it and
		// getLatestDialog moves to those.
		child(DialogCategoryChooser.categoryList, 0).findViewById(R.id.ButtonVocManagement).performClick();
		Dialog manage = ShadowDialog.getLatestDialog();
		int[] fields = { R.id.EditTextOrigin, R.id.EditTextMeaning };

		group(VocabListDialogFactory.vocabList).findViewById(R.id.ImageViewAddNew).performClick();
		// A meaning of one space is refused like a blank name; the next fill goes to the same
		// still-open dialog with a real meaning.
		assertTrue(fill(fields, "run", " ").isShowing());
		assertFalse(fill(fields, "run", "move fast").isShowing());
		View word = child(VocabListDialogFactory.vocabList, 0);
		assertEquals("Word: run", text(word, R.id.TextViewCategory));
		assertEquals("Meaning: move fast", text(word, R.id.TextViewTotalVoc));

		// Edit opens a dialog preset with the stored meaning, and saving it rewrites row 0 in
		// place.
		word.findViewById(R.id.ButtonEditVoc).performClick();
		assertEquals("move fast", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.EditTextMeaning));
		fill(fields, "run", "go quickly");
		assertEquals("Meaning: go quickly", text(child(VocabListDialogFactory.vocabList, 0), R.id.TextViewTotalVoc));

		// The manager's own save button closes it and refreshes the chooser row to the new word
		// count.
		manage.findViewById(R.id.buttonSave).performClick();
		assertFalse(manage.isShowing());
		assertEquals("Words: 1", text(child(DialogCategoryChooser.categoryList, 0), R.id.TextViewTotalVoc));

		child(DialogCategoryChooser.categoryList, 0).findViewById(R.id.ButtonVocManagement).performClick();
		View header = group(VocabListDialogFactory.vocabList);
		// header is taken before the delete so it can be handed back below as the view to reuse;
		// the delete must empty both the list and the database.
		child(VocabListDialogFactory.vocabList, 0).findViewById(R.id.ButtonDelete).performClick();
		assertEquals(0, VocabListDialogFactory.vocabList.getExpandableListAdapter().getChildrenCount(0));
		// The list rebinds its header row after the delete.
		assertEquals("Words: 0", text(VocabListDialogFactory.vocabList.getExpandableListAdapter()
				.getGroupView(0, true, header, VocabListDialogFactory.vocabList), R.id.TextViewTotalCategory));
		int id = DatabaseHelper.getInstance(chooser).getCategories().get(0).getId();
		assertTrue(DatabaseHelper.getInstance(chooser).getVocabularies(id, false).isEmpty());
	}

	@Test
	public void aStoredWordKeepsItsMeaning() {
		store("Verbs", "run");
		DatabaseHelper db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
		int id = db.getCategories().get(0).getId();
		Vocab run = db.getVocabularies(id, false).get(0);
		// getMeaning gives the fourth constructor argument, "transcribe"; updateVocabulary then
		// writes a changed meaning back under the same id.
		assertEquals("transcribe", run.getMeaning());

		run.setMeaning("to move fast");
		db.updateVocabulary(run);
		assertEquals("to move fast", db.getVocabularies(id, false).get(0).getMeaning());
	}

	@Test
	public void aCheckedLessonStaysCheckedAndPlaysItsWords() {
		store("Verbs", "run", "jump");
		openMyLesson();

		child(DialogCategoryChooser.categoryList, 0).findViewById(R.id.CheckBoxCategory).performClick();
		assertTrue(((CheckBox) child(DialogCategoryChooser.categoryList, 0).findViewById(R.id.CheckBoxCategory)).isChecked());

		withText(chooser.getWindow().getDecorView(), "Save").performClick();
		follow(chooser, DialogDiamondGamePlayingLoadXML.class);
		// Two words play as 4 cards, two per word.
		assertEquals(4, DialogDiamondGamePlayingLoadXML.vocabAdapter.getCount());
	}

	@Test
	public void aLessonsPlayButtonPlaysItAlone() {
		store("Verbs", "run");
		store("Nouns", "tree", "house");
		openMyLesson();

		// Row 0 is Nouns, the lesson stored last, so its two words give 4 cards and its key
		// "Nouns-key" goes into the my-lesson selection.
		child(DialogCategoryChooser.categoryList, 0).findViewById(R.id.ButtonPlaySingle).performClick();
		follow(chooser, DialogDiamondGamePlayingLoadXML.class);

		assertEquals(4, DialogDiamondGamePlayingLoadXML.vocabAdapter.getCount());
		assertTrue(MainMenu.settings.getMyLessonSelectedCategories().contains("Nouns-key"));
	}

	@Test
	public void theGroupBoxSelectsAndUnselectsAllLessons() {
		store("Verbs", "run");
		store("Nouns", "tree");
		openMyLesson();
		ExpandableListAdapter list = DialogCategoryChooser.categoryList.getExpandableListAdapter();
		CheckBox all = (CheckBox) group(DialogCategoryChooser.categoryList).findViewById(R.id.CheckBoxSelectAll);

		// The first click checks the group box and every lesson row and adds one entry per lesson
		// (2); the second click, on the same old view, unchecks them all.
		all.performClick();
		assertTrue(((CheckBox) group(DialogCategoryChooser.categoryList).findViewById(R.id.CheckBoxSelectAll)).isChecked());
		for (int i = 0; i < list.getChildrenCount(0); i++) {
			assertTrue(((CheckBox) child(DialogCategoryChooser.categoryList, i).findViewById(R.id.CheckBoxCategory)).isChecked());
		}
		assertEquals(2, MainMenu.myLessonCategories.size());

		all.performClick();
		assertFalse(((CheckBox) child(DialogCategoryChooser.categoryList, 0).findViewById(R.id.CheckBoxCategory)).isChecked());
		assertTrue(MainMenu.myLessonCategories.isEmpty());
	}
}
