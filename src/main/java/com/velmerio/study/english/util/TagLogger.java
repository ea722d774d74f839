/*
 * Writes each passed exception to the error log under the tag given at construction.
 */
package com.velmerio.study.english.util;

import android.util.Log;

/**
 * Logs errors under one tag.
 */
public final class TagLogger {

	private String tag;

	public TagLogger(String tag) {
		this.tag = tag;
	}

	public final void logError(Exception e) {
		// Passing e as well prints its stack trace.
		Log.e(tag, e.toString(), e);
	}
}
