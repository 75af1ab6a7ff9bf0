/*
 * Holds six cards, a title, an app bar with a toolbar and a nested header binding from one layout,
 * plus two data values: a VillageEntrance and a title string. Both setters are abstract, so
 * storing the values in mEntrance and mTitle is done by the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.db.model.VillageEntrance;

public abstract class VillageEntranceBinding3 extends ViewDataBinding {
  public final CardView cardA;

  public final CardView cardB;

  public final CardView cardC;

  public final CardView cardD;

  public final CardView cardE;

  protected VillageEntrance mEntrance;

  public final TextView titleText;

  protected String mTitle;

  public final AppBarLayout appBarLayout;

  public final Toolbar toolbar;

  public final CardView cardF;

  /**
   * A nested binding rather than a view; its views are reached through its own fields.
   */
  public final SwachhagrahiVillageBinding2 headerInclude;

  /**
   * cardF comes after toolbar in the argument order, not after cardE, so check its position when
   * changing the list.
   */
  protected VillageEntranceBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardA, CardView cardB, CardView cardC, CardView cardD, CardView cardE, TextView titleText,
      AppBarLayout appBarLayout, Toolbar toolbar, CardView cardF,
      SwachhagrahiVillageBinding2 headerInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardA = cardA;
    this.cardB = cardB;
    this.cardC = cardC;
    this.cardD = cardD;
    this.cardE = cardE;
    this.titleText = titleText;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.cardF = cardF;
    this.headerInclude = headerInclude;
  }

  public abstract void setEntrance(VillageEntrance entrance);

  public abstract void setTitle(String villageTitle);
}
