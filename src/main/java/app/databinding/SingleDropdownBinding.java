/*
 * Wraps one MaterialAutoCompleteTextView dropdown as a final field, set by the constructor after
 * it hands the binding component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public abstract class SingleDropdownBinding extends ViewDataBinding {
  @NonNull
  public final MaterialAutoCompleteTextView dropdown;

  protected SingleDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialAutoCompleteTextView dropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdown = dropdown;
  }
}
