/*
 * Collects the views of a village detail screen and carries one bindable Village value. The layout
 * mixes two ConstraintLayouts, three cards, seven text inputs, six TextInputLayouts, ten
 * TextViews, an image, a divider, and an app bar with toolbar. The constructor forwards the root
 * view to ViewDataBinding and then stores all thirty-five view references once in final fields.
 * The village enters only through the abstract setVillage.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.activity.slwm.model.Village;

public abstract class VillageDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a field refers to the same view
   * for the binding's whole lifetime. Swapping a view means building a new binding.
   */
  @NonNull
  public final CardView cardOne;

  @NonNull
  public final TextInputLayout layoutOne;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final TextInputLayout layoutTwo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  /**
   * Seven text inputs are numbered by their place in the constructor. The numbering says nothing
   * about which TextInputLayout wraps each one.
   */
  @NonNull
  public final TextInputEditText editOne;

  @NonNull
  public final TextInputEditText editTwo;

  @NonNull
  public final TextInputEditText editThree;

  @NonNull
  public final TextInputEditText editFour;

  @NonNull
  public final TextInputEditText editFive;

  @NonNull
  public final TextInputEditText editSix;

  @NonNull
  public final TextInputEditText editSeven;

  @NonNull
  public final ConstraintLayout constraintLayout;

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
  public final View divider;

  @NonNull
  public final TextInputLayout layoutThree;

  @NonNull
  public final TextInputLayout layoutFour;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextInputLayout remarksLayout;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView counterText;

  @Bindable
  protected Village village;

  protected VillageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOne, TextInputLayout layoutOne, ImageView imageView, CardView cardTwo,
      TextInputLayout layoutTwo, TextView nameText, TextView codeText, TextInputEditText editOne,
      TextInputEditText editTwo, TextInputEditText editThree, TextInputEditText editFour,
      TextInputEditText editFive, TextInputEditText editSix, TextInputEditText editSeven,
      ConstraintLayout constraintLayout, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, View divider, TextInputLayout layoutThree,
      TextInputLayout layoutFour, TextView noteText, TextView statusText, TextView summaryText,
      TextView detailText, TextInputLayout remarksLayout, TextInputLayout dateLayout,
      AppBarLayout appBar, Toolbar toolbar, TextInputLayout nameLayout,
      ConstraintLayout contentLayout, CardView infoCard, TextView footerText,
      TextView counterText) {
    // Java requires the super call first. The base class keeps the root view and binding component
    // and sizes its observer table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // With thirty-five positional parameters, many of one type (seven TextInputEditTexts, ten
    // TextViews, six TextInputLayouts, three CardViews), a shifted argument still compiles but
    // misbinds every field after it. Keep caller order identical to this list.
    this.cardOne = cardOne;
    this.layoutOne = layoutOne;
    this.imageView = imageView;
    this.cardTwo = cardTwo;
    this.layoutTwo = layoutTwo;
    this.nameText = nameText;
    this.codeText = codeText;
    this.editOne = editOne;
    this.editTwo = editTwo;
    this.editThree = editThree;
    this.editFour = editFour;
    this.editFive = editFive;
    this.editSix = editSix;
    this.editSeven = editSeven;
    this.constraintLayout = constraintLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.divider = divider;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.noteText = noteText;
    this.statusText = statusText;
    this.summaryText = summaryText;
    this.detailText = detailText;
    this.remarksLayout = remarksLayout;
    this.dateLayout = dateLayout;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.nameLayout = nameLayout;
    this.contentLayout = contentLayout;
    this.infoCard = infoCard;
    this.footerText = footerText;
    this.counterText = counterText;
  }

  public abstract void setVillage(@Nullable Village village);
}
