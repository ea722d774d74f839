/*
 * On each click the category's name is removed, ignoring case, from otherItems and
 * myLessonCategories, and dropped from the saved My lesson names. If the box is now checked, the
 * category is added to each list that lacks the name and the name is saved again. The adapter then
 * redraws.
 */
package com.velmerio.study.english.adapter;

import android.view.View;

import com.velmerio.study.english.mobile.activity.MainMenu;

/**
 * Handles a user category checkbox click. It keeps otherItems, myLessonCategories and the My
 * lesson selected names in step with the box.
 */
final class MyLessonCheckClickListener implements View.OnClickListener {

    private MyLessonAdapter adapter;
    private int groupIndex;
    private int childIndex;
    private MyLessonChildHolder holder;

    MyLessonCheckClickListener(MyLessonAdapter adapter, int groupIndex, int childIndex, MyLessonChildHolder holder) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
        this.holder = holder;
    }

    public final void onClick(View view) {
        MyLessonAdapter.removeByName(MainMenu.otherItems, adapter.groups.get(groupIndex).getCategories().get(childIndex).getName());
        MyLessonAdapter.removeByName(MainMenu.myLessonCategories, adapter.groups.get(groupIndex).getCategories().get(childIndex).getName());
        MainMenu.settings.getMyLessonSelectedCategories().remove(adapter.groups.get(groupIndex).getCategories().get(childIndex).getName());
        // The box's state after the click decides the outcome, so a click that leaves the box
        // checked puts the category in both lists once.
        if (holder.checkBox.isChecked()) {
            if (MyLessonAdapter.containsName(MainMenu.otherItems, adapter.groups.get(groupIndex).getCategories().get(childIndex).getName())) {
            } else {
                MainMenu.otherItems.add(adapter.groups.get(groupIndex).getCategories().get(childIndex));
            }
            if (MyLessonAdapter.containsName(MainMenu.myLessonCategories, adapter.groups.get(groupIndex).getCategories().get(childIndex).getName())) {
            } else {
                MainMenu.myLessonCategories.add(adapter.groups.get(groupIndex).getCategories().get(childIndex));
                // The name is saved only in the branch that adds to myLessonCategories, so the
                // saved names and that list change together.
                MainMenu.settings.getMyLessonSelectedCategories().add(adapter.groups.get(groupIndex).getCategories().get(childIndex).getName());
            }
        }
        adapter.notifyDataSetChanged();
    }

}
