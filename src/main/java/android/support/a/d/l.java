package android.support.a.d;

import android.graphics.Paint;
import android.view.View;

/**
 * From version 11, layer type and save-from-parent calls go to the View methods of that version.
 */
class l extends e {
    @Override
    public final int a(final View view) {
        return view.getLayerType();
    }

    @Override
    public final void a(final View view, final int layerType, final Paint paint) {
        view.setLayerType(layerType, paint);
    }

    @Override
    public final void a(final View view, final boolean enabled) {
        view.setSaveFromParentEnabled(enabled);
    }
}
