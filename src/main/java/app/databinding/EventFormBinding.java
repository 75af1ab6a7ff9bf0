/*
 * Binds the event entry form. Its eighteen slots hold the root RelativeLayout, app bar, toolbar,
 * title, the from and to date fields, two title and two description fields, participant count,
 * location, category picker, the inspection-order card with its two PDF messages and picker, and
 * the save button. There are no included layouts, no observed fields and no bound variables.
 * dirtyFlags is therefore a single bit that invalidateAll sets and executeBindings clears without
 * touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class EventFormBinding extends EventFormBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout rootLayout;
    
    private long dirtyFlags = -1L;

    static {
        // No includes, so mapBindings resolves views only from the root and the ID map below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.fromDate, 4);
        sViewsWithIds.put(R.id.toDate, 5);
        sViewsWithIds.put(R.id.titleInEng, 6);
        sViewsWithIds.put(R.id.titleInHi, 7);
        sViewsWithIds.put(R.id.numberOfParticipants, 8);
        sViewsWithIds.put(R.id.eventLocation, 9);
        sViewsWithIds.put(R.id.eventDescInEng, 10);
        sViewsWithIds.put(R.id.eventDescInHi, 11);
        sViewsWithIds.put(R.id.category, 12);
        sViewsWithIds.put(R.id.addInspectionOrderLayout, 13);
        sViewsWithIds.put(R.id.docInPDFFormatMessage1, 14);
        sViewsWithIds.put(R.id.docInPDFFormatMessage2, 15);
        sViewsWithIds.put(R.id.btnSelectPDF, 16);
        sViewsWithIds.put(R.id.btnSave, 17);
    }

    public EventFormBinding(DataBindingComponent lifecycleOwner, View root) {
	// Eighteen slots: index 0 is the root, and the IDs fill 1 to 17.
	this(lifecycleOwner, root, mapBindings(lifecycleOwner, root, 18, sIncludes, sViewsWithIds));
    }

    private EventFormBinding(DataBindingComponent lifecycleOwner, View root, Object[] objects) {
        // Arguments follow the superclass parameter order, not slot order: objects[13]
        // (addInspectionOrderLayout) comes first and objects[17] (btnSave) second. The 0 means no
        // observed local fields.
        super(lifecycleOwner, root, 0,
                (androidx.cardview.widget.CardView) objects[13],
                (android.widget.TextView) objects[17],
                (android.widget.ImageView) objects[16],
                (com.google.android.material.textfield.MaterialAutoCompleteTextView) objects[12],
                (android.widget.TextView) objects[14],
                (android.widget.TextView) objects[15],
                (com.google.android.material.textfield.TextInputEditText) objects[10],
                (com.google.android.material.textfield.TextInputEditText) objects[11],
                (com.google.android.material.textfield.TextInputEditText) objects[9],
                (com.google.android.material.textfield.TextInputEditText) objects[4],
                (com.google.android.material.textfield.TextInputEditText) objects[8],
                (com.google.android.material.appbar.AppBarLayout) objects[1],
                (android.widget.TextView) objects[3],
                (com.google.android.material.textfield.TextInputEditText) objects[6],
                (com.google.android.material.textfield.TextInputEditText) objects[7],
                (com.google.android.material.textfield.TextInputEditText) objects[5],
                (androidx.appcompat.widget.Toolbar) objects[2]);
	this.rootLayout = (android.widget.RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; any non-zero value makes hasPendingBindings return true
            // until executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is ignored and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does; the values in the form fields are left as they
        // are.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
