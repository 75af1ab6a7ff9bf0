/*
 * Holds typed references to a card header with title, icon and dropdown, a RecyclerView, a status
 * text, and the app bar with toolbar, plus a VillageCscStatusDto variable. Views are final and are
 * set once after ViewDataBinding receives the root view, binding component and observable-field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.nic.bhopal.sbmodf.dto.VillageCscStatusDto;

public abstract class VillageStatusBinding extends ViewDataBinding {
  public final CardView cardView;

  public final TextView titleText;

  public final ImageView iconImage;

  public final MaterialAutoCompleteTextView dropdown;

  public final RecyclerView itemList;

  public final AppBarLayout appBar;

  public final TextView statusText;

  public final Toolbar toolbar;

  /**
   * No bind method for this field is declared here. Being protected, it is reachable from
   * subclasses and from code in the same package.
   */
  protected VillageCscStatusDto villageStatus;

  protected VillageStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleText, ImageView iconImage,
      MaterialAutoCompleteTextView dropdown, RecyclerView itemList, AppBarLayout appBar,
      TextView statusText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.dropdown = dropdown;
    this.itemList = itemList;
    this.appBar = appBar;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }
}
