/*
 * Keeps the shared selection state in MainMenu in step with one category's checkbox. On each click
 * the category is first removed by name from otherItems, topics and the saved selected names. If
 * the box is now checked, it is then added back to each list that lacks its name. Finally the
 * adapter redraws.
 */
package com.velmerio.study.english.adapter;

import android.view.View;

import com.velmerio.study.english.mobile.activity.MainMenu;

final class CategoryCheckClickListener implements View.OnClickListener {

    private LessonCategoryAdapter adapter;
    private int groupIndex;
    private int childIndex;
    private CategoryChildHolder holder;

    CategoryCheckClickListener(LessonCategoryAdapter adapter, int groupIndex, int childIndex, CategoryChildHolder holder) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
        this.holder = holder;
    }

    public final void onClick(View view) {
        LessonCategoryAdapter.removeByName(MainMenu.otherItems, adapter.groups.get(groupIndex).getCategories().get(childIndex).getName());
        LessonCategoryAdapter.removeByName(MainMenu.topics, adapter.groups.get(groupIndex).getCategories().get(childIndex).getName());
        MainMenu.settings.getSelectedCategories().remove(adapter.groups.get(groupIndex).getCategories().get(childIndex).getName());
        // The box's state after the click decides the outcome, so clicks simply toggle. Removing
        // first means otherItems and topics end up holding the name at most once.
        if (holder.checkBox.isChecked()) {
            if (LessonCategoryAdapter.containsName(MainMenu.otherItems, adapter.groups.get(groupIndex).getCategories().get(childIndex).getName())) {
            } else {
                MainMenu.otherItems.add(adapter.groups.get(groupIndex).getCategories().get(childIndex));
            }
            if (LessonCategoryAdapter.containsName(MainMenu.topics, adapter.groups.get(groupIndex).getCategories().get(childIndex).getName())) {
            } else {
                MainMenu.topics.add(adapter.groups.get(groupIndex).getCategories().get(childIndex));
                MainMenu.settings.getSelectedCategories().add(adapter.groups.get(groupIndex).getCategories().get(childIndex).getName());
            }
        }
        adapter.notifyDataSetChanged();
    }

}
