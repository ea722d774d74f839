/*
 * Replaces the layer-type and save-from-parent fallbacks with direct calls to the View methods of
 * the same names; all other behaviour is inherited from BaseViewCompatImpl.
 */
package android.support.v4.view;

import android.graphics.Paint;
import android.view.View;

class HCViewCompatImpl extends BaseViewCompatImpl {
    @Override
    public final int getLayerType(final View view) {
        return view.getLayerType();
    }

    @Override
    public final void setLayerType(final View view, final int layerType, final Paint paint) {
        view.setLayerType(layerType, paint);
    }

    @Override
    public final void setSaveFromParentEnabled(final View view, final boolean enabled) {
        view.setSaveFromParentEnabled(enabled);
    }
}
