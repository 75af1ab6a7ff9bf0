/*
 * Holds the references for a screen with a titled toolbar, an app bar, a RecyclerView and a nested
 * header binding. The header's own views are reached through header, not through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListHeaderBinding2 extends ViewDataBinding {
  @NonNull
  public final ItemHeaderBinding header;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final Toolbar toolbar;

  /**
   * listItems is passed before appBar, the reverse of the field order.
   */
  protected ListHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeaderBinding header, TextView textTitle, RecyclerView listItems, AppBarLayout appBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.textTitle = textTitle;
    this.listItems = listItems;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
