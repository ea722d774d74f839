package com.velmerio.study.english;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.velmerio.study.english.adapter.game.MatchingGameAdapter;
import com.velmerio.study.english.dialog.DialogCategoryChooser;
import com.velmerio.study.english.dialog.DialogDiamondGamePlayingLoadXML;
import com.velmerio.study.english.mobile.activity.MainMenu;
import com.velmerio.study.english.model.Category;
import com.velmerio.study.english.store.DatabaseHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs each test on a fresh start of the program: Robolectric keeps static state between tests,
 * while each test has a new application and database folder.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

	/** The media players that the program makes, in order. */
	protected final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

	@Before
	public void resetStatics() throws Exception {
		Field instance = DatabaseHelper.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		MainMenu.otherItems = new ArrayList<Category>();
		MainMenu.topics = new ArrayList<Category>();
		MainMenu.myLessonCategories = new ArrayList<Category>();
		MainMenu.selectedItems = new ArrayList<Category>();
		MainMenu.canClick = true;
		MainMenu.ready = false;
		MainMenu.backgroundDrawable = null;
		MainMenu.menuAnimation = null;
		MatchingGameAdapter.selectedCard = null;
		MatchingGameAdapter.pendingCard = null;
		DialogDiamondGamePlayingLoadXML.soundEnabled = true;
		// An asset's source is named by its offset in the package, so a test can tell the files apart.
		DataSource.setFileDescriptorTransform((fd, offset) -> String.valueOf(offset));
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	/** The last player made, which must be playing. */
	protected final ShadowMediaPlayer playing() {
		ShadowMediaPlayer last = players.get(players.size() - 1);
		assertEquals(ShadowMediaPlayer.State.STARTED, last.getState());
		return last;
	}

	/** The card in the game's grid whose word is the given card's meaning. */
	protected static int partner(int card) {
		MatchingGameAdapter cards = DialogDiamondGamePlayingLoadXML.vocabAdapter;
		for (int i = 0; i < cards.getCount(); i++) {
			if (cards.getItem(card).getExample().equals(cards.getItem(i).getWord())) {
				return i;
			}
		}
		throw new AssertionError("no partner");
	}

	protected static MainMenu startMainMenu() {
		return Robolectric.buildActivity(MainMenu.class).setup().get();
	}

	/** Clicks a lesson set's button on the start screen and opens the chooser it starts. */
	protected static DialogCategoryChooser openSet(MainMenu menu, String title) {
		withText(menu.getWindow().getDecorView(), title).performClick();
		return follow(menu, DialogCategoryChooser.class);
	}

	/** Opens the activity that the last step started from the given one. */
	protected static <T extends Activity> T follow(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The first view under root that shows the text. */
	protected static Button withText(View root, String text) {
		if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
			return (Button) root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				Button found = withText(((ViewGroup) root).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
