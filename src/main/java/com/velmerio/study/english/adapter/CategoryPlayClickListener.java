/*
 * Starts a game on a single category from its row's play button. It closes the hosting chooser
 * when the adapter context is one, and makes sure the category is in topics and in the saved
 * selected names. It then resets otherItems and selectedItems so that selectedItems holds only
 * this category, and opens DialogDiamondGamePlayingLoadXML with type "xml".
 */
package com.velmerio.study.english.adapter;

import android.content.Intent;
import android.view.View;

import com.velmerio.study.english.dialog.DialogCategoryChooser;
import com.velmerio.study.english.dialog.DialogDiamondGamePlayingLoadXML;
import com.velmerio.study.english.mobile.activity.MainMenu;
import com.velmerio.study.english.model.Category;

import java.util.ArrayList;

final class CategoryPlayClickListener implements View.OnClickListener {

    private LessonCategoryAdapter adapter;
    private int groupIndex;
    private int childIndex;

    CategoryPlayClickListener(LessonCategoryAdapter adapter, int groupIndex, int childIndex) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    public final void onClick(View view) {
        // A context of any other type fails the cast, and the catch lets the game start anyway.
        try {
            ((DialogCategoryChooser) adapter.context).finish();
        } catch (Exception e) {
            // the context is not always a DialogCategoryChooser
        }
        // Membership is judged by the saved names, so topics gains the category only when its name
        // is absent from them.
        boolean needToAdd = !MainMenu.settings.getSelectedCategories().contains(adapter.groups.get(groupIndex).getCategories().get(childIndex).getName());
        if (needToAdd) {
            MainMenu.topics.add(adapter.groups.get(groupIndex).getCategories().get(childIndex));
            MainMenu.settings.getSelectedCategories().add(adapter.groups.get(groupIndex).getCategories().get(childIndex).getName());
        }
        // Fresh list objects replace the shared ones, so code still holding the old references
        // keeps the old contents.
        MainMenu.otherItems = new ArrayList<Category>();
        MainMenu.selectedItems = new ArrayList<Category>();
        MainMenu.selectedItems.add(adapter.groups.get(groupIndex).getCategories().get(childIndex));
        Intent intent = new Intent(adapter.context, DialogDiamondGamePlayingLoadXML.class);
        intent.putExtra("type", "xml");
        adapter.context.startActivity(intent);
    }

}
