/*
 * Holds the views of an input form: a header card, an app bar with toolbar and logo, two drop-down
 * fields, four text inputs, a title and three other text views. It declares no data variables, so
 * callers read and write the inputs through these final fields, which the constructor sets once.
 */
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

public abstract class FormBinding5 extends ViewDataBinding {
  @NonNull
  public final CardView cardHeader;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final MaterialAutoCompleteTextView inputCategory;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final TextInputEditText inputDescription;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final MaterialAutoCompleteTextView inputType;

  @NonNull
  public final TextInputEditText inputStart;

  @NonNull
  public final TextInputEditText inputEnd;

  @NonNull
  public final TextView textFooter;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order differs from the field order: appBar is declared third but passed twelfth,
   * after inputEnd. Same-typed parameters, such as the four TextInputEditText inputs or the two
   * MaterialAutoCompleteTextView fields, can be swapped without a compile error, so a call must
   * follow this list exactly.
   */
  protected FormBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardHeader, TextView textTitle, ImageView imageLogo,
      MaterialAutoCompleteTextView inputCategory, TextInputEditText inputName,
      TextInputEditText inputDescription, TextView textLabel, TextView textHint,
      MaterialAutoCompleteTextView inputType, TextInputEditText inputStart,
      TextInputEditText inputEnd, AppBarLayout appBar, TextView textFooter, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHeader = cardHeader;
    this.textTitle = textTitle;
    this.imageLogo = imageLogo;
    this.inputCategory = inputCategory;
    this.inputName = inputName;
    this.inputDescription = inputDescription;
    this.textLabel = textLabel;
    this.textHint = textHint;
    this.inputType = inputType;
    this.inputStart = inputStart;
    this.inputEnd = inputEnd;
    this.appBar = appBar;
    this.textFooter = textFooter;
    this.toolbar = toolbar;
  }
}
