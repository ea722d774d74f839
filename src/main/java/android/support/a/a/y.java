package android.support.a.a;

import android.os.Build;

/**
 * Platform version checks.
 */
public final class y {

    /**
     * True on a platform above version 23.
     */
    public static boolean s() {
        return Build.VERSION.SDK_INT > 23;
    }
}
