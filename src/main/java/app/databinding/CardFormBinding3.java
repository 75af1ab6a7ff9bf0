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
 * Binding base for a card form with a dropdown, an image, several text inputs and an app bar. All
 * view references are final and set once in the constructor.
 */
public abstract class CardFormBinding3 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText contactInput;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputEditText ageInput;

  @NonNull
  public final TextInputEditText dateInput;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputEditText noteInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The arguments are positional and many share a type. A subclass that swaps two
   * TextInputEditText or TextView arguments still compiles but binds them to the wrong fields.
   */
  protected CardFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleText, ImageView imageView,
      MaterialAutoCompleteTextView dropdown, TextView summaryText, TextView detailText,
      TextInputEditText nameInput, TextInputEditText contactInput, TextInputEditText addressInput,
      TextInputEditText ageInput, TextInputEditText dateInput, AppBarLayout appBarLayout,
      TextView headerText, TextInputEditText codeInput, TextInputEditText amountInput,
      TextInputEditText noteInput, Toolbar toolbar) {
    // This must come before the assignments. The base class keeps the root view and the count of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.imageView = imageView;
    this.dropdown = dropdown;
    this.summaryText = summaryText;
    this.detailText = detailText;
    this.nameInput = nameInput;
    this.contactInput = contactInput;
    this.addressInput = addressInput;
    this.ageInput = ageInput;
    this.dateInput = dateInput;
    this.appBarLayout = appBarLayout;
    this.headerText = headerText;
    this.codeInput = codeInput;
    this.amountInput = amountInput;
    this.noteInput = noteInput;
    this.toolbar = toolbar;
  }
}
