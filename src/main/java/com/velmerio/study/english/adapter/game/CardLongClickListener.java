/*
 * Consumes long clicks on game cards by returning true; the adapter argument is not stored.
 */
package com.velmerio.study.english.adapter.game;

import android.view.View;

final class CardLongClickListener implements View.OnLongClickListener {

	CardLongClickListener(MatchingGameAdapter adapter) {
	}
	
	@Override
	public boolean onLongClick(View v) {
		return true;
	}

}
