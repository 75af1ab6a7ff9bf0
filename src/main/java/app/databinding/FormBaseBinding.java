/*
 * Declares the shared shape of a form binding: two text inputs with their TextInputLayout
 * wrappers, a label, a container LinearLayout and a save button. A subclass constructor passes all
 * of them in, and they are exposed as public final fields. There are no variables or binding
 * logic; the ViewDataBinding base receives the component, root and local field count unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBaseBinding extends androidx.databinding.ViewDataBinding {
    protected FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton saveButton, TextInputEditText titleInput, TextInputEditText descriptionInput
        , TextInputLayout titleLayout, TextView labelText, TextInputLayout descriptionLayout
        , LinearLayout containerLayout) {
        // Java requires the base constructor to run before the field assignments. Each field is
        // final, so the subclass supplies each view once, and the NonNull annotations mean those
        // views must not be null.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
            this.titleInput = titleInput;
            this.descriptionInput = descriptionInput;
            this.titleLayout = titleLayout;
            this.labelText = labelText;
            this.descriptionLayout = descriptionLayout;
            this.containerLayout = containerLayout;
    }
        @androidx.annotation.NonNull
    public final MaterialButton saveButton;
    @androidx.annotation.NonNull
    public final TextInputEditText titleInput;
    @androidx.annotation.NonNull
    public final TextInputEditText descriptionInput;
    @androidx.annotation.NonNull
    public final TextInputLayout titleLayout;
    @androidx.annotation.NonNull
    public final TextView labelText;
    @androidx.annotation.NonNull
    public final TextInputLayout descriptionLayout;
    @androidx.annotation.NonNull
    public final LinearLayout containerLayout;
}
