/*
 * Exposes one RecyclerView, panelList, from its layout. With no model or setter, setting up its
 * adapter and layout manager is left to the caller.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

  public final RecyclerView panelList;

  protected RecyclerPanelBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final RecyclerView panelList) {
    super(bindingComponent, root, localFieldCount);
    this.panelList = panelList;
  }
}
