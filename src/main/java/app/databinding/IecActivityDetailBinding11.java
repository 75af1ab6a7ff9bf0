/*
 * Shows one IEC activity record on a detail screen and forwards binding to an included village
 * layout. setActivityDetail stores the record, sets dirty bit 2 and requests a rebind;
 * invalidateAll sets bit 4 and also invalidates the included binding. executeBindings derives its
 * strings from the activity id: id 1 selects the motivation subject and given-to strings, and any
 * other id selects the demo strings and hides the status row. The included binding is executed on
 * every pass, and hasPendingBindings reports work pending in either this binding or the included
 * one.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.util.BindingUtils;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public class IecActivityDetailBinding11 extends ActivityDetailBinding17 {
    /**
     * Eighteen binding slots: the village layout included inside slot 1 is stored at slot 10, and
     * slots 11 to 17 are views found only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    private final TextView dateText;
    private final TextView materialTypeText;
    private final TextView activityTypeText;
    private final TextView subjectText;
    private final LinearLayout containerLayout;
    private final TextView givenToText;
    private final TextView ddCategoryText;
    private final LinearLayout statusLayout;
    private final TextView subActivityText;
    private long mDirtyFlags;

    static {
        sIncludes.setIncludes(1, new String[]{"village_layout"}, new int[]{10}, new int[]{R.layout.village_layout});
        sViewsWithIds.put(R.id.tb, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.bottomView, 15);
        sViewsWithIds.put(R.id.btnSave, 16);
        sViewsWithIds.put(R.id.btnCancel, 17);
    }

    public IecActivityDetailBinding11(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, sIncludes, sViewsWithIds));
    }

    private IecActivityDetailBinding11(DataBindingComponent component, View view, Object[] objArr) {
        // The 1 tells the base class this binding observes one local field, index 0, which is the
        // included village binding from slot 10.
        super(component, view, 1, (LinearLayout) objArr[15], (TextView) objArr[17], (TextView) objArr[16], (RecyclerView) objArr[14], (AppBarLayout) objArr[11], (TextView) objArr[13], (Toolbar) objArr[12], (SwachhagrahiVillageBinding2) objArr[10]);
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) objArr[1];
        this.containerLayout.setTag(null);
        this.dateText = (TextView) objArr[2];
        this.dateText.setTag(null);
        this.activityTypeText = (TextView) objArr[3];
        this.activityTypeText.setTag(null);
        this.subjectText = (TextView) objArr[4];
        this.subjectText.setTag(null);
        this.subActivityText = (TextView) objArr[5];
        this.subActivityText.setTag(null);
        this.givenToText = (TextView) objArr[6];
        this.givenToText.setTag(null);
        this.ddCategoryText = (TextView) objArr[7];
        this.ddCategoryText.setTag(null);
        this.statusLayout = (LinearLayout) objArr[8];
        this.statusLayout.setTag(null);
        this.materialTypeText = (TextView) objArr[9];
        this.materialTypeText.setTag(null);
        // Registers the included binding as a child so its changes are routed to onFieldChange and
        // it is rebound along with this one.
        setContainedBinding(this.includeBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included village binding, is the only observed field; every other
        // index is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayout((SwachhagrahiVillageBinding2) object, fieldId);
    }

    private boolean onChangeLayout(SwachhagrahiVillageBinding2 villageLayoutBinding, int fieldId) {
        // Only field id 0 sets dirty bit 1 and returns true to ask for a rebind. Bit 1 lies
        // outside mask 6, so that pass re-sets none of this layout's own views and only runs the
        // included binding.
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
        if (1 != variableId) {
            return false;
        }
        setActivityDetail((IECActivityDetail) variable);
        return true;
    }

    @Override
    public void setActivityDetail(IECActivityDetail iECActivityDetail) {
        this.activityDetail = iECActivityDetail;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IECActivityDetail iECActivityDetail = this.activityDetail;
        String activityDateTime = null;
        String subject = null;
        String givenTo = null;
        int statusVisibility = 0;
        int materialTypeId = 0;
        int subActivityId = 0;
        int activityId = 0;
        int targetAudienceTypeId = 0;
        // Mask 6 covers bit 2 (record set) and bit 4 (full refresh). With a null record every id
        // stays 0 and the date stays null, so activityId 0 takes the demo branch and the status
        // row is hidden.
        if ((dirtyFlags & 6) != 0) {
            if (iECActivityDetail != null) {
                materialTypeId = iECActivityDetail.getUsed_IEC_Material_Type_ID();
                subActivityId = iECActivityDetail.getSub_Activity_ID();
                activityDateTime = iECActivityDetail.getActivity_DateTime();
                activityId = iECActivityDetail.getActivity_ID();
                targetAudienceTypeId = iECActivityDetail.getTarget_Audiance_TypeID();
            }
            boolean isMotivation = activityId == 1;
            if ((dirtyFlags & 6) != 0) {
                long branchFlags;
                if (isMotivation) {
                    dirtyFlags |= 16 | 64;
                    branchFlags = 256;
                } else {
                    dirtyFlags |= 8 | 32;
                    branchFlags = 128;
                }
                dirtyFlags |= branchFlags;
            }
            // The string resources are read from the views being bound, so they resolve against
            // those views' context.
            subject = this.subjectText.getResources().getString(isMotivation ? R.string.motivationSubject : R.string.demoSubject);
            // The status row is shown only for activity id 1
            if (!isMotivation) {
                statusVisibility = 8;
            }
            Resources resources = this.givenToText.getResources();
            givenTo = resources.getString(isMotivation ? R.string.motivationGivenTo : R.string.demoGivenTo);
        }
        long detailFlags = 6 & dirtyFlags;
        if (detailFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, activityDateTime);
            // The numeric ids go to BindingUtils helpers, which turn them into the displayed text.
            BindingUtils.setActivityTypeText(this.activityTypeText, activityId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, subject);
            BindingUtils.setActivitySubTypeText(this.subActivityText, subActivityId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.givenToText, givenTo);
            BindingUtils.setDdCategory15Text(this.ddCategoryText, targetAudienceTypeId);
            // statusVisibility is 0 (View.VISIBLE) for activity id 1 and 8 (View.GONE) otherwise.
            this.statusLayout.setVisibility(statusVisibility);
            BindingUtils.setDdValueText(this.materialTypeText, 16, materialTypeId);
        }
        // This runs outside the mask check, so the included layout's pending changes are applied
        // even when only bit 1 was set.
        executeBindingsOn(this.includeBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked after this binding's lock is released.
        if (this.includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Invalidating the child as well makes a full refresh reach the village layout's views,
        // not only this layout's.
        this.includeBinding.invalidateAll();
        requestRebind();
    }
}
