/*
 * Holds typed references to a detail screen's views: a header layout, title, subtitle and status
 * texts, a RecyclerView, and an app bar with toolbar, plus one nested binding. It also carries the
 * IECActivityDetail value the layout displays. The constructor hands the root view, binding
 * component and observable-field count to ViewDataBinding, then stores each view once in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public abstract class ActivityDetailBinding12 extends ViewDataBinding {
  public final LinearLayout headerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final RecyclerView itemList;

  public final AppBarLayout appBar;

  public final TextView statusText;

  public final Toolbar toolbar;

  /**
   * This is a nested binding rather than a plain view, so its own views are reached through this
   * object.
   */
  public final SwachhagrahiVillageBinding2 listItem;

  /**
   * Nothing in this class assigns it; the subclass that implements bindActivityDetail decides how
   * the value is stored.
   */
  protected IECActivityDetail activityDetail;

  protected ActivityDetailBinding12(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, TextView titleText, TextView subtitleText, RecyclerView itemList,
      AppBarLayout appBar, TextView statusText, Toolbar toolbar, SwachhagrahiVillageBinding2 listItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
    this.appBar = appBar;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.listItem = listItem;
  }

  public abstract void bindActivityDetail(IECActivityDetail activityDetail);
}
