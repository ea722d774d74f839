package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK listener.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}
