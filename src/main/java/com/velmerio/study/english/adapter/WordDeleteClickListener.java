/*
 * Deletes a vocab when its row's delete button is clicked. First it deletes the row of the voc
 * table whose _id equals the vocab's position value, then it removes the vocab from the adapter's
 * list and redraws the list.
 */
package com.velmerio.study.english.adapter;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.velmerio.study.english.model.Vocab;
import com.velmerio.study.english.store.DatabaseHelper;

final class WordDeleteClickListener implements View.OnClickListener {

	private VocabExpandableAdapter adapter;
	private int groupPosition;
	private int childPosition;

	WordDeleteClickListener(VocabExpandableAdapter adapter,int groupPosition, int childPosition) {
		this.adapter = adapter;
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
	}
	
	@Override
	public final void onClick(View v) {
		DatabaseHelper store = DatabaseHelper.getInstance(adapter.context);
		Vocab vocabToDelete = adapter.categories.get(groupPosition).getVocabs().get(childPosition);
		
		SQLiteDatabase db = store.getWritableDatabase();
		db.delete("voc", "_id = ?", new String[] { vocabToDelete.getPosition() + "" });
		db.close();
		// The in-memory removal follows the database delete, and notifyDataSetChanged rebinds the
		// rows so that later clicks use the updated positions.
		adapter.categories.get(groupPosition).getVocabs().remove(childPosition);
		adapter.notifyDataSetChanged();
	}

}
