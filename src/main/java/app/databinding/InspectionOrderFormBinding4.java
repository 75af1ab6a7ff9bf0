/*
 * Connects a form layout's toolbar, text inputs, drop-downs, messages and buttons to FormBinding5
 * fields. It binds no data, so each pass only clears a one-bit dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public class InspectionOrderFormBinding4 extends FormBinding5 {

    private static final IncludedLayouts sIncludes = null;
    ;
    /**
     * Maps IDs to slots 1 to 14, with slot 0 as the root; this class writes no value into any of
     * these views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 1);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 2);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.title, 3);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.orderNumber, 4);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.orderDate, 5);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.descInEng, 6);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.descInHi, 7);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.category, 8);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.issuedBy, 9);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.addInspectionOrderLayout, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.docInPDFFormatMessage1, 11);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.docInPDFFormatMessage2, 12);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnSelectPDF, 13);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnSave, 14);
    }

    private final RelativeLayout mRootView;
    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with 1.
     */
    private long mDirtyFlags = -1L;

    public InspectionOrderFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the array length, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private InspectionOrderFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's parameter order, not slot order. For example, slot 14 (btnSave)
        // is passed as a TextView and slot 13 (btnSelectPDF) as an ImageView. The 0 means no
        // observed local fields.
        super(bindingComponent, root, 0
                , (CardView) bindings[10]
                , (TextView) bindings[14]
                , (ImageView) bindings[13]
                , (MaterialAutoCompleteTextView) bindings[8]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (MaterialAutoCompleteTextView) bindings[9]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[4]
                , (AppBarLayout) bindings[1]
                , (TextView) bindings[3]
                , (Toolbar) bindings[2]
        );
        this.mRootView = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mRootView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding pending so a first pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
