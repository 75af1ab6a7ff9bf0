/*
 * Holds typed references to the views of a detail screen: a toolbar inside an app bar, a title, a
 * subtitle, a status text, a list, a panel and an included layout exposed as a binding, plus one
 * bindable IECActivityDetail property. A concrete subclass passes every view to the protected
 * constructor. That constructor hands the binding component, root and field count to
 * ViewDataBinding before it stores the views. The detail object is not set here and arrives later
 * through setActivityDetail.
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

public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Is itself a binding rather than a plain view, so the views of that included layout are reached
   * through its own fields.
   */
  @NonNull
  public final SwachhagrahiVillageBinding2 emptyView;

  @Bindable
  protected IECActivityDetail activityDetail;

  protected ActivityDetailBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final LinearLayout panel,
      @NonNull final TextView titleText, @NonNull final TextView subtitleText,
      @NonNull final RecyclerView recyclerView, @NonNull final AppBarLayout appBar,
      @NonNull final TextView statusText, @NonNull final Toolbar toolbar,
      @NonNull final SwachhagrahiVillageBinding2 emptyView) {
    // Java requires the super call first; ViewDataBinding keeps the root view and binding
    // component and uses the count to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.panel = panel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.appBar = appBar;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.emptyView = emptyView;
  }

  /**
   * Takes a nullable value, so whatever the concrete subclass binds from it has to cope with a
   * missing detail.
   */
  public abstract void setActivityDetail(@Nullable IECActivityDetail activityDetail);
}
