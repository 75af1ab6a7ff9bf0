/*
 * Keeps final references to a form's views: a dropdown, three TextInputLayouts, three labels, two
 * text inputs, a submit button, an error text, a divider, the app bar and toolbar. No variable or
 * bind method is declared, so the screen code reads and writes these views itself after
 * ViewDataBinding is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileFormBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final View divider;
    public final MaterialButton submitButton;
    public final MaterialAutoCompleteTextView dropdown;
    public final TextInputLayout layoutOne;
    public final TextInputEditText inputOne;
    public final TextInputEditText inputTwo;
    public final TextView labelOne;
    public final TextInputLayout layoutTwo;
    public final TextView labelTwo;
    public final TextInputLayout layoutThree;
    public final TextView labelThree;
    public final Toolbar toolbar;
    /**
     * A standalone TextView, separate from the three TextInputLayouts, so text set here is
     * independent of any error shown on a layout.
     */
    public final TextView errorText;

    /**
     * Arguments are matched by position and types repeat (three TextInputLayouts, two
     * TextInputEditTexts, four TextViews), so swapping two of one type compiles but wires the
     * wrong view.
     */
    protected ProfileFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, View divider, MaterialButton submitButton,
            MaterialAutoCompleteTextView dropdown, TextInputLayout layoutOne, TextInputEditText inputOne,
            TextInputEditText inputTwo, TextView labelOne, TextInputLayout layoutTwo,
            TextView labelTwo, TextInputLayout layoutThree, TextView labelThree,
            Toolbar toolbar, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.divider = divider;
        this.submitButton = submitButton;
        this.dropdown = dropdown;
        this.layoutOne = layoutOne;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.labelOne = labelOne;
        this.layoutTwo = layoutTwo;
        this.labelTwo = labelTwo;
        this.layoutThree = layoutThree;
        this.labelThree = labelThree;
        this.toolbar = toolbar;
        this.errorText = errorText;
    }

}
