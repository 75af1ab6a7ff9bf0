/*
 * Abstract binding for a form layout inside a card. It holds a toolbar and app bar, a header text,
 * text inputs for titles, subject, location, dates and participants, a category dropdown, a PDF
 * pick button with a name text, a summary text and a save text view. No bound variable or setter
 * is declared. All seventeen views are final fields that a concrete subclass passes to the
 * constructor once.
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

public abstract class CardFormBinding3 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView pickPdfButton;

  @NonNull
  public final MaterialAutoCompleteTextView categoryDropdown;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView pdfNameText;

  @NonNull
  public final TextInputEditText subjectInput;

  @NonNull
  public final TextInputEditText subjectHiInput;

  @NonNull
  public final TextInputEditText locationInput;

  @NonNull
  public final TextInputEditText fromDateInput;

  @NonNull
  public final TextInputEditText participantsInput;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextInputEditText titleEnInput;

  @NonNull
  public final TextInputEditText titleHiInput;

  @NonNull
  public final TextInputEditText toDateInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Many parameters share a type, notably the seven TextInputEditText inputs and four TextViews. A
   * subclass that swaps two same-typed arguments still compiles but wires the wrong view to the
   * field, so the order must match the subclass's call exactly.
   */
  protected CardFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView btnSave, ImageView pickPdfButton,
      MaterialAutoCompleteTextView categoryDropdown, TextView summaryText, TextView pdfNameText,
      TextInputEditText subjectInput, TextInputEditText subjectHiInput, TextInputEditText locationInput,
      TextInputEditText fromDateInput, TextInputEditText participantsInput, AppBarLayout appBarLayout,
      TextView headerText, TextInputEditText titleEnInput, TextInputEditText titleHiInput,
      TextInputEditText toDateInput, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.btnSave = btnSave;
    this.pickPdfButton = pickPdfButton;
    this.categoryDropdown = categoryDropdown;
    this.summaryText = summaryText;
    this.pdfNameText = pdfNameText;
    this.subjectInput = subjectInput;
    this.subjectHiInput = subjectHiInput;
    this.locationInput = locationInput;
    this.fromDateInput = fromDateInput;
    this.participantsInput = participantsInput;
    this.appBarLayout = appBarLayout;
    this.headerText = headerText;
    this.titleEnInput = titleEnInput;
    this.titleHiInput = titleHiInput;
    this.toDateInput = toDateInput;
    this.toolbar = toolbar;
  }
}
