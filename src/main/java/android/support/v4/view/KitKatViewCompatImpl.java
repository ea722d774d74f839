/*
 * From version 19, attachment is read from the view, not inferred from a window token.
 */
package android.support.v4.view;

import android.view.View;

class KitKatViewCompatImpl extends JbMr2ViewCompatImpl {
    @Override
    public final boolean isAttachedToWindow(final View view) {
        return view.isAttachedToWindow();
    }
}
