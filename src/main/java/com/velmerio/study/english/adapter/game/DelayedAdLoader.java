/*
 * A Runnable posted by MatchingGameAdapter.scheduleAd. It initializes the mobile ads SDK, creates
 * an interstitial ad on the adapter, starts loading it and attaches an AdLoadedListener that shows
 * the ad once it has loaded.
 */
package com.velmerio.study.english.adapter.game;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

final class DelayedAdLoader implements Runnable {
	private MatchingGameAdapter adapter;
	
	DelayedAdLoader(MatchingGameAdapter adapter) {
		this.adapter = adapter;
	}
	@Override
	public void run() {
        MobileAds.initialize(adapter.context, "ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");
		adapter.interstitialAd = new InterstitialAd(adapter.context);
	    adapter.interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adapter.interstitialAd.loadAd(adRequest);
	    adapter.interstitialAd.setAdListener(new AdLoadedListener(adapter));
	}
}
