/*
 * Maps an inspection-order form, rooted in a RelativeLayout, onto EditFormBinding2. The twelve
 * views passed on are all found by ID: two title inputs, two description inputs, a card, two
 * message texts, a PDF-select image, a save text, and the app bar, title and toolbar. No data
 * variables exist, so each bind pass only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class InspectionOrderFormBinding3 extends EditFormBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers 1 to 12 are the slots read back in the private constructor; the root takes slot
        // 0.
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.titleInEng, 4);
        sViewsWithIds.put(R.id.titleInHi, 5);
        sViewsWithIds.put(R.id.descInEng, 6);
        sViewsWithIds.put(R.id.descInHi, 7);
        sViewsWithIds.put(R.id.addInspectionOrderLayout, 8);
        sViewsWithIds.put(R.id.docInPDFFormatMessage1, 9);
        sViewsWithIds.put(R.id.docInPDFFormatMessage2, 10);
        sViewsWithIds.put(R.id.btnSelectPDF, 11);
        sViewsWithIds.put(R.id.btnSave, 12);
    }
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public InspectionOrderFormBinding3(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover the root plus the twelve ID views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InspectionOrderFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, the card
        // from slot 8 comes first and the save view from slot 12 comes second.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, and it stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The argument is ignored and the answer is true for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound from data, resetting the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
