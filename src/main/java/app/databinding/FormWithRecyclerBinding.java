/*
 * Collects the views of a form that pairs one dropdown inside a TextInputLayout with a submit
 * button and a RecyclerView under an included header. There are no bindable variables, so callers
 * fill the dropdown and list through these fields. The constructor stores each reference once
 * after the base class has the root view.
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

public abstract class FormWithRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Choices are offered through this auto-complete view. Errors or hints for it would go on
   * inputLayout, the wrapping layout, rather than on the dropdown itself.
   */
  @NonNull
  public final MaterialAutoCompleteTextView dropdown;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Nested binding of an included header layout, not a view.
   */
  @NonNull
  public final ItemHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  protected FormWithRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton submitButton, MaterialAutoCompleteTextView dropdown,
      TextInputLayout inputLayout, TextView titleText, ItemHeaderBinding header,
      RecyclerView recyclerView, Toolbar toolbar) {
    // The base class records the root view and sizes its observer table from _localFieldCount. The
    // assignments that follow only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.dropdown = dropdown;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.header = header;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
