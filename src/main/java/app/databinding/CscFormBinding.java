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

  public final TextInputEditText cscName;

  public final TextView divider13;

  public final ImageView image;

  public final MaterialAutoCompleteTextView operatedBy;

  public final TextInputEditText question1;

  public final TextInputEditText question10;

  public final TextInputEditText question11;

  public final TextView question12;

  public final TextView question13;

  public final TextInputEditText question2;

  public final TextInputEditText question3;

  public final MaterialAutoCompleteTextView question4;

  public final TextInputEditText question5;

  public final TextInputEditText question6;

  public final AppBarLayout question7;

  public final TextInputEditText question7Remark;

  public final TextInputEditText question8;

  public final TextInputEditText question9;

  public final TextInputEditText textInputEditText4;

  public final TextView textView82;

  public final TextInputEditText website;

  public final TextInputEditText website2;

  public final TextInputEditText textInputEditText5;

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
    this.cscName = cscName;
    this.divider13 = divider13;
    this.image = image;
    this.operatedBy = operatedBy;
    this.question1 = question1;
    this.question10 = question10;
    this.question11 = question11;
    this.question12 = question12;
    this.question13 = question13;
    this.question2 = question2;
    this.question3 = question3;
    this.question4 = question4;
    this.question5 = question5;
    this.question6 = question6;
    this.question7 = question7;
    this.question7Remark = question7Remark;
    this.question8 = question8;
    this.question9 = question9;
    this.textInputEditText4 = textInputEditText4;
    this.textView82 = textView82;
    this.website = website;
    this.website2 = website2;
    this.textInputEditText5 = textInputEditText5;
    this.toolbar = toolbar;
  }
}
