/*
 * Holds the views of a form screen built around a Material dropdown: a submit button, a
 * TextInputLayout, an error text, a recycler and a toolbar, plus two nested bindings for a header
 * and a progress state. It has no bindable variables, so callers push all state into the views
 * themselves. The protected constructor sets each handle once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormDropdownBinding extends ViewDataBinding {
    @NonNull
    public final ItemHeaderBinding header;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final MaterialAutoCompleteTextView dropdown;
    /**
     * inputLayout and errorText are distinct handles, so an error shown through one does not
     * appear in the other.
     */
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final ProgressBarBinding stateBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;

    protected FormDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemHeaderBinding header, MaterialButton submitButton,
        MaterialAutoCompleteTextView dropdown, TextInputLayout inputLayout, TextView errorText,
        ProgressBarBinding stateBinding, RecyclerView recyclerView, AppBarLayout appBar,
        Toolbar toolbar) {
        // The superclass is set up before any field is assigned, and the fields then follow
        // parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.submitButton = submitButton;
        this.dropdown = dropdown;
        this.inputLayout = inputLayout;
        this.errorText = errorText;
        this.stateBinding = stateBinding;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

}
