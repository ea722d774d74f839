package android.support.a.d;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Factory2 variant that passes the parent through; the inherited three-argument method still
 * passes null.
 */
final class h extends f implements LayoutInflater.Factory2 {

    h(i callback) {
        super(callback);
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return a.a(parent, name, context, attrs);
    }
}
