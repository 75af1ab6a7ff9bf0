/*
 * Base binding holding one MaterialButton and one RecyclerView as final public fields. The
 * constructor assigns them once and passes the rest to ViewDataBinding, and there are no bound
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRecyclerBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView list;

  protected ButtonRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.list = list;
  }
}
