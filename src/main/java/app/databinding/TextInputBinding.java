/*
 * Wraps a layout whose only exposed view is one text input field, set once by the subclass
 * constructor and final afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputBinding extends ViewDataBinding {

    public final TextInputEditText inputField;

    protected TextInputBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextInputEditText inputField) {
        super( _bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
    }

}
