package com.velmerio.study.english.adapter;

import android.widget.Button;
import android.widget.TextView;

/**
 * Views of one vocab row; countText shows the example.
 */
final class ChildHolder {
	TextView title;
	TextView countText;
	Button editButton;
	Button deleteButton;
}
