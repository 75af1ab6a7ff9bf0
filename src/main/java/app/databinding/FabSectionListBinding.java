/*
 * Holds final references to a list screen's RecyclerView, title text, floating action button, and
 * app bar with toolbar, plus nested header and progress-bar bindings. It has the same view types
 * as FabRecyclerBinding, with titleText in place of emptyText. Its constructor takes them in a
 * different order, though, so an argument list cannot be copied between the two.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabSectionListBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final FloatingActionButton fab;

  public final ItemHeaderBinding headerSection;

  public final TextView titleText;

  public final ProgressBarBinding footerSection;

  public final RecyclerView itemList;

  public final Toolbar toolbar;

  protected FabSectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FloatingActionButton fab, ItemHeaderBinding headerSection,
      TextView titleText, ProgressBarBinding footerSection, RecyclerView itemList,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fab = fab;
    this.headerSection = headerSection;
    this.titleText = titleText;
    this.footerSection = footerSection;
    this.itemList = itemList;
    this.toolbar = toolbar;
  }
}
