package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.BindingUtils;
import app.util.TimeUtils;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

/**
 * Binds one IECActivityDetail to the detail layout. Activity types 17 to 21 each reveal their own
 * group of views, and every other group stays GONE.
 */
public class IecActivityDetailBindingImpl extends OdfSustainDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // Views with no binding expression take slots 32 to 35, after the bound views. The highest
        // slot, 35, is why mapBindings allocates 36.
        sViewsWithIds.put(R.id.topLayout, 32);
        sViewsWithIds.put(R.id.schoolImage, 33);
        sViewsWithIds.put(R.id.line, 34);
        sViewsWithIds.put(R.id.imgDate, 35);
    }

    public IecActivityDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one more than the highest slot in use. Giving a view a slot above 35 needs a
        // larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private IecActivityDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Each cast must match the slot that view was given, and many parameters share a type, so
        // a swap would still compile. Slot 0 is the root and is taken separately below.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[1], (ImageView) bindings[35], (TextView) bindings[21], (TextView) bindings[22], (View) bindings[34], (View) bindings[6], (View) bindings[9], (View) bindings[12], (View) bindings[15], (View) bindings[18], (View) bindings[25], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[8], (ImageView) bindings[33], (CardView) bindings[32], (TextView) bindings[26], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[27], (TextView) bindings[2]);
        this.dateText.setTag(null);
        this.dateLabel.setTag(null);
        this.dryPlasticText.setTag(null);
        this.gramSabhaLayout.setTag(null);
        this.gramSabhaDateText.setTag(null);
        this.activityText.setTag(null);
        this.ipcLayout.setTag(null);
        this.ipcCountText.setTag(null);
        this.openDefecationLayout.setTag(null);
        this.dateLayout.setTag(null);
        this.dryPlasticRow.setTag(null);
        this.openDefecationRow.setTag(null);
        this.dirtyWaterRow.setTag(null);
        this.activityRow.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.activityContainer.setTag(null);
        this.subActivityText.setTag(null);
        this.openDefecationLabel.setTag(null);
        this.openDefecationText.setTag(null);
        this.dirtyWaterLabel.setTag(null);
        this.dirtyWaterText.setTag(null);
        this.dirtyWaterRowLabel.setTag(null);
        this.dirtyWaterCountText.setTag(null);
        this.dryPlasticLabel.setTag(null);
        this.dryPlasticCountText.setTag(null);
        this.openDefecationCountLabel.setTag(null);
        this.openDefecationCountText.setTag(null);
        this.targetLayout.setTag(null);
        this.targetLabel.setTag(null);
        this.targetCountText.setTag(null);
        this.targetCountText2.setTag(null);
        this.villageText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first bind, so the views are filled even if setDetail is
        // never called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id for the detail variable. Any other id is left alone and reported with false.
        if (6 == variableId) {
            setDetail((IECActivityDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable IECActivityDetail detail) {
        // Only the dirty bit is set under the lock. The field itself is read later by
        // executeBindings.
        this.mIecActivityDetail = detail;
        synchronized (this) {
            // Bit 0x1 marks a new detail and bit 0x2 marks invalidateAll. Either bit triggers the
            // same full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step. A setDetail that arrives during the bind
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IECActivityDetail detail = mIecActivityDetail;
        long detailDirty = dirtyFlags & 0x3L;
        String formattedDate = null;
        String villageLabel = null;
        String gramSabhaDate = null;
        boolean dryPlasticFound = false;
        boolean dirtyWaterFound = false;
        boolean openDefecationFound = false;
        boolean isActivity17 = false;
        int ipcSessionWithWhom = 0;
        int dryPlasticResponsible = 0;
        int openDefecationResponsible = 0;
        int dirtyWaterResponsible = 0;
        int subActivityId = 0;
        int activityId = 0;
        int targetAudienceCount = 0;
        int activity17Visibility = 0;
        int activity18Visibility = 0;
        int activity19Visibility = 0;
        int activity20Visibility = 0;
        int activity21Visibility = 0;
        if (detailDirty != 0L) {
            long insertDate = 0L;
            int activityType = 0;
            String villageName = null;
            // With a null detail every value keeps its default. Activity type 0 hides all typed
            // sections, but the date formatted from 0 and the village label are still bound.
            if (detail != null) {
                openDefecationResponsible = detail.getOpenDefecation_Responsible();
                // Both activityType and activityId read getActivity_ID. The first drives
                // visibility and the second goes to IECActivityDetail.setActivity.
                activityType = detail.getActivity_ID();
                ipcSessionWithWhom = detail.getIPC_session_organized_With_Whom();
                dirtyWaterFound = detail.isDirtyWaterFound();
                dirtyWaterResponsible = detail.getDirtyWater_Responsible();
                subActivityId = detail.getSub_Activity_ID();
                dryPlasticResponsible = detail.getDryPlastic_Responsible();
                villageName = detail.getVillageName();
                openDefecationFound = detail.isOpenDefecationFound();
                activityId = detail.getActivity_ID();
                insertDate = detail.getInsertDate();
                targetAudienceCount = detail.getTarget_Audience_Count();
                gramSabhaDate = detail.getGramSabha_Date();
                dryPlasticFound = detail.isDryPlasticFound();
            }
            isActivity17 = activityType == 17;
            boolean isActivity19 = activityType == 19;
            boolean isActivity20 = activityType == 20;
            boolean isActivity18 = activityType == 18;
            boolean isActivity21 = activityType == 21;

            // A null villageName is passed straight through as the format argument.
            villageLabel = this.villageText.getResources().getString(R.string.village_text, villageName);
            formattedDate = TimeUtils.formatTimestamp(insertDate);

            if (detailDirty != 0) {
                if (isActivity17) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isActivity19) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isActivity20) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isActivity18) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isActivity21) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Each section is shown only for its own activity type
            activity17Visibility = isActivity17 ? View.VISIBLE : View.GONE;
            activity19Visibility = isActivity19 ? View.VISIBLE : View.GONE;
            activity20Visibility = isActivity20 ? View.VISIBLE : View.GONE;
            activity18Visibility = isActivity18 ? View.VISIBLE : View.GONE;
            activity21Visibility = isActivity21 ? View.VISIBLE : View.GONE;
        }
        long responsibleDirty = dirtyFlags & 0x3L;
        int openDefecationVisibility = 0;
        int dryPlasticVisibility = 0;
        int dirtyWaterVisibility = 0;
        // The three issue rows appear only when the activity is 17 and that found flag is
        // true. For any other type they stay GONE whatever the flag says.
        if (responsibleDirty != 0) {
            boolean showOpenDefecation;
            if (isActivity17) {
                showOpenDefecation = openDefecationFound;
            } else {
                showOpenDefecation = false;
            }
            boolean showDryPlastic;
            if (isActivity17) {
                showDryPlastic = dryPlasticFound;
            } else {
                showDryPlastic = false;
            }
            boolean showDirtyWater;
            if (isActivity17) {
                showDirtyWater = dirtyWaterFound;
            } else {
                showDirtyWater = false;
            }

            if (responsibleDirty != 0) {
                if (showOpenDefecation) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showDryPlastic) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showDirtyWater) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            openDefecationVisibility = showOpenDefecation ? View.VISIBLE : View.GONE;
            dryPlasticVisibility = showDryPlastic ? View.VISIBLE : View.GONE;
            dirtyWaterVisibility = showDirtyWater ? View.VISIBLE : View.GONE;
        }
        // Every view gets its text and visibility on each pass, hidden ones included, so nothing
        // from a previous detail is left behind.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, formattedDate);
            this.dateLabel.setVisibility(activity17Visibility);
            this.dryPlasticText.setVisibility(activity17Visibility);
            BindingUtils.setYesNoText(this.dryPlasticText, dryPlasticFound);
            this.gramSabhaLayout.setVisibility(activity20Visibility);
            TextViewBindingAdapter.setText(this.gramSabhaDateText, gramSabhaDate);
            this.gramSabhaDateText.setVisibility(activity20Visibility);
            IECActivityDetail.setActivity(this.activityText, activityId);
            this.ipcLayout.setVisibility(activity18Visibility);
            this.ipcCountText.setVisibility(activity18Visibility);
            // The IPC count and the three responsible-party fields all go through setDdValueText
            // with the same 26.
            BindingUtils.setDdValueText(this.ipcCountText, 26, ipcSessionWithWhom);
            this.openDefecationLayout.setVisibility(openDefecationVisibility);
            this.dateLayout.setVisibility(activity17Visibility);
            this.dryPlasticRow.setVisibility(dryPlasticVisibility);
            // This row follows activity 17 alone, while the dry plastic and dirty water rows also
            // need their found flag. For open defecation, the flag rule sits on
            // openDefecationLayout instead.
            this.openDefecationRow.setVisibility(activity17Visibility);
            this.dirtyWaterRow.setVisibility(dirtyWaterVisibility);
            this.activityRow.setVisibility(activity19Visibility);
            this.activityContainer.setVisibility(activity19Visibility);
            BindingUtils.setActivitySubTypeText(this.subActivityText, subActivityId);
            this.subActivityText.setVisibility(activity19Visibility);
            this.openDefecationLabel.setVisibility(activity17Visibility);
            this.openDefecationText.setVisibility(activity17Visibility);
            BindingUtils.setYesNoText(this.openDefecationText, openDefecationFound);
            this.dirtyWaterLabel.setVisibility(activity17Visibility);
            this.dirtyWaterText.setVisibility(activity17Visibility);
            BindingUtils.setYesNoText(this.dirtyWaterText, dirtyWaterFound);
            this.dirtyWaterRowLabel.setVisibility(dirtyWaterVisibility);
            this.dirtyWaterCountText.setVisibility(dirtyWaterVisibility);
            BindingUtils.setDdValueText(this.dirtyWaterCountText, 26, dirtyWaterResponsible);
            this.dryPlasticLabel.setVisibility(dryPlasticVisibility);
            this.dryPlasticCountText.setVisibility(dryPlasticVisibility);
            BindingUtils.setDdValueText(this.dryPlasticCountText, 26, dryPlasticResponsible);
            this.openDefecationCountLabel.setVisibility(openDefecationVisibility);
            this.openDefecationCountText.setVisibility(openDefecationVisibility);
            BindingUtils.setDdValueText(this.openDefecationCountText, 26, openDefecationResponsible);
            // Activity 19 shows targetLayout and targetCountText2, and activity 21 shows
            // targetLabel and targetCountText. Both count texts carry the same
            // targetAudienceCount.
            this.targetLayout.setVisibility(activity19Visibility);
            this.targetLabel.setVisibility(activity21Visibility);
            BindingUtils.setIntText(this.targetCountText, targetAudienceCount);
            this.targetCountText.setVisibility(activity21Visibility);
            BindingUtils.setIntText(this.targetCountText2, targetAudienceCount);
            this.targetCountText2.setVisibility(activity19Visibility);
            TextViewBindingAdapter.setText(this.villageText, villageLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. Bit 0x2 alone still triggers
            // the same full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
