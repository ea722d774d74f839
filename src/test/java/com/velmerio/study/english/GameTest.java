/*
 * Drives the matching game end to end under Robolectric. Setup opens the children's set from the
 * start screen and plays its first category, after which each test taps cards on the shared
 * adapter and checks speech, sounds, score, confetti and the score dialog. Helpers find a card's
 * partner or a card that is not its partner, and match scores a pair by its word and meaning
 * lengths before tapping both cards. Spoken text is cleared after setup, so each test sees only
 * what its own taps say.
 */
package com.velmerio.study.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmerio.study.english.adapter.game.MatchingGameAdapter;
import com.velmerio.study.english.dialog.DialogCategoryChooser;
import com.velmerio.study.english.dialog.DialogDiamondGamePlayingLoadXML;
import com.velmerio.study.english.mobile.activity.MainMenu;
import com.velmerio.study.english.model.Vocab;
import com.velmerio.study.english.store.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class GameTest extends AppCase {

	private MainMenu menu;
	private DialogDiamondGamePlayingLoadXML game;
	private MatchingGameAdapter cards;

	/** Plays the Family category of the children's set: six pairs, one screen. */
	@Before
	public void play() {
		menu = startMainMenu();
		DialogCategoryChooser chooser = openSet(menu, "Children");
		// Group 0, child 0 is the category that is played; its single-play button starts the game
		// from the chooser.
		DialogCategoryChooser.categoryList.getExpandableListAdapter()
				.getChildView(0, 0, false, null, DialogCategoryChooser.categoryList)
				.findViewById(R.id.ButtonPlaySingle).performClick();
		game = follow(chooser, DialogDiamondGamePlayingLoadXML.class);
		cards = DialogDiamondGamePlayingLoadXML.vocabAdapter;
		// Clears whatever was spoken while the game opened.
		shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).clearLastSpokenText();
	}

	private void tap(int card) {
		// Builds the card's view with no parent and clicks the button inside it.
		cards.getView(card, null, null).findViewById(R.id.button_nicevoc).performClick();
	}

	/** The English word of a card: a mirror card shows the meaning. */
	private String word(int card) {
		Vocab vocab = cards.getItem(card);
		// A mirror card holds the meaning as its word and the English in its example.
		return vocab.isSelected() ? vocab.getExample() : vocab.getWord();
	}

	/** A card that is neither the given one nor its partner. */
	private int wrong(int card) {
		int other = 0;
		// Counts up from 0, skipping the card and its partner; for example, card 0 with partner 1
		// gives 2.
		while (other == card || other == partner(card)) {
			other++;
		}
		return other;
	}

	private int match(int card) {
		// Points are read before tapping because the matched pair then leaves the adapter.
		int points = cards.getItem(card).getWord().length() + cards.getItem(card).getExample().length();
		tap(card);
		tap(partner(card));
		return points;
	}

	private static String spoken() {
		return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
	}

	/** The source that playing the asset sets, as AppCase names it. */
	private DataSource sound(String asset) throws IOException {
		// Built the same way AppCase names sources, from the asset's start offset.
		return DataSource.toDataSource(String.valueOf(game.getAssets().openFd(asset).getStartOffset()));
	}

	private String prompt() {
		return DialogDiamondGamePlayingLoadXML.exampleText.getText().toString();
	}

	private int confetti() {
		ViewGroup root = (ViewGroup) game.getWindow().getDecorView();
		int count = 0;
		for (int i = 0; i < root.getChildCount(); i++) {
			// Confetti images are added as direct children of the decor view.
			if (root.getChildAt(i) instanceof ImageView) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void aTappedCardIsSpokenAndShowsItsWordAndMeaning() {
		tap(0);

		assertEquals(word(0), spoken());
		assertTrue(prompt().contains(cards.getItem(0).getWord()));
		assertTrue(prompt().contains(cards.getItem(0).getExample()));
	}

	@Test
	public void aMatchedPairLeavesAndScoresItsLengths() throws IOException {
		String first = cards.getItem(0).getWord();

		int points = match(0);

		assertEquals(sound("match.mp3"), playing().getDataSource());

		// Twelve cards less the matched pair leave 10.
		assertEquals(10, cards.getCount());
		assertEquals(points, MatchingGameAdapter.score);
		for (int i = 0; i < cards.getCount(); i++) {
			assertNotEquals(first, cards.getItem(i).getWord());
		}
		assertEquals("Please choose a word", prompt());
	}

	@Test
	public void tappingTheSelectedCardAgainUnselectsItForAPointAndAWrongCardCostsTwo() throws IOException {
		int points = match(0);

		tap(0);
		// A second tap on the selected card clears the selection at a cost of 1.
		tap(0);
		assertNull(MatchingGameAdapter.selectedCard);
		assertEquals(points - 1, MatchingGameAdapter.score);

		tap(0);
		tap(wrong(0));
		assertEquals(sound("wrong.mp3"), playing().getDataSource());
		// A wrong card costs 2 more, so points - 1 - 2; the selection stays on card 0 and no card
		// leaves.
		assertEquals(points - 3, MatchingGameAdapter.score);
		assertEquals(0, MatchingGameAdapter.selectedCard.getIndex());
		assertEquals(10, cards.getCount());
	}

	@Test
	public void theScoreDoesNotGoBelowZero() {
		tap(0);
		tap(0);
		tap(0);
		tap(wrong(0));

		// From 0, the unselect and wrong taps would reach -3, but the score stops at 0.
		assertEquals(0, MatchingGameAdapter.score);
	}

	@Test
	public void theHintMarksThePartner() {
		tap(3);

		game.findViewById(R.id.ButtonDiamondHint).performClick();

		assertEquals(partner(3), cards.shakingPosition);
	}

	@Test
	public void theExampleTextAndTheImageButtonSpeakTheSelectedWord() {
		tap(1);

		// Cleared between clicks so each assertion sees only its own click's speech.
		shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).clearLastSpokenText();
		game.findViewById(R.id.textviewExample).performClick();
		assertEquals(word(1), spoken());

		shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).clearLastSpokenText();
		game.findViewById(R.id.buttonVocImage).performClick();
		assertEquals(word(1), spoken());
	}

	@Test
	public void theSoundToggleSwitchesSpeechAndItsIcon() {
		View toggle = game.findViewById(R.id.ToggleButtonDiamondVoice);
		assertEquals(R.drawable.soundenable, shadowOf(toggle.getBackground()).getCreatedFromResId());

		toggle.performClick();
		tap(0);

		// With speech off, nothing is spoken, so the text cleared in setup stays null.
		assertNull(spoken());
		assertEquals(R.drawable.sounddisable, shadowOf(toggle.getBackground()).getCreatedFromResId());
	}

	@Test
	public void aMatchPutsConfettiOverTheGameOnlyWhenFireworksAreOn() {
		match(0);
		// Fireworks are off by default, so the first match adds no confetti.
		assertEquals(0, confetti());

		MainMenu.settings.setFireworks(1);
		match(0);
		assertTrue(confetti() > 0);

		// After 6000 ms every confetti image has been removed.
		idleFor(6000);
		assertEquals(0, confetti());
	}

	@Test
	public void aMatchDrawsConfettiFromTwoImages() {
		List<Integer> flowers = MainMenu.flowerImages;
		List<Integer> deluxe = MainMenu.deluxeAnimations;
		// Static lists survive between tests, so they are swapped here and restored in finally.
		MainMenu.flowerImages = new ArrayList<Integer>(Arrays.asList(R.drawable.confetti_red, R.drawable.confetti_yellow));
		MainMenu.deluxeAnimations = new ArrayList<Integer>(MainMenu.flowerImages);
		MainMenu.settings.setFireworks(1);
		try {
			assertEquals(match(0), MatchingGameAdapter.score);
			assertTrue(confetti() > 0);
		} finally {
			MainMenu.flowerImages = flowers;
			MainMenu.deluxeAnimations = deluxe;
		}
	}

	@Test
	public void aGameWithoutADeckSaysSo() {
		// Started without an intent, so the game has no deck.
		Robolectric.buildActivity(DialogDiamondGamePlayingLoadXML.class).setup();

		assertEquals("No words to play", DialogDiamondGamePlayingLoadXML.scoreText.getText().toString());
	}

	@Test
	public void theLastPairSavesAndOpensTheScoreDialog() throws IOException {
		int points = 0;
		while (cards.getCount() > 0) {
			// Matching card 0 repeatedly clears the grid in six pairs.
			points += match(0);
		}

		assertEquals(sound("victory.mp3"), playing().getDataSource());
		Dialog score = ShadowDialog.getLatestDialog();
		assertTrue(score.isShowing());
		// Without penalties the score equals the maximum: each pair adds one vocab's word and
		// meaning lengths, the same sum that loading added to maxScore.
		assertEquals("Your score : " + points + "/" + points,
				((TextView) score.findViewById(R.id.textViewTitle)).getText().toString());
		// The finished category's name is saved among the persona's selected categories.
		assertTrue(DatabaseHelper.getInstance(game).getPersona().getSelectedCategories().contains("childrentuvungkimcuong1"));
	}

	private Dialog finish() {
		while (cards.getCount() > 0) {
			match(0);
		}
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void replayStartsTheGameAgain() {
		Dialog score = finish();

		score.findViewById(R.id.ButtonRePlay).performClick();

		assertTrue(game.isFinishing());
		assertFalse(score.isShowing());
		follow(game, DialogDiamondGamePlayingLoadXML.class);
		// The new game deals the full twelve cards again.
		assertEquals(12, DialogDiamondGamePlayingLoadXML.vocabAdapter.getCount());
	}

	@Test
	public void otherGameGoesBackToTheLessonChooser() {
		finish().findViewById(R.id.ButtonOtherGame).performClick();
		// Idling delivers the broadcast to the menu's receiver, which starts the chooser from the
		// menu.
		idle();

		assertTrue(game.isFinishing());
		follow(menu, DialogCategoryChooser.class);
	}

	@Test
	public void facebookSharesTheScore() {
		ShadowLog.clear();
		// Runs the async task inline, so the share has finished and its progress dialog is closed
		// by the time idle returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

		finish().findViewById(R.id.ButtonFacebook).performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		idle();

		assertEquals(1, ShadowLog.getLogsForTag("UiLifecycleHelper").size());
		assertFalse(progress.isShowing());
	}

	@Test
	public void facebookWithoutItsShareDialogSaysItIsNotInstalled() throws InterruptedException {
		ExecutorService background = Executors.newSingleThreadExecutor();
		// A separate thread runs the task; the test waits for it, then idles so the toast posted
		// back is shown.
		ShadowPausedAsyncTask.overrideExecutor(background);
		MainMenu.shareDialog = null;

		finish().findViewById(R.id.ButtonFacebook).performClick();
		background.shutdown();
		background.awaitTermination(5, TimeUnit.SECONDS);
		idle();

		assertEquals("Facebook is not installed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancelClosesTheScoreDialogAndTheGame() {
		Dialog score = finish();

		score.findViewById(R.id.ButtonCancel).performClick();

		assertFalse(score.isShowing());
		assertTrue(game.isFinishing());
	}

	@Test
	public void theGameShowsABannerAndAnInterstitial() {
		ShadowLog.clear();
		for (int i = 0; i < 5; i++) {
			match(0);
		}
		// Five matches and 2000 ms let both ads load before they are checked.
		idleFor(2000);

		assertEquals("Ad", ((TextView) game.findViewById(R.id.ad_view2)).getText().toString());
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
}
