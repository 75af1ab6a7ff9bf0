/*
 * Wraps a layout whose only named view is a RecyclerView, exposing it as a final field that the
 * constructor sets once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding10 extends ViewDataBinding {
  @NonNull
  public final RecyclerView listItems;

  protected RecyclerBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItems = listItems;
  }
}
