/*
 * Holds three dropdown text views as public final fields, assigned once in the constructor from
 * views a subclass looked up. The binding component, root and local field count go unchanged to
 * ViewDataBinding, which handles observing and rebinding for the concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public abstract class DropdownFieldsBinding extends ViewDataBinding {
    public final MaterialAutoCompleteTextView dropdownFirst;
    public final MaterialAutoCompleteTextView dropdownSecond;
    public final MaterialAutoCompleteTextView dropdownThird;
    protected DropdownFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MaterialAutoCompleteTextView dropdownFirst, MaterialAutoCompleteTextView dropdownSecond,
                                    MaterialAutoCompleteTextView dropdownThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropdownFirst = dropdownFirst;
        this.dropdownSecond = dropdownSecond;
        this.dropdownThird = dropdownThird;
    }

}
