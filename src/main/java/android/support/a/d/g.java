package android.support.a.d;

import android.view.LayoutInflater;

/**
 * Makes a Factory2 the inflater's own.
 */
final class g {

    static void a(final LayoutInflater layoutInflater, final LayoutInflater.Factory2 factory) {
        if (layoutInflater.getFactory2() != factory) {
            layoutInflater.setFactory2(factory);
        }
    }
}
