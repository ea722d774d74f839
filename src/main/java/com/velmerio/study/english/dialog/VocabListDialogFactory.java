/*
 * Builds a dialog that lists the words of one category, read from DatabaseHelper, in an expandable
 * list whose only group is that category. The list view and its adapter are static fields. The
 * save button passes the dialog to SaveVocabListener, which refreshes the category chooser and
 * dismisses the dialog.
 */
package com.velmerio.study.english.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.velmerio.study.english.R;
import com.velmerio.study.english.adapter.VocabExpandableAdapter;
import com.velmerio.study.english.model.Category;
import com.velmerio.study.english.model.Vocab;
import com.velmerio.study.english.model.group.CategoryVocabs;
import com.velmerio.study.english.store.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public final class VocabListDialogFactory {

	public static ExpandableListView vocabList;
	public static VocabExpandableAdapter vocabAdapter;
	Context context;
	private Button saveButton;

	public VocabListDialogFactory(Context context, String type) {
		this.context = context;

	}

	/**
	 * Each call creates a new dialog and overwrites the static vocabList and vocabAdapter as well
	 * as the saveButton field.
	 */
	public final Dialog createDialog(Category category) {
		final Dialog dialog = new Dialog(context,
				android.R.style.Theme_Translucent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_voclist_management);

		saveButton = (Button) dialog.findViewById(R.id.buttonSave);
		vocabList = (ExpandableListView) dialog
				.findViewById(R.id.ExpandableListCategoryChooser);
		List<CategoryVocabs> categoryVocabs = new ArrayList<CategoryVocabs>();

		CategoryVocabs vocab = new CategoryVocabs();

		List<Vocab> list = new ArrayList<Vocab>();

		list = DatabaseHelper.getInstance(context).getVocabularies(
				category.getId(), false);
		vocab.setVocabs(list);

		vocab.setCategory(category);

		categoryVocabs.add(vocab);

		vocabAdapter = new VocabExpandableAdapter(context, categoryVocabs);

		vocabList.setAdapter(vocabAdapter);
		vocabList.expandGroup(0);

		final WindowManager.LayoutParams params = dialog.getWindow()
				.getAttributes();

		// With the TOP gravity set below, y is the window's offset from the top edge.
		params.y = 225;

		dialog.getWindow().setGravity(Gravity.TOP);

		// The dialog cannot be cancelled, so back does not close it; the save button closes it.
		dialog.setCancelable(false);

		saveButton.setOnClickListener(new SaveVocabListener(this, dialog));

		return dialog;
	}

}
