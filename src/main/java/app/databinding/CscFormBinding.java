/*
 * Holds direct references to the views of a form layout: many text inputs, two dropdowns, a card,
 * an app bar with a toolbar, a save view and an attach image. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores each view argument in the
 * field of the same name. No data variable or setter is declared, so code that fills or reads the
 * form works through these final fields.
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

/**
 * Abstract: a concrete binding for the layout supplies the views through the protected
 * constructor.
 */
public abstract class CscFormBinding extends ViewDataBinding {
  public final CardView cardContainer;

  public final TextInputEditText addressInput;

  /**
   * btnSave is declared as a TextView, so only TextView and View methods are reachable through
   * this field.
   */
  public final TextView btnSave;

  public final ImageView attachButton;

  /**
   * categoryDropdown and publisherDropdown share a type and sit fifth and thirteenth among the
   * view arguments, so swapping them compiles and fills the wrong dropdown.
   */
  public final MaterialAutoCompleteTextView categoryDropdown;

  public final TextInputEditText contactPersonInput;

  public final TextInputEditText subjectInput;

  public final TextInputEditText subjectHiInput;

  public final TextView question12;

  public final TextView filePathLabel;

  public final TextInputEditText emailInput;

  /**
   * fromDateInput and toDateInput share a type and are the twelfth and twenty-fourth view
   * arguments; check both positions when changing the argument list.
   */
  public final TextInputEditText fromDateInput;

  public final MaterialAutoCompleteTextView publisherDropdown;

  public final TextInputEditText mobileInput;

  public final TextInputEditText phoneInput;

  public final AppBarLayout question7;

  public final TextInputEditText documentCostInput;

  public final TextInputEditText emdInput;

  public final TextInputEditText tenderNumberInput;

  public final TextInputEditText tenderValueInput;

  public final TextView textView82;

  public final TextInputEditText titleEnInput;

  public final TextInputEditText titleHiInput;

  public final TextInputEditText toDateInput;

  public final Toolbar toolbar;

  /**
   * Arguments are positional, so a subclass must pass each view in the slot of the same name. Many
   * slots share the type TextInputEditText, so swapping two of them still compiles and puts text
   * in the wrong field. question7 is an AppBarLayout, and documentCostInput is the text field beside
   * it.
   */
  protected CscFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, TextInputEditText addressInput, TextView btnSave, ImageView attachButton,
      MaterialAutoCompleteTextView categoryDropdown, TextInputEditText contactPersonInput,
      TextInputEditText subjectInput, TextInputEditText subjectHiInput, TextView question12,
      TextView filePathLabel, TextInputEditText emailInput, TextInputEditText fromDateInput,
      MaterialAutoCompleteTextView publisherDropdown, TextInputEditText mobileInput,
      TextInputEditText phoneInput, AppBarLayout question7, TextInputEditText documentCostInput,
      TextInputEditText emdInput, TextInputEditText tenderNumberInput, TextInputEditText tenderValueInput,
      TextView textView82, TextInputEditText titleEnInput, TextInputEditText titleHiInput,
      TextInputEditText toDateInput, Toolbar toolbar) {
    // The view fields are final and assigned only here, so each keeps pointing at the same view
    // for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.addressInput = addressInput;
    this.btnSave = btnSave;
    this.attachButton = attachButton;
    this.categoryDropdown = categoryDropdown;
    this.contactPersonInput = contactPersonInput;
    this.subjectInput = subjectInput;
    this.subjectHiInput = subjectHiInput;
    this.question12 = question12;
    this.filePathLabel = filePathLabel;
    this.emailInput = emailInput;
    this.fromDateInput = fromDateInput;
    this.publisherDropdown = publisherDropdown;
    this.mobileInput = mobileInput;
    this.phoneInput = phoneInput;
    this.question7 = question7;
    this.documentCostInput = documentCostInput;
    this.emdInput = emdInput;
    this.tenderNumberInput = tenderNumberInput;
    this.tenderValueInput = tenderValueInput;
    this.textView82 = textView82;
    this.titleEnInput = titleEnInput;
    this.titleHiInput = titleHiInput;
    this.toDateInput = toDateInput;
    this.toolbar = toolbar;
  }
}
