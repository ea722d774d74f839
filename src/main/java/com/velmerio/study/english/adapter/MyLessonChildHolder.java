package com.velmerio.study.english.adapter;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Views of one My lesson category row: two labels, a checkbox and two buttons.
 */
final class MyLessonChildHolder {
	TextView title;
	TextView subtitle;
	CheckBox checkBox;
	Button leftButton;
	Button rightButton;
}
