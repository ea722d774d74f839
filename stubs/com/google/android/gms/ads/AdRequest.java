package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK request: carries nothing, since no ad server is asked.
 */
public final class AdRequest {

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
