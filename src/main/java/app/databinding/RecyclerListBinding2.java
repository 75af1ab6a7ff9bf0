/*
 * Wraps a layout whose one exposed view is a RecyclerView stored as listView; the layout's root
 * view is available through ViewDataBinding's getRoot().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

  public final RecyclerView listView;

  protected RecyclerListBinding2(final Object bindingComponent, final View root,
      final int localFieldCount, final RecyclerView listView) {
    super(bindingComponent, root, localFieldCount);
    this.listView = listView;
  }
}
