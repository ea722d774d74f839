/*
 * Asks the view itself whether it has overlapping rendering.
 */
package android.support.v4.view;

import android.view.View;

class JBViewCompatImpl extends ICSMr1ViewCompatImpl {
    @Override
    public final boolean hasOverlappingRendering(final View view) {
        return view.hasOverlappingRendering();
    }
}
