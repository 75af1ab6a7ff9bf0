/*
 * Collects the views of a form screen into final fields assigned once in the constructor: an app
 * bar with a toolbar, three checkboxes, one text input and an action button. It declares no data
 * variable and no setter, unlike the model-backed bindings beside it, so values reach these views
 * only through code that works on the fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ButtonCheckBoxFormBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final MaterialButton actionButton;

    /**
     * The three checkboxes are independent MaterialCheckBox fields; nothing here groups them or
     * ties one checkbox's state to another's.
     */
    public final MaterialCheckBox checkBoxFirst;

    public final MaterialCheckBox checkBoxSecond;

    public final MaterialCheckBox checkBoxThird;

    public final ConstraintLayout rootLayout;

    /**
     * The hint and error text belong on inputLayout, while the typed text is read from inputText.
     */
    public final TextInputLayout inputLayout;

    public final TextInputEditText inputText;

    public final Toolbar toolbar;

    protected ButtonCheckBoxFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, MaterialButton actionButton, MaterialCheckBox checkBoxFirst,
        MaterialCheckBox checkBoxSecond, MaterialCheckBox checkBoxThird,
        ConstraintLayout rootLayout, TextInputLayout inputLayout, TextInputEditText inputText,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.rootLayout = rootLayout;
        this.inputLayout = inputLayout;
        this.inputText = inputText;
        this.toolbar = toolbar;
    }
}
