/*
 * A titled list of categories, used as one group of the category chooser's expandable list; the
 * list is null until setCategories is called.
 */
package com.velmerio.study.english.model.group;

import com.velmerio.study.english.model.Category;

import java.util.List;

public final class CategoryGroup {
	
	private String title;

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final void setCategories(List<Category> categories) {
		this.categories = categories;
	}

	public final List<Category> getCategories() {
		return categories;
	}

	private List<Category> categories;

}
