/*
 * Gives ViewCompatImpl fallbacks for API level 9. Layer and save-from-parent setters do nothing,
 * layer type reads as none, rendering is assumed to overlap, and there is no transition name.
 */
package android.support.v4.view;

import android.annotation.TargetApi;
import android.graphics.Paint;
import android.view.View;

@TargetApi(9)
class BaseViewCompatImpl implements ViewCompatImpl {

    @Override
    public int getLayerType(View view) {
        return View.LAYER_TYPE_NONE;
    }

    @Override
    public void setLayerType(View view, int layerType, Paint paint) {
        // no-op
    }

    @Override
    public void setSaveFromParentEnabled(View view, boolean enabled) {
        // no-op
    }

    @Override
    public boolean hasOverlappingRendering(View view) {
        return true;
    }

    @Override
    public String getTransitionName(View view) {
        return null;
    }

    @Override
    public boolean isAttachedToWindow(View view) {
        // Without a direct query, a non-null window token is taken to mean the view is attached.
        return view.getWindowToken() != null;
    }
}
