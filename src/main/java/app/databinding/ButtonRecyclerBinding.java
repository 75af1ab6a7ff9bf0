/*
 * Gives direct access to a MaterialButton and a RecyclerView from one layout. The constructor
 * forwards its first three arguments to ViewDataBinding and keeps both views in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
  public final MaterialButton btnMigCsv;

  public final RecyclerView list;

  protected ButtonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMigCsv, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMigCsv = btnMigCsv;
    this.list = list;
  }
}
