/*
 * Binds a layout whose root LinearLayout holds an included layout, a MaterialButton and a
 * RecyclerView, and passes the button and list to the superclass. The constructor maps the view
 * tree into an array, binds the included layout when it is present and then marks the binding
 * dirty. With no variables to apply, a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class AddEntryListBinding6 extends ActionRecyclerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final LinearLayout mboundView0;
  private final IncludedLayoutBinding mboundView1;
  /**
   * Starting at -1 sets every bit, so the binding counts as pending even before invalidateAll
   * narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The second argument is this view's slot in the bindings array; slots 2 and 3 are the ones
    // cast for the superclass constructor.
    sViewsWithIds.put(R.id.addNewEntry, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
}

    public AddEntryListBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array holds 4 slots: the root in 0, the included layout in 1 and the two id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AddEntryListBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        // Stays null when slot 1 has no view, so any user of this field must check it first.
        this.mboundView1 = (bindings[1] != null) ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as set, although nothing is stored and no rebind is
        // requested.
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
