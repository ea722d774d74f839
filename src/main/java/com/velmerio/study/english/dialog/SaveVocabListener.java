/*
 * Save button handler of the vocabulary list dialog. It reloads the My lesson categories from
 * DatabaseHelper and puts them in a single group inside a new MyLessonAdapter. It then sets that
 * adapter on the category chooser's static list, expands the group and dismisses the dialog.
 */
package com.velmerio.study.english.dialog;

import android.app.Dialog;
import android.view.View;

import com.velmerio.study.english.R;
import com.velmerio.study.english.adapter.MyLessonAdapter;
import com.velmerio.study.english.model.Category;
import com.velmerio.study.english.model.group.CategoryGroup;
import com.velmerio.study.english.store.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

final class SaveVocabListener implements View.OnClickListener {

	private VocabListDialogFactory vocabListDialogFactory;
	private Dialog dialog;

	SaveVocabListener(VocabListDialogFactory vocabListDialogFactory,
			Dialog dialog) {
		this.vocabListDialogFactory = vocabListDialogFactory;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		
		CategoryGroup group = new CategoryGroup();

		group.setTitle(vocabListDialogFactory.context.getString(R.string.mylesson));
		List<Category> list = new ArrayList<Category>();

		list = DatabaseHelper.getInstance(vocabListDialogFactory.context).getCategories();
		group.setCategories(list);
		List<CategoryGroup> groups = new ArrayList<CategoryGroup>();
		groups.add(group);
		DialogCategoryChooser.adapter = new MyLessonAdapter(vocabListDialogFactory.context, groups);
		// Requires DialogCategoryChooser.onCreate to have run, because only that method sets
		// categoryList.
		DialogCategoryChooser.categoryList.setAdapter(DialogCategoryChooser.adapter);
		DialogCategoryChooser.categoryList.expandGroup(0);
		dialog.dismiss();

	}

}
