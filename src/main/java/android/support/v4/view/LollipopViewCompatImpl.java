/*
 * Returns the transition name held by the view itself.
 */
package android.support.v4.view;

import android.view.View;

class LollipopViewCompatImpl extends KitKatViewCompatImpl {
    @Override
    public final String getTransitionName(final View view) {
        return view.getTransitionName();
    }
}
