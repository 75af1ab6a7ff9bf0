/*
 * Binds one IECActivityDetail into a card layout's text views. setIecActivityDetail stores the
 * model, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 instead, and the
 * constructor calls it so the card is bound once before any model arrives. executeBindings later
 * takes and clears those bits under the instance lock and reads the model once. It then pushes a
 * formatted insert date, the activity, a dropdown value, the audience count and a village line to
 * five views, which the constructor resolves once from a 13-slot array built by mapBindings.
 */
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

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import app.util.BindingUtils;
import app.util.TimeUtils;

public class ActivityDetailBindingImpl extends IecActivityCardBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Views with an id but no bound value go to fixed slots 6 to 12 of the bindings array;
        // slot 0 is the root and slots 1 to 5 are the views written in executeBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.topLayout, 6);
        viewIds.put(R.id.schoolImage, 7);
        viewIds.put(R.id.line, 8);
        viewIds.put(R.id.imgDate, 9);
        viewIds.put(R.id.locationOfActivity, 10);
        viewIds.put(R.id.line1, 11);
        viewIds.put(R.id.numberOfParticipants, 12);
    }

    /**
     * Bit 0x1 means the model was replaced and bit 0x2 means a full refresh was asked for;
     * executeBindings acts when either is set (mask 3). The constructor replaces the starting -1
     * with 0x2 through invalidateAll.
     */
    private long dirtyFlags = -1;

    public ActivityDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one past slot 12, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the view type expected at each slot; a layout whose view at a slot has
        // another type fails here with a ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[3], (TextView) bindings[1], (ImageView) bindings[9], (View) bindings[8], (View) bindings[11]
                , (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[5], (ImageView) bindings[7]
                , (CardView) bindings[6], (TextView) bindings[2]
        );
        // These tags were only needed by mapBindings to find the views, so they are cleared; the
        // root instead gets the tag that lets the library map the view back to this binding.
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.labelTwo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views are filled even when no model is ever set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed, so only the setter can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is handled; any other id returns false so the caller knows nothing
        // was set.
        if (6 == variableId) {
            setIecActivityDetail((IECActivityDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIecActivityDetail(@Nullable IECActivityDetail IecActivityDetail) {
        this.iecActivityDetail = IecActivityDetail;
        // The flag update is locked because executeBindings reads and clears the same field under
        // the same lock.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing the shared field first means a setter that runs during
        // this pass queues a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IECActivityDetail iecActivityDetail = this.iecActivityDetail;
        int activity_ID_iecActivityDetail = 0;
        long insertDate_iecActivityDetail = 0;
        int activity_Place_Type_ID_iecActivityDetail = 0;
        java.lang.String villageNameIecActivityDetail = null;
        int target_Audience_Count_iecActivityDetail = 0;
        java.lang.String dateIecActivityDetail = null;
        java.lang.String switchVillage = null;

        // With a null model the numbers stay 0 and the village name stays null, and these defaults
        // are still formatted and written to the views.
        if ((dirtyFlags & 3) != 0) {
            if (iecActivityDetail != null) {
                // read IecActivityDetail.InsertDate
                insertDate_iecActivityDetail = iecActivityDetail.getInsertDate();
                // read IecActivityDetail.Activity_Place_Type_ID
                activity_Place_Type_ID_iecActivityDetail = iecActivityDetail.getActivity_Place_Type_ID();
                // read IecActivityDetail.VillageName
                villageNameIecActivityDetail = iecActivityDetail.getVillageName();
                // read IecActivityDetail.Target_Audience_Count
                target_Audience_Count_iecActivityDetail = iecActivityDetail.getTarget_Audience_Count();
                // read IecActivityDetail.Activity_ID
                activity_ID_iecActivityDetail = iecActivityDetail.getActivity_ID();
            }
            // read TimeUtils.formatTimestamp(IecActivityDetail.InsertDate)
            dateIecActivityDetail = TimeUtils.formatTimestamp(insertDate_iecActivityDetail);
            // read @string/village_text
            switchVillage = this.labelFive.getResources().getString(R.string.village_text, villageNameIecActivityDetail);
        }

        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, dateIecActivityDetail);
            in.nic.bhopal.sbmodf.db.model.IECActivityDetail.setActivity(this.titleText, activity_ID_iecActivityDetail);
            // The 3 is a fixed argument passed to setDdValueText along with the place type id.
            BindingUtils.setDdValueText(this.labelTwo, 3, activity_Place_Type_ID_iecActivityDetail);
            BindingUtils.setIntText(this.labelFour, target_Audience_Count_iecActivityDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFive, switchVillage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned, not ORed, so a pending 0x1 is dropped, but the pass still runs
        // because mask 3 also covers 0x2.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
