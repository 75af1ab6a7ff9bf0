/*
 * Base binding for an entry form under an app bar and toolbar. It holds two dropdowns, five text
 * inputs, labels, a file-name text and save and browse controls inside a card. Every field is
 * final and assigned once in the constructor, and the class has no bound variables, so reading and
 * validating input is left to code that uses these fields.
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

public abstract class FormAppBarBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  /**
   * btnSave is a TextView, not a Button, so click handling is attached to a plain text view.
   */
  @NonNull
  public final TextView btnSave;

  /**
   * btnBrowse is an ImageView; tvFileName below is a separate text view.
   */
  @NonNull
  public final ImageView btnBrowse;

  @NonNull
  public final MaterialAutoCompleteTextView categoryDropdown;

  /**
   * etSubject and etSubjectHi are separate inputs, as are etTitle and etTitleHi, and each must be
   * read on its own.
   */
  @NonNull
  public final TextInputEditText etSubject;

  @NonNull
  public final TextInputEditText etSubjectHi;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final MaterialAutoCompleteTextView publisherDropdown;

  /**
   * etDate is a TextInputEditText; nothing in this class restricts its format.
   */
  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final TextInputEditText etTitleHi;

  @NonNull
  public final Toolbar toolbar;

  protected FormAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView btnSave, ImageView btnBrowse,
      MaterialAutoCompleteTextView categoryDropdown, TextInputEditText etSubject,
      TextInputEditText etSubjectHi, TextView labelOne, TextView tvFileName,
      MaterialAutoCompleteTextView publisherDropdown, TextInputEditText etDate, AppBarLayout appBar,
      TextView labelThree, TextInputEditText etTitle, TextInputEditText etTitleHi,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.btnSave = btnSave;
    this.btnBrowse = btnBrowse;
    this.categoryDropdown = categoryDropdown;
    this.etSubject = etSubject;
    this.etSubjectHi = etSubjectHi;
    this.labelOne = labelOne;
    this.tvFileName = tvFileName;
    this.publisherDropdown = publisherDropdown;
    this.etDate = etDate;
    this.appBar = appBar;
    this.labelThree = labelThree;
    this.etTitle = etTitle;
    this.etTitleHi = etTitleHi;
    this.toolbar = toolbar;
  }
}
