/*
 * Holds two text views, two cards, an app bar and a toolbar, plus the SWMStatic they display.
 * setSwmStatic is abstract, so storing the value in mSwmStatic and updating the views belongs to
 * the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.SWMStatic;

public abstract class SwmStaticDetailBinding extends ViewDataBinding {
  public final TextView titleText;

  public final CardView datalayoutCard;

  public final AppBarLayout maibToolbar;

  public final TextView statusText;

  protected SWMStatic mSwmStatic;

  public final Toolbar toolbar;

  public final CardView totalLayoutCard;

  /**
   * titleText and statusText share a type and are the first and fourth view arguments, so swapping
   * them compiles.
   */
  protected SwmStaticDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CardView datalayoutCard, AppBarLayout maibToolbar, TextView statusText,
      Toolbar toolbar, CardView totalLayoutCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.datalayoutCard = datalayoutCard;
    this.maibToolbar = maibToolbar;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.totalLayoutCard = totalLayoutCard;
  }

  public abstract void setSwmStatic(SWMStatic swmStatic);
}
