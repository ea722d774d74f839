package android.support.v4.view;

import android.graphics.Paint;
import android.os.Build;
import android.support.v4.os.BuildCompat;
import android.view.View;

/**
 * Static entry point that forwards each view call to the implementation chosen once, when the
 * class loads.
 */
public final class ViewCompat {
    private static ViewCompatImpl IMPL;

    // Picks the implementation that matches the running platform version.
    static {
        int version = Build.VERSION.SDK_INT;
        // The BuildCompat.isAtLeastN() check takes priority over the version. Versions are tested
        // highest first so the first >= match wins; for example, 22 selects LollipopViewCompatImpl.
        if (BuildCompat.isAtLeastN()) {
            IMPL = new Api24ViewCompatImpl();
        } else if (version >= 23) {
            IMPL = new MarshmallowViewCompatImpl();
        } else if (version >= 21) {
            IMPL = new LollipopViewCompatImpl();
        } else if (version >= 19) {
            IMPL = new KitKatViewCompatImpl();
        } else if (version >= 18) {
            IMPL = new JbMr2ViewCompatImpl();
        } else if (version >= 17) {
            IMPL = new JbMr1ViewCompatImpl();
        } else if (version >= 16) {
            IMPL = new JBViewCompatImpl();
        } else if (version >= 15) {
            IMPL = new ICSMr1ViewCompatImpl();
        } else if (version >= 14) {
            IMPL = new ICSViewCompatImpl();
        } else if (version >= 11) {
            IMPL = new HCViewCompatImpl();
        } else {
            IMPL = new BaseViewCompatImpl();
        }
    }

    public static int getLayerType(View v) {
        return IMPL.getLayerType(v);
    }

    /**
     * Sets the layer type with the caller's paint.
     */
    public static void setLayerType(View v, int type, Paint p) {
        IMPL.setLayerType(v, type, p);
    }

    /**
     * Sets whether the view's state is saved from its parent.
     */
    public static void setSaveFromParentEnabled(View v, boolean enabled) {
        IMPL.setSaveFromParentEnabled(v, enabled);
    }

    public static String getTransitionName(View view) {
        return IMPL.getTransitionName(view);
    }

    public static boolean hasOverlappingRendering(View view) {
        return IMPL.hasOverlappingRendering(view);
    }

    public static boolean isAttachedToWindow(View view) {
        return IMPL.isAttachedToWindow(view);
    }
}
