package android.support.a.d;

import android.view.LayoutInflater;

final class d extends c {
    @Override
    public final void a(final LayoutInflater layoutInflater, final i inflaterFactory) {
        // Installs the Factory2 wrapper only, without the g.a step that the superclass adds.
        layoutInflater.setFactory2((null == inflaterFactory) ? null : new h(inflaterFactory));
    }
}
