/*
 * Holds one final RecyclerView reference from its layout, stored after the root view, binding
 * component and observable-field count go to ViewDataBinding. It has no model variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding5 extends ViewDataBinding {
  public final RecyclerView itemList;

  protected RecyclerBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
  }
}
