/*
 * Binds the construction-requirement form. An 11-slot view map supplies the save button, two
 * LinearLayouts, the status dropdown, the count field, the app bar views and the included
 * village_layout binding to PanelFormBinding. The class itself keeps only the two container
 * layouts and a dirty-flag word, where 2 requests a full rebind and 1 records a change reported by
 * the village layout. Rebinds clear the flags and pass pending work to buttonBarBinding, since
 * nothing is bound by expression here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class ConstructionRequiredBinding extends PanelFormBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * -1L marks every bit dirty until executeBindings first clears it.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;

    public ConstructionRequiredBinding(DataBindingComponent bindingComponent, View view) {
        // 11 slots: root at 0, content at 1, include at 2, and ids at 3 to 10, with btnSave last.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private ConstructionRequiredBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // There is one observed local field, the village binding at id 0. The argument order is
        // fixed by the PanelFormBinding constructor, so each slot index must follow
        // VIEWS_WITH_IDS.
        super(bindingComponent, view, 1, (TextView) bindings[10],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[7],
                (MaterialAutoCompleteTextView) bindings[6],
                (TextInputEditText) bindings[8],
                (AppBarLayout) bindings[3],
                (TextView) bindings[5],
                (Toolbar) bindings[4],
                (SwachhagrahiVillageBinding2) bindings[2]);
        // Found by binding tag rather than id; the tag is cleared once the view is mapped.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registered before invalidateAll so the child's invalidation and rebinds are driven
        // through this binding.
        setContainedBinding(buttonBarBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A child with pending work also makes this binding count as pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (buttonBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the full-rebind value, dropping any earlier bit 0.
            dirtyFlags = 2L;
        }
        buttonBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVillageLayout((SwachhagrahiVillageBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVillageLayout(SwachhagrahiVillageBinding2 villageLayout, int fieldId) {
        // Sets bit 0 only for a whole-object change (id 0); other ids return false, so no rebind
        // is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and its value discarded.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(buttonBarBinding);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        // The include's parent is slot 1, the include itself is slot 2, and its layout is
        // village_layout.
        INCLUDES.setIncludes(1, new String[]{"village_layout"}, new int[]{2}, new int[]{R.layout.village_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tb, 3);
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
        VIEWS_WITH_IDS.put(R.id.title, 5);
        VIEWS_WITH_IDS.put(R.id.cscConstructionRequiredStatus, 6);
        VIEWS_WITH_IDS.put(R.id.constructionRequiredLayout, 7);
        VIEWS_WITH_IDS.put(R.id.cscRequireCount, 8);
        VIEWS_WITH_IDS.put(R.id.checkboxLayout, 9);
        VIEWS_WITH_IDS.put(R.id.btnSave, 10);
    }
}
