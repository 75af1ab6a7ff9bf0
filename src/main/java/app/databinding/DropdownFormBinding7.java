/*
 * Base for a form layout with two dropdown text fields, a submit button and the layout that holds
 * them. The constructor only stores the views a subclass resolves and exposes them as public final
 * fields for direct use.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public abstract class DropdownFormBinding7 extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final MaterialAutoCompleteTextView dropdown;
    public final MaterialAutoCompleteTextView dropdownSecond;
    public final LinearLayout formLayout;

    protected DropdownFormBinding7(Object bindingComponent, View root, int localFieldCount
        , MaterialButton submitButton
        , MaterialAutoCompleteTextView dropdown
        , MaterialAutoCompleteTextView dropdownSecond
        , LinearLayout formLayout
    ) {
        // localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of
        // observed fields with it.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.dropdown = dropdown;
        this.dropdownSecond = dropdownSecond;
        this.formLayout = formLayout;
    }
}
