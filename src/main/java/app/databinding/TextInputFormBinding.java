/*
 * Holds the views of a form in a card: category and publisher dropdowns, subject, title and date
 * text inputs (the subject and title each have a second field ending in Hi), a browse image, a
 * file-name text, a save text view, a label and a status text, all under a toolbar. The protected
 * constructor initialises ViewDataBinding, then copies each view into a public final field. No
 * property is bindable, so callers read and write the widgets directly.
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

public abstract class TextInputFormBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  /**
   * btnSave is typed as TextView and btnBrowse as ImageView, so code that expects Button methods
   * will not compile against them.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView btnBrowse;

  /**
   * categoryDropdown and publisherDropdown share a type and are passed apart, with four parameters
   * between them.
   */
  @NonNull
  public final MaterialAutoCompleteTextView categoryDropdown;

  @NonNull
  public final TextInputEditText etSubject;

  @NonNull
  public final TextInputEditText etSubjectHi;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final MaterialAutoCompleteTextView publisherDropdown;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final TextInputEditText etTitleHi;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Five TextInputEditText and two label parameters share types, so misordered arguments still
   * compile. etDate arrives before appBar, and etTitle and etTitleHi come after statusText.
   */
  protected TextInputFormBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final CardView card,
      @NonNull final TextView btnSave, @NonNull final ImageView btnBrowse,
      @NonNull final MaterialAutoCompleteTextView categoryDropdown,
      @NonNull final TextInputEditText etSubject, @NonNull final TextInputEditText etSubjectHi,
      @NonNull final TextView label1, @NonNull final TextView tvFileName,
      @NonNull final MaterialAutoCompleteTextView publisherDropdown,
      @NonNull final TextInputEditText etDate, @NonNull final AppBarLayout appBar,
      @NonNull final TextView statusText, @NonNull final TextInputEditText etTitle,
      @NonNull final TextInputEditText etTitleHi, @NonNull final Toolbar toolbar) {
    // Java requires this call first; once ViewDataBinding holds the root, the fields are set in
    // the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.btnSave = btnSave;
    this.btnBrowse = btnBrowse;
    this.categoryDropdown = categoryDropdown;
    this.etSubject = etSubject;
    this.etSubjectHi = etSubjectHi;
    this.label1 = label1;
    this.tvFileName = tvFileName;
    this.publisherDropdown = publisherDropdown;
    this.etDate = etDate;
    this.appBar = appBar;
    this.statusText = statusText;
    this.etTitle = etTitle;
    this.etTitleHi = etTitleHi;
    this.toolbar = toolbar;
  }
}
