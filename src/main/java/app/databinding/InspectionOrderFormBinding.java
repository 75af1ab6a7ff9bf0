/*
 * Finds the views of an inspection order form under a RelativeLayout root and passes them to the
 * parent type. These include the title, date, participant, location, description and type fields,
 * two PDF message texts, and the select and save controls. No variables or expressions are bound,
 * so the only state is one dirty bit: invalidateAll sets it in the constructor, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class InspectionOrderFormBinding extends EditFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 15 are all found by id; slot 0 is the root, which makes the 16 slots given to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.fromDate, 4);
        sViewsWithIds.put(R.id.toDate, 5);
        sViewsWithIds.put(R.id.numberOfParticipants, 6);
        sViewsWithIds.put(R.id.location, 7);
        sViewsWithIds.put(R.id.descInEng, 8);
        sViewsWithIds.put(R.id.descInHi, 9);
        sViewsWithIds.put(R.id.type, 10);
        sViewsWithIds.put(R.id.addInspectionOrderLayout, 11);
        sViewsWithIds.put(R.id.docInPDFFormatMessage1, 12);
        sViewsWithIds.put(R.id.docInPDFFormatMessage2, 13);
        sViewsWithIds.put(R.id.btnSelectPDF, 14);
        sViewsWithIds.put(R.id.btnSave, 15);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The initial -1 is replaced with 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public InspectionOrderFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private InspectionOrderFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: slot 11, the addInspectionOrderLayout
        // card, comes first, and slot 10, the type dropdown, comes last. Each slot must hold the
        // listed widget type, or the cast throws.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared, because no other view here is bound by an expression.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass even though that pass only clears the bit.
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and ignored, and the method returns true in each case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    */
}
