/*
 * Holds final references to a form of three MaterialAutoCompleteTextView dropdowns, a LinearLayout
 * and a submit button. The constructor forwards the binding component, root and observed-field
 * count to ViewDataBinding and stores each view. No data variable or setter is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public abstract class DropdownFormBinding4 extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialAutoCompleteTextView firstDropdown;

  @NonNull
  public final MaterialAutoCompleteTextView secondDropdown;

  @NonNull
  public final LinearLayout dropdownContainer;

  @NonNull
  public final MaterialAutoCompleteTextView thirdDropdown;

  /**
   * The three dropdowns share one type, and the container sits between the second and third in
   * this list. A caller passing the dropdowns in another order still compiles.
   */
  protected DropdownFormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, MaterialAutoCompleteTextView firstDropdown,
      MaterialAutoCompleteTextView secondDropdown, LinearLayout dropdownContainer,
      MaterialAutoCompleteTextView thirdDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstDropdown = firstDropdown;
    this.secondDropdown = secondDropdown;
    this.dropdownContainer = dropdownContainer;
    this.thirdDropdown = thirdDropdown;
  }
}
