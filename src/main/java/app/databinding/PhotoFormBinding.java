/*
 * Abstract base keeping final references to a form card with a photo view, two dropdowns, four
 * text inputs, two labels, title and footer texts, the app bar and the toolbar. A concrete
 * subclass fills them in through the protected constructor; the class itself holds no bound
 * variable and no binding logic.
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

public abstract class PhotoFormBinding extends ViewDataBinding {

    public final CardView          formCard;
    public final TextView          titleText;
    public final ImageView         photoView;
    /**
     * The dropdowns are MaterialAutoCompleteTextView fields; nothing here supplies their entries.
     */
    public final MaterialAutoCompleteTextView spinner;
    public final TextInputEditText nameInput;
    public final TextInputEditText ageInput;
    public final TextView          labelOne;
    public final TextView          labelTwo;
    public final MaterialAutoCompleteTextView dropdown2;
    public final TextInputEditText input2;
    public final TextInputEditText input3;
    public final AppBarLayout      appBar;
    public final TextView          footerText;
    public final Toolbar           toolbar;

    /**
     * Four TextInputEditText and four TextView parameters share types, so positions must line up
     * with the subclass call; a swap compiles but binds the wrong view.
     */
    protected PhotoFormBinding(
            Object    bindingComponent,
            View      root,
            int       localFieldCount,
            CardView  formCard,
            TextView  titleText,
            ImageView photoView,
            MaterialAutoCompleteTextView spinner,
            TextInputEditText nameInput,
            TextInputEditText ageInput,
            TextView  labelOne,
            TextView  labelTwo,
            MaterialAutoCompleteTextView dropdown2,
            TextInputEditText input2,
            TextInputEditText input3,
            AppBarLayout appBar,
            TextView footerText,
            Toolbar toolbar) {
        // The base ViewDataBinding is set up with the component, root and observed-field count
        // before the references are stored.
        super(bindingComponent, root, localFieldCount);
        this.formCard    = formCard;
        this.titleText   = titleText;
        this.photoView   = photoView;
        this.spinner     = spinner;
        this.nameInput   = nameInput;
        this.ageInput    = ageInput;
        this.labelOne    = labelOne;
        this.labelTwo    = labelTwo;
        this.dropdown2   = dropdown2;
        this.input2      = input2;
        this.input3      = input3;
        this.appBar      = appBar;
        this.footerText  = footerText;
        this.toolbar     = toolbar;
    }
}
