package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK interstitial: loadAd "loads" at once and tells the
 * listener on the main thread; show only logs, since there is no ad to show.
 */
public final class InterstitialAd {

	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	public void show() {
		Log.i("InterstitialAd", "show");
	}
}
