/*
 * Opens the vocab dialog from a group row's add icon. It passes the group's category and null in
 * place of a vocab, whereas WordDetailClickListener passes the clicked vocab.
 */
package com.velmerio.study.english.adapter;

import android.app.Dialog;
import android.view.View;

import com.velmerio.study.english.dialog.CreateVocDialog;

final class GroupAddClickListener implements View.OnClickListener {

	private VocabExpandableAdapter adapter;
	private int groupPosition;

	GroupAddClickListener(VocabExpandableAdapter adapter,int groupPosition) {
		this.adapter = adapter;
		this.groupPosition = groupPosition;
	}
	
	@Override
	public final void onClick(View v) {
        // The group position is fixed when the row is bound, and the category is looked up in the
        // adapter's list only when the icon is clicked.
        CreateVocDialog diamondDialog = new CreateVocDialog(adapter.context,adapter.categories.get(groupPosition).getCategory(),null);
        Dialog dialog = diamondDialog.createDialog();
        dialog.show();
	}

}
