/*
 * Holds final references to the views of a registration form: text inputs, district, block,
 * village and ward dropdowns, a gender radio group, four section containers, labels, help and
 * error texts, a submit button, and the toolbar and app bar. The constructor takes the views
 * positionally, in the same order as the fields are declared, and stores each one once. Values,
 * listeners and validation are not handled here, so whoever holds the binding reads and writes
 * text, choices and errors.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegistrationFormBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialButton btnSubmit;

    /**
     * Dropdown field; this class sets no adapter or selection on it or on the other act fields.
     */
    @NonNull
    public final MaterialAutoCompleteTextView actBlock;

    /**
     * TextInputLayout fields are held apart from the edit-text and dropdown fields; nothing here
     * links a layout to a particular input.
     */
    @NonNull
    public final TextInputLayout genderLayout;

    @NonNull
    public final TextInputLayout typeLayout;

    @NonNull
    public final MaterialAutoCompleteTextView actVillage;

    @NonNull
    public final MaterialAutoCompleteTextView actDistrict;

    @NonNull
    public final TextInputLayout villageLayout;

    @NonNull
    public final MaterialAutoCompleteTextView actWard;

    @NonNull
    public final TextInputLayout panchayatLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextInputLayout dateLayout;

    @NonNull
    public final TextView dateText;

    /**
     * Text inputs; this class reads none of their contents.
     */
    @NonNull
    public final TextInputEditText etDateOfBirth;

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final TextInputEditText etMobile;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final TextInputEditText etAddress;

    @NonNull
    public final TextInputLayout pincodeLayout;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextView helpText1;

    @NonNull
    public final TextView helpText2;

    /**
     * Both radio buttons and radioGroupGender are held as separate references; nothing here ties
     * them together.
     */
    @NonNull
    public final RadioButton maleRadio;

    @NonNull
    public final RadioButton femaleRadio;

    @NonNull
    public final RadioGroup radioGroupGender;

    /**
     * Four section containers of one type, passed to the constructor back to back.
     */
    @NonNull
    public final LinearLayout firstSection;

    @NonNull
    public final LinearLayout secondSection;

    @NonNull
    public final LinearLayout thirdSection;

    @NonNull
    public final LinearLayout fourthSection;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView footerText;

    /**
     * Many consecutive parameters share a type: five TextInputEditText, four label TextViews and
     * four LinearLayouts. A swap among them compiles and stores the wrong view.
     */
    protected RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, View divider, MaterialButton btnSubmit,
        MaterialAutoCompleteTextView actBlock, TextInputLayout genderLayout,
        TextInputLayout typeLayout, MaterialAutoCompleteTextView actVillage,
        MaterialAutoCompleteTextView actDistrict, TextInputLayout villageLayout,
        MaterialAutoCompleteTextView actWard, TextInputLayout panchayatLayout,
        TextView titleText, TextView subtitleText, TextInputLayout dateLayout, TextView dateText,
        TextInputEditText etDateOfBirth, TextInputEditText etEmail, TextInputEditText etMobile,
        TextInputEditText etName, TextInputEditText etAddress,
        TextInputLayout pincodeLayout, TextView label1, TextView label2, TextView label3,
        TextView label4, TextInputLayout nameLayout, TextInputLayout phoneLayout, TextView errorText,
        TextInputLayout emailLayout, TextView helpText1, TextView helpText2, RadioButton maleRadio,
        RadioButton femaleRadio, RadioGroup radioGroupGender, LinearLayout firstSection,
        LinearLayout secondSection, LinearLayout thirdSection, LinearLayout fourthSection,
        Toolbar toolbar, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.divider = divider;
        this.btnSubmit = btnSubmit;
        this.actBlock = actBlock;
        this.genderLayout = genderLayout;
        this.typeLayout = typeLayout;
        this.actVillage = actVillage;
        this.actDistrict = actDistrict;
        this.villageLayout = villageLayout;
        this.actWard = actWard;
        this.panchayatLayout = panchayatLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateLayout = dateLayout;
        this.dateText = dateText;
        this.etDateOfBirth = etDateOfBirth;
        this.etEmail = etEmail;
        this.etMobile = etMobile;
        this.etName = etName;
        this.etAddress = etAddress;
        this.pincodeLayout = pincodeLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.errorText = errorText;
        this.emailLayout = emailLayout;
        this.helpText1 = helpText1;
        this.helpText2 = helpText2;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.radioGroupGender = radioGroupGender;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
        this.toolbar = toolbar;
        this.footerText = footerText;
    }
}
