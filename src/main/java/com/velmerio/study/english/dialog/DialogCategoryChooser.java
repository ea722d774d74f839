/*
 * Activity where the player picks lesson categories before a matching game. onCreate sets the
 * title and the category list from the static MainMenu.currentMode. For 'mylesson' the list is one
 * group filled from DatabaseHelper and shown through MyLessonAdapter; for other modes it holds the
 * groups from LessonLoader, shown through LessonCategoryAdapter. The picks are collected in
 * MainMenu.otherItems, which onCreate empties. The save listener copies that list to
 * MainMenu.selectedItems and calls launchGame before finishing; the cancel listener clears it and
 * finishes.
 */
package com.velmerio.study.english.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.velmerio.study.english.R;
import com.velmerio.study.english.adapter.LessonCategoryAdapter;
import com.velmerio.study.english.adapter.MyLessonAdapter;
import com.velmerio.study.english.mobile.activity.MainMenu;
import com.velmerio.study.english.model.Category;
import com.velmerio.study.english.model.group.CategoryGroup;
import com.velmerio.study.english.store.DatabaseHelper;
import com.velmerio.study.english.util.LessonLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class DialogCategoryChooser extends Activity {

	/**
	 * Static, so SaveVocabListener can replace its adapter from outside; it holds the view from
	 * the most recent onCreate.
	 */
	public static ExpandableListView categoryList;
	private Button saveButton;
	private Button cancelButton;
	private TextView titleText;
	/**
	 * Set only in 'mylesson' mode; SaveVocabListener replaces it with a freshly loaded adapter.
	 */
	public static MyLessonAdapter adapter;
	private AdView adView;
	private Button settingButton;

	/**
	 * Opens the game screen with deckType in the 'type' extra: 'xml' makes the game load lesson
	 * files, and any other value makes it read each selected category from the database.
	 */
	final void launchGame(String deckType) {
		final Intent intent = new Intent(this,
				DialogDiamondGamePlayingLoadXML.class);
		intent.putExtra("type", deckType);
		startActivity(intent);
	}

	/**
	 * Back closes the chooser and leaves MainMenu.selectedItems as it was, unlike the save button.
	 */
	@Override
	public void onBackPressed() {
		MainMenu.canClick = true;
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Cleared on every open, so picks from an earlier chooser are not carried into this one.
		MainMenu.otherItems = new ArrayList<Category>();
		setContentView(R.layout.dialog_category_chooser_holder);
		MobileAds
				.initialize(this, "YOUR_ADMOB_AD_UNIT_ID");
		adView = (AdView) this.findViewById(R.id.ad_view1);
		final AdRequest adRequest1 = new AdRequest.Builder().build();
		this.adView.loadAd(adRequest1);

		saveButton = (Button) findViewById(R.id.buttonSave);
		settingButton = (Button) findViewById(R.id.ButtonSetting);
		cancelButton = (Button) findViewById(R.id.buttonCancel);
		titleText = (TextView) findViewById(R.id.TextViewEnglishProgram);
		categoryList = (ExpandableListView) findViewById(R.id.ExpandableListCategoryChooser);
		String title = "";

		// Exact, case-sensitive matches; a mode that none of these branches names leaves the title
		// empty.
		if (MainMenu.currentMode.equals("childrentuvungkimcuong")) {
			title = getString(R.string.diamondChildrenTitle);
		} else if (MainMenu.currentMode.equals("schooltuvungkimcuong")) {
			title = getString(R.string.diamondSchoolTitle);
		} else if (MainMenu.currentMode.equals("mylesson")) {
			title = getString(R.string.diamondMyLessonTitle);
		} else if (MainMenu.currentMode.equals("toeictuvungkimcuong")) {
			title = getString(R.string.diamondTOEICTitle);
		} else if (MainMenu.currentMode.equals("commontuvungkimcuong")) {
			title = getString(R.string.diamondCommonTitle);
		}

		titleText.setText(title);

		List<CategoryGroup> groups = new ArrayList<CategoryGroup>();

		// This check ignores letter case, while the title branches above do not.
		if (MainMenu.currentMode
				.equalsIgnoreCase("mylesson")) {
			CategoryGroup group = new CategoryGroup();

			group.setTitle(getString(R.string.mylesson));
			List<Category> list = new ArrayList<Category>();

			// The database categories replace the empty list created just above.
			list = DatabaseHelper.getInstance(this).getCategories();
			group.setCategories(list);
			groups.add(group);
			adapter = new MyLessonAdapter(this, groups);
			categoryList.setAdapter(adapter);
			// The single group is expanded so its categories show without a tap.
			categoryList.expandGroup(0);
		} else {
			LessonLoader loader=new LessonLoader(this);
			// The mode string decides which lesson groups the loader returns.
			groups = loader.loadLessons(MainMenu.currentMode);

			LessonCategoryAdapter lessonCategoryAdapter = new LessonCategoryAdapter(
					this, groups);
			categoryList.setAdapter(lessonCategoryAdapter);

		}

		saveButton.setOnClickListener(new ChooserSaveListener(this));

		cancelButton.setOnClickListener(new ChooserCancelListener(this));

		settingButton.setOnClickListener(new SettingsButtonListener(this));

		// An exception while starting the task is caught, so the chooser still opens.
		try {
			new CategoryChooserTask(this).execute();
		} catch (Exception err) {

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clicks are re-enabled each time this screen comes back to the front, for example on
		// return from the game.
		MainMenu.canClick = true;
	}

}
