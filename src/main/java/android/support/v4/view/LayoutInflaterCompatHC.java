/*
 * Installs a Factory2 on an inflater unless that same instance is already installed.
 */
package android.support.v4.view;

import android.view.LayoutInflater;

/**
 * Makes a Factory2 the inflater's own.
 */
final class LayoutInflaterCompatHC {

    static void forceSetFactory2(final LayoutInflater layoutInflater, final LayoutInflater.Factory2 factory) {
        // The check is by identity, so passing the inflater's current Factory2 makes no call.
        if (layoutInflater.getFactory2() != factory) {
            layoutInflater.setFactory2(factory);
        }
    }
}
