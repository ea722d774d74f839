package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Plain Factory adapter for the callback. This signature carries no parent, so the callback always
 * receives null as parent here.
 */
class FactoryWrapper implements LayoutInflater.Factory {
    final LayoutInflaterFactory mDelegateFactory;

    /**
     * Creates a {@link LayoutInflater.Factory} that forwards view creation to the given callback.
     * @param callback The callback to delegate onCreateView calls to.
     */
    FactoryWrapper(LayoutInflaterFactory callback) {
        this.mDelegateFactory = callback;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return mDelegateFactory.onCreateView(null, name, context, attrs);
    }

    @Override
    public String toString() {
        // Includes the callback so a wrapped factory can be identified in logs.
        return getClass().getName() + "{" + mDelegateFactory + "}";
    }
}
