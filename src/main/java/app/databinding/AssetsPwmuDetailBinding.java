/*
 * Wraps the views of a detail screen for AssetsPWMUData and carries two bindable values: the data
 * object and a selected index. View references are stored once by the constructor in final fields
 * and never change afterwards. Both bindable values are written only through abstract setters that
 * a subclass implements. They are read back through plain getters that return the protected fields
 * as they currently stand.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsPWMUData;

public abstract class AssetsPwmuDetailBinding extends ViewDataBinding {
  @Bindable
  protected AssetsPWMUData assetsPwmu;

  /**
   * Boxed Integer rather than int, so "nothing selected" can be null. Callers that unbox it to int
   * before any value is set get a NullPointerException.
   */
  @Bindable
  protected Integer selectedIndex;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final LinearLayout container3;

  @NonNull
  public final LinearLayout container4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  protected AssetsPwmuDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppBarLayout appBar, View divider, MaterialButton button,
      ImageView imageView, MaterialCardView card, TextView textView, RecyclerView recyclerView,
      LinearLayout container1, LinearLayout container2, LinearLayout container3,
      LinearLayout container4, Toolbar toolbar, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive) {
    // The base class receives the root view and uses _localFieldCount to size its observer table.
    // The remaining lines only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    // The four LinearLayouts and five label TextViews are each same-typed runs of parameters.
    // Passing them out of order compiles without error but binds the wrong view to each field.
    this.cardView = cardView;
    this.appBar = appBar;
    this.divider = divider;
    this.button = button;
    this.imageView = imageView;
    this.card = card;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.toolbar = toolbar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }

  public abstract void setAssetsPwmu(@Nullable AssetsPWMUData assetsPwmu);

  /**
   * Returns the field directly without copying, so changes to the returned object are changes to
   * the bound data.
   */
  @Nullable
  public AssetsPWMUData getAssetsPwmu() {
    return assetsPwmu;
  }

  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

  /**
   * May return null either before a value is stored or after null is set. Unbox only after
   * checking.
   */
  @Nullable
  public Integer getSelectedIndex() {
    return selectedIndex;
  }
}
