/*
 * Abstract holder for two text inputs, a name and a value, kept in final fields set by a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputPairBinding extends ViewDataBinding {

    public final TextInputEditText inputName;

    public final TextInputEditText inputValue;

    /**
     * Both parameters have the same type, so swapping them compiles but binds the wrong input.
     */
    protected TextInputPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputEditText inputName
            , TextInputEditText inputValue
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputName = inputName;
        this.inputValue = inputValue;
    }
}
