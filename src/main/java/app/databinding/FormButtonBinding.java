/*
 * Holds a small form screen: an app bar with a toolbar, one TextInputLayout, one TextInputEditText
 * and a submit button. With no model or setter, the caller reads the input and handles the button.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormButtonBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final MaterialButton submitButton;

  public final TextInputLayout inputLayout;

  public final TextInputEditText inputText;

  public final Toolbar toolbar;

  /**
   * The five views arrive in the order appBar, submitButton, inputLayout, inputText, toolbar, and
   * the caller must match this order position by position.
   */
  protected FormButtonBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final AppBarLayout appBar,
      final MaterialButton submitButton, final TextInputLayout inputLayout,
      final TextInputEditText inputText, final Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
    this.toolbar = toolbar;
  }
}
