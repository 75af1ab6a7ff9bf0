/*
 * Holds the views of a form built around a dropdown: a text input layout, an auto-complete field,
 * a label, an error text, a divider and two buttons. It declares no data variable, so callers fill
 * the public fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DropdownFormBinding5 extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnPrimary;
    @NonNull
    public final MaterialButton btnSecondary;
    @NonNull
    public final MaterialAutoCompleteTextView acDropdown;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final View divider;
    @NonNull
    public final TextInputLayout tilInput;
    @NonNull
    public final TextView tvError;
    /**
     * The arguments are positional. A subclass must pass the views in exactly this order. The two
     * MaterialButtons share a type, so a swap compiles but wires the wrong button.
     */
    protected DropdownFormBinding5(Object bindingComponent, View root, int localFieldCount
        , MaterialButton btnPrimary
        , MaterialButton btnSecondary
        , MaterialAutoCompleteTextView acDropdown
        , TextView tvLabel
        , View divider
        , TextInputLayout tilInput
        , TextView tvError
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.acDropdown = acDropdown;
        this.tvLabel = tvLabel;
        this.divider = divider;
        this.tilInput = tilInput;
        this.tvError = tvError;
    }
}
