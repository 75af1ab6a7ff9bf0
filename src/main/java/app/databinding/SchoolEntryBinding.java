/*
 * Declares references to the views of a card that shows one SchoolEntry. The views are named text
 * fields (txtName, txtUdise, txtBlock, txtDistrict, txtGp, txtStatus), two images, eight dividers,
 * four numbered labels, ten numbered values and the card itself, thirty-one views in all. A
 * concrete subclass hands every view to the constructor and implements setSchoolEntry. The record
 * is held in the protected schoolEntry field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.SchoolEntry;

public abstract class SchoolEntryBinding extends ViewDataBinding {
  /**
   * Holds the record passed to setSchoolEntry; null until a subclass stores one.
   */
  protected SchoolEntry schoolEntry;
  public final TextView txtName;
  public final TextView txtUdise;
  public final TextView txtBlock;
  public final TextView txtDistrict;
  public final TextView txtGp;
  public final ImageView imgStatus;
  public final TextView txtStatus;
  public final View viewDivider1;
  public final View viewDivider2;
  public final View viewDivider3;
  public final View viewDivider4;
  public final View viewDivider5;
  public final View viewDivider6;
  public final View viewDivider7;
  public final View viewDivider8;
  public final TextView txtLabel1;
  public final TextView txtLabel2;
  public final TextView txtLabel3;
  public final TextView txtLabel4;
  public final ImageView imgIcon;
  public final TextView txtValue1;
  public final TextView txtValue2;
  public final TextView txtValue3;
  public final TextView txtValue4;
  public final TextView txtValue5;
  public final TextView txtValue6;
  public final TextView txtValue7;
  public final CardView cardView;
  public final TextView txtValue8;
  public final TextView txtValue9;
  public final TextView txtValue10;

  /**
   * Parameters are positional, and cardView sits between txtValue7 and txtValue8. A caller filling
   * the values in number order must therefore skip past the card at that point.
   */
  protected SchoolEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtName, TextView txtUdise, TextView txtBlock, TextView txtDistrict, TextView txtGp,
      ImageView imgStatus, TextView txtStatus, View viewDivider1, View viewDivider2,
      View viewDivider3, View viewDivider4, View viewDivider5, View viewDivider6,
      View viewDivider7, View viewDivider8, TextView txtLabel1, TextView txtLabel2,
      TextView txtLabel3, TextView txtLabel4, ImageView imgIcon, TextView txtValue1,
      TextView txtValue2, TextView txtValue3, TextView txtValue4, TextView txtValue5,
      TextView txtValue6, TextView txtValue7, CardView cardView, TextView txtValue8,
      TextView txtValue9, TextView txtValue10) {
    // All thirty-one references are assigned unchanged after super has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
    this.txtUdise = txtUdise;
    this.txtBlock = txtBlock;
    this.txtDistrict = txtDistrict;
    this.txtGp = txtGp;
    this.imgStatus = imgStatus;
    this.txtStatus = txtStatus;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    this.viewDivider5 = viewDivider5;
    this.viewDivider6 = viewDivider6;
    this.viewDivider7 = viewDivider7;
    this.viewDivider8 = viewDivider8;
    this.txtLabel1 = txtLabel1;
    this.txtLabel2 = txtLabel2;
    this.txtLabel3 = txtLabel3;
    this.txtLabel4 = txtLabel4;
    this.imgIcon = imgIcon;
    this.txtValue1 = txtValue1;
    this.txtValue2 = txtValue2;
    this.txtValue3 = txtValue3;
    this.txtValue4 = txtValue4;
    this.txtValue5 = txtValue5;
    this.txtValue6 = txtValue6;
    this.txtValue7 = txtValue7;
    this.cardView = cardView;
    this.txtValue8 = txtValue8;
    this.txtValue9 = txtValue9;
    this.txtValue10 = txtValue10;
  }

  /**
   * Implemented by the concrete subclass.
   */
  public abstract void setSchoolEntry(SchoolEntry schoolEntry);
}
