package android.support.v4.os;

import android.os.Build;

/**
 * Platform version checks.
 */
public final class BuildCompat {

    /**
     * True on a platform above version 23.
     */
    public static boolean isAtLeastN() {
        return Build.VERSION.SDK_INT > 23;
    }
}
