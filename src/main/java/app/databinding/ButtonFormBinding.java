/*
 * Holds the views of a form screen: three dropdown text fields, three TextInputLayout wrappers, a
 * button, a status text, an included header binding and a RecyclerView under a toolbar. The
 * protected constructor forwards the binding component, root view and field count to
 * ViewDataBinding. It then copies each view into a public final field, so callers read the views
 * directly and cannot replace them.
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

public abstract class ButtonFormBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown1;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown2;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown3;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextView statusText;

  /**
   * Declared and passed after statusText, apart from inputLayout1 and inputLayout2.
   */
  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final ItemHeaderBinding headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three dropdowns share one type and the three input layouts share another, and inputLayout3
   * sits after statusText instead of next to inputLayout2. A call that lists them by number in one
   * run still compiles but wires the wrong views.
   */
  protected ButtonFormBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final AppBarLayout appBar,
      @NonNull final MaterialButton button, @NonNull final MaterialAutoCompleteTextView dropdown1,
      @NonNull final MaterialAutoCompleteTextView dropdown2,
      @NonNull final MaterialAutoCompleteTextView dropdown3,
      @NonNull final TextInputLayout inputLayout1, @NonNull final TextInputLayout inputLayout2,
      @NonNull final TextView statusText, @NonNull final TextInputLayout inputLayout3,
      @NonNull final ItemHeaderBinding headerView, @NonNull final RecyclerView recyclerView,
      @NonNull final Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.button = button;
    this.dropdown1 = dropdown1;
    this.dropdown2 = dropdown2;
    this.dropdown3 = dropdown3;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.statusText = statusText;
    this.inputLayout3 = inputLayout3;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
