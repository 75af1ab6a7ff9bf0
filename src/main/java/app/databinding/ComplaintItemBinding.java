/*
 * Holds the views of one complaint card together with two bindable values, a ComplaintDto and a
 * name string; a concrete subclass implements both setters and supplies the views through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.dto.ComplaintDto;

public abstract class ComplaintItemBinding extends ViewDataBinding {
  public final TextView titleView;

  public final CardView cardView;

  public final ImageView imageView;

  public final TextView dateView;

  public final TextView statusView;

  public final TextView descriptionView;

  public final TextView detailView;

  protected ComplaintDto complaint;

  /**
   * Kept apart from complaint, so the name can be set on its own; like complaint it is null until
   * assigned.
   */
  protected String name;

  /**
   * Views are assigned by position, so this parameter order is part of the contract with the
   * subclass's super call.
   */
  protected ComplaintItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, CardView cardView, ImageView imageView, TextView dateView,
      TextView statusView, TextView descriptionView, TextView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.descriptionView = descriptionView;
    this.detailView = detailView;
  }

  public abstract void setComplaint(ComplaintDto complaint);

  public abstract void setName(String name);
}
