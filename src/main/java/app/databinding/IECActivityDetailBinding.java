/*
 * Shows one IEC activity record. setDetail stores an IECActivityDetail. executeBindings copies its
 * date, activity, sub-activity, audience category and material type into the text views. It also
 * picks the subject and given-to captions, and shows or hides the details block, depending on
 * whether the activity type ID is 1. The included village_layout binding under the header is
 * refreshed on every pass. dirtyFlags, read and written under synchronized(this), uses 0x1 for a
 * village layout change, 0x2 for a new detail and 0x4 for a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import app.util.BindingUtils;

public class IECActivityDetailBinding extends IECActivityDetailBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout headerLayout;
    private final android.widget.TextView dateTextView;
    private final android.widget.TextView activityTypeTextView;
    private final android.widget.TextView subjectTextView;
    private final android.widget.TextView subActivityTextView;
    private final android.widget.TextView givenToTextView;
    private final android.widget.TextView categoryTextView;
    private final android.widget.LinearLayout detailsLayout;
    private final android.widget.TextView materialTypeTextView;
    
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with 4.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The village_layout include is a child of headerLayout in slot 1 and goes into slot 10.
        // Slots 2 to 9 are the text views and details layout cast in the constructor.
        sIncludes.setIncludes(1, new String[]{"village_layout"}, new int[]{10}, new int[]{R.layout.village_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.bottomView, 15);
        sViewsWithIds.put(R.id.btnSave, 16);
        sViewsWithIds.put(R.id.btnCancel, 17);
    }

    public IECActivityDetailBinding(DataBindingComponent lifecycleOwner, View root) {
	this(lifecycleOwner, root, mapBindings(lifecycleOwner, root, 18, sIncludes, sViewsWithIds));
    }

    private IECActivityDetailBinding(DataBindingComponent lifecycleOwner, View root, Object[] objects) {
        // The 1 is the single observed local field, id 0: the village layout binding that
        // onFieldChange routes.
        super(lifecycleOwner, root, 1,
                (android.widget.LinearLayout) objects[15],
                (android.widget.TextView) objects[17],
                (android.widget.TextView) objects[16],
                (androidx.recyclerview.widget.RecyclerView) objects[14],
                (com.google.android.material.appbar.AppBarLayout) objects[11],
                (android.widget.TextView) objects[13],
                (androidx.appcompat.widget.Toolbar) objects[12],
		(SwachhagrahiVillageBinding2) objects[10]);
	// The root's tag is cleared, and each of slots 1 to 9 is cast and has its tag cleared before
	// the include is registered.
	this.rootLayout = (android.widget.RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
	this.headerLayout = (android.widget.LinearLayout) objects[1];
        this.headerLayout.setTag(null);
	this.dateTextView = (android.widget.TextView) objects[2];
        this.dateTextView.setTag(null);
	this.activityTypeTextView = (android.widget.TextView) objects[3];
        this.activityTypeTextView.setTag(null);
	this.subjectTextView = (android.widget.TextView) objects[4];
        this.subjectTextView.setTag(null);
	this.subActivityTextView = (android.widget.TextView) objects[5];
        this.subActivityTextView.setTag(null);
	this.givenToTextView = (android.widget.TextView) objects[6];
        this.givenToTextView.setTag(null);
	this.categoryTextView = (android.widget.TextView) objects[7];
        this.categoryTextView.setTag(null);
	this.detailsLayout = (android.widget.LinearLayout) objects[8];
        this.detailsLayout.setTag(null);
	this.materialTypeTextView = (android.widget.TextView) objects[9];
        this.materialTypeTextView.setTag(null);
	setContainedBinding(villageLayoutBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (villageLayoutBinding.hasPendingBindings())
        {
            return true;
        }
        {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4, so the next executeBindings passes its 0x6 test and rewrites every view
            // even if setDetail was never called.
            dirtyFlags = 4;
        }
        villageLayoutBinding.invalidateAll();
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

    private boolean onChangeVillageLayout(SwachhagrahiVillageBinding2 VillageLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only field id 0, a whole-object change of the village layout, sets 0x1 and
                // returns true to request a rebind.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the detail; any other id leaves the state unchanged and returns false.
        if (1 == variableId) {
            setDetail((IECActivityDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(IECActivityDetail Detail) {
        this.detail = Detail;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Fires property id 1 to observers and then schedules a rebind; the stored detail is read
        // only when executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so a setDetail arriving during this
        // pass sets 0x2 again and the next pass picks it up.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IECActivityDetail detail = this.detail;
        java.lang.String activityTypeSet1AndroidStringDemoSubject = null;
        boolean detailActivityTypeIDEQual1 = false;
        int detailUsedIECMaterialTypeID = 0;
        int detailActivityTypeID = 0;
        int activityTypeSet2AndroidStringDemoSubject = 0;
        int ddCategoryDdValueID = 0;
        int detailActivitySubTypeID = 0;
        java.lang.String detailActivityDateTime = null;
        java.lang.String activityTypeSet2AndroidStringDemoGivenTo = null;

        // Mask 0x6 covers the new-detail and full-rebind bits. With only 0x1 set, 1 & 0x6 = 0, so
        // the views keep their text and only the village layout is rebound.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null detail every ID stays 0 and the date stays null. The type test then
                // fails, which shows the demo captions with a GONE details block.
                if (detail != null) {
                    // read detail.usedIECMaterialTypeID
                    detailUsedIECMaterialTypeID = detail.getUsed_IEC_Material_Type_ID();
                    // read detail.activitySubTypeID
                    detailActivitySubTypeID = detail.getSub_Activity_ID();
                    // read detail.activityDateTime
                    detailActivityDateTime = detail.getActivity_DateTime();
                    // read detail.activityTypeID
                    detailActivityTypeID = detail.getActivity_ID();
                    // read detail.targetAudianceTypeID
                    ddCategoryDdValueID = detail.getTarget_Audiance_TypeID();
                }


                // read detail.activityTypeID == 1
                detailActivityTypeIDEQual1 = (detailActivityTypeID) == (1);



            if ((dirtyFlags & 0x6L) != 0) {
                if(detailActivityTypeIDEQual1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // read detail.activityTypeID == 1 ? @string/motivationSubject : @string/demoSubject
            activityTypeSet1AndroidStringDemoSubject = ((detailActivityTypeIDEQual1) ? (subjectTextView.getResources().getString(R.string.motivationSubject)) : (subjectTextView.getResources().getString(R.string.demoSubject)));
        }
        // Example: activity type ID 1 gives motivationSubject, motivationGivenTo and VISIBLE; any
        // other ID, such as 2, gives demoSubject, demoGivenTo and GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read detail.activityTypeID == 1 ? View.VISIBLE : View.GONE
                activityTypeSet2AndroidStringDemoSubject = ((detailActivityTypeIDEQual1) ? (View.VISIBLE) : (View.GONE));
            // read detail.activityTypeID == 1 ? @string/motivationGivenTo : @string/demoGivenTo
            activityTypeSet2AndroidStringDemoGivenTo = ((detailActivityTypeIDEQual1) ? (givenToTextView.getResources().getString(R.string.motivationGivenTo)) : (givenToTextView.getResources().getString(R.string.demoGivenTo)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, detailActivityDateTime);
            // Activity type and sub-activity IDs are turned into text by BindingUtils rather than
            // shown as numbers.
            BindingUtils.setActivityTypeText(this.activityTypeTextView, detailActivityTypeID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectTextView, activityTypeSet1AndroidStringDemoSubject);
            BindingUtils.setActivitySubTypeText(this.subActivityTextView, detailActivitySubTypeID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.givenToTextView, activityTypeSet2AndroidStringDemoGivenTo);
            BindingUtils.setDdCategory15Text(this.categoryTextView, ddCategoryDdValueID);
            // Hides or shows the details block with the same type test that chose the captions.
            this.detailsLayout.setVisibility(activityTypeSet2AndroidStringDemoSubject);
            BindingUtils.setDdValueText(this.materialTypeTextView, 16, detailUsedIECMaterialTypeID);
        }
        // Runs outside the 0x6 test, so the village layout is rebound on every pass, including a
        // pass triggered only by its own 0x1 change.
        executeBindingsOn(villageLayoutBinding);
    }
}
