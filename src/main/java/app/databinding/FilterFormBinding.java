/*
 * Gathers the views of a form with three auto-complete fields, each with its own TextInputLayout,
 * plus a helper text, a submit button, a list, an app bar and a toolbar. No bindable variable is
 * declared, so data binding fills nothing in: a concrete subclass only locates the views and
 * passes them to the protected constructor, and screen code then reads and fills the fields
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FilterFormBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final MaterialButton submitButton;

  public final MaterialAutoCompleteTextView cityField;

  public final MaterialAutoCompleteTextView districtField;

  public final MaterialAutoCompleteTextView blockField;

  public final TextInputLayout cityLayout;

  public final TextInputLayout districtLayout;

  public final TextView helperText;

  public final TextInputLayout blockLayout;

  /**
   * Not a view but a nested binding object of type ItemHeaderBinding, so the views it covers are
   * reached through it rather than through this class.
   */
  public final ItemHeaderBinding toolbarBinding;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  /**
   * The three auto-complete fields and their three layouts arrive as separate parameters of the
   * same types, so passing them out of order compiles but mixes up city, district and block.
   */
  protected FilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton submitButton,
      MaterialAutoCompleteTextView cityField, MaterialAutoCompleteTextView districtField,
      MaterialAutoCompleteTextView blockField, TextInputLayout cityLayout,
      TextInputLayout districtLayout, TextView helperText, TextInputLayout blockLayout,
      ItemHeaderBinding toolbarBinding, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.cityField = cityField;
    this.districtField = districtField;
    this.blockField = blockField;
    this.cityLayout = cityLayout;
    this.districtLayout = districtLayout;
    this.helperText = helperText;
    this.blockLayout = blockLayout;
    this.toolbarBinding = toolbarBinding;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
