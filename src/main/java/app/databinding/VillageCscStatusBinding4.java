/*
 * Binds a village CSC status row. The header is built from the village and gram panchayat types;
 * the CSC name, location, status and insert date come from a VillageCscStatus. Each setter stores
 * its object, sets its own dirty bit (1 panchayat, 2 village, 4 status) and requests a rebind;
 * invalidateAll sets bit 8. executeBindings reads and clears the bits under the lock, rebuilds the
 * header when mask 11 matches and the status fields when mask 12 matches, so changing only the
 * status leaves the header untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;
import in.nic.bhopal.sbmodf.coordinator_db.model.Village;
import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatus;

import app.util.BindingUtils;

public class VillageCscStatusBinding4 extends VillageDetailBinding5 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    private final LinearLayout panchayatLayout;
    private final TextView headerText;
    private final TextView insertDateText;
    private final TextView cscNameText;
    /**
     * Binding for the layout at slot 7; it stays null when that view is absent, so any use must
     * check for null.
     */
    private final IncludedLayoutBinding cscStatusLayout;
    private final TextView cscStatusIdText;
    private final TextView cscLocationText;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public VillageCscStatusBinding4(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private VillageCscStatusBinding4(DataBindingComponent component, View view, Object[] objArr) {
        // Only the recycler view at slot 8 goes to the base class; slots 0 to 7 are kept in this
        // class's fields.
        super(component, view, 0, (RecyclerView) objArr[8]);
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.panchayatLayout = (LinearLayout) objArr[1];
        this.panchayatLayout.setTag(null);
        this.cscStatusLayout = objArr[7] != null ? IncludedLayoutBinding.bind((View) objArr[7]) : null;
        this.cscNameText = (TextView) objArr[2];
        this.cscNameText.setTag(null);
        this.headerText = (TextView) objArr[3];
        this.headerText.setTag(null);
        this.cscLocationText = (TextView) objArr[4];
        this.cscLocationText.setTag(null);
        this.cscStatusIdText = (TextView) objArr[5];
        this.cscStatusIdText.setTag(null);
        this.insertDateText = (TextView) objArr[6];
        this.insertDateText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 10, 30 and 6 select the panchayat, village and status setters; any other id returns
        // false.
        if (10 == variableId) {
            setGramPanchayat((GramPanchayat) variable);
        } else if (30 == variableId) {
            setVillage((Village) variable);
        } else if (6 != variableId) {
            return false;
        } else {
            setCscStatus((VillageCscStatus) variable);
        }
        return true;
    }

    @Override
    public void setCscStatus(VillageCscStatus villageCscStatus) {
        this.cscStatus = villageCscStatus;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setGramPanchayat(GramPanchayat gramPanchayat) {
        this.gramPanchayat = gramPanchayat;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setVillage(Village village) {
        this.village = village;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long insertDate;
        long idOnServer;
        long flags;
        String header;
        String cscNameWithId;
        int cscStatusId;
        String cscName;
        String cscLocation;
        String idText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GramPanchayat gramPanchayat = this.gramPanchayat;
        Village village = this.village;
        VillageCscStatus villageCscStatus = this.cscStatus;
        boolean isUploaded = false;
        // Mask 11 is bits 1, 2 and 8. The header is the village string formatted with the village
        // type, then a comma, then the panchayat string formatted with the panchayat type. A null
        // object passes a null type to its format.
        if ((dirtyFlags & 11) != 0) {
            String panchayatType = gramPanchayat != null ? gramPanchayat.getType() : null;
            String villageType = village != null ? village.getType() : null;
            String panchayatText = this.headerText.getResources().getString(R.string.gpText, new Object[]{panchayatType});
            StringBuilder sb = new StringBuilder();
            sb.append(this.headerText.getResources().getString(R.string.villageText, new Object[]{villageType}));
            sb.append(",");
            header = sb.append(panchayatText).toString();
        } else {
            header = null;
        }
        // Mask 12 is bits 4 and 8. A null status gives zero ids and dates and null strings, and
        // leaves isUploaded false.
        if ((dirtyFlags & 12) != 0) {
            if (villageCscStatus != null) {
                isUploaded = villageCscStatus.isUploaded();
                cscName = villageCscStatus.getCscName();
                insertDate = villageCscStatus.getInsertDate();
                cscLocation = villageCscStatus.getCscLocation();
                cscStatusId = villageCscStatus.getCscStatusId();
            } else {
                cscStatusId = 0;
                cscLocation = null;
                insertDate = 0;
                cscName = null;
            }
            if ((dirtyFlags & 12) != 0) {
                // Bit 32 marks an uploaded record and bit 16 one not yet uploaded; only bit 32 is
                // read below, to decide whether the bracketed id is built.
                dirtyFlags |= isUploaded ? 32 : 16;
            }
        } else {
            cscLocation = null;
            insertDate = 0;
            cscStatusId = 0;
            cscName = null;
        }
        // Example: an uploaded record with server id 57 gives idText "[57]".
        if ((32 & dirtyFlags) != 0) {
            if (villageCscStatus != null) {
                idOnServer = villageCscStatus.getIdOnServer();
            } else {
                idOnServer = 0;
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("[");
            sb2.append(idOnServer);
            sb2.append("]");
            idText = sb2.toString();
        } else {
            idText = null;
        }
        // The server id is appended only once the record has been uploaded
        if ((dirtyFlags & 12) != 0) {
            // Example: name "Alpha" with server id 57 shows "Alpha[57]" when uploaded and "Alpha"
            // when not.
            cscNameWithId = cscName + (!isUploaded ? "" : idText);
        } else {
            cscNameWithId = null;
        }
        if ((dirtyFlags & 12) != 0) {
            // flags copies dirtyFlags in both branches, so the header check below sees every bit
            // gathered above.
            flags = dirtyFlags;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cscNameText, cscNameWithId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cscLocationText, cscLocation);
            // The status id and insert date are passed as raw numbers for BindingUtils to format.
            BindingUtils.setCscStatusText(this.cscStatusIdText, cscStatusId);
            BindingUtils.setDateText(this.insertDateText, insertDate);
        } else {
            flags = dirtyFlags;
        }
        if ((flags & 11) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, header);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls in both masks, so a full refresh rewrites both the header and the status
            // fields.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }
}
