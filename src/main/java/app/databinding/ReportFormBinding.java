/*
 * Holds a report form's views: four text inputs, four TextInputLayouts, ten labels, four captions,
 * a photo card, a divider, a submit button and an app bar with a toolbar. Every view is named by
 * number rather than by meaning, so the layout alone decides what each one shows. No model or
 * setter is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ReportFormBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final View divider;

  public final MaterialButton submitButton;

  /**
   * fieldOne to fieldFour are numbered, not named. Nothing in this class links them to layoutOne
   * to layoutFour or to any label.
   */
  public final TextInputEditText fieldOne;

  public final TextInputEditText fieldTwo;

  public final TextInputEditText fieldThree;

  public final TextInputEditText fieldFour;

  public final TextInputLayout layoutOne;

  public final TextView labelOne;

  public final TextInputLayout layoutTwo;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextInputLayout layoutThree;

  public final TextView labelSeven;

  public final TextInputLayout layoutFour;

  public final TextView labelEight;

  public final TextView labelNine;

  public final Toolbar toolbar;

  public final TextView labelTen;

  public final MaterialCardView photoCard;

  public final TextView captionOne;

  public final TextView captionTwo;

  public final TextView captionThree;

  public final TextView captionFour;

  /**
   * Twenty-six views follow the base three, in a mixed order. The layouts and labels interleave:
   * layoutOne, labelOne, layoutTwo, then labelTwo to labelSix, layoutThree, labelSeven,
   * layoutFour, labelEight and labelNine. After those come toolbar and then labelTen. A caller
   * must follow this order, not number order, or same-typed views land in the wrong fields.
   */
  protected ReportFormBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final AppBarLayout appBar, final View divider,
      final MaterialButton submitButton, final TextInputEditText fieldOne,
      final TextInputEditText fieldTwo, final TextInputEditText fieldThree,
      final TextInputEditText fieldFour, final TextInputLayout layoutOne,
      final TextView labelOne, final TextInputLayout layoutTwo,
      final TextView labelTwo, final TextView labelThree,
      final TextView labelFour, final TextView labelFive,
      final TextView labelSix, final TextInputLayout layoutThree,
      final TextView labelSeven, final TextInputLayout layoutFour,
      final TextView labelEight, final TextView labelNine,
      final Toolbar toolbar, final TextView labelTen,
      final MaterialCardView photoCard, final TextView captionOne,
      final TextView captionTwo, final TextView captionThree,
      final TextView captionFour) {
    // Stores root and sizes the observer slots from localFieldCount before the twenty-six fields
    // are assigned.
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.divider = divider;
    this.submitButton = submitButton;
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.fieldFour = fieldFour;
    this.layoutOne = layoutOne;
    this.labelOne = labelOne;
    this.layoutTwo = layoutTwo;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.layoutThree = layoutThree;
    this.labelSeven = labelSeven;
    this.layoutFour = layoutFour;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.toolbar = toolbar;
    this.labelTen = labelTen;
    this.photoCard = photoCard;
    this.captionOne = captionOne;
    this.captionTwo = captionTwo;
    this.captionThree = captionThree;
    this.captionFour = captionFour;
  }
}
