/*
 * Abstract data binding class for a form screen. It holds an app bar and toolbar, a save button,
 * three checkboxes, two dropdowns, two text input layouts and a root ConstraintLayout. The
 * protected constructor takes each of these views from a concrete subclass and stores it in a
 * final public field. The screen code then reads the inputs and wires up the save button through
 * these fields, since this class declares no bindable variable or setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton saveButton;
    /**
     * agreeCheckBox, activeCheckBox and verifiedCheckBox are separate MaterialCheckBox fields.
     * Each checked state is read on its own.
     */
    @NonNull
    public final MaterialCheckBox agreeCheckBox;
    @NonNull
    public final MaterialCheckBox activeCheckBox;
    @NonNull
    public final MaterialCheckBox verifiedCheckBox;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * villageDropdown and districtDropdown are MaterialAutoCompleteTextView fields. Callers give
     * each one its own adapter of choices.
     */
    @NonNull
    public final MaterialAutoCompleteTextView villageDropdown;
    @NonNull
    public final MaterialAutoCompleteTextView districtDropdown;
    /**
     * dateInputLayout and nameInputLayout are TextInputLayouts, the outer containers, so error and
     * hint text are set on these fields.
     */
    @NonNull
    public final TextInputLayout dateInputLayout;
    @NonNull
    public final TextInputLayout nameInputLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * All eleven views are stored by name in parameter order. ViewDataBinding is built from only
     * the first three arguments.
     */
    protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                          AppBarLayout appBar, MaterialButton saveButton, MaterialCheckBox agreeCheckBox,
                          MaterialCheckBox activeCheckBox, MaterialCheckBox verifiedCheckBox,
                          ConstraintLayout rootLayout, MaterialAutoCompleteTextView villageDropdown,
                          MaterialAutoCompleteTextView districtDropdown, TextInputLayout dateInputLayout,
                          TextInputLayout nameInputLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.saveButton = saveButton;
        this.agreeCheckBox = agreeCheckBox;
        this.activeCheckBox = activeCheckBox;
        this.verifiedCheckBox = verifiedCheckBox;
        this.rootLayout = rootLayout;
        this.villageDropdown = villageDropdown;
        this.districtDropdown = districtDropdown;
        this.dateInputLayout = dateInputLayout;
        this.nameInputLayout = nameInputLayout;
        this.toolbar = toolbar;
    }
}
