/*
 * Maps the IEC activity input form onto the fields of InputFormEmptyBinding. The form has date,
 * activity type, institution type, sub type and participant inputs, an image list and capture
 * view, a save button and an included village section. No binding variables are declared, so a
 * pass only clears this binding's flags and then runs the included village binding's pending work.
 * A change in the village binding sets bit 1 and invalidateAll sets bit 2. Either bit keeps
 * hasPendingBindings true until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;

public class IecActivityFormBinding extends InputFormEmptyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 16 slots: 0 is the root, 1 is the content layout holding the village_layout
        // include whose binding is slot 2, and 3–15 are views located by id.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(1, new String[]{"village_layout"}, new int[]{2}, new int[]{R.layout.village_layout});
        sIncludes = includes;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.activityDate, 6);
        sViewsWithIds.put(R.id.activityType, 7);
        sViewsWithIds.put(R.id.institutionType, 8);
        sViewsWithIds.put(R.id.hygieneAwarenessLayout, 9);
        sViewsWithIds.put(R.id.activitySubType, 10);
        sViewsWithIds.put(R.id.totalParticipants, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.addImageLayout, 13);
        sViewsWithIds.put(R.id.captureImage, 14);
        sViewsWithIds.put(R.id.btnSave, 15);
    }

    private final LinearLayout contentLayout;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public IecActivityFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private IecActivityFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed field, the village binding in slot 2. The other views are passed in the
        // superclass constructor's parameter order, so reordering them gives a field the wrong
        // view or throws ClassCastException.
        super(bindingComponent, view, 1
                , (TextInputEditText) bindings[6]
                , (MaterialAutoCompleteTextView) bindings[10]
                , (MaterialAutoCompleteTextView) bindings[7]
                , (CardView) bindings[13]
                , (TextView) bindings[15]
                , (ImageView) bindings[14]
                , (TextInputLayout) bindings[9]
                , (MaterialAutoCompleteTextView) bindings[8]
                , (RecyclerView) bindings[12]
                , (AppBarLayout) bindings[3]
                , (TextView) bindings[5]
                , (Toolbar) bindings[4]
                , (TextInputEditText) bindings[11]
                , (SwachhagrahiVillageBinding2) bindings[2]
        );
        // This value is replaced by the one invalidateAll sets at the end of the constructor.
        this.dirtyFlags = -1;
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(emptyView);
        this.setRootTag(view);
        this.invalidateAll();
    }

    private boolean onChangeViewModel(SwachhagrahiVillageBinding2 village, int localFieldId) {
        // Only mode 0 from onFieldChange counts as a change and sets bit 1. Other values return
        // false and request no rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mode) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SwachhagrahiVillageBinding2) object, mode);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.emptyView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyView.hasPendingBindings()) return true;
        else return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.emptyView.invalidateAll();
        requestRebind();
    }

}
