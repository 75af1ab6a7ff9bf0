/*
 * Holds final references to a material action button and a RecyclerView from one layout, after
 * handing the root view, binding component and observable-field count to ViewDataBinding. It has
 * no model variable and no bind method.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding6 extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final RecyclerView itemList;

  protected ButtonListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.itemList = itemList;
  }
}
