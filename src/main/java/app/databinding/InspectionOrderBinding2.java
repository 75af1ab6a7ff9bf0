/*
 * Unpacks a profile-edit style layout into ProfileEditBinding without binding any data, because
 * the layout has ids but no expressions. The public constructor collects 17 views through
 * mapBindings, the private one stores the RelativeLayout root and passes the rest to the
 * superclass, and invalidateAll marks one pending bit. executeBindings only clears that bit, so
 * the dirty state exists just to answer hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;

public class InspectionOrderBinding2 extends ProfileEditBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout root;
    private long mDirtyFlags;

    static {
        // No includes; slots 1 to 16 are views located by id, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.titleInEng, 4);
        sViewsWithIds.put(R.id.titleInHi, 5);
        sViewsWithIds.put(R.id.descInEng, 6);
        sViewsWithIds.put(R.id.descInHi, 7);
        sViewsWithIds.put(R.id.addInspectionOrderLayout, 8);
        sViewsWithIds.put(R.id.docInPDFFormatMessage1, 9);
        sViewsWithIds.put(R.id.docInPDFFormatMessage2, 10);
        sViewsWithIds.put(R.id.btnSelectPDF, 11);
        sViewsWithIds.put(R.id.cbHaveVideo, 12);
        sViewsWithIds.put(R.id.videoLayout, 13);
        sViewsWithIds.put(R.id.videoLink, 14);
        sViewsWithIds.put(R.id.videoInfo, 15);
        sViewsWithIds.put(R.id.btnSave, 16);
    }

    public InspectionOrderBinding2(final androidx.databinding.DataBindingComponent bindingComponent,
                                  final View root) {
        // 17 is the total slot count: the root plus the 16 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17,
                sIncludes, sViewsWithIds));
    }

    private InspectionOrderBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The 0 means no observed fields; the views are passed in the superclass parameter order,
        // so slot 8 comes first and slot 2 comes after slot 5.
        super(bindingComponent, root, 0, (CardView) array[8], (TextView) array[16], (ImageView) array[11], (CheckBox) array[12], (TextInputEditText) array[6], (TextInputEditText) array[7], (TextView) array[9], (TextView) array[10], (AppBarLayout) array[1], (TextView) array[3], (TextInputEditText) array[4], (TextInputEditText) array[5], (Toolbar) array[2], (ImageButton) array[15], (TextInputLayout) array[13], (TextInputEditText) array[14]);
        this.mDirtyFlags = -1L;
        this.root = (RelativeLayout) array[0];
        // The root's binding tag is removed once mapping has found it.
        this.root.setTag((Object)null);
        this.setRootTag(root);
        // Leaves bit 1 set and schedules a pass, so pending work is reported until executeBindings
        // runs.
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
        // The variable id and value are never read, and nothing is stored.
        boolean handled = true;
            return handled;

        }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no view receives bound values.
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
            // Bit 1 is the only flag used; executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
