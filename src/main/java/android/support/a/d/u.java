package android.support.a.d;

import android.graphics.Paint;
import android.view.View;

/**
 * Per-version view operations; j picks one implementation when it loads.
 */
interface u {

    int a(final View view);

    void a(final View view, final int layerType, final Paint paint);

    void a(final View view, final boolean enabled);

    boolean b(final View view);

    String c(View view);

    boolean d(View view);
}
