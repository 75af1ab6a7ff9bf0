/*
 * Binds one IECActivityDetail record to four text views, which ViewDataBinding.mapBindings
 * locates, and keeps an included layout held in footer bound alongside it. Callers hand the record
 * to setActivityDetail, either directly or through setVariable with id 1. That sets a dirty bit
 * and requests a rebind; executeBindings then copies the record's date text and three integer ids
 * into the views, and the ids pass through BindingUtils helpers. Every method shares dirtyFlags
 * under a lock on the binding: bit 0x1 marks a change reported by the included layout, 0x2 a new
 * record and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

import app.util.BindingUtils;

public class ActivityDetailBinding6 extends IecActivityListBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Fourteen slots in all: the include declared inside the view at slot 1 is bound as
        // village_layout into slot 6, so bindings[6] arrives as an included binding rather than a
        // plain view.
        includedLayouts = new IncludedLayouts(14);
        includedLayouts.setIncludes(1,
                new String[]{"village_layout"},
                new int[]{6},
                new int[]{R.layout.village_layout});
        // Views found by id rather than by binding tag take slots 7 to 13, while slots 0 to 5 come
        // from tagged views.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tb, 7);
        viewIdMap.put(R.id.toolbar, 8);
        viewIdMap.put(R.id.title, 9);
        viewIdMap.put(R.id.recyclerView, 10);
        viewIdMap.put(R.id.bottomView, 11);
        viewIdMap.put(R.id.btnSave, 12);
        viewIdMap.put(R.id.btnCancel, 13);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Read and written only inside synchronized (this), so a setter and executeBindings never
     * interleave their updates to it.
     */
    private long dirtyFlags;

    {
        // An instance initializer runs before the constructor body, so every bit is set until the
        // constructor's invalidateAll narrows the value to 0x4.
        dirtyFlags = -1L;
    }

    // views
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    private final TextView activityDateText;
    @NonNull
    private final TextView activityIdText;
    @NonNull
    private final TextView subActivityIdText;
    @NonNull
    private final TextView targetAudienceText;

    public ActivityDetailBinding6(@Nullable final DataBindingComponent bindingComponent,
                                  @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root, 14, includedLayouts, viewIdMap));
    }

    private ActivityDetailBinding6(final DataBindingComponent bindingComponent,
                                   final View root,
                           final Object[] bindings) {
        // The 1 tells ViewDataBinding there is one observed local field, slot 0, which is the
        // footer binding handled in onFieldChange; the casts hand the id-mapped views and the
        // include to the superclass fields.
        super(bindingComponent, root, 1,
                (android.widget.LinearLayout) bindings[11],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[12],
                (androidx.recyclerview.widget.RecyclerView) bindings[10],
                (com.google.android.material.appbar.AppBarLayout) bindings[7],
                (android.widget.TextView) bindings[9],
                (androidx.appcompat.widget.Toolbar) bindings[8],
                (SwachhagrahiVillageBinding2) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each tagged view is stored in its field and then has its binding tag cleared, the same
        // for every view below.
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.activityDateText = (TextView) bindings[2];
        this.activityDateText.setTag(null);
        this.activityIdText = (TextView) bindings[3];
        this.activityIdText.setTag(null);
        this.subActivityIdText = (TextView) bindings[4];
        this.subActivityIdText.setTag(null);
        this.targetAudienceText = (TextView) bindings[5];
        this.targetAudienceText.setTag(null);
        // Links footer to this binding as a contained binding, so it is driven from here;
        // executeBindings runs it through executeBindingsOn.
        setContainedBinding(this.footer);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views, with empty values when no
        // record has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits; 0x4 falls inside the 0x6 mask in executeBindings,
            // so all four text views are rewritten.
            dirtyFlags = 0x4L;
        }
        // The footer is invalidated too, so a full refresh also reaches the included layout.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding as well.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                                 final Object object,
                                 final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field; any other id returns false and marks nothing.
                return onChangeVillageLayout((SwachhagrahiVillageBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVillageLayout(SwachhagrahiVillageBinding2 SwachhagrahiVillageBinding2,
                                          int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other field ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the record; any other id leaves everything untouched and reports false.
        // A value of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setActivityDetail((IECActivityDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivityDetail(@Nullable final IECActivityDetail activityDetail) {
        this.activityDetail = activityDetail;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 1 is reported to registered listeners before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a change that arrives during this pass sets fresh
            // bits and schedules its own rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        IECActivityDetail activityActivityDetail = activityDetail;

        java.lang.String activityDetailActivityDateTime = null;
        int activityDetailActivity_ID = 0;
        int activityDetailSub_Activity_ID = 0;
        int activityDetailTarget_Audiance_TypeID = 0;

        // Mask 0x6 covers a new record (0x2) and a full invalidation (0x4) but not 0x1: a change
        // inside footer alone gives 0x1 & 0x6 = 0 and leaves these views as they are. With a null
        // record the date stays null and the three ids stay 0.
        if ((dirtyFlags & 0x6L) != 0
                && activityActivityDetail != null) {
            // read activityDetail.activity_ID
            activityDetailActivity_ID
                    = activityActivityDetail.getActivity_ID();
            // read activityDetail.sub_Activity_ID
            activityDetailSub_Activity_ID = activityActivityDetail.getSub_Activity_ID();
            // read activityDetail.activity_DateTime
            activityDetailActivityDateTime
                    = activityActivityDetail.getActivity_DateTime();
            // read activityDetail.target_Audiance_TypeID
            activityDetailTarget_Audiance_TypeID
                    = activityActivityDetail.getTarget_Audiance_TypeID();

        }
        // Runs even when the record is null, so the date view gets null text and the three helpers
        // receive id 0.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.activityDateText,
                    activityDetailActivityDateTime);
            BindingUtils.setActivityTypeText(this.activityIdText,
                    activityDetailActivity_ID);
            BindingUtils.setActivitySubTypeText(this.subActivityIdText,
                    activityDetailSub_Activity_ID);
            BindingUtils.setDdCategory15Text(this.targetAudienceText,
                    activityDetailTarget_Audiance_TypeID);

        }
        // The footer is executed on every pass, after this binding's own views.
        ViewDataBinding.executeBindingsOn(footer);
    }
}
