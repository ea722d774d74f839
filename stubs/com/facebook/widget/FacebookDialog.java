package com.facebook.widget;

import android.app.Activity;

/**
 * Stand-in for the Facebook SDK share dialog: present() hands back the pending share call and
 * opens nothing, since the Facebook app is not here.
 */
public final class FacebookDialog {

	public static final class PendingCall {
	}

	public static final class ShareDialogBuilder {
		public ShareDialogBuilder(Activity activity) {
		}

		public FacebookDialog build() {
			return new FacebookDialog();
		}
	}

	public PendingCall present() {
		return new PendingCall();
	}
}
