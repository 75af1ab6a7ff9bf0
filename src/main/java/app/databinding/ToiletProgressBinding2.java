/*
 * Declares references to the views of a card showing one ToiletConstructionProgress record:
 * fourteen text views, two images, four dividers and the card. A concrete subclass passes them all
 * into the constructor and implements setToiletProgress. The record is held in the protected
 * toiletProgress field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.ToiletConstructionProgress;

public abstract class ToiletProgressBinding2 extends ViewDataBinding {
  /**
   * Set by the subclass through setToiletProgress; null before that.
   */
  protected ToiletConstructionProgress toiletProgress;
  public final TextView txtTitle;
  public final TextView txtSubtitle;
  public final TextView txtDate;
  public final TextView txtCount;
  public final TextView txtStatus;
  public final TextView txtLabel;
  public final TextView txtValue;
  public final ImageView imgStatus;
  public final TextView txtNote;
  public final TextView txtAmount;
  public final View divider1;
  public final View divider2;
  public final View divider3;
  public final View divider4;
  public final TextView txtTotal;
  public final TextView txtPending;
  public final TextView txtFamilyId;
  public final ImageView imgIcon;
  public final TextView txtDetail;
  public final CardView cardView;
  public final TextView txtFooter;

  /**
   * The order is positional, and cardView falls between txtDetail and txtFooter. Swapping two
   * same-typed arguments compiles but wires the wrong view to a field.
   */
  protected ToiletProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitle, TextView txtSubtitle, TextView txtDate, TextView txtCount,
      TextView txtStatus, TextView txtLabel, TextView txtValue, ImageView imgStatus,
      TextView txtNote, TextView txtAmount, View divider1, View divider2, View divider3,
      View divider4, TextView txtTotal, TextView txtPending, TextView txtFamilyId,
      ImageView imgIcon, TextView txtDetail, CardView cardView, TextView txtFooter) {
    // Every view is stored exactly as given after super has run, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
    this.txtSubtitle = txtSubtitle;
    this.txtDate = txtDate;
    this.txtCount = txtCount;
    this.txtStatus = txtStatus;
    this.txtLabel = txtLabel;
    this.txtValue = txtValue;
    this.imgStatus = imgStatus;
    this.txtNote = txtNote;
    this.txtAmount = txtAmount;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.txtTotal = txtTotal;
    this.txtPending = txtPending;
    this.txtFamilyId = txtFamilyId;
    this.imgIcon = imgIcon;
    this.txtDetail = txtDetail;
    this.cardView = cardView;
    this.txtFooter = txtFooter;
  }

  /**
   * Implemented by the concrete subclass.
   */
  public abstract void setToiletProgress(ToiletConstructionProgress toiletProgress);
}
