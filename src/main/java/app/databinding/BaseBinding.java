/*
 * Gives a binding subclass a constructor that passes its component, root view and local field
 * count straight to ViewDataBinding, adding no views or state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
