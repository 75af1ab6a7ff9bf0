/*
 * Exposes every view of a data-entry form: a summary card with label, icon, subtitle and caption,
 * one dropdown, eight text inputs, a header text and an app bar with toolbar. No model variable
 * exists, so calling code reads the inputs and fills the dropdown itself; this class only holds
 * the references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBinding extends ViewDataBinding {

    public final CardView summaryCard;

    public final TextView label;

    public final ImageView icon;

    public final MaterialAutoCompleteTextView dropdown;

    public final TextView subtitle;

    public final TextView caption;

    /**
     * The eight TextInputEditText fields share one type, so the constructor binds them purely by
     * argument position; passing two in the wrong order still compiles but makes the code read the
     * wrong input.
     */
    public final TextInputEditText nameInput;

    public final TextInputEditText ageInput;

    public final TextInputEditText phoneInput;

    public final TextInputEditText addressInput;

    public final TextInputEditText emailInput;

    /**
     * appBar and toolbar are declared between the inputs, matching the constructor's parameter
     * order, which a subclass must follow exactly.
     */
    public final AppBarLayout appBar;

    public final TextView headerText;

    public final TextInputEditText remarksInput;

    public final TextInputEditText codeInput;

    public final TextInputEditText amountInput;

    public final Toolbar toolbar;

    protected FormBinding(Object bindingComponent, View root, int localFieldCount,
                          CardView summaryCard,
                          TextView label,
                          ImageView icon,
                          MaterialAutoCompleteTextView dropdown,
                          TextView subtitle,
                          TextView caption,
                          TextInputEditText nameInput,
                          TextInputEditText ageInput,
                          TextInputEditText phoneInput,
                          TextInputEditText addressInput,
                          TextInputEditText emailInput,
                          AppBarLayout appBar,
                          TextView headerText,
                          TextInputEditText remarksInput,
                          TextInputEditText codeInput,
                          TextInputEditText amountInput,
                          Toolbar toolbar) {

        // localFieldCount tells the base class how many observable fields it may track; it is
        // passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.summaryCard = summaryCard;
        this.label = label;
        this.icon = icon;
        this.dropdown = dropdown;
        this.subtitle = subtitle;
        this.caption = caption;
        // Each input is final, so the same view object stays in place for the binding's whole
        // life.
        this.nameInput = nameInput;
        this.ageInput = ageInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.emailInput = emailInput;
        this.appBar = appBar;
        this.headerText = headerText;
        this.remarksInput = remarksInput;
        this.codeInput = codeInput;
        this.amountInput = amountInput;
        this.toolbar = toolbar;
    }
}
