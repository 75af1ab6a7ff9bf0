/*
 * Gives typed access to a detail screen: a save button, a photo card, five linear layouts, a
 * divider, and nineteen text views, under an app bar and toolbar, plus the TrainerModel the screen
 * displays. The constructor passes the root view, binding component and observable-field count to
 * ViewDataBinding, then stores all twenty-nine views in final fields. bindTrainer is abstract, so
 * a subclass decides how the model reaches the trainer field and the texts.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.training.model.TrainerModel;

public abstract class TrainerDetailBinding4 extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final View divider;

  public final MaterialButton saveButton;

  public final TextView nameText;

  public final TextView codeText;

  public final LinearLayout detailLayoutA;

  public final LinearLayout detailLayoutB;

  public final LinearLayout detailLayoutC;

  public final LinearLayout detailLayoutD;

  public final LinearLayout detailLayoutE;

  public final TextView dateText;

  public final TextView phoneText;

  public final TextView addressText;

  public final TextView districtText;

  public final TextView blockText;

  public final TextView villageText;

  public final TextView ageText;

  public final TextView roleText;

  public final TextView statusText;

  public final TextView remarkText;

  public final Toolbar toolbar;

  public final TextView countText;

  /**
   * This is typed as MaterialCardView, while other bindings use the androidx CardView, so Material
   * card methods such as stroke settings apply to this card without a cast.
   */
  public final MaterialCardView photoCard;

  public final TextView extraTextA;

  public final TextView extraTextB;

  public final TextView extraTextC;

  public final TextView extraTextD;

  public final TextView extraTextE;

  public final TextView extraTextF;

  /**
   * It is protected and never assigned in this class, so subclasses read and set it directly.
   */
  protected TrainerModel trainer;

  /**
   * With twenty-nine view parameters, nineteen of them TextViews, wiring relies on position alone.
   * Adding a view means changing the parameter list, the field list and the assignment list
   * together, in matching order.
   */
  protected TrainerDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View divider, MaterialButton saveButton, TextView nameText,
      TextView codeText, LinearLayout detailLayoutA, LinearLayout detailLayoutB,
      LinearLayout detailLayoutC, LinearLayout detailLayoutD, LinearLayout detailLayoutE,
      TextView dateText, TextView phoneText, TextView addressText, TextView districtText,
      TextView blockText, TextView villageText, TextView ageText, TextView roleText,
      TextView statusText, TextView remarkText, Toolbar toolbar, TextView countText,
      MaterialCardView photoCard, TextView extraTextA, TextView extraTextB, TextView extraTextC,
      TextView extraTextD, TextView extraTextE, TextView extraTextF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.divider = divider;
    this.saveButton = saveButton;
    this.nameText = nameText;
    this.codeText = codeText;
    this.detailLayoutA = detailLayoutA;
    this.detailLayoutB = detailLayoutB;
    this.detailLayoutC = detailLayoutC;
    this.detailLayoutD = detailLayoutD;
    this.detailLayoutE = detailLayoutE;
    this.dateText = dateText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.districtText = districtText;
    this.blockText = blockText;
    this.villageText = villageText;
    this.ageText = ageText;
    this.roleText = roleText;
    this.statusText = statusText;
    this.remarkText = remarkText;
    this.toolbar = toolbar;
    this.countText = countText;
    this.photoCard = photoCard;
    this.extraTextA = extraTextA;
    this.extraTextB = extraTextB;
    this.extraTextC = extraTextC;
    this.extraTextD = extraTextD;
    this.extraTextE = extraTextE;
    this.extraTextF = extraTextF;
  }

  public abstract void bindTrainer(TrainerModel trainer);
}
