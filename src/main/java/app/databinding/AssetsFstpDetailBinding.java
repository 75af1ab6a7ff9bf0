/*
 * Base binding for a detail screen of one AssetsFSTPData record. It exposes cards, an app bar, a
 * button, an image, a title, a recycler list, six row containers and seven value texts as final
 * fields. The only bindable variables are position and assets; their setters are abstract, so a
 * subclass stores the values and writes them into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsFSTPData;

public abstract class AssetsFstpDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView detailCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView list;

  /**
   * Six row containers sit beside seven value texts, so valueSeven has no row field of the same
   * numbered name.
   */
  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final TextView valueSix;

  @NonNull
  public final TextView valueSeven;

  /**
   * Protected storage for the bound variables; this class never writes position or assets, so both
   * stay null until a subclass setter stores a value.
   */
  protected Integer position;

  protected AssetsFSTPData assets;

  protected AssetsFstpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppBarLayout appBar, View divider, MaterialButton button, ImageView image,
      MaterialCardView detailCard, TextView title, RecyclerView list, LinearLayout rowOne,
      LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive,
      LinearLayout rowSix, Toolbar toolbar, TextView valueOne, TextView valueTwo,
      TextView valueThree, TextView valueFour, TextView valueFive, TextView valueSix,
      TextView valueSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.appBar = appBar;
    this.divider = divider;
    this.button = button;
    this.image = image;
    this.detailCard = detailCard;
    this.title = title;
    this.list = list;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.toolbar = toolbar;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
  }

  /**
   * Takes a boxed Integer, so null can be passed; what a null position displays is left to the
   * implementing subclass.
   */
  public abstract void setPosition(@Nullable Integer position);

  /**
   * Accepts null, and this class puts no rule on how a null record is shown.
   */
  public abstract void setAssets(@Nullable AssetsFSTPData assets);
}
