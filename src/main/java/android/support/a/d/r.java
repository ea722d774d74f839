package android.support.a.d;

import android.view.View;

class r extends q {
    @Override
    public final boolean d(final View view) {
        return view.isAttachedToWindow();
    }
}
