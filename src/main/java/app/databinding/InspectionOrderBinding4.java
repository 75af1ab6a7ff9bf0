/*
 * Binds a card form with a type picker, a details field, a PDF attachment row and a save button,
 * and exposes two included layouts through private bindings. The constructor maps the tree into
 * nine slots. It passes six views to the superclass, binds slots 1 and 2 directly as included
 * layouts, and schedules a first pass. Nothing is observed and no variable is stored, so a binding
 * pass only clears the dirty flags. The two included bindings are not registered as children, so
 * this binding's passes and pending checks do not cover them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

@SuppressWarnings("unchecked")
public class InspectionOrderBinding4 extends CardFormBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include table: slots 1 and 2 are bound by hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for the form views. Slots 0, 1 and 2 are not in this table.
        sViewsWithIds.put(R.id.complaintType, 3);
        sViewsWithIds.put(R.id.complaintDetails, 4);
        sViewsWithIds.put(R.id.addInspectionOrderLayout, 5);
        sViewsWithIds.put(R.id.complaintDetailInPDFFormat, 6);
        sViewsWithIds.put(R.id.btnSelectPDF, 7);
        sViewsWithIds.put(R.id.btnSave, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits are set until the constructor calls invalidateAll, which sets the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final IncludedLayoutBinding includedComplaintDetailBinding;
    @Nullable
    private final RelativeLayoutBinding includedAttachmentBinding;

    public InspectionOrderBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, two included layouts and the six views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InspectionOrderBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means there are no observed local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3]
        );
        // Slot 1 is bound only when a view is there. Otherwise the field stays null, so callers
        // must check for null.
        this.includedComplaintDetailBinding = bindings[1] != null ? IncludedLayoutBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Like slot 1, this binding is null when no view fills slot 2.
        this.includedAttachmentBinding = bindings[2] != null ? RelativeLayoutBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only marks the binding clean.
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
        // Does not ask the two included bindings, because they are not contained bindings.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the invalidate-all bit is 0x1, the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
