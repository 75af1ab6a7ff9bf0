/*
 * Exposes the views of a form built from four dropdown and text-input pairs, a fifth text input, a
 * title and label, a container, an app bar with toolbar, and a nested footer binding. With no
 * bindable variables, all reading and writing of form values goes through these fields. The
 * constructor calls ViewDataBinding with the root view, then copies each reference once into its
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class MultiFieldFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Dropdowns and edits are numbered by their place in the constructor, not by any checked link
   * between them. A dropdown and edit with the same number are not guaranteed to belong together.
   */
  @NonNull
  public final MaterialAutoCompleteTextView dropdownOne;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputEditText editOne;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownTwo;

  @NonNull
  public final TextInputEditText editTwo;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownThree;

  @NonNull
  public final TextInputEditText editThree;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownFour;

  @NonNull
  public final TextInputEditText editFour;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextInputEditText editFive;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding of an included layout, with its own view fields.
   */
  @NonNull
  public final SwachhagrahiVillageBinding2 footer;

  protected MultiFieldFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, MaterialAutoCompleteTextView dropdownOne, LinearLayout container,
      TextInputEditText editOne, MaterialAutoCompleteTextView dropdownTwo, TextInputEditText editTwo,
      MaterialAutoCompleteTextView dropdownThree, TextInputEditText editThree,
      MaterialAutoCompleteTextView dropdownFour, TextInputEditText editFour, AppBarLayout appBar,
      TextView labelText, TextInputEditText editFive, Toolbar toolbar,
      SwachhagrahiVillageBinding2 footer) {
    // The base class takes the root view and sizes its observer table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Five TextInputEditTexts and four dropdowns arrive interleaved. A mistake in argument order
    // still compiles and quietly binds the wrong widget to a field.
    this.titleText = titleText;
    this.dropdownOne = dropdownOne;
    this.container = container;
    this.editOne = editOne;
    this.dropdownTwo = dropdownTwo;
    this.editTwo = editTwo;
    this.dropdownThree = dropdownThree;
    this.editThree = editThree;
    this.dropdownFour = dropdownFour;
    this.editFour = editFour;
    this.appBar = appBar;
    this.labelText = labelText;
    this.editFive = editFive;
    this.toolbar = toolbar;
    this.footer = footer;
  }
}
