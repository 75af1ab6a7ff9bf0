/*
 * Collects the views of a long data-entry form: a name input, fourteen numbered text inputs, two
 * auto-complete fields, an image, three labels, a title, a card, and an app bar with its toolbar.
 * No bindable variable is declared, so data binding fills nothing in. A concrete subclass locates
 * the views and hands them to the protected constructor, and screen code then reads and writes the
 * inputs through these public fields.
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

public abstract class RegistrationFormBinding2 extends ViewDataBinding {
  public final CardView cardView;

  public final TextInputEditText nameInput;

  public final TextView titleView;

  public final ImageView photoView;

  public final MaterialAutoCompleteTextView typeField;

  /**
   * The numbered inputs carry no meaning in their names; which form entry each one is depends only
   * on the position it is given in the constructor call.
   */
  public final TextInputEditText input1;

  public final TextInputEditText input2;

  public final TextInputEditText input3;

  public final TextView label1;

  public final TextView label2;

  public final TextInputEditText input4;

  public final TextInputEditText input5;

  public final MaterialAutoCompleteTextView selectField;

  public final TextInputEditText input6;

  public final TextInputEditText input7;

  public final AppBarLayout appBar;

  public final TextInputEditText input8;

  public final TextInputEditText input9;

  public final TextInputEditText input10;

  public final TextInputEditText input11;

  public final TextView label3;

  public final TextInputEditText input12;

  public final TextInputEditText input13;

  public final TextInputEditText input14;

  public final Toolbar toolbar;

  /**
   * Twenty-five views are assigned strictly by position. Many neighbouring parameters share the
   * type TextInputEditText, so a reordering in the caller still compiles and quietly swaps inputs;
   * keep this parameter list and the subclass's arguments aligned.
   */
  protected RegistrationFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextInputEditText nameInput, TextView titleView, ImageView photoView,
      MaterialAutoCompleteTextView typeField, TextInputEditText input1, TextInputEditText input2,
      TextInputEditText input3, TextView label1, TextView label2, TextInputEditText input4,
      TextInputEditText input5, MaterialAutoCompleteTextView selectField,
      TextInputEditText input6, TextInputEditText input7, AppBarLayout appBar,
      TextInputEditText input8, TextInputEditText input9, TextInputEditText input10,
      TextInputEditText input11, TextView label3, TextInputEditText input12,
      TextInputEditText input13, TextInputEditText input14, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.nameInput = nameInput;
    this.titleView = titleView;
    this.photoView = photoView;
    this.typeField = typeField;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.label1 = label1;
    this.label2 = label2;
    this.input4 = input4;
    this.input5 = input5;
    this.selectField = selectField;
    this.input6 = input6;
    this.input7 = input7;
    this.appBar = appBar;
    this.input8 = input8;
    this.input9 = input9;
    this.input10 = input10;
    this.input11 = input11;
    this.label3 = label3;
    this.input12 = input12;
    this.input13 = input13;
    this.input14 = input14;
    this.toolbar = toolbar;
  }
}
