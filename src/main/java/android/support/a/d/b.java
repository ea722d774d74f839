package android.support.a.d;

import android.annotation.TargetApi;
import android.view.LayoutInflater;

@TargetApi(21)
class b {
    /**
     * Wraps the callback in a plain Factory; a null callback installs null.
     */
    public void a(final LayoutInflater layoutInflater, final i inflaterFactory) {
        layoutInflater.setFactory((null == inflaterFactory) ? null : new f(inflaterFactory));
    }
}
