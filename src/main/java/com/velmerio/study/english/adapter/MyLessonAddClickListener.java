/*
 * Opens the dialog for creating a new category, built on the adapter's context, when the group
 * row's add icon is clicked.
 */
package com.velmerio.study.english.adapter;

import android.view.View;

import com.velmerio.study.english.dialog.CreateCategoryDialog;

final class MyLessonAddClickListener implements View.OnClickListener {

    private MyLessonAdapter adapter;


    MyLessonAddClickListener(MyLessonAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onClick(View view) {
        new CreateCategoryDialog(adapter.context).createDialog().show();
    }

}
