/*
 * Exposes a list screen's RecyclerView with title and subtitle texts, a nested header binding, and
 * an app bar with toolbar. All are final fields set once after ViewDataBinding receives the root
 * view, binding component and observable-field count. Unlike SectionListBinding, it has no
 * progress-bar section, and there is no model variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class TextSectionListBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final ItemHeaderBinding headerSection;

  public final RecyclerView itemList;

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  protected TextSectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ItemHeaderBinding headerSection,
      RecyclerView itemList, AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerSection = headerSection;
    this.itemList = itemList;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
