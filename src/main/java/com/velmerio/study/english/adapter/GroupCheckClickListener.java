/*
 * Applies a group's select-all checkbox to the group and to each of its categories. The group
 * title is removed from the saved selected groups and added back when the box is checked. Every
 * category in the group then goes through the same remove-then-maybe-add cycle as
 * CategoryCheckClickListener, over otherItems, topics and the saved selected names, before the
 * adapter redraws.
 */
package com.velmerio.study.english.adapter;

import android.view.View;

import com.velmerio.study.english.mobile.activity.MainMenu;

final class GroupCheckClickListener implements View.OnClickListener {

    private LessonCategoryAdapter adapter;
    private int groupIndex;
    private CategoryGroupHolder holder;

    GroupCheckClickListener(LessonCategoryAdapter adapter, int groupIndex, CategoryGroupHolder holder) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.holder = holder;
    }

    public final void onClick(View view) {
        MainMenu.settings.getSelectedGroups().remove(adapter.groups.get(groupIndex).getTitle());
        if (holder.checkBox.isChecked()) {
            MainMenu.settings.getSelectedGroups().add(adapter.groups.get(groupIndex).getTitle());
        }
        // Unchecking clears every category of the group from all three places, overriding any
        // category that was checked on its own earlier.
        for (int i = 0; i < adapter.groups.get(groupIndex).getCategories().size(); i++) {
            LessonCategoryAdapter.removeByName(MainMenu.otherItems, adapter.groups.get(groupIndex).getCategories().get(i).getName());
            LessonCategoryAdapter.removeByName(MainMenu.topics, adapter.groups.get(groupIndex).getCategories().get(i).getName());
            MainMenu.settings.getSelectedCategories().remove(adapter.groups.get(groupIndex).getCategories().get(i).getName());
            if (holder.checkBox.isChecked()) {
                if (LessonCategoryAdapter.containsName(MainMenu.otherItems, adapter.groups.get(groupIndex).getCategories().get(i).getName())) {
                } else {
                    MainMenu.otherItems.add(adapter.groups.get(groupIndex).getCategories().get(i));
                }
                boolean needToAdd = !MainMenu.settings.getSelectedCategories().contains(adapter.groups.get(groupIndex).getCategories().get(i).getName());
                if (needToAdd) {
                    MainMenu.topics.add(adapter.groups.get(groupIndex).getCategories().get(i));
                    MainMenu.settings.getSelectedCategories().add(adapter.groups.get(groupIndex).getCategories().get(i).getName());
                }
            }
        }
        // The redraw lets getChildView re-read the saved names and tick or untick each child box.
        adapter.notifyDataSetChanged();
    }

}
