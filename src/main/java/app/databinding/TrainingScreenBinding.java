/*
 * Holds typed references to the views of a training screen: cards, an app bar and toolbar, two
 * images, a submit button, a participants RecyclerView, six row layouts and many label and value
 * texts. It also declares one bindable Training variable. A concrete subclass implements
 * setTraining, keeps the record in the protected field and fills the views from it; getTraining
 * hands that stored record back to callers.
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

import in.nic.bhopal.sbmodf.activity.training.model.Training;

public abstract class TrainingScreenBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final CardView cardSchedule;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView participantsValue;

  @NonNull
  public final RecyclerView listParticipants;

  @NonNull
  public final TextView remarkValue;

  @NonNull
  public final LinearLayout layoutRow1;

  @NonNull
  public final LinearLayout layoutRow2;

  @NonNull
  public final LinearLayout layoutRow3;

  @NonNull
  public final LinearLayout layoutRow4;

  @NonNull
  public final LinearLayout layoutRow5;

  @NonNull
  public final LinearLayout layoutRow6;

  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  /**
   * Although it is named as a value, endDateValue takes the slot between textLabel2 and
   * textLabel4. startDateValue likewise sits just before textValue2.
   */
  @NonNull
  public final TextView endDateValue;

  @NonNull
  public final TextView textLabel4;

  @NonNull
  public final TextView textLabel5;

  @NonNull
  public final TextView textLabel6;

  @NonNull
  public final TextView startDateValue;

  @NonNull
  public final TextView textValue2;

  @NonNull
  public final TextView textValue3;

  @NonNull
  public final TextView textValue4;

  @NonNull
  public final TextView textValue5;

  @NonNull
  public final TextView textValue6;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView categoryValue;

  /**
   * cardStatus is a MaterialCardView, while cardInfo and cardSchedule are plain CardViews.
   */
  @NonNull
  public final MaterialCardView cardStatus;

  @NonNull
  public final TextView durationValue;

  @NonNull
  public final TextView trainingIdValue;

  @NonNull
  public final TextView trainingNameValue;

  @NonNull
  public final TextView topicValue;

  @NonNull
  public final TextView venueValue;

  /**
   * Has no initializer here, so it starts as null. getTraining returns whatever was last stored,
   * null included.
   */
  protected Training training;

  /**
   * Parameters follow the field declaration order. With 23 TextView, six LinearLayout and two
   * ImageView parameters, swapping two of the same type compiles and silently binds the wrong
   * view, so a call must match this order exactly.
   */
  protected TrainingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardInfo, CardView cardSchedule, AppBarLayout appBar, View divider,
      ImageView imageBanner, MaterialButton buttonSubmit, ImageView imageIcon, TextView textTitle,
      TextView textSubtitle, TextView textDate, TextView participantsValue, RecyclerView listParticipants,
      TextView remarkValue, LinearLayout layoutRow1, LinearLayout layoutRow2,
      LinearLayout layoutRow3, LinearLayout layoutRow4, LinearLayout layoutRow5,
      LinearLayout layoutRow6, TextView textLabel1, TextView textLabel2, TextView endDateValue,
      TextView textLabel4, TextView textLabel5, TextView textLabel6, TextView startDateValue,
      TextView textValue2, TextView textValue3, TextView textValue4, TextView textValue5,
      TextView textValue6, Toolbar toolbar, TextView categoryValue, MaterialCardView cardStatus,
      TextView durationValue, TextView trainingIdValue, TextView trainingNameValue, TextView topicValue,
      TextView venueValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInfo = cardInfo;
    this.cardSchedule = cardSchedule;
    this.appBar = appBar;
    this.divider = divider;
    this.imageBanner = imageBanner;
    this.buttonSubmit = buttonSubmit;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textDate = textDate;
    this.participantsValue = participantsValue;
    this.listParticipants = listParticipants;
    this.remarkValue = remarkValue;
    this.layoutRow1 = layoutRow1;
    this.layoutRow2 = layoutRow2;
    this.layoutRow3 = layoutRow3;
    this.layoutRow4 = layoutRow4;
    this.layoutRow5 = layoutRow5;
    this.layoutRow6 = layoutRow6;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.endDateValue = endDateValue;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.startDateValue = startDateValue;
    this.textValue2 = textValue2;
    this.textValue3 = textValue3;
    this.textValue4 = textValue4;
    this.textValue5 = textValue5;
    this.textValue6 = textValue6;
    this.toolbar = toolbar;
    this.categoryValue = categoryValue;
    this.cardStatus = cardStatus;
    this.durationValue = durationValue;
    this.trainingIdValue = trainingIdValue;
    this.trainingNameValue = trainingNameValue;
    this.topicValue = topicValue;
    this.venueValue = venueValue;
  }

  public abstract void setTraining(@Nullable Training training);

  /**
   * Returns the stored field itself, not a copy. Among the binding classes here, it is the only
   * one that exposes its variable through a getter.
   */
  public Training getTraining() {
    return training;
  }
}
