/*
 * Background task that opens the share dialog held on MainMenu. onPreExecute shows a progress
 * dialog that cannot be cancelled and stores it in the next-game dialog's dialog field.
 * doInBackground then presents the share dialog, or posts a not-installed message when a handle is
 * missing. onPostExecute dismisses the progress dialog.
 */
package com.velmerio.study.english.dialog;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.Toast;

import com.velmerio.study.english.R;
import com.velmerio.study.english.mobile.activity.MainMenu;

final class FacebookTask extends AsyncTask<Void, Integer, Void> {

	private DiamondGameNextDialog diamondGameNextDialog;

	FacebookTask(DiamondGameNextDialog diamondGameNextDialog) {
		this.diamondGameNextDialog = diamondGameNextDialog;
	}

	@Override
	protected Void doInBackground(Void... params) {

		try {
			// Both static handles must be set; if either one is null, the user sees a toast
			// instead.
			if (MainMenu.facebookHelper != null && MainMenu.shareDialog != null) {

				MainMenu.facebookHelper
						.trackPendingDialogCall(MainMenu.shareDialog.present());

			} else {
				// The toast is made on the UI thread, in onProgressUpdate.
				publishProgress(R.string.diamondFacebookNotInstalled);
			}
		} catch (Exception err) {
			err.printStackTrace();
		}
		return null;
	}

	/**
	 * <p>
	 * Runs on the UI thread before {@link #doInBackground}.
	 * </p>
	 * 
	 * @see #onPostExecute
	 * @see #doInBackground
	 */
	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		Dialog dia = new Dialog(diamondGameNextDialog.context);
		dia.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dia.setContentView(R.layout.customize_progressbar);
		// It cannot be cancelled, so the progress dialog stays on screen until onPostExecute
		// dismisses it.
		dia.setCancelable(false);
		diamondGameNextDialog.dialog = dia;
		diamondGameNextDialog.dialog.show();
	}

	@Override
	protected void onProgressUpdate(Integer... message) {
		// message[0] is a string resource id, shown as a long toast.
		Toast.makeText(diamondGameNextDialog.context, message[0], Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		diamondGameNextDialog.dialog.dismiss();

	}
}
