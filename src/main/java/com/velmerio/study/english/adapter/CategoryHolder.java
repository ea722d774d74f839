package com.velmerio.study.english.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one category row; VocabCheckListener reads its checkbox.
 */
final class CategoryHolder {
		TextView title;
		TextView subtitle;
		ImageView icon;
		CheckBox checkBox;
}
