/*
 * Holds final references to a search text input and a search dropdown. The constructor stores them
 * after handing the binding component, root and observed-field count to ViewDataBinding; no data
 * variable is declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final MaterialAutoCompleteTextView searchDropdown;

  protected SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText searchInput, MaterialAutoCompleteTextView searchDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.searchDropdown = searchDropdown;
  }
}
