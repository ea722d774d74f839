/*
 * Opens the vocab dialog for an existing entry when a row's edit button is clicked. It passes the
 * group's category and the clicked vocab, both looked up at click time from the positions bound
 * with the row.
 */
package com.velmerio.study.english.adapter;

import android.app.Dialog;
import android.view.View;

import com.velmerio.study.english.dialog.CreateVocDialog;

final class WordDetailClickListener implements View.OnClickListener {

	private VocabExpandableAdapter adapter;
	private int groupPosition;
	private int childPosition;

	WordDetailClickListener(VocabExpandableAdapter adapter,int groupPosition,int childPosition) {
		this.adapter = adapter;
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
	}
	
	@Override
	public final void onClick(View v) {
        CreateVocDialog diamondDialog = new CreateVocDialog(adapter.context,adapter.categories.get(groupPosition).getCategory(),adapter.categories.get(groupPosition).getVocabs().get(childPosition));
        Dialog dialog = diamondDialog.createDialog();
        dialog.show();
	}

}
