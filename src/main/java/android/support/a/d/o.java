package android.support.a.d;

import android.view.View;

/**
 * From version 16, overlapping rendering is read from the view.
 */
class o extends m {
    @Override
    public final boolean b(final View view) {
        return view.hasOverlappingRendering();
    }
}
