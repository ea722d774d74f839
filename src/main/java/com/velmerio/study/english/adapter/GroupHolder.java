/*
 * Caches the views of one vocab group row so that rebinding skips findViewById.
 */
package com.velmerio.study.english.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class GroupHolder {
	TextView title;
	TextView countText;
	ImageView addIcon;
}
