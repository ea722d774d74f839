/*
 * Handles the category chooser's save button: the picked categories become MainMenu.selectedItems,
 * the game starts, and the chooser closes.
 */
package com.velmerio.study.english.dialog;

import android.view.View;

import com.velmerio.study.english.mobile.activity.MainMenu;

final class ChooserSaveListener implements View.OnClickListener {

	private DialogCategoryChooser chooser;

	ChooserSaveListener(DialogCategoryChooser chooser) {
		this.chooser = chooser;
	}

	@Override
	public final void onClick(View v) {
		MainMenu.canClick = true;
		MainMenu.selectedItems = MainMenu.otherItems;
		// 'mylesson' in any letter case starts the game from the database; every other mode starts
		// it from lesson files.
		if (MainMenu.currentMode
				.equalsIgnoreCase("mylesson")) {
			chooser.launchGame("db");
		} else {
			chooser.launchGame("xml");
		}
		chooser.finish();

	}

}
