/*
 * Caches a group row's title, count and select-all checkbox for reuse.
 */
package com.velmerio.study.english.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

final class CategoryGroupHolder {

    TextView titleView;
    TextView totalView;
    CheckBox checkBox;

}
