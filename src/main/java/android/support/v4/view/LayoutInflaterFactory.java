package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Callback that is asked to create views while a layout is inflated.
 */
public interface LayoutInflaterFactory {

    /**
     * Creates the view for an inflated element.
     *
     * @param parent The parent that this view will eventually be attached to, can be null
     * @param name The name of the view element tag in the XML. For example, in {@code <Button ...>},
     *             the name is "Button".
     * @param context The context the view is being created in.
     * @param attrs The inflation attributes as specified in the XML file.
     *
     * @return View The newly created view. Can be null.
     */
    View onCreateView(View parent, String name, Context context, AttributeSet attrs);
}
