/*
 * Gathers the views of an input form: two text inputs, five dropdowns, a title, a subtitle, a
 * label, an input layout and a panel under a toolbar, plus an included binding named emptyView.
 * The protected constructor hands the binding component, root and field count to ViewDataBinding,
 * then assigns every view to a public final field. Nothing is bindable, so callers fill and read
 * the widgets directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputEditText input1;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown1;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown2;

  @NonNull
  public final TextView label;

  /**
   * A TextInputLayout, the wrapper type, which is distinct from the TextInputEditText fields
   * input1 and input2.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown3;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown4;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown5;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText input2;

  /**
   * Nested binding of an included layout; its views are reached through it, not directly from this
   * class.
   */
  @NonNull
  public final SwachhagrahiVillageBinding2 emptyView;

  /**
   * The five dropdowns share one type, and input1 and input2 share another. input2 is the
   * second-to-last parameter, far from input1, so passing arguments in number order misplaces it
   * without a compile error.
   */
  protected InputFormBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final TextView titleText,
      @NonNull final TextInputEditText input1, @NonNull final LinearLayout panel,
      @NonNull final MaterialAutoCompleteTextView dropdown1,
      @NonNull final MaterialAutoCompleteTextView dropdown2, @NonNull final TextView label,
      @NonNull final TextInputLayout inputLayout,
      @NonNull final MaterialAutoCompleteTextView dropdown3,
      @NonNull final MaterialAutoCompleteTextView dropdown4,
      @NonNull final MaterialAutoCompleteTextView dropdown5,
      @NonNull final AppBarLayout appBar, @NonNull final TextView subtitleText,
      @NonNull final Toolbar toolbar, @NonNull final TextInputEditText input2,
      @NonNull final SwachhagrahiVillageBinding2 emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.input1 = input1;
    this.panel = panel;
    this.dropdown1 = dropdown1;
    this.dropdown2 = dropdown2;
    this.label = label;
    this.inputLayout = inputLayout;
    this.dropdown3 = dropdown3;
    this.dropdown4 = dropdown4;
    this.dropdown5 = dropdown5;
    this.appBar = appBar;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.input2 = input2;
    this.emptyView = emptyView;
  }
}
