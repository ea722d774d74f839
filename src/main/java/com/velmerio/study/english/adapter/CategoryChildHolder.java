/*
 * Caches a category row's title, count, checkbox and play button so recycled rows can reuse them.
 */
package com.velmerio.study.english.adapter;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

final class CategoryChildHolder {

    TextView titleView;
    TextView totalView;
    CheckBox checkBox;
    Button playButton;

}
