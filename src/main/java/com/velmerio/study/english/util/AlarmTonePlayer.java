package com.velmerio.study.english.util;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the alarm tones that are playing, so that they can all be stopped at once.
 */
public final class AlarmTonePlayer {

	private static List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	/**
	 * Stops and releases every tone, then forgets them.
	 */
	public static void stopAll() {
		for (MediaPlayer player : players) {
			player.stop();
			player.release();
		}
		players.clear();
	}
}
