/*
 * Has the same shape as AltButtonListBinding: a MaterialButton and a RecyclerView, each fixed once
 * in the constructor. No data variables are declared, so callers fill the layout through these two
 * references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding11 extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final RecyclerView listItems;

  protected ButtonListBinding11(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAction, RecyclerView listItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.listItems = listItems;
  }
}
