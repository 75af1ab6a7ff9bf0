/*
 * Holds typed references to two Material drop-down fields and one text input. A concrete binding
 * subclass passes these in, and they are stored once in the constructor, with no variables or
 * binding logic added here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AutoCompleteFormBinding extends ViewDataBinding {
  public final MaterialAutoCompleteTextView firstDropdown;
  public final MaterialAutoCompleteTextView secondDropdown;
  public final TextInputEditText textInput;

  protected AutoCompleteFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialAutoCompleteTextView firstDropdown, MaterialAutoCompleteTextView secondDropdown,
      TextInputEditText textInput) {
    // The three views are assigned exactly as received. Matching their types to the layout is left
    // to the subclass that calls this.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDropdown = firstDropdown;
    this.secondDropdown = secondDropdown;
    this.textInput = textInput;
  }
}
