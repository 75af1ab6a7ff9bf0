/*
 * Maps the views of a tender entry form into the fields of its superclass by layout id: toolbar,
 * title, text inputs, two autocomplete fields, PDF messages, and the select and save controls. The
 * layout has no variables, observable fields or binding expressions. The dirty mask therefore has
 * a single full-refresh bit, and a binding pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class TenderFormBinding2 extends RegistrationFormBinding2 {

    /**
     * No included layouts; every view except the root is found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 25; slot 0 is the root, found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tenderNumber, 4);
        sViewsWithIds.put(R.id.fromDate, 5);
        sViewsWithIds.put(R.id.toDate, 6);
        sViewsWithIds.put(R.id.titleInEng, 7);
        sViewsWithIds.put(R.id.titleInHi, 8);
        sViewsWithIds.put(R.id.tenderValue, 9);
        sViewsWithIds.put(R.id.tenderEmd, 10);
        sViewsWithIds.put(R.id.tenderDocumentCost, 11);
        sViewsWithIds.put(R.id.contactPerson, 12);
        sViewsWithIds.put(R.id.email, 13);
        sViewsWithIds.put(R.id.phone, 14);
        sViewsWithIds.put(R.id.mobile, 15);
        sViewsWithIds.put(R.id.address, 16);
        sViewsWithIds.put(R.id.descInEng, 17);
        sViewsWithIds.put(R.id.descInHi, 18);
        sViewsWithIds.put(R.id.category, 19);
        sViewsWithIds.put(R.id.issuedBy, 20);
        sViewsWithIds.put(R.id.addInspectionOrderLayout, 21);
        sViewsWithIds.put(R.id.docInPDFFormatMessage1, 22);
        sViewsWithIds.put(R.id.docInPDFFormatMessage2, 23);
        sViewsWithIds.put(R.id.btnSelectPDF, 24);
        sViewsWithIds.put(R.id.btnSave, 25);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public TenderFormBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots, indexes 0 to 25, filled in one walk of the inflated root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TenderFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange never has a change to handle; slots go in the
        // superclass's parameter order, which is not index order, so a new view must be passed at
        // the matching constructor position.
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
        // The root is held here so its tag can be cleared; none of the superclass parameters takes
        // it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit, 0x1, means full refresh; it is set and a rebind is scheduled even
                // though the pass has nothing to write.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidation and the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the mask is the whole pass, and the views keep
            // whatever values were set on them.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
