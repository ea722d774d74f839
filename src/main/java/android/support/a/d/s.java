package android.support.a.d;

import android.view.View;

/**
 * From version 21, the transition name is read from the view instead of null.
 */
class s extends r {
    @Override
    public final String c(final View view) {
        return view.getTransitionName();
    }
}
