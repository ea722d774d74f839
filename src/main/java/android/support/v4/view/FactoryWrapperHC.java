/*
 * Adds the LayoutInflater.Factory2 entry point to FactoryWrapper, so the delegate receives the
 * real parent view instead of the null the base wrapper passes.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

final class FactoryWrapperHC extends FactoryWrapper implements LayoutInflater.Factory2 {

    FactoryWrapperHC(LayoutInflaterFactory callback) {
        super(callback);
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return mDelegateFactory.onCreateView(parent, name, context, attrs);
    }
}
