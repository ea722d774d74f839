package android.support.a.d;

import android.annotation.TargetApi;
import android.graphics.Paint;
import android.view.View;

/**
 * Fallback for versions below 11. Layer type reads as NONE, setters do nothing, overlapping
 * rendering is assumed, and there is no transition name.
 */
@TargetApi(9)
class e implements u {

    @Override
    public int a(View view) {
        return View.LAYER_TYPE_NONE;
    }

    @Override
    public void a(View view, int layerType, Paint paint) {
        // no-op
    }

    @Override
    public void a(View view, boolean enabled) {
        // no-op
    }

    @Override
    public boolean b(View view) {
        return true;
    }

    @Override
    public String c(View view) {
        return null;
    }

    @Override
    public boolean d(View view) {
        // Attached is approximated as holding a window token.
        return view.getWindowToken() != null;
    }
}
