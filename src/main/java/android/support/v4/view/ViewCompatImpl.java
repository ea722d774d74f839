package android.support.v4.view;

import android.graphics.Paint;
import android.view.View;

/**
 * Per-version view operations; ViewCompat picks one implementation when it loads.
 */
interface ViewCompatImpl {

    int getLayerType(final View view);

    void setLayerType(final View view, final int layerType, final Paint paint);

    void setSaveFromParentEnabled(final View view, final boolean enabled);

    boolean hasOverlappingRendering(final View view);

    String getTransitionName(View view);

    boolean isAttachedToWindow(View view);
}
