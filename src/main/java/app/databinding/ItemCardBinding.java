/*
 * Binds a contact card: a CardView root with three TextViews, reached by position in a four-slot
 * array because no ids are mapped. setSelection stores a ContactPerson, sets dirty bit 0x1,
 * notifies property id 6 and requests a rebind. executeBindings then reads five getters from the
 * selection and writes three strings built from them. setVariable routes id 6 to setSelection, so
 * generic code that sets variables by id reaches the same path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class ItemCardBinding extends ObjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView detailText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView summaryText;

    public ItemCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root, and slots 1 to 3 are the three bound TextViews in the order
        // mapBindings walks the tree.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.detailText = (TextView) bindings[1];
        this.detailText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.summaryText = (TextView) bindings[3];
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 marks a new selection and 0x2 a full invalidation. The starting -1 keeps everything
     * dirty until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the selection variable
        if (6 == variableId) {
            // A value of any type other than ContactPerson fails the cast with ClassCastException;
            // null passes.
            setSelection((model.ContactPerson) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelection(@Nullable model.ContactPerson Selection) {
        // The model is stored before the dirty bit is set, so the pass that the bit triggers reads
        // the new selection.
        this.mSelection = Selection;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 6, the same id setVariable maps to the selection, then
        // schedules the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setSelection during the pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String selectionMobileNo = null;
        java.lang.String selectionEmail = null;
        java.lang.String selectionContactAddress = null;
        java.lang.String selectionDesignation = null;
        java.lang.String selectionPersonName = null;
        model.ContactPerson selection = this.mSelection;

        // The mask 0x3 covers both bits, so either a new selection or invalidateAll causes the
        // getters to be read again.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null selection all five strings stay null.
            if (selection != null) {
                // read selection.Email
                selectionEmail = selection.getEmail();
                // read selection.MobileNo
                selectionMobileNo = selection.getMobileNo();
                // read selection.PersonName
                selectionPersonName = selection.getPersonName();
                // read selection.ContactAddress
                selectionContactAddress = selection.getContactAddress();
                // read selection.Designation
                selectionDesignation = selection.getDesignation();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: PersonName "Name" and Designation "Role" give "Name [Role]". A null
            // selection gives "null [null]" through Java string concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, (((selectionPersonName) + (" [")) + (selectionDesignation)) + ("]"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, selectionContactAddress);
            // Example: MobileNo "123" and Email "mail" give "123 | mail". The contact address goes
            // unchanged into nameText on the line above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, (((selectionMobileNo) + (" | ")) + (selectionEmail)));
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
