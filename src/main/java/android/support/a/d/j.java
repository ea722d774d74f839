package android.support.a.d;

import android.graphics.Paint;
import android.os.Build;
import android.support.a.a.y;
import android.view.View;

/**
 * Static entry point that forwards each view call to the implementation chosen once, when the
 * class loads.
 */
public final class j {
    private static u a;

    // Picks the implementation that matches the running platform version.
    static {
        int version = Build.VERSION.SDK_INT;
        // The y.s() check takes priority over the version. Versions are tested highest first so
        // the first >= match wins; for example, 22 selects s.
        if (y.s()) {
            a = new k();
        } else if (version >= 23) {
            a = new t();
        } else if (version >= 21) {
            a = new s();
        } else if (version >= 19) {
            a = new r();
        } else if (version >= 18) {
            a = new q();
        } else if (version >= 17) {
            a = new p();
        } else if (version >= 16) {
            a = new o();
        } else if (version >= 15) {
            a = new m();
        } else if (version >= 14) {
            a = new n();
        } else if (version >= 11) {
            a = new l();
        } else {
            a = new e();
        }
    }

    public static int a(View v) {
        return a.a(v);
    }

    /**
     * Sets the layer type with the caller's paint.
     */
    public static void a(View v, int type, Paint p) {
        a.a(v, type, p);
    }

    /**
     * Sets whether the view's state is saved from its parent.
     */
    public static void a(View v, boolean enabled) {
        a.a(v, enabled);
    }

    public static String b(View view) {
        return a.c(view);
    }

    public static boolean c(View view) {
        return a.b(view);
    }

    public static boolean d(View view) {
        return a.d(view);
    }
}
