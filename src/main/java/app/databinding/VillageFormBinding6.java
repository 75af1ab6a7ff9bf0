/*
 * Binds a village selection form whose only bound content is an included village layout; the
 * form's fields are found by id and handed to the base class. The form takes no variables of its
 * own, so executeBindings just clears its dirty word and runs the included binding. Changes
 * reported by the included binding set bit 1, and invalidateAll sets bit 2 and invalidates the
 * included binding too. hasPendingBindings stays true while either this binding or the included
 * one has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import in.nic.bhopal.sbmodf.R;

public class VillageFormBinding6 extends SelectionFormBinding {
    /**
     * Fifteen slots: the village layout included inside slot 1 lands at slot 2, and slots 3 to 14
     * are the id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    private final LinearLayout containerLayout;
    private long mDirtyFlags;

    static {
        sIncludes.setIncludes(1, new String[]{"village_layout"}, new int[]{2}, new int[]{R.layout.village_layout});
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.headName, 6);
        sViewsWithIds.put(R.id.eligiblityStatus, 7);
        sViewsWithIds.put(R.id.imisEntryStatus, 8);
        sViewsWithIds.put(R.id.builtStatus, 9);
        sViewsWithIds.put(R.id.geoTaggingStatus, 10);
        sViewsWithIds.put(R.id.ivCapturedImage, 11);
        sViewsWithIds.put(R.id.captureImage, 12);
        sViewsWithIds.put(R.id.constructionAgencyORBenefPaymentStatus, 13);
        sViewsWithIds.put(R.id.btnSave, 14);
    }

    public VillageFormBinding6(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }

    private VillageFormBinding6(DataBindingComponent component, View view, Object[] objArr) {
        // The 1 declares one observed local field, index 0, which is the included binding at slot
        // 2; the remaining views are passed in the base constructor's parameter order, not slot
        // order.
        super(component, view, 1, (TextView) objArr[14], (MaterialAutoCompleteTextView) objArr[9], (ImageView) objArr[12], (MaterialAutoCompleteTextView) objArr[13], (MaterialAutoCompleteTextView) objArr[7], (MaterialAutoCompleteTextView) objArr[10], (TextInputEditText) objArr[6], (MaterialAutoCompleteTextView) objArr[8], (ImageView) objArr[11], (AppBarLayout) objArr[3], (TextView) objArr[5], (Toolbar) objArr[4], (SwachhagrahiVillageBinding2) objArr[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) objArr[1];
        this.containerLayout.setTag(null);
        // Makes the included binding a child, so its changes reach onFieldChange and it is rebound
        // together with this one.
        setContainedBinding(this.villageLayout);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included village binding, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayout((SwachhagrahiVillageBinding2) object, fieldId);
    }

    private boolean onChangeLayout(SwachhagrahiVillageBinding2 villageLayoutBinding, int fieldId) {
        // Only field id 0 sets bit 1 and asks for a rebind; every other field id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and its value ignored, since the form binds no variables itself.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // This runs on every pass, so pending changes in the included layout are applied even
        // though this binding has nothing of its own to write.
        executeBindingsOn(this.villageLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked after this binding's lock is released.
        if (this.villageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Without this call the included layout's views would keep their old values after a full
        // refresh.
        this.villageLayout.invalidateAll();
        requestRebind();
    }
}
