/*
 * Exposes a list screen's RecyclerView with a nested header binding, a label, a divider view and a
 * submit button, under an app bar and toolbar. Each reference is final and is stored once by the
 * constructor, after ViewDataBinding receives the root view, binding component and
 * observable-field count. With no model variable or bind method, list contents and button actions
 * go through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class HeaderListBinding extends ViewDataBinding {
  public final View divider;

  public final MaterialButton submitButton;

  public final TextView labelText;

  public final ItemHeaderBinding headerSection;

  public final RecyclerView itemList;

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  protected HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MaterialButton submitButton, TextView labelText,
      ItemHeaderBinding headerSection, RecyclerView itemList, AppBarLayout appBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.submitButton = submitButton;
    this.labelText = labelText;
    this.headerSection = headerSection;
    this.itemList = itemList;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
