/*
 * Declares the eleven views of one IEC activity row and the IECActivityDetail value they show,
 * leaving the binding logic to a concrete subclass. That subclass locates the views, passes them
 * to the protected constructor in the declared order, and implements setActivityDetail to accept
 * each new row value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

/**
 * Holds the views of one IEC activity row. The only bound variable is activityDetail, set through
 * setActivityDetail.
 */
public abstract class IecActivityItemBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final ImageView thumbView;

  public final TextView titleView;

  /**
   * Typed as a plain View, as is separatorView, so only View methods such as setVisibility apply
   * to them without a cast.
   */
  public final View dividerView;

  public final TextView subtitleView;

  public final ImageView arrowView;

  public final View separatorView;

  public final ImageView infoIconView;

  public final TextView dateView;

  public final TextView countView;

  public final TextView labelView;

  /**
   * Protected so the subclass implementing setActivityDetail can keep and read the current row
   * value; it is null until assigned.
   */
  protected IECActivityDetail activityDetail;

  /**
   * Views are stored by position, so this parameter order must match the argument order used by
   * the subclass.
   */
  protected IecActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView thumbView, TextView titleView, View dividerView,
      TextView subtitleView, ImageView arrowView, View separatorView, ImageView infoIconView,
      TextView dateView, TextView countView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.thumbView = thumbView;
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.subtitleView = subtitleView;
    this.arrowView = arrowView;
    this.separatorView = separatorView;
    this.infoIconView = infoIconView;
    this.dateView = dateView;
    this.countView = countView;
    this.labelView = labelView;
  }

  public abstract void setActivityDetail(IECActivityDetail activityDetail);
}
