/*
 * Binds an advertisement entry form inside a RelativeLayout: number and date fields, English and
 * Hindi title and description fields, category and issuer dropdowns, a card with PDF guidance
 * messages, a PDF picker image and a save text view. There are no included layouts and no observed
 * fields, so the constructor only casts seventeen mapped slots into the parent's fields and
 * schedules one bind. A single dirty bit is set by invalidateAll and cleared by executeBindings,
 * and hasPendingBindings reports whether it is still set.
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

public class AdvertisementFormBinding extends CardFormBinding  {

    /**
     * Null because no other layouts are included; mapBindings then resolves slots by id and root
     * only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 16 and slot 0 is the root, so mapBindings is given 17 entries.
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.advertisementNumber, 4);
        sViewsWithIds.put(R.id.advertisementDate, 5);
        sViewsWithIds.put(R.id.titleInEng, 6);
        sViewsWithIds.put(R.id.titleInHi, 7);
        sViewsWithIds.put(R.id.descInEng, 8);
        sViewsWithIds.put(R.id.descInHi, 9);
        sViewsWithIds.put(R.id.category, 10);
        sViewsWithIds.put(R.id.issuedBy, 11);
        sViewsWithIds.put(R.id.addInspectionOrderLayout, 12);
        sViewsWithIds.put(R.id.docInPDFFormatMessage1, 13);
        sViewsWithIds.put(R.id.docInPDFFormatMessage2, 14);
        sViewsWithIds.put(R.id.btnSelectPDF, 15);
        sViewsWithIds.put(R.id.btnSave, 16);
    }
    // views
    private final RelativeLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public AdvertisementFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private AdvertisementFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which always returns false. Arguments follow
        // the parent's constructor order, not slot order: slot 12 comes first and slot 2 last.
        super(bindingComponent, root, 0
                , (CardView) bindings[12]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[4]
                , (TextView) bindings[16]
                , (ImageView) bindings[15]
                , (MaterialAutoCompleteTextView) bindings[10]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (MaterialAutoCompleteTextView) bindings[11]
                , (AppBarLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[7]
                , (Toolbar) bindings[2]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag attaches this binding to the root view so
        // it can be looked up from that view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /*
     * Variable Setters
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No data is bound, so running the bindings only clears the flag, turning
            // hasPendingBindings false.
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses; assigning it replaces the initial -1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
