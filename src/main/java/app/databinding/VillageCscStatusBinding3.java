/*
 * Fills a village CSC status screen from three inputs: a GramPanchayat, a Village and a
 * VillageCscStatus. Each bind method stores its value, sets its own dirty bit (0x1 panchayat, 0x2
 * village, 0x4 status) and schedules executeBindings, while invalidateAll sets 0x8 for a full
 * refresh. executeBindings splits the work by mask: the type line depends only on the panchayat
 * and village, and the name, location, status and date views depend only on the status. A change
 * to one input therefore leaves the other group's views untouched. setVariable maps ids 10, 30 and
 * 6 to the three bind methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;
import in.nic.bhopal.sbmodf.coordinator_db.model.Village;
import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatus;

import app.util.BindingUtils;

public class VillageCscStatusBinding3 extends VillageDetailBinding4 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots for the toolbar, list, dropdown, image and save views found only by id. Slots 0 to 5
     * are the root and the five text views that this class keeps privately.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 6);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 7);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.title, 8);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.csc_current_status, 9);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.recyclerView, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.addImageLayout, 11);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.captureImage, 12);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnSave, 13);
    }

    private final RelativeLayout mRoot;
    private final TextView cscNameText;
    private final TextView typeText;
    private final TextView cscLocationText;
    private final TextView cscStatusText;
    private final TextView dateText;
    private long mDirtyFlags = -1;

    public VillageCscStatusBinding3(DataBindingComponent bindingComponent, View root) {
        // Collects 14 views, slots 0 through 13, from the inflated tree before delegating.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, sViewsWithIds));
    }

    private VillageCscStatusBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[11]
            , (TextView) bindings[13]
            , (ImageView) bindings[12]
            , (MaterialAutoCompleteTextView) bindings[9]
            , (RecyclerView) bindings[10]
            , (AppBarLayout) bindings[6]
            , (TextView) bindings[8]
            , (Toolbar) bindings[7]
        );
        // These views are kept here rather than passed up, since only this class writes to them;
        // their inflation tags are cleared once resolved.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.cscNameText = (TextView) bindings[1];
        this.cscNameText.setTag(null);
        this.typeText = (TextView) bindings[2];
        this.typeText.setTag(null);
        this.cscLocationText = (TextView) bindings[3];
        this.cscLocationText.setTag(null);
        this.cscStatusText = (TextView) bindings[4];
        this.cscStatusText.setTag(null);
        this.dateText = (TextView) bindings[5];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void bindCscStatus(VillageCscStatus cscStatus) {
        this.cscStatus = cscStatus;
        synchronized (this) {
            // Bit 0x4 belongs to the status and is tested through mask 0xc in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // The bind methods notify ids 6, 10 and 30, the same ids setVariable dispatches on.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void bindGramPanchayat(GramPanchayat gramPanchayat) {
        this.gramPanchayat = gramPanchayat;
        synchronized (this) {
            // Bit 0x1 drives only the type line, through mask 0xb.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void bindVillage(Village village) {
        this.village = village;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks, 0xb and 0xc, so a full invalidate recomputes both groups of
            // views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            bindGramPanchayat((GramPanchayat) variable);
        } else if (30 == variableId) {
            bindVillage((Village) variable);
        } else if (6 == variableId) {
            bindCscStatus((VillageCscStatus) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step keeps any bind that arrives during this pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        GramPanchayat gramPanchayat = this.gramPanchayat;
        Village village = this.village;
        VillageCscStatus cscStatus = this.cscStatus;
        String typeTextTypeText = null;
        boolean cscStatusIsUploaded = false;
        String cscStatusIdOnServerTextView = null;
        String cscStatusCscName = null;
        long cscStatusInsertDate = 0;
        String cscStatusCscLocation = null;
        int cscStatusCscStatusId = 0;
        // Mask 0xb covers the panchayat (0x1), the village (0x2) or a full refresh (0x8). A
        // status-only change (0x4) skips this block and reads no resources.
        if ((dirtyFlags & 0xbL) != 0) {

            // read gramPanchayat.getType()
            String gramPanchayatType = (gramPanchayat != null) ? gramPanchayat.getType() : null;
            // read village.getType()
            String villageType = (village != null) ? village.getType() : null;
            final String __type_villageTextTypeText;
            final String __type_gpTextTypeText;

            __type_gpTextTypeText = typeText.getResources().getString(in.nic.bhopal.sbmodf.R.string.gpText, gramPanchayatType);
            // Both strings come from format resources that take the type as their argument; a null
            // panchayat or village passes null as that argument.
            __type_villageTextTypeText = typeText.getResources().getString(in.nic.bhopal.sbmodf.R.string.villageText, villageType)
                    + ",";
            // village text, a comma, then the gram panchayat text
            typeTextTypeText = __type_villageTextTypeText + __type_gpTextTypeText;
        }
        // Mask 0xc covers a new status (0x4) or a full refresh (0x8). For example, after only
        // bindVillage the flags are 0x2, so this block and the status views are skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null status the locals keep their defaults: not uploaded, date 0, status id
            // 0, and a null name and location.
            if (cscStatus != null) {
                cscStatusIsUploaded = cscStatus.isUploaded();
                cscStatusCscName = cscStatus.getCscName();
                cscStatusInsertDate = cscStatus.getInsertDate();
                cscStatusCscLocation = cscStatus.getCscLocation();
                cscStatusCscStatusId = cscStatus.getCscStatusId();
            }

            if((dirtyFlags & 0xcL) != 0) {
                if(cscStatusIsUploaded) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            // the server id in brackets, only once the status is uploaded
            cscStatusIdOnServerTextView = cscStatusIsUploaded ? ("[" + ((cscStatus != null) ? cscStatus.getIdOnServer() : 0) + "]") : "";
        }

        String cscNameCscName = null;
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: a name of Well that is uploaded with id 12 gives Well[12]. If it is not
            // uploaded, the result is just Well, because the suffix is empty.
            cscNameCscName = cscStatusCscName + cscStatusIdOnServerTextView;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cscNameText, cscNameCscName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cscLocationText, cscStatusCscLocation);
            // The status id and insert date are passed raw to the BindingUtils helpers rather than
            // formatted here.
            BindingUtils.setCscStatusText(this.cscStatusText, cscStatusCscStatusId);
            BindingUtils.setDateText(this.dateText, cscStatusInsertDate);
        }
        // The type line is written last and only under its own mask, matching the block that
        // computed it.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, typeTextTypeText);
        }
    }
}
