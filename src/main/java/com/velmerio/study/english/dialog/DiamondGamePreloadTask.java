/*
 * An AsyncTask with no work: doInBackground returns null and the other hooks only call AsyncTask.
 * The game activity passed in is not stored.
 */
package com.velmerio.study.english.dialog;

import android.os.AsyncTask;

final class DiamondGamePreloadTask extends AsyncTask {

	DiamondGamePreloadTask(
			DialogDiamondGamePlayingLoadXML dialogDiamondGamePlayLoadXML) {
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}
}
