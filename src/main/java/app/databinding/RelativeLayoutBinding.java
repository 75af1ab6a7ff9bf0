/*
 * Wraps a RelativeLayout root in a holder that can only be created through the static bind method.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public final class RelativeLayoutBinding {
    private final RelativeLayout rootView;

    private RelativeLayoutBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * A null view throws NullPointerException, and a view that is not a RelativeLayout throws
     * ClassCastException.
     */
    public static RelativeLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new RelativeLayoutBinding((RelativeLayout) rootView);
    }
}
