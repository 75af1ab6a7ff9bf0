/*
 * Holds final references to a search list screen's filter dropdown, swipe-refresh layout, recycler
 * view, app bar and toolbar, plus a DistrictCeo variable and a ContactPersonViewModel variable.
 * The constructor forwards the first three arguments to ViewDataBinding and stores the five views.
 * Setting the variables is left to the two abstract setters, which a concrete subclass must
 * implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import model.ContactPersonViewModel;
import model.DistrictCeo;

public abstract class SearchListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialAutoCompleteTextView filterDropdown;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * mDistrictCeo holds a DistrictCeo and mViewModel a ContactPersonViewModel. Neither is
   * set by the constructor, so both start null.
   */
  protected DistrictCeo mDistrictCeo;

  protected ContactPersonViewModel mViewModel;

  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialAutoCompleteTextView filterDropdown, SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView, AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterDropdown = filterDropdown;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  /**
   * Both setters are declared to accept null, so an implementation must cope with either variable
   * being absent.
   */
  public abstract void setDistrictCeo(@Nullable DistrictCeo districtCeo);

  public abstract void setViewModel(@Nullable ContactPersonViewModel viewModel);
}
