/*
 * Activity that loads the saved persona and its deck on create, builds the share helper and speech
 * engine, and opens the lesson chooser either on a lesson set click or when the OTHER_GAMES_PLEASE
 * broadcast arrives. Its public static fields work as globals that the game, chooser and loader
 * read and write. speak depends on onCreate having built the engine first. onDestroy undoes the
 * receiver registration and shuts the engine down.
 */
package com.velmerio.study.english.mobile.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.Animation;

import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.velmerio.study.english.R;
import com.velmerio.study.english.dialog.DialogCategoryChooser;
import com.velmerio.study.english.model.Category;
import com.velmerio.study.english.model.PlaySettings;
import com.velmerio.study.english.store.DatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Start screen: one button for each lesson set. Its static members hold the state that the other
 * screens share.
 */
public class MainMenu extends Activity {

	/**
	 * Loaded from the database in onCreate; the game reads its options, such as fireworks, from
	 * here.
	 */
	public static PlaySettings settings;
	public static List<Category> otherItems = new ArrayList<Category>();
	public static List<Category> topics = new ArrayList<Category>();
	public static List<Category> myLessonCategories = new ArrayList<Category>();
	public static List<Category> selectedItems = new ArrayList<Category>();
	/**
	 * Starts as the saved deck and is replaced by a button's tag when a lesson set is clicked.
	 */
	public static String currentMode;
	/**
	 * Cleared by the first lesson set click so a second tap cannot start a second chooser; this
	 * class never sets it back to true.
	 */
	public static boolean canClick = true;
	public static boolean ready;
	/**
	 * LessonLoader adds each loaded word's and meaning's lengths here when asked to increase.
	 */
	public static int maxScore;
	public static Drawable backgroundDrawable;
	public static Drawable blueBackground;
	public static Animation menuAnimation;
	public static List<Integer> flowerImages = new ArrayList<Integer>(Arrays.asList(R.drawable.confetti_red,
			R.drawable.confetti_yellow, R.drawable.confetti_blue));
	public static List<Integer> deluxeAnimations = new ArrayList<Integer>(Arrays.asList(R.drawable.confetti_blue,
			R.drawable.confetti_red, R.drawable.confetti_yellow));
	public static UiLifecycleHelper facebookHelper;
	public static FacebookDialog shareDialog;

	/**
	 * Static so speak can be called without an activity reference; it is null until onCreate runs.
	 */
	private static TextToSpeech textToSpeech;

	/**
	 * The game's Back and its "Other game" button send this, to pick other lessons of the set.
	 */
	private BroadcastReceiver otherGamesReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			startActivity(new Intent(MainMenu.this, DialogCategoryChooser.class));
		}
	};

	public static void speak(String text) {
		// QUEUE_FLUSH drops anything still queued, so a new word cuts off the previous one.
		textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);
		settings = DatabaseHelper.getInstance(this).getPersona();
		// Must follow the settings load above, which it reads.
		currentMode = settings.getDeck();
		facebookHelper = new UiLifecycleHelper(this);
		shareDialog = new FacebookDialog.ShareDialogBuilder(this).build();
		textToSpeech = new TextToSpeech(this, null);
		// Paired with the unregisterReceiver call in onDestroy.
		registerReceiver(otherGamesReceiver, new IntentFilter("OTHER_GAMES_PLEASE"));
	}

	/**
	 * A lesson set button's click; the button's tag names its set.
	 */
	public void openLessonSet(View button) {
		if (canClick) {
			canClick = false;
			// Set before starting the chooser, which then knows which set to show.
			currentMode = (String) button.getTag();
			startActivity(new Intent(this, DialogCategoryChooser.class));
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(otherGamesReceiver);
		textToSpeech.shutdown();
		super.onDestroy();
	}
}
