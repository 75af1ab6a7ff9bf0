/*
 * Binds the TMU entry form layout. It looks up the app bar, toolbar, headings, TMU type and
 * cluster dropdowns, office name and TMU code texts, member count input and preview button, and
 * hands them all to the superclass. It declares no data variables and no observed fields, so
 * executeBindings only clears the dirty flag that invalidateAll set in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import in.nic.bhopal.sbmodf.R;

public class TmuFormBinding extends TextFormBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.tmuTypeTitle, 4);
        sViewsWithIds.put(R.id.ddTMUTypeInput, 5);
        sViewsWithIds.put(R.id.ddTMUType, 6);
        sViewsWithIds.put(R.id.txtOfficeName, 7);
        sViewsWithIds.put(R.id.clusterTitle, 8);
        sViewsWithIds.put(R.id.ddClusterInput, 9);
        sViewsWithIds.put(R.id.ddCluster, 10);
        sViewsWithIds.put(R.id.tmuCodeLayout, 11);
        sViewsWithIds.put(R.id.txtTmuCode, 12);
        sViewsWithIds.put(R.id.memberTitle, 13);
        sViewsWithIds.put(R.id.noOfMemberInTMUInput, 14);
        sViewsWithIds.put(R.id.noOfMemberInTMU, 15);
        sViewsWithIds.put(R.id.bottomView, 16);
        sViewsWithIds.put(R.id.btnPreviewTMU, 17);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set and is replaced by 0x1 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public TmuFormBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root at 0 and the ids 1 to 17 from sViewsWithIds; no view is found by a
        // binding tag, so only the root has its tag cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TmuFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments follow its parameter order, not the index order: the bottom view 16
        // and preview button 17 come right after the app bar at 1.
        super(bindingComponent, root, 0 , (com.google.android.material.appbar.AppBarLayout) bindings[1], (android.view.View) bindings[16], (com.google.android.material.button.MaterialButton) bindings[17], (android.widget.TextView) bindings[8], (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10], (com.google.android.material.textfield.TextInputLayout) bindings[9], (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6], (com.google.android.material.textfield.TextInputLayout) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[13], (com.google.android.material.textfield.TextInputEditText) bindings[15], (com.google.android.material.textfield.TextInputLayout) bindings[14], (android.widget.LinearLayout) bindings[11], (android.widget.TextView) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[2], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[12]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the flag is what makes hasPendingBindings turn
        // false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class uses.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
}
