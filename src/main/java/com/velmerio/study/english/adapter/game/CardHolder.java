/*
 * Holds the single button of one game card, stored as the card view's tag.
 */
package com.velmerio.study.english.adapter.game;

import android.widget.Button;

final class CardHolder {
	Button button;
}
