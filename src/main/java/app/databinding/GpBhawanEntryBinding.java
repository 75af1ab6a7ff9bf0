/*
 * Base binding for a layout that shows a GPBhawanEntry through four images, four labels and two
 * divider views. setEntry is the one variable setter and is abstract, so a subclass decides how
 * entryValue is stored and how the views are filled.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.GPBhawanEntry;

/**
 * Holds the views of one layout together with a GPBhawanEntry. Every view field is final and
 * assigned once in the constructor. The entryValue field is protected, so subclasses can read and
 * replace it.
 */
public abstract class GpBhawanEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView labelOne;

  /**
   * dividerOne and dividerTwo are plain Views, so only generic View calls such as visibility apply
   * to them.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * Nothing in this class writes entryValue, so it stays null until a subclass setter stores an
   * entry.
   */
  protected GPBhawanEntry entryValue;

  protected GpBhawanEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, TextView labelOne, View dividerOne,
      ImageView imageThree, TextView labelTwo, View dividerTwo, ImageView imageFour,
      TextView labelThree, TextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.labelOne = labelOne;
    this.dividerOne = dividerOne;
    this.imageThree = imageThree;
    this.labelTwo = labelTwo;
    this.dividerTwo = dividerTwo;
    this.imageFour = imageFour;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  /**
   * Accepts null, and this class sets no rule for what a null entry displays.
   */
  public abstract void setEntry(@Nullable GPBhawanEntry entry);
}
