package com.velmerio.study.english.adapter;

import android.widget.Button;
import android.widget.TextView;

/**
 * Views of one vocab row.
 */
final class ChildHolder {
	TextView title;
	TextView exampleText;
	Button editButton;
	Button deleteButton;
}
