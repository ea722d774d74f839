/*
 * Shows the adapter's interstitial ad as soon as it finishes loading; DelayedAdLoader attaches
 * this listener.
 */
package com.velmerio.study.english.adapter.game;

import com.google.android.gms.ads.AdListener;

final class AdLoadedListener extends AdListener {
	private MatchingGameAdapter adapter;
	
	AdLoadedListener(MatchingGameAdapter adapter) {
		this.adapter = adapter;
	}
	@Override
    public void onAdLoaded() {
        adapter.interstitialAd.show();
    }
}
