/*
 * Exposes a small form's views: a submit button, an agreement checkbox, two text inputs, a hint
 * text and a container. It also holds two model values, of types jc.PrimaryItem and
 * jc.SecondaryItem. The views are final references set in the constructor. Each model value has
 * its own abstract bind method, and the implementation is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class CheckboxFormBinding extends ViewDataBinding {
  public final MaterialButton submitButton;

  public final CheckBox agreeCheck;

  public final LinearLayout contentLayout;

  public final TextInputEditText nameInput;

  public final TextView hintText;

  public final TextInputEditText remarksInput;

  /**
   * Neither model field is assigned anywhere in this class.
   */
  protected jc.PrimaryItem primaryItem;

  protected jc.SecondaryItem secondaryItem;

  protected CheckboxFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, CheckBox agreeCheck, LinearLayout contentLayout,
      TextInputEditText nameInput, TextView hintText, TextInputEditText remarksInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreeCheck = agreeCheck;
    this.contentLayout = contentLayout;
    this.nameInput = nameInput;
    this.hintText = hintText;
    this.remarksInput = remarksInput;
  }

  public abstract void bindPrimary(jc.PrimaryItem primary);

  public abstract void bindSecondary(jc.SecondaryItem secondary);
}
