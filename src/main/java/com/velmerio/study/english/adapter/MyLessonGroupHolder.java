package com.velmerio.study.english.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one My lesson group row; VocabCheckListener reads its checkbox.
 */
final class MyLessonGroupHolder {
		TextView title;
		TextView subtitle;
		ImageView icon;
		CheckBox checkBox;
}
