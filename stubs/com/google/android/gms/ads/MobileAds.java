package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK entry point: ads are not served here, so there is
 * nothing to initialise.
 */
public final class MobileAds {

	public static void initialize(Context context, String applicationId) {
	}
}
