/*
 * Declares an abstract binding for a card layout that shows a Training. It holds public references
 * to a MaterialCardView, a title and a subtitle, three images, a divider, six buttons, twelve row
 * containers and fourteen labels. It also declares two variables, a Training and a Boolean flag.
 * Subclasses supply every view through the single constructor and implement setTraining and
 * setFlag. Callers read the view fields directly and change the two variables only through those
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.training.model.Training;

public abstract class TrainingBinding3 extends androidx.databinding.ViewDataBinding {
  /**
   * Fields are declared in a different order from the constructor parameters. Assignment is by
   * name, so callers must pass views in parameter order, not field order.
   */
  @NonNull
  public final MaterialButton btnFourth;

  @NonNull
  public final MaterialButton btnSecond;

  @NonNull
  public final MaterialButton btnThird;

  @NonNull
  public final MaterialButton btnFirst;

  @NonNull
  public final MaterialButton btnFifth;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconSecondary;

  @NonNull
  public final TextView subtitleText;

  /**
   * Twelve separate row containers, each a distinct constructor parameter.
   */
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
  public final LinearLayout layoutRow7;

  @NonNull
  public final LinearLayout layoutRow8;

  @NonNull
  public final LinearLayout layoutRow9;

  @NonNull
  public final LinearLayout layoutRow10;

  @NonNull
  public final LinearLayout layoutRow11;

  @NonNull
  public final LinearLayout layoutRow12;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelPlace;

  @NonNull
  public final TextView labelCount;

  @NonNull
  public final TextView labelOrganiser;

  @NonNull
  public final TextView labelVenue;

  @NonNull
  public final TextView labelTopic;

  @NonNull
  public final TextView labelRemarks;

  @NonNull
  public final TextView labelDuration;

  @NonNull
  public final TextView labelMode;

  @NonNull
  public final TextView labelTarget;

  @NonNull
  public final TextView labelFee;

  /**
   * A sixth button, passed after all the labels.
   */
  @NonNull
  public final MaterialButton btnDetails;

  @NonNull
  public final ImageView imageBadge;

  /**
   * Starts null and is never assigned in this class, so the value comes only from a subclass.
   */
  protected Training training;

  /**
   * A boxed Boolean, so null is a third state besides true and false. It also starts null.
   */
  protected Boolean flag;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers.
   * Every other argument is stored unchanged in its same-named field, with no checks.
   */
  protected TrainingBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFourth, MaterialButton btnSecond, MaterialButton btnThird,
      MaterialButton btnFirst, MaterialButton btnFifth, TextView titleText,
      MaterialCardView cardView, ImageView iconImage, View divider, ImageView iconSecondary,
      TextView subtitleText, LinearLayout layoutRow1, LinearLayout layoutRow2,
      LinearLayout layoutRow3, LinearLayout layoutRow4, LinearLayout layoutRow5,
      LinearLayout layoutRow6, LinearLayout layoutRow7, LinearLayout layoutRow8,
      LinearLayout layoutRow9, LinearLayout layoutRow10, LinearLayout layoutRow11,
      LinearLayout layoutRow12, TextView labelFirst, TextView labelSecond, TextView labelStatus,
      TextView labelDate, TextView labelPlace, TextView labelCount, TextView labelOrganiser,
      TextView labelVenue, TextView labelTopic, TextView labelRemarks, TextView labelDuration,
      TextView labelMode, TextView labelTarget, TextView labelFee,
      MaterialButton btnDetails, ImageView imageBadge) {
    // The superclass must be built first. It records the binding component, the root and the field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFourth = btnFourth;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.btnFirst = btnFirst;
    this.btnFifth = btnFifth;
    this.titleText = titleText;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.divider = divider;
    this.iconSecondary = iconSecondary;
    this.subtitleText = subtitleText;
    this.layoutRow1 = layoutRow1;
    this.layoutRow2 = layoutRow2;
    this.layoutRow3 = layoutRow3;
    this.layoutRow4 = layoutRow4;
    this.layoutRow5 = layoutRow5;
    this.layoutRow6 = layoutRow6;
    this.layoutRow7 = layoutRow7;
    this.layoutRow8 = layoutRow8;
    this.layoutRow9 = layoutRow9;
    this.layoutRow10 = layoutRow10;
    this.layoutRow11 = layoutRow11;
    this.layoutRow12 = layoutRow12;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelStatus = labelStatus;
    this.labelDate = labelDate;
    this.labelPlace = labelPlace;
    this.labelCount = labelCount;
    this.labelOrganiser = labelOrganiser;
    this.labelVenue = labelVenue;
    this.labelTopic = labelTopic;
    this.labelRemarks = labelRemarks;
    this.labelDuration = labelDuration;
    this.labelMode = labelMode;
    this.labelTarget = labelTarget;
    this.labelFee = labelFee;
    this.btnDetails = btnDetails;
    this.imageBadge = imageBadge;
  }

  /**
   * Declared with a nullable parameter, so implementations must accept null.
   */
  public abstract void setTraining(@Nullable Training model);

  /**
   * Null is allowed here as well, distinct from false.
   */
  public abstract void setFlag(@Nullable Boolean flag);
}
