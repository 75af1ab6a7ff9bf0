/*
 * Holds final references to a form's save and cancel buttons, a text input with its
 * TextInputLayout, label and hint, and a RadioGroup with two radio buttons. No data variable is
 * declared. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding and stores each view by position.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RadioFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final RadioGroup genderGroup;

  /**
   * Arguments are matched by position only. The two MaterialButtons share a type, as do the two
   * RadioButtons, so swapping either pair compiles but wires the wrong control.
   */
  protected RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, MaterialButton cancelButton, TextView labelView,
      TextInputEditText inputField, TextView hintView, RadioButton maleRadio,
      RadioButton femaleRadio, TextInputLayout inputLayout, RadioGroup genderGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.labelView = labelView;
    this.inputField = inputField;
    this.hintView = hintView;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.inputLayout = inputLayout;
    this.genderGroup = genderGroup;
  }
}
