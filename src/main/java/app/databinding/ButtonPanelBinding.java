/*
 * Gives typed access to a panel of nine views and declares two bindable variables, a Faq item and
 * a selection flag. A concrete subclass implements the two abstract setters, stores each value in
 * the matching protected field and updates the views from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.faq.Faq;

public abstract class ButtonPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialButton buttonFirst;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final MaterialButton buttonSecond;

  @NonNull
  public final TextView textValue1;

  @NonNull
  public final TextView textValue2;

  @NonNull
  public final View divider2;

  /**
   * Holds the last value passed to setActionItem; it is protected so the implementing subclass can
   * read it while binding.
   */
  protected Faq actionItem;

  /**
   * Uses Boolean rather than boolean, so null is a third possible state besides true and false,
   * and the setter accepts it.
   */
  protected Boolean selected;

  /**
   * The four TextView parameters share a type, as do the two MaterialButton and two View
   * parameters, so a call must keep this exact order or the wrong view lands in a field.
   */
  protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, TextView textTitle, MaterialButton buttonFirst, View divider1,
      TextView textLabel, MaterialButton buttonSecond, TextView textValue1, TextView textValue2,
      View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.buttonFirst = buttonFirst;
    this.divider1 = divider1;
    this.textLabel = textLabel;
    this.buttonSecond = buttonSecond;
    this.textValue1 = textValue1;
    this.textValue2 = textValue2;
    this.divider2 = divider2;
  }

  public abstract void setActionItem(@Nullable Faq actionItem);

  public abstract void setSelected(@Nullable Boolean selected);
}
