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
 * Abstract holder for the views of one form layout. A concrete subclass finds the views and passes
 * them in. Every field is final, so each reference is fixed at construction and lasts as long as
 * the binding.
 */
public abstract class CscFormBinding extends ViewDataBinding {
  public final CardView cardContainer;

  public final TextInputEditText addressInput;

  public final TextView btnSave;

  public final ImageView attachButton;

  public final MaterialAutoCompleteTextView categoryDropdown;

  public final TextInputEditText contactPersonInput;

  public final TextInputEditText subjectInput;

  public final TextInputEditText subjectHiInput;

  public final TextView question12;

  public final TextView filePathLabel;

  public final TextInputEditText emailInput;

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
   * in the wrong field. question7 is an AppBarLayout, and question7Remark is the text field beside
   * it.
   */
  protected CscFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, TextInputEditText cscName, TextView divider13, ImageView image,
      MaterialAutoCompleteTextView operatedBy, TextInputEditText question1,
      TextInputEditText question10, TextInputEditText question11, TextView question12,
      TextView question13, TextInputEditText question2, TextInputEditText question3,
      MaterialAutoCompleteTextView question4, TextInputEditText question5,
      TextInputEditText question6, AppBarLayout question7, TextInputEditText question7Remark,
      TextInputEditText question8, TextInputEditText question9, TextInputEditText textInputEditText4,
      TextView textView82, TextInputEditText website, TextInputEditText website2,
      TextInputEditText textInputEditText5, Toolbar toolbar) {
    // The base constructor must run before any field is set. It receives the root view and the
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.addressInput = cscName;
    this.btnSave = divider13;
    this.attachButton = image;
    this.categoryDropdown = operatedBy;
    this.contactPersonInput = question1;
    this.subjectInput = question10;
    this.subjectHiInput = question11;
    this.question12 = question12;
    this.filePathLabel = question13;
    this.emailInput = question2;
    this.fromDateInput = question3;
    this.publisherDropdown = question4;
    this.mobileInput = question5;
    this.phoneInput = question6;
    this.question7 = question7;
    this.documentCostInput = question7Remark;
    this.emdInput = question8;
    this.tenderNumberInput = question9;
    this.tenderValueInput = textInputEditText4;
    this.textView82 = textView82;
    this.titleEnInput = website;
    this.titleHiInput = website2;
    this.toDateInput = textInputEditText5;
    this.toolbar = toolbar;
  }
}
