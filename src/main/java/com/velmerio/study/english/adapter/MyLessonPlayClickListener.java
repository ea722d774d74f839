/*
 * Starts a game on one user category from its play button, opening DialogDiamondGamePlayingLoadXML
 * with type "db". It first closes the chooser when that is the context and puts the category back
 * into myLessonCategories and the saved My lesson names. It then makes selectedItems hold only
 * this category.
 */
package com.velmerio.study.english.adapter;

import android.content.Intent;
import android.view.View;

import com.velmerio.study.english.dialog.DialogCategoryChooser;
import com.velmerio.study.english.dialog.DialogDiamondGamePlayingLoadXML;
import com.velmerio.study.english.mobile.activity.MainMenu;
import com.velmerio.study.english.model.Category;

import java.util.ArrayList;

final class MyLessonPlayClickListener implements View.OnClickListener {

    private MyLessonAdapter adapter;
    private int groupIndex;
    private int childIndex;

    MyLessonPlayClickListener(MyLessonAdapter adapter, int groupIndex, int childIndex) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    public final void onClick(View view) {
        // A context of any other type fails the cast, and the catch lets play continue.
        try {
            ((DialogCategoryChooser) adapter.context).finish();
        } catch (Exception e) {
            // the context is not always a DialogCategoryChooser
        }
        // Removing before adding leaves exactly one entry with this name in myLessonCategories,
        // whatever the state was before.
        MyLessonAdapter.removeByName(MainMenu.myLessonCategories, adapter.groups.get(groupIndex).getCategories().get(childIndex).getName());
        MainMenu.settings.getMyLessonSelectedCategories().remove(adapter.groups.get(groupIndex).getCategories().get(childIndex).getName());
        MainMenu.settings.getMyLessonSelectedCategories().add(adapter.groups.get(groupIndex).getCategories().get(childIndex).getName());
        MainMenu.myLessonCategories.add(adapter.groups.get(groupIndex).getCategories().get(childIndex));
        // New list objects replace otherItems and selectedItems, so code holding the old lists
        // does not see the change.
        MainMenu.otherItems = new ArrayList<Category>();
        MainMenu.selectedItems = new ArrayList<Category>();
        MainMenu.selectedItems.add(adapter.groups.get(groupIndex).getCategories().get(childIndex));
        Intent intent = new Intent(adapter.context, DialogDiamondGamePlayingLoadXML.class);
        intent.putExtra("type", "db");
        adapter.context.startActivity(intent);
    }

}
