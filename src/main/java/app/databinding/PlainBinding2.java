/*
 * An empty binding for a layout that exposes no views and binds no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding2 extends ViewDataBinding {
    /**
     * Passes the binding component, the root view and the observed field count straight to
     * ViewDataBinding.
     */
    protected PlainBinding2(Object _bindingComponent, View _root, int localFieldCount) {
        super(_bindingComponent, _root, localFieldCount);
    }
}
