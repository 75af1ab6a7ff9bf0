/*
 * Binds one IECActivityDetail record to a detail screen that includes a village layout as a child
 * binding. The constructor fills 31 view slots, passes the shared views to the superclass, keeps
 * the others as private fields and registers the included footer. setActivity() stores the record,
 * sets a dirty bit and requests a rebind; executeBindings() later takes and clears the bits under
 * the lock, reads the record once, and writes texts and visibilities. An activity ID from 17 to 21
 * shows one matching optional row, any other ID hides all five, and each found flag shows its own
 * row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.BindingUtils;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public class ActivityDetailBindingImpl2 extends IecActivityBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares 31 slots in all; the village_layout include sits inside the view in slot 1, and
        // its child binding is stored in slot 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(
            1
            , new String[] {"village_layout"}
            , new int[] {23}
            , new int[] {in.nic.bhopal.sbmodf.R.layout.village_layout});
        // Views that have ids but no binding expressions get slots 24 to 30, which the private
        // constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 24);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 25);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.title, 26);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.recyclerView, 27);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.bottomView, 28);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnSave, 29);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnCancel, 30);
    }
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout firstRowLayout;
    private final android.widget.TextView targetAudienceCountText;
    private final android.widget.LinearLayout targetAudienceLayout;
    private final android.widget.TextView openDefecationText;
    private final android.widget.LinearLayout openDefecationLayout;
    private final android.widget.TextView openDefecationCountText;
    private final android.widget.TextView dryPlasticText;
    private final android.widget.LinearLayout dryPlasticLayout;
    private final android.widget.TextView dryPlasticCountText;
    private final android.widget.TextView dirtyWaterText;
    private final android.widget.LinearLayout dirtyWaterLayout;
    private final android.widget.TextView dirtyWaterCountText;
    private final android.widget.TextView activityDateText;
    private final android.widget.LinearLayout ipcSessionLayout;
    private final android.widget.TextView ipcSessionCountText;
    private final android.widget.TextView activityIdText;
    private final android.widget.LinearLayout countLayout;
    private final android.widget.TextView countText;
    private final android.widget.LinearLayout groupLayout;
    private final android.widget.TextView groupText;
    private final android.widget.LinearLayout subActivityLayout;
    private final android.widget.TextView subActivityText;

    /**
     * All bits stay set until invalidateAll() at the end of the constructor replaces them with 0x4. Bit 0x1
     * marks an included-layout change and 0x2 a new activity.
     */
    private long mDirtyFlags = -1L;

    public ActivityDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 31-element array using the two static
        // tables; the private constructor then unpacks that array by slot index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass there is one observed local field, which onFieldChange
        // handles as local field 0 and routes to the footer handler.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (SwachhagrahiVillageBinding2) bindings[23]
            );
        // Each view a binding expression writes to has its layout binding tag removed with
        // setTag(null); the slot numbers come from the layout, not from the order of these fields.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstRowLayout = (android.widget.LinearLayout) bindings[1];
        this.firstRowLayout.setTag(null);
        this.targetAudienceCountText = (android.widget.TextView) bindings[10];
        this.targetAudienceCountText.setTag(null);
        this.targetAudienceLayout = (android.widget.LinearLayout) bindings[11];
        this.targetAudienceLayout.setTag(null);
        this.openDefecationText = (android.widget.TextView) bindings[12];
        this.openDefecationText.setTag(null);
        this.openDefecationLayout = (android.widget.LinearLayout) bindings[13];
        this.openDefecationLayout.setTag(null);
        this.openDefecationCountText = (android.widget.TextView) bindings[14];
        this.openDefecationCountText.setTag(null);
        this.dryPlasticText = (android.widget.TextView) bindings[15];
        this.dryPlasticText.setTag(null);
        this.dryPlasticLayout = (android.widget.LinearLayout) bindings[16];
        this.dryPlasticLayout.setTag(null);
        this.dryPlasticCountText = (android.widget.TextView) bindings[17];
        this.dryPlasticCountText.setTag(null);
        this.dirtyWaterText = (android.widget.TextView) bindings[18];
        this.dirtyWaterText.setTag(null);
        this.dirtyWaterLayout = (android.widget.LinearLayout) bindings[19];
        this.dirtyWaterLayout.setTag(null);
        this.activityDateText = (android.widget.TextView) bindings[2];
        this.activityDateText.setTag(null);
        this.dirtyWaterCountText = (android.widget.TextView) bindings[20];
        this.dirtyWaterCountText.setTag(null);
        this.ipcSessionLayout = (android.widget.LinearLayout) bindings[21];
        this.ipcSessionLayout.setTag(null);
        this.ipcSessionCountText = (android.widget.TextView) bindings[22];
        this.ipcSessionCountText.setTag(null);
        this.activityIdText = (android.widget.TextView) bindings[3];
        this.activityIdText.setTag(null);
        this.countLayout = (android.widget.LinearLayout) bindings[4];
        this.countLayout.setTag(null);
        this.countText = (android.widget.TextView) bindings[5];
        this.countText.setTag(null);
        this.groupLayout = (android.widget.LinearLayout) bindings[6];
        this.groupLayout.setTag(null);
        this.groupText = (android.widget.TextView) bindings[7];
        this.groupText.setTag(null);
        this.subActivityLayout = (android.widget.LinearLayout) bindings[8];
        this.subActivityLayout.setTag(null);
        this.subActivityText = (android.widget.TextView) bindings[9];
        this.subActivityText.setTag(null);
        // This must run after the super call has taken footer from slot 23 and before invalidateAll(),
        // which calls footer.invalidateAll().
        setContainedBinding(footer);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags. The footer is asked outside it, so pending
        // work in the included layout alone also counts as pending here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
            // This is an assignment, not an OR. It replaces any pending bits with 0x4, which executeBindings()
            // treats as a reason to rewrite every activity-driven view.
            mDirtyFlags = 4L;
        }
        // The footer is invalidated too, so a full rebind also refreshes the included village
        // layout.
        footer.invalidateAll();
        // Schedules executeBindings() for later instead of running it in this call.
        requestRebind();
    }

    /**
     * Only field ID 0 is handled: it sets bit 0x1 and returns true so a rebind follows. Bit 0x1
     * does not match the 0x6 mask in executeBindings(), so a footer change rewrites none of this
     * binding's own views and only leads to executeBindingsOn(footer).
     */
    private boolean onChangeIncludedLayout(SwachhagrahiVillageBinding2 IncludedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included footer; any other local field returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((SwachhagrahiVillageBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable ID 1 is the activity; any other ID returns false so the caller knows the value
        // was not taken. A value of another type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((IECActivityDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(IECActivityDetail Activity) {
        // The record is stored outside the lock; the lock guards only the dirty bits.
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings() pass reload every activity-driven view.
            mDirtyFlags |= 0x2L;
        }
        // Uses property ID 1, the same ID that setVariable() accepts for the activity.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setActivity() call made during
        // this pass sets bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the activity is null: zero counts and IDs,
        // null date texts, false found flags, and every optional row GONE.
        int activitySubTypeID = 0;
        java.lang.String activityActivityDateTime = null;
        int ipcSessionOrganizedWithWhom = 0;
        int targetAudienceCount = 0;
        boolean activityOpenDefecationFound = false;
        int activityOpenDefecationResponsible = 0;
        boolean activityDirtyWaterFound = false;
        boolean activityDryPlasticFound = false;
        int activityDirtyWaterResponsible = 0;
        java.lang.String activityGramSabhaDate = null;
        int activityActivityID = 0;
        int activityDryPlasticResponsible = 0;
        int openDefecationLayoutVisibility = 0;
        int dirtyWaterLayoutVisibility = 0;
        int dryPlasticLayoutVisibility = 0;
        int countLayoutVisibility = 0;
        int targetAudienceLayoutVisibility = 0;
        int ipcSessionLayoutVisibility = 0;
        int groupLayoutVisibility = 0;
        int subActivityLayoutVisibility = 0;

        IECActivityDetail activity = this.mActivity;
        boolean activityActivityTypeID18 = false;
        boolean activityActivityTypeID20 = false;
        boolean activityActivityTypeID17 = false;
        boolean activityActivityTypeID19 = false;
        boolean activityActivityTypeID21 = false;

        // Mask 0x6 matches a new activity (0x2) or a full rebind from invalidateAll() (0x4); bit
        // 0x1 alone skips all reads and writes below.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null activity the reads are skipped and the defaults above are kept.
                if (activity != null) {
                    // read activity.DryPlastic_Responsible
                    activityDryPlasticResponsible = activity.getDryPlastic_Responsible();
                    // read activity.OpenDefecation_Responsible
                    activityOpenDefecationResponsible = activity.getOpenDefecation_Responsible();
                    // read activity.OpenDefecationFound
                    activityOpenDefecationFound = activity.isOpenDefecationFound();
                    // read activity.DirtyWaterFound
                    activityDirtyWaterFound = activity.isDirtyWaterFound();
                    // read activity.Sub_Activity_ID
                    activitySubTypeID = activity.getSub_Activity_ID();
                    // read activity.Activity_DateTime
                    activityActivityDateTime = activity.getActivity_DateTime();
                    // read activity.IPC_session_organized_With_Whom
                    ipcSessionOrganizedWithWhom = activity.getIPC_session_organized_With_Whom();
                    // read activity.GramSabha_Date
                    activityGramSabhaDate = activity.getGramSabha_Date();
                    // read activity.Activity_ID
                    activityActivityID = activity.getActivity_ID();
                    // read activity.Target_Audience_Count
                    targetAudienceCount = activity.getTarget_Audience_Count();
                    // read activity.DryPlasticFound
                    activityDryPlasticFound = activity.isDryPlasticFound();
                    // read activity.DirtyWater_Responsible
                    activityDirtyWaterResponsible = activity.getDirtyWater_Responsible();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(activityOpenDefecationFound) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(activityDirtyWaterFound) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(activityDryPlasticFound) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // A false found flag removes the row with GONE rather than INVISIBLE, so it takes
                // up no space in the layout.
                openDefecationLayoutVisibility = activityOpenDefecationFound ? View.VISIBLE : View.GONE;
                dirtyWaterLayoutVisibility = activityDirtyWaterFound ? View.VISIBLE : View.GONE;

                // All five compare the same ID with different values, so at most one is true. For
                // an ID of 19, only activityActivityTypeID19 is true, so only the sub-activity row
                // becomes VISIBLE and the other four are GONE.
                activityActivityTypeID18 = activityActivityID == 18;
                activityActivityTypeID20 = activityActivityID == 20;
                activityActivityTypeID17 = activityActivityID == 17;
                activityActivityTypeID19 = activityActivityID == 19;
                activityActivityTypeID21 = activityActivityID == 21;

                dryPlasticLayoutVisibility = activityDryPlasticFound ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x6L) != 0) {
                if(activityActivityTypeID18) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(activityActivityTypeID20) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(activityActivityTypeID17) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(activityActivityTypeID19) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(activityActivityTypeID21) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Mapping used below: 17 shows the target audience row, 18 the IPC session row, 19
                // the sub-activity row, 20 the group row and 21 the count row.
                ipcSessionLayoutVisibility = activityActivityTypeID18 ? View.VISIBLE : View.GONE;
                targetAudienceLayoutVisibility = activityActivityTypeID17 ? View.VISIBLE : View.GONE;
                groupLayoutVisibility = activityActivityTypeID20 ? View.VISIBLE : View.GONE;
                subActivityLayoutVisibility = activityActivityTypeID19 ? View.VISIBLE : View.GONE;
                countLayoutVisibility = activityActivityTypeID21 ? View.VISIBLE : View.GONE;
        }
        // Every activity-driven view is rewritten together in one pass; no single view is updated
        // on its own.
        if ((dirtyFlags & 0x6L) != 0) {

            // targetAudienceCount is also written to countText below, so the target audience row
            // (ID 17) and the count row (ID 21) show the same number.
            BindingUtils.setIntText(this.targetAudienceCountText, targetAudienceCount);
            this.targetAudienceLayout.setVisibility(targetAudienceLayoutVisibility);
            // The three found flags are written as yes or no text by BindingUtils, even when their
            // rows are GONE.
            BindingUtils.setYesNoText(this.openDefecationText, activityOpenDefecationFound);
            this.openDefecationLayout.setVisibility(openDefecationLayoutVisibility);
            // The same constant 26 is passed with each of the four responsible or with-whom values
            // sent to setDdValueText.
            BindingUtils.setDdValueText(this.openDefecationCountText, 26, activityOpenDefecationResponsible);
            BindingUtils.setYesNoText(this.dryPlasticText, activityDryPlasticFound);
            this.dryPlasticLayout.setVisibility(dryPlasticLayoutVisibility);
            BindingUtils.setDdValueText(this.dryPlasticCountText, 26, activityDryPlasticResponsible);
            BindingUtils.setYesNoText(this.dirtyWaterText, activityDirtyWaterFound);
            this.dirtyWaterLayout.setVisibility(dirtyWaterLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityDateText, activityActivityDateTime);
            BindingUtils.setDdValueText(this.dirtyWaterCountText, 26, activityDirtyWaterResponsible);
            this.ipcSessionLayout.setVisibility(ipcSessionLayoutVisibility);
            BindingUtils.setDdValueText(this.ipcSessionCountText, 26, ipcSessionOrganizedWithWhom);
            // The activity ID is passed to BindingUtils for its text, while the type-ID checks
            // above only decide which rows are visible.
            BindingUtils.setActivityTypeText(this.activityIdText, activityActivityID);
            this.countLayout.setVisibility(countLayoutVisibility);
            BindingUtils.setIntText(this.countText, targetAudienceCount);
            this.groupLayout.setVisibility(groupLayoutVisibility);
            // The group row shows the GramSabha date, and that row is VISIBLE only for activity ID
            // 20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupText, activityGramSabhaDate);
            this.subActivityLayout.setVisibility(subActivityLayoutVisibility);
            BindingUtils.setActivitySubTypeText(this.subActivityText, activitySubTypeID);
        }
        // Runs on every pass, whichever bits were set, so a pass started only by bit 0x1 still
        // reaches the included footer.
        executeBindingsOn(footer);
    }
}
