package com.velmerio.study.english.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.velmerio.study.english.R;
import com.velmerio.study.english.model.Category;
import com.velmerio.study.english.model.Vocab;

/**
 * The Dialog allow to create Lesson Word
 * 
 */
public final class CreateVocDialog {

	// The UI reference
	TextView originEditText;
	TextView meaningEditText;
	private Button saveButton;
	private Button cancelButton;
	Context context;
	Category lesson;
	Vocab vocabulary;

	/**
	 * @param vocabulary
	 *            if this is null then create new Word, else it is current
	 *            information for modification
	 */
	public CreateVocDialog(Context context, Category lesson, Vocab vocabulary) {
		this.context = context;
		this.lesson = lesson;
		this.vocabulary = vocabulary;
	}

	/**
	 * Init related view
	 */
	public final Dialog createDialog() {
		Dialog dialog = new Dialog(this.context,
				android.R.style.Theme_Translucent);
		// prevent title show up
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_create_voc);

		// reference to button
		this.saveButton = (Button) dialog.findViewById(R.id.ButtonSave);
		this.cancelButton = (Button) dialog.findViewById(R.id.ButtonCancel);

		// source words
		this.originEditText = (TextView) dialog
				.findViewById(R.id.EditTextOrigin);
		// meaning
		this.meaningEditText = (TextView) dialog
				.findViewById(R.id.EditTextMeaning);

		// display when edit
		if (vocabulary != null) {
			// In edit mode the meaning box is filled from the example field, and the save listener
			// writes it back there.
			this.originEditText.setText(vocabulary.getWord());
			this.meaningEditText.setText(vocabulary.getExample());
		}

		// set display location
		dialog.getWindow().getAttributes().y = 125;
		// With TOP gravity, y is a downward offset of 125 pixels from the top edge.
		dialog.getWindow().setGravity(Gravity.TOP);
		// The back key cannot close it; only the save or cancel button does.
		dialog.setCancelable(false);

		// The save listener reads the text fields, lesson and vocabulary from this object, so they
		// are assigned before any click can happen.
		saveButton.setOnClickListener(new CreateVocSaveListener(this, dialog));

		cancelButton.setOnClickListener(new CreateVocCancelListener(this,
				dialog));

		return dialog;
	}
}
