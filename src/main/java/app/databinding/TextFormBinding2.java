/*
 * Holds a form with four text inputs for name, code, phone and email, a label, an error text, and
 * an app bar with a toolbar. It also keeps a String title variable, which arrives through
 * setTitle, an abstract method that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class TextFormBinding2 extends ViewDataBinding {

  public final TextInputEditText nameInput;

  public final TextInputEditText codeInput;

  public final TextView labelView;

  public final AppBarLayout appBar;

  public final TextInputEditText phoneInput;

  public final TextInputEditText emailInput;

  public final TextView errorView;

  public final Toolbar toolbar;

  /**
   * Nothing in this class writes title, so it stays null unless a subclass's setTitle stores a
   * value. Subclass code reading it must allow for null.
   */
  protected String title;

  /**
   * The four TextInputEditText arguments are interleaved with other views in the order name, code,
   * label, app bar, phone, email, so a positional slip between same-typed inputs compiles
   * silently.
   */
  protected TextFormBinding2(final Object bindingComponent, final View root,
      final int localFieldCount, final TextInputEditText nameInput,
      final TextInputEditText codeInput, final TextView labelView,
      final AppBarLayout appBar, final TextInputEditText phoneInput,
      final TextInputEditText emailInput, final TextView errorView,
      final Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.labelView = labelView;
    this.appBar = appBar;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.errorView = errorView;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(String title);
}
