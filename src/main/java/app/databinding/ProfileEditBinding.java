/*
 * Holds the views of a card-based screen with a photo ImageView, a name text, five text fields,
 * two labels, a CheckBox, a back ImageButton and a toolbar in an app bar. Each view is set once in
 * the constructor. There is no bound variable or setter, so loading values into the fields and
 * reading them back is done through these references.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public final CardView profileCard;

    public final TextView nameText;

    public final ImageView photoView;

    /**
     * This is a plain CheckBox, not a MaterialCheckBox as in ButtonCheckBoxFormBinding; its state
     * is read with isChecked.
     */
    public final CheckBox agreeCheck;

    public final TextInputEditText fieldOne;

    public final TextInputEditText fieldTwo;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final AppBarLayout appBar;

    public final TextView titleText;

    public final TextInputEditText fieldThree;

    public final TextInputEditText fieldFour;

    public final Toolbar toolbar;

    public final ImageButton backButton;

    /**
     * inputLayout is the only TextInputLayout held for the five edit fields, so which field's hint
     * and error it controls cannot be told from this class.
     */
    public final TextInputLayout inputLayout;

    public final TextInputEditText fieldFive;

    protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView profileCard, TextView nameText, ImageView photoView, CheckBox agreeCheck,
        TextInputEditText fieldOne, TextInputEditText fieldTwo, TextView labelOne,
        TextView labelTwo, AppBarLayout appBar, TextView titleText, TextInputEditText fieldThree,
        TextInputEditText fieldFour, Toolbar toolbar, ImageButton backButton,
        TextInputLayout inputLayout, TextInputEditText fieldFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileCard = profileCard;
        this.nameText = nameText;
        this.photoView = photoView;
        this.agreeCheck = agreeCheck;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.appBar = appBar;
        this.titleText = titleText;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.inputLayout = inputLayout;
        this.fieldFive = fieldFive;
    }
}
