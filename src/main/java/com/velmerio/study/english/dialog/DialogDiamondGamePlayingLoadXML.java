/*
 * Activity that runs the matching game. onCreate gathers the words for the categories in
 * MainMenu.selectedItems and shows them in a grid through a MatchingGameAdapter. The words come
 * from lesson files when the 'type' extra is 'xml' and from the database otherwise. Several views
 * and the adapter are static fields, so other classes in this package can reach them.
 * onBackPressed saves the player's choices as PlaySettings through DatabaseHelper, stops all
 * tones, closes the screen and broadcasts 'OTHER_GAMES_PLEASE'.
 */
package com.velmerio.study.english.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.velmerio.study.english.R;
import com.velmerio.study.english.adapter.game.MatchingGameAdapter;
import com.velmerio.study.english.config.AppConstants;
import com.velmerio.study.english.mobile.activity.MainMenu;
import com.velmerio.study.english.model.PlaySettings;
import com.velmerio.study.english.model.Vocab;
import com.velmerio.study.english.store.DatabaseHelper;
import com.velmerio.study.english.util.AlarmTonePlayer;
import com.velmerio.study.english.util.LessonLoader;
import com.velmerio.study.english.util.WordUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class DialogDiamondGamePlayingLoadXML extends Activity {

	public static MatchingGameAdapter vocabAdapter;
	/**
	 * Static, so the sound choice carries from one game screen to the next while the process
	 * lives.
	 */
	public static boolean soundEnabled = true;
	ToggleButton soundToggle;

	private Button hintButton;
	public static Button vocImageButton;
	public static TextView exampleText;
	private static GridView gridView;
	public static TextView scoreText;
	private AdView adView;

	@Override
	public void onBackPressed() {
		MainMenu.canClick = true;
		// Defaults are created only when no settings exist yet; the setters below then overwrite
		// the deck, the categories and the selections.
		if (MainMenu.settings == null) {
			MainMenu.settings = PlaySettings.createDefault();
		}
		// Names from MainMenu.topics and MainMenu.myLessonCategories, plus the ids of the latter,
		// are stored as string lists; a null or empty source gives an empty list.
		MainMenu.settings.setSelectedCategories(PlaySettings
				.categoryNames(MainMenu.topics));
		MainMenu.settings.setMyLessonSelectedCategories(PlaySettings
				.categoryNames(MainMenu.myLessonCategories));
		MainMenu.settings.setMyLessonSelectedCategoryIds(PlaySettings
				.categoryIds(MainMenu.myLessonCategories));
		MainMenu.settings.setDeck(MainMenu.currentMode);
		MainMenu.settings.setCategories(MainMenu.selectedItems);
		DatabaseHelper help = DatabaseHelper.getInstance(this);
		help.savePersona(MainMenu.settings);

		AlarmTonePlayer.stopAll();

		finish();

		// Same broadcast action that the other-games button of the next-game dialog sends.
		Intent intent = new Intent("OTHER_GAMES_PLEASE");
		sendBroadcast(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_game_playing);
		MobileAds
				.initialize(this, "YOUR_ADMOB_AD_UNIT_ID");
		adView = (AdView) this.findViewById(R.id.ad_view2);
		final AdRequest adRequest1 = new AdRequest.Builder().build();
		this.adView.loadAd(adRequest1);

		this.soundToggle = (ToggleButton) findViewById(R.id.ToggleButtonDiamondVoice);
		this.soundToggle
				.setChecked(DialogDiamondGamePlayingLoadXML.soundEnabled);
		scoreText = (TextView) findViewById(R.id.TextViewDiamondScore);
		this.hintButton = (Button) findViewById(R.id.ButtonDiamondHint);

		vocImageButton = (Button) findViewById(R.id.buttonVocImage);
		exampleText = (TextView) findViewById(R.id.textviewExample);
		vocImageButton.setOnClickListener(new DiamondGameSpeakListener(this));
		exampleText.setOnClickListener(new DiamondGameSpeakPhoneticListener(this));

		gridView = (GridView) findViewById(R.id.gridkio);

		// Null when the screen starts without the "type" extra; the catch below then leaves the
		// grid with no adapter and shows the no-vocabulary message.
		final String gameType = getIntent().getStringExtra("type");

		// A failure during setup shows the no-vocabulary message, and the listeners below are still
		// attached.
		try {

			// The toggle's background follows the static sound flag at start; the listener
			// attached below handles later changes.
			if (soundEnabled) {
				soundToggle.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.soundenable));
			} else {
				soundToggle.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.sounddisable));
			}

			// The reachable score restarts at zero for each new game.
			MainMenu.maxScore = 0;

			// The selected card is a static field, so a card left over from the previous game is
			// cleared here.
			if (MatchingGameAdapter.selectedCard != null) {
				MatchingGameAdapter.selectedCard = null;
			}

			List<Vocab> vocabs = new ArrayList<Vocab>();

			// 'xml' in any letter case loads the selected lessons through LessonLoader; any other
			// type reads each category from the database.
			if (gameType.equalsIgnoreCase("xml")) {
				vocabs = new LessonLoader(this)
						.sortLessons(MainMenu.selectedItems);
			} else {

				// Words are appended category by category, in the order the categories were
				// selected.
				for (int i = 0; i < MainMenu.selectedItems.size(); i++) {
					List<Vocab> list = new ArrayList<Vocab>();
					list = DatabaseHelper.getInstance(this).getVocabularies(
							MainMenu.selectedItems.get(i).getId(), true);
					vocabs.addAll(list);

				}

				// The combined list is reordered by WordUtil.interleaveGroups with
				// AppConstants.columnCount, and that order fills the grid.
				vocabs = WordUtil.interleaveGroups(AppConstants.columnCount,
						vocabs);
			}

			// An empty list still gets an adapter; the only difference is that the score text
			// shows the no-vocabulary message.
			if (vocabs.size() == 0) {
				scoreText.setText(getString(R.string.diamondGameNoVoc));
			}

			vocabAdapter = new MatchingGameAdapter(this, R.layout.nicebutton,
					vocabs);

			// Set only after the adapter exists, so an exception earlier in the try block leaves
			// the flag unchanged.
			MainMenu.ready = true;

			gridView.setVerticalScrollBarEnabled(false);

			gridView.setAdapter(vocabAdapter);

		} catch (Exception err) {
			scoreText.setText(getString(R.string.diamondGameNoVoc));
		}

		this.soundToggle.setOnClickListener(new DiamondGameSoundToggleListener(
				this));

		hintButton.setOnClickListener(new DiamondGameHintListener(this));

		try {
			// Started after the grid and the listeners are in place; an exception while starting
			// it is caught.
			new DiamondGamePreloadTask(this).execute();
		} catch (Exception err) {

		}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
