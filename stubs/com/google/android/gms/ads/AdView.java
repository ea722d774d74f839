package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Google Mobile Ads SDK banner: loadAd shows a plain grey strip marked "Ad".
 */
public final class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		setText("Ad");
	}
}
