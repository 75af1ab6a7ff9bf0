/*
 * Gives typed access to a list screen: a RecyclerView with an empty-state text, a floating action
 * button, an app bar with toolbar, and two nested bindings for a header and a progress-bar
 * section. All references are final and are stored once by the constructor, after ViewDataBinding
 * takes the root view, binding component and observable-field count. There is no model variable or
 * bind method.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabRecyclerBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final ItemHeaderBinding headerSection;

  public final ProgressBarBinding footerSection;

  public final RecyclerView itemList;

  public final TextView emptyText;

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  protected FabRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ItemHeaderBinding headerSection, ProgressBarBinding footerSection,
      RecyclerView itemList, TextView emptyText, AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.headerSection = headerSection;
    this.footerSection = footerSection;
    this.itemList = itemList;
    this.emptyText = emptyText;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
