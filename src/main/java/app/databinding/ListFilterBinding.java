/*
 * Gives typed access to a filter screen with six dropdowns, one text input layout, three labels
 * and a nested list-item binding, under an app bar and toolbar. All references are final and are
 * set once in the constructor, after ViewDataBinding gets the root view, binding component and
 * observable-field count. There is no model variable or bind method, so any selection lives in the
 * dropdown views themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ListFilterBinding extends ViewDataBinding {
  public final MaterialAutoCompleteTextView dropdownA;

  public final TextView labelText;

  public final MaterialAutoCompleteTextView dropdownB;

  public final MaterialAutoCompleteTextView dropdownC;

  public final MaterialAutoCompleteTextView dropdownD;

  public final AppBarLayout appBar;

  public final TextView labelA;

  public final TextView labelB;

  /**
   * Unlike the dropdowns, this is the TextInputLayout wrapper rather than an edit field, so its
   * text is reached through the layout's own edit text.
   */
  public final TextInputLayout inputLayout;

  public final MaterialAutoCompleteTextView dropdownE;

  public final MaterialAutoCompleteTextView dropdownF;

  public final Toolbar toolbar;

  /**
   * This is a nested binding; its views are reached through this object rather than as direct
   * fields of this class.
   */
  public final SwachhagrahiVillageBinding2 listItem;

  protected ListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialAutoCompleteTextView dropdownA, TextView labelText,
      MaterialAutoCompleteTextView dropdownB, MaterialAutoCompleteTextView dropdownC,
      MaterialAutoCompleteTextView dropdownD, AppBarLayout appBar, TextView labelA, TextView labelB,
      TextInputLayout inputLayout, MaterialAutoCompleteTextView dropdownE,
      MaterialAutoCompleteTextView dropdownF, Toolbar toolbar, SwachhagrahiVillageBinding2 listItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownA = dropdownA;
    this.labelText = labelText;
    this.dropdownB = dropdownB;
    this.dropdownC = dropdownC;
    this.dropdownD = dropdownD;
    this.appBar = appBar;
    this.labelA = labelA;
    this.labelB = labelB;
    this.inputLayout = inputLayout;
    this.dropdownE = dropdownE;
    this.dropdownF = dropdownF;
    this.toolbar = toolbar;
    this.listItem = listItem;
  }
}
