/*
 * Holds a MaterialButton and a RecyclerView from one layout so callers can reach them as fields.
 * The constructor passes the binding component, root and field count to ViewDataBinding, then
 * stores both views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding2 extends ViewDataBinding {
  public final MaterialButton buttonEntriesTransmit;

  public final RecyclerView list;

  protected ButtonListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonEntriesTransmit, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEntriesTransmit = buttonEntriesTransmit;
    this.list = list;
  }
}
