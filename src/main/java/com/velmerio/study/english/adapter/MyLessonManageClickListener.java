/*
 * Opens the vocabulary list dialog from a row's manage button, passing the literal "mylesson" and
 * the category found by the stored group and child indices.
 */
package com.velmerio.study.english.adapter;

import android.view.View;

import com.velmerio.study.english.dialog.VocabListDialogFactory;

final class MyLessonManageClickListener implements View.OnClickListener {

    private MyLessonAdapter adapter;
    private int groupIndex;
    private int childIndex;

    MyLessonManageClickListener(MyLessonAdapter adapter, int groupIndex, int childIndex) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    public final void onClick(View view) {
        new VocabListDialogFactory(adapter.context, "mylesson").createDialog(adapter.groups.get(groupIndex).getCategories().get(childIndex)).show();
    }

}
