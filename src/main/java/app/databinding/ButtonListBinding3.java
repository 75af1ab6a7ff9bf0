/*
 * Holds a button and a RecyclerView from one layout as final fields. The constructor forwards the
 * root view to ViewDataBinding and then stores the two references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding3 extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recyclerView;

  protected ButtonListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, RecyclerView recyclerView) {
    // The base class takes ownership of the root view and binding component. The two fields are
    // then fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
  }
}
