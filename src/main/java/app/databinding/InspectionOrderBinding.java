/*
 * Binds the inspection order form, which has no included layout and no observed fields.
 * mapBindings fills a 15-slot array from VIEWS_WITH_IDS alone, and every slot except the root goes
 * to PhotoFormBinding. With nothing observed and no variables, dirtyFlags only records whether a
 * rebind is due, using value 1 for a full invalidation. executeBindings just clears it.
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

public class InspectionOrderBinding extends PhotoFormBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * -1L keeps the binding pending until executeBindings runs; invalidateAll then narrows it to
     * 1.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public InspectionOrderBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root; slots 1 to 14 come from the id map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private InspectionOrderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange never asks for a
        // rebind.
        super(bindingComponent, view, 0, (CardView) bindings[10],
                (TextView) bindings[14],
                (ImageView) bindings[13],
                (MaterialAutoCompleteTextView) bindings[8],
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (MaterialAutoCompleteTextView) bindings[9],
                (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[4],
                (AppBarLayout) bindings[1],
                (TextView) bindings[3],
                (Toolbar) bindings[2]);
        // The root has no id entry, so it is found by its binding tag, which is cleared here after
        // mapping.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no contained binding, so only this object's flags decide the result, and they
        // are read entirely under the lock.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; with no includes there is no child to invalidate.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so clearing the flags is the whole rebind.
            dirtyFlags = 0L;
        }
    }

    static {
        // Null because the layout has no include; mapBindings then relies on the id map and the
        // root's tag.
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tb, 1);
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.title, 3);
        VIEWS_WITH_IDS.put(R.id.orderNumber, 4);
        VIEWS_WITH_IDS.put(R.id.orderDate, 5);
        VIEWS_WITH_IDS.put(R.id.descInEng, 6);
        VIEWS_WITH_IDS.put(R.id.descInHi, 7);
        VIEWS_WITH_IDS.put(R.id.category, 8);
        VIEWS_WITH_IDS.put(R.id.issuedBy, 9);
        VIEWS_WITH_IDS.put(R.id.addInspectionOrderLayout, 10);
        VIEWS_WITH_IDS.put(R.id.docInPDFFormatMessage1, 11);
        VIEWS_WITH_IDS.put(R.id.docInPDFFormatMessage2, 12);
        VIEWS_WITH_IDS.put(R.id.btnSelectPDF, 13);
        VIEWS_WITH_IDS.put(R.id.btnSave, 14);
    }
}
