/*
 * Binds a detail-form layout that contains an included village_layout. The constructor maps the
 * view tree once into an 18-slot array and passes the typed views to NameFormListEmptyBinding. The
 * binding has no variables or expressions of its own, so its dirty flags only record that a rebind
 * is due. executeBindings, hasPendingBindings and invalidateAll each also act on the included
 * binding, emptyView, so the parent and child are rebound, checked and invalidated together.
 * Changes from the child arrive through onFieldChange under local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import in.nic.bhopal.sbmodf.R;

public class ActivityDetailBinding3 extends NameFormListEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final LinearLayout mContainer;
    /**
     * Bit value 1 means the included binding changed and bit value 2 means a full invalidation.
     * The starting value of -1 has every bit set until the constructor's invalidateAll replaces it
     * with 2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits inside the view at slot 1 (the container), and its binding is stored at
        // slot 2 of the mapped array.
        sIncludes.setIncludes(1, new String[]{"village_layout"}, new int[]{2}, new int[]{R.layout.village_layout});
        // Views found by id go into these fixed slots. The super call reads each slot by the same
        // index, so changing a number here without changing it there casts the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.activityDate, 6);
        sViewsWithIds.put(R.id.activityType, 7);
        sViewsWithIds.put(R.id.motivationLayout, 8);
        sViewsWithIds.put(R.id.motivationSubject, 9);
        sViewsWithIds.put(R.id.motivationGivenTo, 10);
        sViewsWithIds.put(R.id.demoLayout, 11);
        sViewsWithIds.put(R.id.demoSubject, 12);
        sViewsWithIds.put(R.id.demoGivenTo, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.addImageLayout, 15);
        sViewsWithIds.put(R.id.captureImage, 16);
        sViewsWithIds.put(R.id.btnSave, 17);
    }

    public ActivityDetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityDetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1, (TextInputEditText) bindings[6], (MaterialAutoCompleteTextView) bindings[7], (CardView) bindings[15], (TextView) bindings[17], (ImageView) bindings[16], (MaterialAutoCompleteTextView) bindings[13], (LinearLayout) bindings[11], (MaterialAutoCompleteTextView) bindings[12], (MaterialAutoCompleteTextView) bindings[10], (LinearLayout) bindings[8], (MaterialAutoCompleteTextView) bindings[9], (RecyclerView) bindings[14], (AppBarLayout) bindings[3], (TextView) bindings[5], (Toolbar) bindings[4], (SwachhagrahiVillageBinding2) bindings[2]);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        // Registers emptyView as a child of this binding. setRootTag lets
        // DataBindingUtil.getBinding(root) return this object, and invalidateAll makes sure the
        // first executeBindings runs.
        this.setContainedBinding(this.emptyView);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeVillageLayout((SwachhagrahiVillageBinding2) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 means any property of the child changed. In that case bit value 1 is set and true
     * is returned, so a rebind gets scheduled; other field ids are ignored.
     */
    private boolean onChangeVillageLayout(SwachhagrahiVillageBinding2 village, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the child runs, so a change that arrives
            // while the child is rebinding sets a bit again and is not lost.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.emptyView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first; only when they are clear does the answer
            // come from the included binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return this.emptyView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit value 1 is dropped. The child is invalidated too, so
            // both layers rebind after requestRebind.
            this.mDirtyFlags = 2;
        }
        this.emptyView.invalidateAll();
        this.requestRebind();
    }
}
