/*
 * Builds the translucent, untitled dialog where a new lesson category name is typed, and wires its
 * two buttons. createDialog must run before the save listener fires, because that listener reads
 * nameEditText and context straight from this object. Save goes to CreateCategorySaveListener and
 * cancel to CreateCategoryCancelListener, and both get the same Dialog so they can dismiss it.
 */
package com.velmerio.study.english.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.velmerio.study.english.R;

/**
 * The Dialog allow to create Group Vocabulary
 * 
 */
public final class CreateCategoryDialog {
	// The editText contain the group name
	TextView nameEditText;
	private Button saveButton;
	private Button cancelButton;
	Context context;

	public CreateCategoryDialog(Context context) {
		this.context = context;
	}

	public final Dialog createDialog() {
		// Init the dialog and its button
		Dialog dialog = new Dialog(this.context,
				android.R.style.Theme_Translucent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_create_category);

		this.saveButton = (Button) dialog.findViewById(R.id.ButtonSave);
		this.cancelButton = (Button) dialog.findViewById(R.id.ButtonCancel);
		this.nameEditText = (TextView) dialog
				.findViewById(R.id.EditTextEnterCatName);
		// Window y offset of 125 pixels, measured from the top because of the TOP gravity set on
		// the next line.
		dialog.getWindow().getAttributes().y = 125;
		dialog.getWindow().setGravity(Gravity.TOP);
		// The back key cannot close it, so the two buttons are the only way out.
		dialog.setCancelable(false);

		saveButton.setOnClickListener(new CreateCategorySaveListener(this,
				dialog));

		cancelButton.setOnClickListener(new CreateCategoryCancelListener(this,
				dialog));
		return dialog;
	}
}
