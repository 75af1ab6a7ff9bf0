/*
 * Binds a tender entry form layout. Twenty-five views found by id are cast and passed to the
 * CscFormBinding superclass, and the root RelativeLayout is kept here. No expression or variable
 * is bound, so the binding's only work is tracking one dirty flag. The constructor's invalidateAll
 * sets that flag and schedules a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

public class TenderFormBinding extends CscFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every form view is registered by id. The numbers are positions in the 26-slot array that
        // mapBindings fills, with slot 0 reserved for the root.
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 1);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 2);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.title, 3);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tenderNumber, 4);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.fromDate, 5);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toDate, 6);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.titleInEng, 7);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.titleInHi, 8);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tenderValue, 9);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tenderEmd, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tenderDocumentCost, 11);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.contactPerson, 12);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.email, 13);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.phone, 14);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.mobile, 15);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.address, 16);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.descInEng, 17);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.descInHi, 18);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.category, 19);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.issuedBy, 20);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.addInspectionOrderLayout, 21);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.docInPDFFormatMessage1, 22);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.docInPDFFormatMessage2, 23);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnSelectPDF, 24);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnSave, 25);
    }
    // views
    private final android.widget.RelativeLayout mRoot;

    public TenderFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TenderFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, which differs from slot
        // order: slot 21 comes first and slot 2 last. Swapping two casts of the same type would
        // still compile but wire the wrong views.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag on the root once it has been captured.
        this.mRoot.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. This call narrows
        // it to bit 0x1 and schedules the first pass.
        invalidateAll();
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
        // Any variable id is reported as set even though nothing is stored, so callers cannot use
        // the result to detect unknown variables.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so field-change callbacks never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only clears the flag, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
