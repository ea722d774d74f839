/*
 * Installs a LayoutInflaterFactory on an inflater through the plain setFactory hook, wrapped in
 * FactoryWrapper.
 */
package android.support.v4.view;

import android.annotation.TargetApi;
import android.view.LayoutInflater;

@TargetApi(21)
class BaseLayoutInflaterCompatImpl {
    public void setFactory(final LayoutInflater layoutInflater, final LayoutInflaterFactory inflaterFactory) {
        // A null factory is passed on as null rather than wrapped.
        layoutInflater.setFactory((null == inflaterFactory) ? null : new FactoryWrapper(inflaterFactory));
    }
}
