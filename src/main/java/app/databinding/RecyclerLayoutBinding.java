/*
 * Binds a layout with a LinearLayout root. One RecyclerView is passed to the RecyclerBinding6
 * constructor, and an included view, if present, is bound through IncludedLayoutBinding. There are
 * no variables or observed fields, so the bind cycle only sets and clears one pending mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class RecyclerLayoutBinding extends RecyclerBinding6 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView takes slot 2, while slot 0 is the root and slot 1 the optional included
    // view.
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  /**
   * Null whenever mapBindings left slot 1 empty, so callers must check it before use.
   */
  @Nullable
  private final IncludedLayoutBinding recyclerBinding;

  private final LinearLayout rootLayout;

  /**
   * Starts at -1 so a pending bind is reported until the first executeBindings clears it.
   */
  private long dirtyFlags = -1;

  public RecyclerLayoutBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View container) {
    this(bindingComponent, container, ViewDataBinding.mapBindings(bindingComponent, container, 3, sIncludes, sViewsWithIds));
  }
  private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View container,
        Object[] bindings) {
    super(bindingComponent, container, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // The included view is bound only when present, so an absent view yields null instead of a
    // bind call on null.
    this.recyclerBinding = (bindings[1] != null) ? IncludedLayoutBinding.bind((android.view.View) bindings[1]) : null;
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(container);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts any id and stores nothing, since no view here reads a variable.
      return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the pending mark. No view is written here and the included binding is not
        // executed from this method.
        dirtyFlags = 0;
    }
  }
  // dirty flag values
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
