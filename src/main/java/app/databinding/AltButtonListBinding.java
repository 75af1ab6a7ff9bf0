/*
 * Holds typed references to a layout's action button and its RecyclerView, so callers reach them
 * without looking them up by id. No data variable is declared, so the two final fields set in the
 * constructor are all this class keeps beyond its superclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class AltButtonListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final RecyclerView listItems;

  protected AltButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAction, RecyclerView listItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.listItems = listItems;
  }
}
