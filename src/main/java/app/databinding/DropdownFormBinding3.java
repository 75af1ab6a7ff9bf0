/*
 * Binds a form screen made of four dropdowns, five text inputs, a yes/no RadioGroup, ten labels,
 * four LinearLayout sections, a submit button and a footer, each stored once in a final field by
 * the constructor. It declares no data variable or setter, so reading choices and typed text and
 * showing errors all happen through these fields from outside. Editors and their TextInputLayout
 * wrappers are separate fields that are paired by name only, and the types do not enforce that
 * pairing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DropdownFormBinding3 extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final View divider;

    public final MaterialButton submitButton;

    public final MaterialAutoCompleteTextView dropdown1;

    public final TextInputLayout dropdown1Layout;

    public final TextInputLayout dropdown2Layout;

    public final MaterialAutoCompleteTextView dropdown2;

    public final MaterialAutoCompleteTextView dropdown3;

    public final TextInputLayout dropdown3Layout;

    public final MaterialAutoCompleteTextView dropdown4;

    public final TextInputLayout dropdown4Layout;

    public final TextView label1;

    public final TextView label2;

    /**
     * Unlike the others, this layout is named field3Layout rather than input3Layout, and it is the
     * only layout held for input1 to input4; which of those editors it wraps cannot be told from
     * this class.
     */
    public final TextInputLayout field3Layout;

    public final TextView label3;

    public final TextInputEditText input1;

    public final TextInputEditText input2;

    public final TextInputEditText input3;

    public final TextInputEditText input4;

    public final TextInputEditText input5;

    public final TextInputLayout input5Layout;

    public final TextView label4;

    public final TextView label5;

    public final TextView label6;

    public final TextView label7;

    /**
     * input6Layout, input7Layout and input8Layout have no matching inputN field here, so any
     * editor inside them has to be reached through the layout, for example with getEditText.
     */
    public final TextInputLayout input6Layout;

    public final TextInputLayout input7Layout;

    public final TextView label8;

    public final TextInputLayout input8Layout;

    public final TextView label9;

    public final TextView label10;

    /**
     * To read the answer, compare optionGroup.getCheckedRadioButtonId() with the ids of optionYes
     * and optionNo; the result is -1 when neither is checked.
     */
    public final RadioButton optionYes;

    public final RadioButton optionNo;

    public final RadioGroup optionGroup;

    public final LinearLayout section1;

    public final LinearLayout section2;

    public final LinearLayout section3;

    public final LinearLayout section4;

    public final Toolbar toolbar;

    public final TextView footerText;

    /**
     * The constructor does not follow one order for each editor and its layout: dropdown2Layout
     * comes before dropdown2, while dropdown3 comes before dropdown3Layout. Because many
     * parameters share a type, a call that follows the wrong order still compiles and silently
     * binds the wrong view, so the argument order must be copied exactly.
     */
    protected DropdownFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, View divider, MaterialButton submitButton,
        MaterialAutoCompleteTextView dropdown1, TextInputLayout dropdown1Layout,
        TextInputLayout dropdown2Layout, MaterialAutoCompleteTextView dropdown2,
        MaterialAutoCompleteTextView dropdown3, TextInputLayout dropdown3Layout,
        MaterialAutoCompleteTextView dropdown4, TextInputLayout dropdown4Layout, TextView label1,
        TextView label2, TextInputLayout field3Layout, TextView label3, TextInputEditText input1,
        TextInputEditText input2, TextInputEditText input3, TextInputEditText input4,
        TextInputEditText input5, TextInputLayout input5Layout, TextView label4, TextView label5,
        TextView label6, TextView label7, TextInputLayout input6Layout,
        TextInputLayout input7Layout, TextView label8, TextInputLayout input8Layout,
        TextView label9, TextView label10, RadioButton optionYes, RadioButton optionNo,
        RadioGroup optionGroup, LinearLayout section1, LinearLayout section2,
        LinearLayout section3, LinearLayout section4, Toolbar toolbar, TextView footerText) {
        // Java requires super to run first. After it, each field is assigned once, and because all
        // of them are final the set of views held cannot change for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.divider = divider;
        this.submitButton = submitButton;
        this.dropdown1 = dropdown1;
        this.dropdown1Layout = dropdown1Layout;
        this.dropdown2Layout = dropdown2Layout;
        this.dropdown2 = dropdown2;
        this.dropdown3 = dropdown3;
        this.dropdown3Layout = dropdown3Layout;
        this.dropdown4 = dropdown4;
        this.dropdown4Layout = dropdown4Layout;
        this.label1 = label1;
        this.label2 = label2;
        this.field3Layout = field3Layout;
        this.label3 = label3;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input5Layout = input5Layout;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.input6Layout = input6Layout;
        this.input7Layout = input7Layout;
        this.label8 = label8;
        this.input8Layout = input8Layout;
        this.label9 = label9;
        this.label10 = label10;
        this.optionYes = optionYes;
        this.optionNo = optionNo;
        this.optionGroup = optionGroup;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.toolbar = toolbar;
        this.footerText = footerText;
    }
}
