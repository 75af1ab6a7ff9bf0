/*
 * Abstract binding for a search form with a toolbar and app bar, a label, a close button, a
 * dropdown, two text inputs and a text view named emptyText. It also holds a LocationViewModel
 * field for a subclass to bind. The views are final and set once by the constructor, and the view
 * model goes through the abstract setFormData method that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import app.masterdata.LocationViewModel;

public abstract class SearchFormBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputEditText filterInput;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Defaults to null because the constructor leaves it unset; setFormData takes the same type.
   */
  protected LocationViewModel mViewModel;

  protected SearchFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ImageButton closeButton, MaterialAutoCompleteTextView dropdown,
      TextInputEditText searchInput, TextInputEditText filterInput, AppBarLayout appBarLayout,
      TextView emptyText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.closeButton = closeButton;
    this.dropdown = dropdown;
    this.searchInput = searchInput;
    this.filterInput = filterInput;
    this.appBarLayout = appBarLayout;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null, as its annotation marks; what is stored and rebound is decided by the
   * implementing subclass.
   */
  public abstract void setFormData(@Nullable LocationViewModel formData);
}
