/*
 * Saves a word typed into CreateVocDialog, either inserting a new Vocab or updating the one being
 * edited. It then reloads that lesson's words from the database and replaces the adapter on the
 * shared static list in VocabListDialogFactory, so that list must already be set. Only after the
 * list is refreshed is the dialog dismissed.
 */
package com.velmerio.study.english.dialog;

import android.app.Dialog;
import android.view.View;

import com.velmerio.study.english.adapter.VocabExpandableAdapter;
import com.velmerio.study.english.model.Vocab;
import com.velmerio.study.english.model.group.CategoryVocabs;
import com.velmerio.study.english.store.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Save Vocabulary
 * 
 */
final class CreateVocSaveListener implements View.OnClickListener {
	private CreateVocDialog owner;
	private Dialog dialog;

	CreateVocSaveListener(CreateVocDialog owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	/**
	 * On click is for insert and modification
	 */
	@Override
	public final void onClick(View v) {
		// If empty then do nothing
		if (this.owner.originEditText.getText() == null
				|| this.owner.originEditText.getText().toString().trim()
						.equals("")) {
			// A blank word (null, or only spaces after trimming) stops the save and leaves the
			// dialog open.
			return;
		}
		if (this.owner.meaningEditText.getText() == null
				|| this.owner.meaningEditText.getText().toString().trim()
						.equals("")) {
			// A blank meaning is rejected in the same way, so both fields are required.
			return;
		}

		// The stored text is not trimmed. Trimming only applies to the emptiness checks, so "  cat
		// " is saved with its spaces.
		String origin = this.owner.originEditText.getText().toString();
		String meaning = this.owner.meaningEditText.getText().toString();

		// Insert new or modify existing
		if (this.owner.vocabulary == null) {
			// A null vocabulary means create mode. The new word is tied to the owner's lesson id,
			// and the meaning goes into the example field, matching how the edit branch and
			// CreateVocDialog read it back.
			DatabaseHelper.getInstance(this.owner.context).insertVocabulary(
					new Vocab(-1, this.owner.lesson.getId(), origin,
							"transcribe", meaning, "", "", "", "", "", false));
		} else {
			// In edit mode the existing object is changed in place and then written back, so
			// callers holding the same Vocab see the new text.
			this.owner.vocabulary.setWord(origin);
			this.owner.vocabulary.setExample(meaning);
			// update vocabulary
			DatabaseHelper.getInstance(owner.context).updateVocabulary(
					this.owner.vocabulary);
		}

		// get vocabulary list by lesson
		ArrayList<CategoryVocabs> catsList = new ArrayList<CategoryVocabs>();
		CategoryVocabs tmpCategVocab = new CategoryVocabs();
		List<Vocab> vocabList = new ArrayList<Vocab>();

		// Reloads the full word list for the lesson instead of patching the old adapter, so
		// inserts and edits both show up.
		vocabList = DatabaseHelper.getInstance(owner.context)
				.getVocabularies(owner.lesson.getId(), false);
		tmpCategVocab.setVocabs(vocabList);
		tmpCategVocab.setCategory(owner.lesson);

		catsList.add(tmpCategVocab);
		// The adapter is static and shared, so this replaces whatever adapter any other part of
		// the dialog code set before.
		VocabListDialogFactory.vocabAdapter = new VocabExpandableAdapter(
				owner.context, catsList);
		// add data adapter
		VocabListDialogFactory.vocabList
				.setAdapter(VocabListDialogFactory.vocabAdapter);
		// The list has a single group, the lesson, and it is opened so the updated words are
		// visible at once.
		VocabListDialogFactory.vocabList.expandGroup(0);
		this.dialog.dismiss();
	}
}
