/*
 * Abstract binding for a list screen with form controls: app bar and toolbar, title text, a
 * dropdown, a TextInputLayout, an action button, a RecyclerView and a nested ItemHeaderBinding.
 * All eight references are final and set once by the constructor, and no variable is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormListBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialAutoCompleteTextView typeDropdown;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The content field is a binding rather than a view, so the included layout's views are reached
   * through it.
   */
  @NonNull
  public final ItemHeaderBinding content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are matched by position only, so a subclass must pass them in exactly this order for
   * each field to get its intended view.
   */
  protected FormListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton actionButton,
      MaterialAutoCompleteTextView typeDropdown, TextInputLayout inputLayout, TextView titleText,
      ItemHeaderBinding content, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.actionButton = actionButton;
    this.typeDropdown = typeDropdown;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.content = content;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
