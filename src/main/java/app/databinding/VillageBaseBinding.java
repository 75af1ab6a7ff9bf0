/*
 * Declares the abstract base for a village item binding. Final references to thirty views are
 * supplied by a subclass constructor: text fields, icons, six buttons, a guideline, a divider and
 * three ConstraintLayout panels. The bound Village lives in mVillage and is set through
 * setVillage.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.activity.slwm.model.Village;

public abstract class VillageBaseBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView codeText;

  public final TextView populationText;

  public final TextView areaText;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  /**
   * A Guideline draws nothing and only positions other views within its ConstraintLayout.
   */
  public final Guideline guideline;

  public final TextView valueOne;

  public final TextView valueTwo;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View divider;

  public final MaterialButton buttonOne;

  public final MaterialButton buttonTwo;

  public final TextView statusText;

  /**
   * One of three ConstraintLayout containers, together with panelTwo and panelThree; changing a
   * container's visibility affects all of its children.
   */
  public final ConstraintLayout layoutLwm;

  public final MaterialButton buttonThree;

  public final MaterialButton buttonFour;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  public final ConstraintLayout panelTwo;

  public final MaterialButton buttonFive;

  public final MaterialButton buttonSix;

  public final TextView detailOne;

  public final TextView detailTwo;

  public final ConstraintLayout panelThree;

  public final TextView noteOne;

  public final TextView noteTwo;

  /**
   * Holds the bound village; it is null until a subclass's setVillage stores one, and the base
   * class never reads it.
   */
  protected Village mVillage;

  protected VillageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView codeText, TextView populationText, TextView areaText,
      ImageView iconOne, ImageView iconTwo, TextView labelOne, TextView labelTwo,
      TextView labelThree, Guideline guideline, TextView valueOne, TextView valueTwo, View divider,
      MaterialButton buttonOne, MaterialButton buttonTwo, TextView statusText,
      ConstraintLayout layoutLwm, MaterialButton buttonThree, MaterialButton buttonFour,
      TextView titleText, TextView subtitleText, TextView footerText, ConstraintLayout panelTwo,
      MaterialButton buttonFive, MaterialButton buttonSix, TextView detailOne, TextView detailTwo,
      ConstraintLayout panelThree, TextView noteOne, TextView noteTwo) {
    // The local field count is handed to ViewDataBinding unchanged, which sizes its observed-field
    // tracking with it.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are assigned in declaration order without checks, so a null view passed in stays
    // null in its field.
    this.nameText = nameText;
    this.codeText = codeText;
    this.populationText = populationText;
    this.areaText = areaText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.guideline = guideline;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.divider = divider;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.statusText = statusText;
    this.layoutLwm = layoutLwm;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.panelTwo = panelTwo;
    this.buttonFive = buttonFive;
    this.buttonSix = buttonSix;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.panelThree = panelThree;
    this.noteOne = noteOne;
    this.noteTwo = noteTwo;
  }

  /**
   * Each subclass stores the village and decides which of these views it updates.
   */
  public abstract void setVillage(Village village);
}
