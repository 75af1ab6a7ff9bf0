/*
 * Binds a list screen to ListFabBinding. The bound views are a toolbar with title, an extended
 * floating button, a RecyclerView, a progress bar wrapped in its own binding, and an included
 * error_layout stored as headerSection. After mapping these once in the constructor, the class
 * only tracks dirty bits. It passes invalidation, pending checks and execution on to
 * headerSection, whose changes mark this binding dirty through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class RecyclerListBinding9 extends ListFabBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Eight slots. The root, at slot 0, includes error_layout, and that include's binding goes
    // into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"error_layout"},
            new int[] {2},
            new int[] {R.layout.error_layout});
  }
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 comes from the progressBar id and is wrapped with ProgressBarBinding in the
    // constructor.
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.actionBar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.addNewEntry, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // bit flags of pending rebinds
  private long mDirtyFlags = -1L;

  public RecyclerListBinding9(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RecyclerListBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The progress bar slot is wrapped by ProgressBarBinding.bind only when the view was found, so
    // a missing view yields null rather than a bind call on null. The 1 counts the single observed
    // field, headerSection.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
        , (ItemHeaderBinding) bindings[2]
        , bindings[1] != null ? ProgressBarBinding.bind((android.view.View) bindings[1]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers headerSection, set by the superclass constructor, as a child binding.
    setContainedBinding(this.headerSection);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks full invalidation. 0x1 is set when headerSection reports a change.
        mDirtyFlags = 0x2L;
    }
    // The child tracks its own flags, so it needs its own invalidation.
    headerSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending in headerSection also counts as pending here.
    if (headerSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is headerSection, cast here to ItemHeaderBinding.
            return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorLayout(ItemHeaderBinding ViewDataBinding, int fieldId) {
    switch (fieldId) {
        // Only field id 0, meaning all properties, marks bit 0x1 and returns true to trigger a
        // rebind.
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This binding has no expressions of its own, so a pass only runs headerSection's pending
    // bindings.
    ViewDataBinding.executeBindingsOn(headerSection);
  }
}
