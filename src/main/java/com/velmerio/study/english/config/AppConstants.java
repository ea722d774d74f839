/*
 * Holds shared static settings: list and key separators, a volume limit and grid dimensions. When
 * the class loads, it also works out the external storage root, adding an external_sd folder for
 * one device model.
 */
package com.velmerio.study.english.config;

import android.graphics.Color;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public final class AppConstants {

	public static String listSeparator = ";";
	public static String keySeparator = "::";
	public static int maxVolume = 14;
	public static int columnCount = 3;
	public static int lineCount = 2;

	private static String fileSeparator;
	private static String storageRoot;
	private static String externalSdPath;

	static {
		Color.rgb(255, 102, 0);
		Color.parseColor("#E1E1E1");
		Color.parseColor("#000000");
		fileSeparator = File.separator;
		// The root ends with the file separator, so folder names such as external_sd can be
		// appended directly.
		storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + fileSeparator;
		externalSdPath = "external_sd" + fileSeparator;
		// SC-02B keeps its storage under external_sd
		if ("SC-02B".equals(Build.MODEL)) {
			storageRoot += externalSdPath;
		}
		new StringBuilder().append(storageRoot).append("hsilgne.yduts.dneirf.moc").append(fileSeparator);

	}
}
