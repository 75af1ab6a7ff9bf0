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
 * A card form with five text inputs, two labels and two dropdowns. All fifteen final fields are
 * set once in the constructor.
 */
public abstract class TextInputFormBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView btnBrowse;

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
   * compile. input3 arrives before appBar, and input4 and input5 come after statusText.
   */
  protected TextInputFormBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final CardView card,
      @NonNull final TextView titleText, @NonNull final ImageView imageView,
      @NonNull final MaterialAutoCompleteTextView dropdown1,
      @NonNull final TextInputEditText input1, @NonNull final TextInputEditText input2,
      @NonNull final TextView label1, @NonNull final TextView label2,
      @NonNull final MaterialAutoCompleteTextView dropdown2,
      @NonNull final TextInputEditText input3, @NonNull final AppBarLayout appBar,
      @NonNull final TextView statusText, @NonNull final TextInputEditText input4,
      @NonNull final TextInputEditText input5, @NonNull final Toolbar toolbar) {
    // The superclass call comes first; the field count passes through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.btnSave = titleText;
    this.btnBrowse = imageView;
    this.categoryDropdown = dropdown1;
    this.etSubject = input1;
    this.etSubjectHi = input2;
    this.label1 = label1;
    this.tvFileName = label2;
    this.publisherDropdown = dropdown2;
    this.etDate = input3;
    this.appBar = appBar;
    this.statusText = statusText;
    this.etTitle = input4;
    this.etTitleHi = input5;
    this.toolbar = toolbar;
  }
}
