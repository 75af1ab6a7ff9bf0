/*
 * Holds the views of a form with two dropdowns and one text input, each wrapped in a
 * TextInputLayout, plus labels, a button, a container and an app bar with toolbar. It declares no
 * bindable data, so callers set and read field content directly through these references. The
 * constructor passes the root view to ViewDataBinding and stores every view once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextFormBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownOne;

  /**
   * A wrapping layout, not an input. Hints and error messages for dropdownOne belong here, while
   * the typed value sits in dropdownOne itself. layoutTwo and layoutThree pair the same way with
   * dropdownTwo and editText.
   */
  @NonNull
  public final TextInputLayout layoutOne;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownTwo;

  @NonNull
  public final TextInputLayout layoutTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout layoutThree;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView codeText;

  protected TextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View divider, MaterialButton button, TextView titleText,
      MaterialAutoCompleteTextView dropdownOne, TextInputLayout layoutOne,
      MaterialAutoCompleteTextView dropdownTwo, TextInputLayout layoutTwo, TextView labelOne,
      TextView labelTwo, TextInputEditText editText, TextInputLayout layoutThree,
      LinearLayout container, TextView textView, Toolbar toolbar, TextView labelThree,
      TextView codeText) {
    // The base class records the root view and sizes its observer table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Many parameters repeat a type: seven TextViews, three TextInputLayouts and two dropdowns.
    // Only positional order keeps each field on its intended view.
    this.appBar = appBar;
    this.divider = divider;
    this.button = button;
    this.titleText = titleText;
    this.dropdownOne = dropdownOne;
    this.layoutOne = layoutOne;
    this.dropdownTwo = dropdownTwo;
    this.layoutTwo = layoutTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.editText = editText;
    this.layoutThree = layoutThree;
    this.container = container;
    this.textView = textView;
    this.toolbar = toolbar;
    this.labelThree = labelThree;
    this.codeText = codeText;
  }
}
