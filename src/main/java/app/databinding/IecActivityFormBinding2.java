/*
 * Wraps the views of a screen that shows one IECActivityDetail, stored through the abstract
 * setActivityDetail. It has the same member list and constructor order as IecActivityListBinding.
 * The constructor hands the root view to ViewDataBinding and stores each view in a final field,
 * including a nested footer binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public abstract class IecActivityFormBinding2 extends ViewDataBinding {
  @Bindable
  protected IECActivityDetail activityDetail;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwachhagrahiVillageBinding2 footer;

  protected IecActivityFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, TextView dateText, RecyclerView recyclerView,
      AppBarLayout appBar, TextView statusText, Toolbar toolbar,
      SwachhagrahiVillageBinding2 footer) {
    // The base class keeps the root view and sizes its observer table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    // Three TextViews are passed in a row (title, date, status comes later), so argument order
    // alone decides which field is which.
    this.titleText = titleText;
    this.dateText = dateText;
    this.recyclerView = recyclerView;
    this.appBar = appBar;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.footer = footer;
  }

  /**
   * Null is allowed by the annotation, so implementations have to handle a missing detail.
   */
  public abstract void setActivityDetail(@Nullable IECActivityDetail activityDetail);
}
