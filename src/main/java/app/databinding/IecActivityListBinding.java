/*
 * Holds the views of a screen bound to one IECActivityDetail, with a container, three text views,
 * a list, an app bar with toolbar, and a nested footer binding. The member set and constructor
 * order match IecActivityFormBinding2 exactly. The detail is written only through the abstract
 * setActivityDetail.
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

public abstract class IecActivityListBinding extends ViewDataBinding {
  /**
   * Bindable property with its own change-notification id. This class offers no getter for it.
   */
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

  protected IecActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, TextView dateText, RecyclerView recyclerView,
      AppBarLayout appBar, TextView statusText, Toolbar toolbar,
      SwachhagrahiVillageBinding2 footer) {
    // Java requires the super call first. The base class then holds the root view and an observer
    // table sized by _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.dateText = dateText;
    this.recyclerView = recyclerView;
    this.appBar = appBar;
    this.statusText = statusText;
    this.toolbar = toolbar;
    // The footer is a binding object of an included layout, so its views are reached through it
    // rather than through this class.
    this.footer = footer;
  }

  public abstract void setActivityDetail(@Nullable IECActivityDetail activityDetail);
}
