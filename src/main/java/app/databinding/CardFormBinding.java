package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Card-based entry form with six text inputs, two dropdowns and four display TextViews.
 */
public abstract class CardFormBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText ageInput;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView iconImage;

    /**
     * The district and block dropdowns share one type, so only their argument position tells them
     * apart.
     */
    @NonNull
    public final MaterialAutoCompleteTextView districtDropdown;

    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputEditText pincodeInput;

    @NonNull
    public final TextInputEditText remarksInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final MaterialAutoCompleteTextView blockDropdown;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters are positional and ordered differently from the fields. The six
     * TextInputEditTexts and four TextViews sit in scattered spots, for example ageInput comes
     * next to last. A misordered call therefore still compiles but fills the wrong field.
     */
    protected CardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, TextInputEditText nameInput, TextInputEditText phoneInput,
        TextView labelText, ImageView iconImage, MaterialAutoCompleteTextView districtDropdown,
        TextInputEditText addressInput, TextInputEditText pincodeInput, TextView titleText,
        TextView subtitleText, MaterialAutoCompleteTextView blockDropdown, AppBarLayout appBar,
        TextView footerText, TextInputEditText remarksInput, TextInputEditText ageInput,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.districtDropdown = districtDropdown;
        this.addressInput = addressInput;
        this.pincodeInput = pincodeInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.blockDropdown = blockDropdown;
        this.appBar = appBar;
        this.footerText = footerText;
        this.remarksInput = remarksInput;
        this.ageInput = ageInput;
        this.toolbar = toolbar;
    }
}
