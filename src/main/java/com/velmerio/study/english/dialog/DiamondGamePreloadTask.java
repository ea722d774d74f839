package com.velmerio.study.english.dialog;

import android.os.AsyncTask;

final class DiamondGamePreloadTask extends AsyncTask {

	private DiamondGamePreloadTask(
			DialogDiamondGamePlayingLoadXML dialogDiamondGamePlayLoadXML) {
	}

	/**
	 * The byte argument is ignored; it only separates this constructor's signature from the
	 * private one.
	 */
	DiamondGamePreloadTask(
			DialogDiamondGamePlayingLoadXML dialogDiamondGamePlayLoadXML, byte b) {
		this(dialogDiamondGamePlayLoadXML);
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
