/*
 * Abstract binding holding the views of an entry layout (four images, four labels, two dividers)
 * and an AnganwadiEntry field for a concrete subclass to bind. The constructor assigns each view
 * once to a final field, and the record is meant to arrive through the abstract setter that
 * subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.AnganwadiEntry;

public abstract class AnganwadiEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView label1;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView label2;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  /**
   * Defaults to null; the constructor leaves it unset.
   */
  protected AnganwadiEntry anganwadiEntry;

  protected AnganwadiEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, ImageView image2, TextView label1, View divider1, ImageView image3,
      TextView label2, View divider2, ImageView image4, TextView label3, TextView label4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.label1 = label1;
    this.divider1 = divider1;
    this.image3 = image3;
    this.label2 = label2;
    this.divider2 = divider2;
    this.image4 = image4;
    this.label3 = label3;
    this.label4 = label4;
  }

  /**
   * Accepts null, as its annotation marks; the storing and rebinding happen in the implementing
   * subclass.
   */
  public abstract void setAnganwadiEntry(@Nullable AnganwadiEntry anganwadiEntry);
}
