/*
 * Binds a form screen whose 15 view slots are the root RelativeLayout plus 14 views located by id:
 * toolbar parts, text inputs, dropdowns, message labels and two action views. The views are handed
 * to the superclass in its own parameter order, which differs from slot order. With no variables,
 * observed fields or included layouts, dirtyFlags only records a pending rebind: invalidateAll
 * sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import in.nic.bhopal.sbmodf.R;

public class InspectionOrderBinding3 extends FormDetailBinding {

    // Fields
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    // Static
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    // Static initialization
    static {
        // Every view except the root is found by id. The number paired with each id is its slot in
        // the bindings array.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tb, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.vcNumber, 4);
        viewIds.put(R.id.vcDate, 5);
        viewIds.put(R.id.descInEng, 6);
        viewIds.put(R.id.descInHi, 7);
        viewIds.put(R.id.category, 8);
        viewIds.put(R.id.issuedBy, 9);
        viewIds.put(R.id.addInspectionOrderLayout, 10);
        viewIds.put(R.id.docInPDFFormatMessage1, 11);
        viewIds.put(R.id.docInPDFFormatMessage2, 12);
        viewIds.put(R.id.btnSelectPDF, 13);
        viewIds.put(R.id.btnSave, 14);
    }

    public InspectionOrderBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIds));
    }

    private InspectionOrderBinding3(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // There are zero observed local fields. The casts are tied to the slot numbers above, so
        // for example slot 10 must stay the CardView and slot 13 the ImageView.
        super(bindingComponent, root, 0,
                (CardView) bindings[10],
                (TextView) bindings[14],
                (ImageView) bindings[13],
                (MaterialAutoCompleteTextView) bindings[8],
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (MaterialAutoCompleteTextView) bindings[9],
                (AppBarLayout) bindings[1],
                (TextView) bindings[3],
                (Toolbar) bindings[2],
                (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[4]);

        // Overwritten with 1 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing it.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
