package com.velmerio.study.english.dialog;

import android.os.AsyncTask;

final class CategoryChooserTask extends AsyncTask {
	private CategoryChooserTask(DialogCategoryChooser dialogCategoryChooser) {
	}

	/**
	 * The byte argument is ignored; it only gives this constructor a signature distinct from the
	 * private one.
	 */
	CategoryChooserTask(DialogCategoryChooser dialogCategoryChooser, byte b) {
		this(dialogCategoryChooser);
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		// The cast to Void succeeds because doInBackground always returns null.
		super.onPostExecute((Void) result);
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}
}
