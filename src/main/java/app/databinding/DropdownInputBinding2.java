/*
 * Base binding for a row made of a MaterialAutoCompleteTextView dropdown and a TextInputEditText.
 * Both are final fields assigned once in the constructor, and no bound variables exist.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class DropdownInputBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialAutoCompleteTextView dropdown;

  @NonNull
  public final TextInputEditText input;

  protected DropdownInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialAutoCompleteTextView dropdown, TextInputEditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdown = dropdown;
    this.input = input;
  }
}
