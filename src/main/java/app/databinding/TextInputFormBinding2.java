/*
 * Holds final references to a form with name, phone and email inputs, each paired with a
 * TextInputLayout, plus an error text view, a container layout and a save button. No data variable
 * is declared. The constructor hands the first three arguments to ViewDataBinding and stores each
 * view in its same-named field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Inputs and layouts come in a mixed order: the name input precedes its layout, but the phone
   * layout precedes its input. A caller swapping same-typed arguments would still compile.
   */
  protected TextInputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, TextInputEditText nameInput, TextView errorView,
      LinearLayout formContainer, TextInputLayout nameLayout, TextInputLayout phoneLayout,
      TextInputEditText phoneInput, TextInputEditText emailInput,
      TextInputLayout emailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.errorView = errorView;
    this.formContainer = formContainer;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
  }
}
