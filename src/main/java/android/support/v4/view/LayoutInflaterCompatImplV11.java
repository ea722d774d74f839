package android.support.v4.view;

import android.view.LayoutInflater;

class LayoutInflaterCompatImplV11 extends BaseLayoutInflaterCompatImpl {
    @Override
    public void setFactory(final LayoutInflater layoutInflater, final LayoutInflaterFactory inflaterFactory) {
        FactoryWrapperHC newFactory = ((null == inflaterFactory) ? null : new FactoryWrapperHC(inflaterFactory));
        layoutInflater.setFactory2(newFactory);
        // Read back the installed factory, which may not be newFactory; a Factory2 found there is
        // passed to forceSetFactory2 in preference to it.
        final LayoutInflater.Factory factory = layoutInflater.getFactory();
        if (factory instanceof LayoutInflater.Factory2) {
            LayoutInflaterCompatHC.forceSetFactory2(layoutInflater, (LayoutInflater.Factory2) factory);
        } else {
            LayoutInflaterCompatHC.forceSetFactory2(layoutInflater, newFactory);
        }
    }
}
