/*
 * Binds a training list screen whose root includes error_layout as a nested binding in slot 1, and
 * passes five id views plus that nested binding to FabListBinding6. The nested binding is the item
 * field. The constructor registers it, invalidateAll and hasPendingBindings pass through to it,
 * and executeBindings runs it after clearing this binding's own mark. When the nested binding
 * reports a whole-object change through onFieldChange, bit 0x1 is set so this binding rebinds as
 * well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class TrainingListBinding3 extends FabListBinding6 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The IncludedLayouts table covers the 7 slots. The include hangs under the root in slot 0,
    // fills slot 1 and is inflated from R.layout.error_layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
            new String[] {"error_layout"},
            new int[] {1},
            new int[] {R.layout.error_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.heading, 4);
    sViewsWithIds.put(R.id.rvTraining, 5);
    sViewsWithIds.put(R.id.idFabFilter, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public TrainingListBinding3(@NonNull DataBindingComponent bindingComponent,
      @NonNull View container) {
    // There are 7 slots: the root at 0, the include at 1 and the id views at 2 to 6.
    this(bindingComponent, container, ViewDataBinding.mapBindings(bindingComponent, container, 7, sIncludes, sViewsWithIds));
  }
  private TrainingListBinding3(DataBindingComponent bindingComponent, View container,
        Object[] bindings) {
    // The third argument 1 is the count of observed local fields. Local field 0 is the included
    // ItemHeaderBinding, matching the cast in onFieldChange.
    super(bindingComponent, container, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
        , (ItemHeaderBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers item as a contained binding, so its changes reach onFieldChange as local
    // field 0.
    setContainedBinding(this.item);
    setRootTag(container);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Invalidating item as well makes the included views refresh in the same cycle as this
        // binding.
        dirtyFlags = 0x2L;
    }
    item.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts too, so a caller waiting for settled views also waits for
    // it.
    if (item.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts any id and stores nothing.
      return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
    }
    // Any other local field id reports no change.
    return false;
  }
  private boolean onChangeErrorLayout(ItemHeaderBinding ErrorLayout, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      // Sets 0x1 so hasPendingBindings stays true until the next executeBindings.
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      // Returning true tells the framework the change needs a rebind of this binding.
      return true;
    }
    // A change of a single property inside the include does not dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    // This binding's own mark is cleared first, since it writes no views itself.
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Runs the include's pending bindings so its views update in the same pass.
    executeBindingsOn(item);
  }
  // dirty flag values
  /* flag mapping
      flag 0 (0x1L): ErrorLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
