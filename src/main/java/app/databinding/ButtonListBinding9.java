/*
 * Abstract binding with no bound variables that holds two views of a layout, an action button and
 * a RecyclerView. A subclass passes them in once through the constructor, and the final fields
 * keep them for the binding's life.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding9 extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView listView;

  protected ButtonListBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.listView = listView;
  }
}
