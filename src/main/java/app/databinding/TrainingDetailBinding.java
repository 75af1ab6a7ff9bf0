/*
 * Exposes the views of a training detail screen and carries one bindable Training value, set
 * through the abstract setTraining. The screen combines a card, a submit button, four LinearLayout
 * containers, six labels and a RecyclerView under a nested header binding. The constructor hands
 * the root view to ViewDataBinding, then stores each reference once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.training.model.Training;

public abstract class TrainingDetailBinding extends ViewDataBinding {
  @Bindable
  protected Training training;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialCardView detailCard;

  @NonNull
  public final TextView titleText;

  /**
   * A nested binding of an included header layout. Its views are reached through it.
   */
  @NonNull
  public final ItemHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppBarLayout appBar;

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

  @NonNull
  public final TextView labelSix;

  protected TrainingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MaterialButton submitButton, MaterialCardView detailCard, TextView titleText,
      ItemHeaderBinding header, RecyclerView recyclerView, LinearLayout detailsContainer,
      LinearLayout infoContainer, LinearLayout actionContainer, LinearLayout footerContainer,
      TextView statusText, AppBarLayout appBar, Toolbar toolbar, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
      TextView labelSix) {
    // Java requires the super call first. The base class then keeps the root view and sizes its
    // observer table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Six label TextViews and four LinearLayouts come as same-typed runs. Reordering the arguments
    // compiles but binds labels and containers to the wrong fields.
    this.divider = divider;
    this.submitButton = submitButton;
    this.detailCard = detailCard;
    this.titleText = titleText;
    this.header = header;
    this.recyclerView = recyclerView;
    this.detailsContainer = detailsContainer;
    this.infoContainer = infoContainer;
    this.actionContainer = actionContainer;
    this.footerContainer = footerContainer;
    this.statusText = statusText;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }

  public abstract void setTraining(@Nullable Training training);
}
