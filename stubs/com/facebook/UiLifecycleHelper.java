package com.facebook;

import android.app.Activity;
import android.util.Log;

import com.facebook.widget.FacebookDialog;

/**
 * Stand-in for the Facebook SDK helper: sharing needs the Facebook app and its sign-in, which are
 * not here, so it only keeps the pending share call that it is handed.
 */
public final class UiLifecycleHelper {

	private FacebookDialog.PendingCall pendingCall;

	public UiLifecycleHelper(Activity activity) {
	}

	public void trackPendingDialogCall(FacebookDialog.PendingCall pendingCall) {
		this.pendingCall = pendingCall;
		Log.i("UiLifecycleHelper", "tracking a pending share call");
	}
}
