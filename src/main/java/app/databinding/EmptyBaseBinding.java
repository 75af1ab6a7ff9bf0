/*
 * Minimal base binding with no view references, only a protected bindable screen-state item that a
 * subclass assigns and reads during binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;


public abstract class EmptyBaseBinding extends ViewDataBinding {
    @Bindable
    protected app.util.ScreenBgItem bindingState;

    protected EmptyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
