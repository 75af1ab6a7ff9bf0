/*
 * Exposes the views of the fragment_add_member layout: two text inputs, a drop-down, a container
 * and a submit button. Static factories inflate that layout and return it as this type. inflate
 * uses the default binding component and inflateWithComponent takes one explicitly, and both go
 * through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import in.nic.bhopal.sbmodf.R;

public abstract class FragmentAddMemberBinding extends ViewDataBinding {
    public final TextInputEditText firstTextInput;
    public final LinearLayout containerLayout;
    public final MaterialButton submitButton;
    public final MaterialAutoCompleteTextView autoCompleteInput;
    public final TextInputEditText secondTextInput;

    protected FragmentAddMemberBinding(Object bindingComponent, View root, int localFieldCount,
                                       TextInputEditText firstTextInput,
                                       LinearLayout containerLayout,
                                       MaterialButton submitButton,
                                       MaterialAutoCompleteTextView autoCompleteInput,
                                       TextInputEditText secondTextInput) {
        // The five views are stored as passed, with the subclass supplying them in parameter
        // order.
        super(bindingComponent, root, localFieldCount);
        this.firstTextInput = firstTextInput;
        this.containerLayout = containerLayout;
        this.submitButton = submitButton;
        this.autoCompleteInput = autoCompleteInput;
        this.secondTextInput = secondTextInput;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
     * supplies layout parameters and may be null.
     */
    public static FragmentAddMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddMemberBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if fragment_add_member is a data-binding layout whose binding class
        // extends this type. Otherwise a ClassCastException is thrown here.
        return (FragmentAddMemberBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_member, root, attachToRoot, bindingComponent);
    }
}
