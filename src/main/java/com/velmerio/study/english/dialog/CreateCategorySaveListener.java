package com.velmerio.study.english.dialog;

import android.app.Dialog;
import android.view.View;

import com.velmerio.study.english.R;
import com.velmerio.study.english.adapter.MyLessonAdapter;
import com.velmerio.study.english.model.Category;
import com.velmerio.study.english.model.group.CategoryGroup;
import com.velmerio.study.english.store.DatabaseHelper;

import java.util.ArrayList;
import java.util.Date;

/**
 * Create Category
 * 
 */
final class CreateCategorySaveListener implements View.OnClickListener {

	// Dependence object
	private CreateCategoryDialog owner;
	private Dialog dialog;

	CreateCategorySaveListener(CreateCategoryDialog owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	// LISTENER EVENT
	@Override
	public final void onClick(View v) {
		// If user leave empty then don't save
		if (owner.nameEditText.getText() == null
				|| owner.nameEditText.getText().toString().trim().equals("")) {
			// A blank or whitespace-only name returns here with the dialog still open, so nothing
			// is inserted.
			return;
		}

		// Create a category
		DatabaseHelper.getInstance(owner.context).insertCategory(
				new Category(-1, -1, "My Lesson", new Date()
						.getTime()
						+ "", owner.nameEditText.getText().toString().trim(),
						"", null));

		// Create category group UI
		CategoryGroup group = new CategoryGroup();

		// Set category group title
		group.setTitle(owner.context.getString(R.string.mylesson));

		// get all categories for this group
		java.util.List<CategoryGroup> catsList = new ArrayList<CategoryGroup>();
		// The list is rebuilt from every category in the database and wrapped in one group at
		// index 0, which expandGroup(0) opens. DialogCategoryChooser.categoryList must already be
		// set.
		java.util.List<Category> categoryList = new ArrayList<Category>();

		// Get category to display
		categoryList = DatabaseHelper.getInstance(owner.context)
				.getCategories();

		// set group category
		group.setCategories(categoryList);

		// add category group to Category List
		catsList.add(group);

		// Set the view
		DialogCategoryChooser.adapter = new MyLessonAdapter(owner.context,
				catsList);

		// pass into category list viewer
		DialogCategoryChooser.categoryList
				.setAdapter(DialogCategoryChooser.adapter);

		// show category list
		DialogCategoryChooser.categoryList.expandGroup(0);
		// The dialog is dismissed only after the list is refreshed; the blank-name path never gets
		// here.
		dialog.dismiss();
	}
}
