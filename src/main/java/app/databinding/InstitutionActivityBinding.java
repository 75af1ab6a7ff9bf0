/*
 * Binds the institution activity form. A 22-slot view map supplies the date, type and subtype
 * dropdowns, the discussion and other-activity sections, the photo list and capture controls, the
 * app bar views and the included village_layout binding to ExpenseFormBinding; the root and
 * content layouts stay here. dirtyFlags uses 2 for a full rebind and 1 for a whole-object change
 * in the village layout. invalidateAll and onFieldChange set these and request a rebind, and
 * executeBindings clears them and runs footer's pending bindings.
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

import in.nic.bhopal.sbmodf.R;

public class InstitutionActivityBinding extends ExpenseFormBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * All bits are set at the start, so hasPendingBindings returns true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;

    public InstitutionActivityBinding(DataBindingComponent bindingComponent, View view) {
        // 22 slots: 0 is the root, 1 the content, 2 the include, and 3 to 21 are by id, ending
        // with btnSave.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, INCLUDES, VIEWS_WITH_IDS));
    }

    private InstitutionActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // There is one observed local field, the village binding. Casts must match each slot's
        // view type; for example, slot 15 is activitySubType, a MaterialAutoCompleteTextView,
        // passed as the second argument.
        super(bindingComponent, view, 1, (TextInputEditText) bindings[6],
                (MaterialAutoCompleteTextView) bindings[15],
                (MaterialAutoCompleteTextView) bindings[7],
                (CardView) bindings[19],
                (TextView) bindings[21],
                (ImageView) bindings[20],
                (MaterialAutoCompleteTextView) bindings[10],
                (LinearLayout) bindings[9],
                (MaterialAutoCompleteTextView) bindings[12],
                (TextInputEditText) bindings[11],
                (MaterialAutoCompleteTextView) bindings[8],
                (TextInputEditText) bindings[13],
                (TextInputEditText) bindings[16],
                (LinearLayout) bindings[14],
                (TextView) bindings[17],
                (RecyclerView) bindings[18],
                (AppBarLayout) bindings[3],
                (TextView) bindings[5],
                (Toolbar) bindings[4],
                (SwachhagrahiVillageBinding2) bindings[2]);
        // Both containers are found by binding tag, and their tags are cleared after mapping.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // footer is linked before invalidateAll forwards invalidation to it.
        setContainedBinding(footer);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are checked under the lock; footer is queried after the lock is released.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the full-rebind value; a pending 1 is overwritten rather than combined.
            dirtyFlags = 2L;
        }
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0, the village binding, is the only observed field.
            case 0:
                return onChangeVillageLayout((SwachhagrahiVillageBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVillageLayout(SwachhagrahiVillageBinding2 villageLayout, int fieldId) {
        // Only a whole-object change (id 0) counts. For example, flags of 0 become 1, and
        // returning true makes the library schedule a rebind.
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child pass, so changes made during it are not lost.
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(footer);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        // village_layout is included under content slot 1 and stored in slot 2.
        INCLUDES.setIncludes(1, new String[]{"village_layout"}, new int[]{2}, new int[]{R.layout.village_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each slot number here must match the index cast in the private constructor.
        VIEWS_WITH_IDS.put(R.id.tb, 3);
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
        VIEWS_WITH_IDS.put(R.id.title, 5);
        VIEWS_WITH_IDS.put(R.id.activityDate, 6);
        VIEWS_WITH_IDS.put(R.id.activityType, 7);
        VIEWS_WITH_IDS.put(R.id.institutionType, 8);
        VIEWS_WITH_IDS.put(R.id.discussionWithHeadLayout, 9);
        VIEWS_WITH_IDS.put(R.id.discussionSubject, 10);
        VIEWS_WITH_IDS.put(R.id.instituteHeadName, 11);
        VIEWS_WITH_IDS.put(R.id.gender, 12);
        VIEWS_WITH_IDS.put(R.id.mobile, 13);
        VIEWS_WITH_IDS.put(R.id.otherLayout, 14);
        VIEWS_WITH_IDS.put(R.id.activitySubType, 15);
        VIEWS_WITH_IDS.put(R.id.numberOfParticipants, 16);
        VIEWS_WITH_IDS.put(R.id.photoRequiredLabel, 17);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 18);
        VIEWS_WITH_IDS.put(R.id.addImageLayout, 19);
        VIEWS_WITH_IDS.put(R.id.captureImage, 20);
        VIEWS_WITH_IDS.put(R.id.btnSave, 21);
    }
}
