/*
 * Declares references to the views of a card that displays one IECActivityDetail: text views for
 * title, date, description, detail, time, count and amount, two images, two divider views and the
 * card. A subclass passes them in through the constructor and implements setActivityDetail. The
 * record sits in the protected activityDetail field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public abstract class IecActivityBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setActivityDetail; null before that.
   */
  protected IECActivityDetail activityDetail;
  public final TextView titleText;
  public final TextView dateText;
  public final ImageView iconImage;
  public final View topDivider;
  public final View bottomDivider;
  public final ImageView statusIcon;
  public final TextView descriptionText;
  public final TextView detailText;
  public final CardView cardView;
  public final TextView timeText;
  public final TextView countText;
  public final TextView amountText;

  protected IecActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView dateText, ImageView iconImage, View topDivider,
      View bottomDivider, ImageView statusIcon, TextView descriptionText, TextView detailText,
      CardView cardView, TextView timeText, TextView countText, TextView amountText) {
    // Each parameter is assigned directly to the field of the same name, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.statusIcon = statusIcon;
    this.descriptionText = descriptionText;
    this.detailText = detailText;
    this.cardView = cardView;
    this.timeText = timeText;
    this.countText = countText;
    this.amountText = amountText;
  }

  /**
   * Implemented by the concrete subclass.
   */
  public abstract void setActivityDetail(IECActivityDetail activityDetail);
}
