/*
 * Declares the view handles and the bound ActivityDetail value for a detail layout, leaving the
 * actual binding work to a concrete subclass. That subclass locates the views and hands each one
 * to the protected constructor, which keeps them in public final fields so screen code can reach
 * them directly; data is supplied afterwards through setActivityDetail.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.activity.slwm.model.ActivityDetail;

public abstract class ActivityDetailBinding8 extends ViewDataBinding {
  public final TextView nameView;

  public final TextView codeView;

  public final ImageView logoView;

  public final TextView startDateView;

  public final TextView endDateView;

  public final ImageView photoView;

  public final TextView statusView;

  public final TextView budgetView;

  public final TextView districtView;

  public final TextView blockView;

  public final TextView villageView;

  public final TextView agencyView;

  public final TextView activityView;

  public final TextView remarkView;

  public final TextView unitView;

  public final TextView countView;

  public final ConstraintLayout rootLayout;

  /**
   * Protected so the concrete subclass that implements setActivityDetail can store the value and
   * read it when it rebinds; Java leaves it null until something assigns it.
   */
  protected ActivityDetail mActivityDetail;

  /**
   * Arguments are matched by position, so this parameter order must stay in step with the
   * subclass's super call; swapping two TextView arguments still compiles but puts each view in
   * the other's field.
   */
  protected ActivityDetailBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView codeView, ImageView logoView, TextView startDateView,
      TextView endDateView, ImageView photoView, TextView statusView, TextView budgetView,
      TextView districtView, TextView blockView, TextView villageView, TextView agencyView,
      TextView activityView, TextView remarkView, TextView unitView, TextView countView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.codeView = codeView;
    this.logoView = logoView;
    this.startDateView = startDateView;
    this.endDateView = endDateView;
    this.photoView = photoView;
    this.statusView = statusView;
    this.budgetView = budgetView;
    this.districtView = districtView;
    this.blockView = blockView;
    this.villageView = villageView;
    this.agencyView = agencyView;
    this.activityView = activityView;
    this.remarkView = remarkView;
    this.unitView = unitView;
    this.countView = countView;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract here, so which views the value updates is decided by the layout-specific subclass.
   */
  public abstract void setActivityDetail(ActivityDetail activityDetail);
}
