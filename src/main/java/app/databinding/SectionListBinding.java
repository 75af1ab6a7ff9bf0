/*
 * Holds final references to a titled list screen: a RecyclerView, a title text, an app bar with
 * toolbar, and nested header and progress-bar bindings. Each is stored once after ViewDataBinding
 * receives the root view, binding component and observable-field count. It matches
 * FabSectionListBinding without the floating action button, but with a different constructor
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SectionListBinding extends ViewDataBinding {
  /**
   * Typed ItemHeaderBinding; the views reachable here are those of that included layout.
   */
  public final ItemHeaderBinding headerSection;

  public final ProgressBarBinding footerSection;

  public final RecyclerView itemList;

  public final TextView titleText;

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  protected SectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeaderBinding headerSection, ProgressBarBinding footerSection,
      RecyclerView itemList, TextView titleText, AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSection = headerSection;
    this.footerSection = footerSection;
    this.itemList = itemList;
    this.titleText = titleText;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
