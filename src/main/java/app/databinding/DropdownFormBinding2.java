/*
 * Base binding for a form screen that pairs a labelled dropdown inside a TextInputLayout with a
 * button and a recycler list, under an app bar with a toolbar. The header and footer are included
 * layouts held as nested bindings. Each field is final and set once in the constructor, and no
 * bound variable is declared.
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

public abstract class DropdownFormBinding2 extends ViewDataBinding {
  @NonNull
  public final ItemHeaderBinding header;

  @NonNull
  public final MaterialButton button;

  /**
   * The dropdown is a separate field from inputLayout, so text and adapter calls go to dropdown,
   * while error or hint handling on the wrapper goes to inputLayout.
   */
  @NonNull
  public final MaterialAutoCompleteTextView dropdown;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView label;

  /**
   * footer is a ProgressBarBinding, so its own views are reached through it.
   */
  @NonNull
  public final ProgressBarBinding footer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  protected DropdownFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeaderBinding header, MaterialButton button, MaterialAutoCompleteTextView dropdown,
      TextInputLayout inputLayout, TextView label, ProgressBarBinding footer, RecyclerView list,
      AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.button = button;
    this.dropdown = dropdown;
    this.inputLayout = inputLayout;
    this.label = label;
    this.footer = footer;
    this.list = list;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
