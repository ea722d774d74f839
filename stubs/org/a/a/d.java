package org.a.a;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the confetti particle drawer, whose library is served nowhere here. a(View, int)
 * fires once: it puts the particles as ImageViews over the activity at the anchor's centre, moves,
 * turns and fades them with the ranges set before, and takes them away when their time is up.
 */
public final class d {

	private final Activity activity;
	private final int maxParticles;
	private final int drawableResId;
	private final long timeToLive;
	private final Random random = new Random();
	private float minSpeed, maxSpeed, minScale = 1f, maxScale = 1f, minRotationSpeed, maxRotationSpeed;
	private int minRotation, maxRotation;
	private long fadeOutMillis;
	private Interpolator fadeOutInterpolator;

	public d(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
		this.activity = activity;
		this.maxParticles = maxParticles;
		this.drawableResId = drawableResId;
		this.timeToLive = timeToLive;
	}

	/** Speed range, in pixels per millisecond. */
	public d a(float min, float max) {
		minSpeed = min;
		maxSpeed = max;
		return this;
	}

	/** Scale range. */
	public d b(float min, float max) {
		minScale = min;
		maxScale = max;
		return this;
	}

	/** Rotation speed range, in degrees per second. */
	public d c(float min, float max) {
		minRotationSpeed = min;
		maxRotationSpeed = max;
		return this;
	}

	/** Initial rotation range, in degrees. */
	public d a(int min, int max) {
		minRotation = min;
		maxRotation = max;
		return this;
	}

	/** Fades each particle out over the last milliseconds of its life. */
	public d a(long millis, Interpolator interpolator) {
		fadeOutMillis = millis;
		fadeOutInterpolator = interpolator;
		return this;
	}

	public void a(View anchor, int count) {
		final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
		int[] rootAt = new int[2];
		int[] anchorAt = new int[2];
		root.getLocationInWindow(rootAt);
		anchor.getLocationInWindow(anchorAt);
		float x = anchorAt[0] - rootAt[0] + anchor.getWidth() / 2f;
		float y = anchorAt[1] - rootAt[1] + anchor.getHeight() / 2f;
		final List<View> particles = new ArrayList<View>();
		for (int i = 0; i < Math.min(count, maxParticles); i++) {
			ImageView particle = new ImageView(activity);
			particle.setImageResource(drawableResId);
			root.addView(particle, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			particle.setX(x);
			particle.setY(y);
			float scale = between(minScale, maxScale);
			particle.setScaleX(scale);
			particle.setScaleY(scale);
			particle.setRotation(between(minRotation, maxRotation));
			double angle = random.nextDouble() * 2 * Math.PI;
			float distance = between(minSpeed, maxSpeed) * timeToLive;
			particle.animate().translationXBy((float) Math.cos(angle) * distance)
					.translationYBy((float) Math.sin(angle) * distance)
					.rotationBy(between(minRotationSpeed, maxRotationSpeed) * timeToLive / 1000f)
					.setDuration(timeToLive).start();
			if (fadeOutMillis > 0) {
				particle.animate().alpha(0f).setStartDelay(Math.max(0, timeToLive - fadeOutMillis))
						.setDuration(Math.min(fadeOutMillis, timeToLive)).setInterpolator(fadeOutInterpolator).start();
			}
			particles.add(particle);
		}
		root.postDelayed(new Runnable() {
			@Override
			public void run() {
				for (View particle : particles) {
					root.removeView(particle);
				}
			}
		}, timeToLive);
	}

	private float between(float min, float max) {
		return min + random.nextFloat() * (max - min);
	}
}
