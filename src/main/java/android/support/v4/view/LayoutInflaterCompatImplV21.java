package android.support.v4.view;

import android.view.LayoutInflater;

final class LayoutInflaterCompatImplV21 extends LayoutInflaterCompatImplV11 {
    @Override
    public final void setFactory(final LayoutInflater layoutInflater, final LayoutInflaterFactory inflaterFactory) {
        // Installs the Factory2 wrapper only, without the forceSetFactory2 step that the superclass adds.
        layoutInflater.setFactory2((null == inflaterFactory) ? null : new FactoryWrapperHC(inflaterFactory));
    }
}
