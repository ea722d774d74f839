/*
 * Handles the category chooser's cancel button: it lets the main menu take clicks again, closes
 * the chooser and drops whatever categories were picked there.
 */
package com.velmerio.study.english.dialog;

import android.view.View;

import com.velmerio.study.english.mobile.activity.MainMenu;
import com.velmerio.study.english.model.Category;

import java.util.ArrayList;

final class ChooserCancelListener implements View.OnClickListener{
	
	private DialogCategoryChooser chooser;
	
	
	
	ChooserCancelListener(DialogCategoryChooser chooser){
		this.chooser = chooser;
	}
	

	
	@Override
	public final void onClick(View v) {
		MainMenu.canClick = true;
		chooser.finish();
		// A new empty list, so a later save cannot pick up the categories from this session.
		MainMenu.otherItems = new ArrayList<Category>();
	}
	

}
