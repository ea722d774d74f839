package com.velmerio.study.english.adapter;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Views of one menu row: two labels, a checkbox and two buttons.
 */
final class MenuRowHolder {
	TextView title;
	TextView subtitle;
	CheckBox checkBox;
	Button leftButton;
	Button rightButton;
}
