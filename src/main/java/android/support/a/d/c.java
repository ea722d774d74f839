package android.support.a.d;

import android.view.LayoutInflater;

class c extends b {
    @Override
    public void a(final LayoutInflater layoutInflater, final i inflaterFactory) {
        h newFactory = ((null == inflaterFactory) ? null : new h(inflaterFactory));
        layoutInflater.setFactory2(newFactory);
        // Read back the installed factory, which may not be newFactory; a Factory2 found there is
        // passed to g.a in preference to it.
        final LayoutInflater.Factory factory = layoutInflater.getFactory();
        if (factory instanceof LayoutInflater.Factory2) {
            g.a(layoutInflater, (LayoutInflater.Factory2) factory);
        } else {
            g.a(layoutInflater, newFactory);
        }
    }
}
