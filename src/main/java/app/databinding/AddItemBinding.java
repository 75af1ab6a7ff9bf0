/*
 * Binds an item-entry form layout whose views have ids but no binding expressions, so it only
 * unpacks the views and hands them to FormInputBinding2. The constructor maps a 17-slot array from
 * the inflated tree, stores the root and passes the other 16 views positionally to the superclass.
 * invalidateAll then sets a dirty bit, and executeBindings only clears it because there is nothing
 * to write into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;

public class AddItemBinding extends FormInputBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout root;
    private long mDirtyFlags;

    static {
        // There are no included layouts, so mapBindings receives null for includes; every view
        // except the root is located by id into slots 1 to 16.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.countLayout, 4);
        sViewsWithIds.put(R.id.activityName, 5);
        sViewsWithIds.put(R.id.groupInput, 6);
        sViewsWithIds.put(R.id.groupDDl, 7);
        sViewsWithIds.put(R.id.fundTypeInput, 8);
        sViewsWithIds.put(R.id.fundTypeDDl, 9);
        sViewsWithIds.put(R.id.unitCostInput, 10);
        sViewsWithIds.put(R.id.unitCost, 11);
        sViewsWithIds.put(R.id.noOfItemInput, 12);
        sViewsWithIds.put(R.id.noOfItem, 13);
        sViewsWithIds.put(R.id.totalCostInput, 14);
        sViewsWithIds.put(R.id.totalCost, 15);
        sViewsWithIds.put(R.id.add, 16);
    }

    public AddItemBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                          final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17,
                sIncludes, sViewsWithIds));
    }

    private AddItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The 0 is the count of observed fields, so onFieldChange never has anything to react to;
        // the arguments follow the superclass parameter order rather than slot order, which is why
        // the MaterialButton in slot 16 comes second.
        super(bindingComponent, root, 0, (TextView) array[5], (MaterialButton) array[16], (CardView) array[4], (MaterialAutoCompleteTextView) array[9], (TextInputLayout) array[8], (MaterialAutoCompleteTextView) array[7], (TextInputLayout) array[6], (TextView) array[3], (TextInputEditText) array[13], (TextInputLayout) array[12], (AppBarLayout) array[1], (Toolbar) array[2], (TextInputEditText) array[15], (TextInputLayout) array[14], (TextInputEditText) array[11], (TextInputLayout) array[10]);
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout) array[0];
        // Clearing the root tag removes the binding marker mapBindings used to find it.
        this.root.setTag((Object)null);
        this.setRootTag(root);
        // Sets the pending bit and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        this.invalidateAll();
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variable is stored, and the id and value are never read.
        boolean handled = true;
            return handled;

        }

    @Override
    protected void executeBindings() {
        // With no expressions, binding only consumes the pending bit, which turns
        // hasPendingBindings false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works as the pending marker, since executeBindings only clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
