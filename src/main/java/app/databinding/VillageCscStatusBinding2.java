/*
 * Binds a VillageCscStatus record together with its GramPanchayat and Village onto a CardView list
 * item. The public constructor has mapBindings gather the views into an 11-slot array; the private
 * one hands slots 6 to 10 to the parent and keeps slots 0 to 5, the card and five text views, for
 * itself. Each setter stores its object, sets a dirty bit and requests a rebind; executeBindings
 * then redraws the type line when the panchayat or village changed and the name, location, status
 * and date texts when the status record changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import app.util.BindingUtils;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;
import in.nic.bhopal.sbmodf.coordinator_db.model.Village;
import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatus;

public class VillageCscStatusBinding2 extends VillageCscBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only views reached by id, slots 6 to 10, are listed; slots 0 to 5 carry binding tags
        // instead, and the numbers must match the indexes read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sno, 6);
        sViewsWithIds.put(R.id.detailLayout, 7);
        sViewsWithIds.put(R.id.viewDetail, 8);
        sViewsWithIds.put(R.id.uploadData, 9);
        sViewsWithIds.put(R.id.updateStatus, 10);
    }

    private final CardView mCardView1;
    private final TextView mNameText;
    private final TextView mTypeText;
    private final TextView mLocationText;
    private final TextView mStatusIdText;
    private final TextView mInsertDateText;
    // bit 0x1: gram panchayat, 0x2: village, 0x4: csc status, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public VillageCscStatusBinding2(DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    private VillageCscStatusBinding2(DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[7],
                (TextView) bindings[6],
                (MaterialButton) bindings[10],
                (ImageButton) bindings[9],
                (ImageButton) bindings[8]);
        // Each tag is cleared once its view is taken, returning the tag to ordinary use.
        this.mCardView1 = (CardView) bindings[0];
        this.mCardView1.setTag(null);
        this.mNameText = (TextView) bindings[1];
        this.mNameText.setTag(null);
        this.mTypeText = (TextView) bindings[2];
        this.mTypeText.setTag(null);
        this.mLocationText = (TextView) bindings[3];
        this.mLocationText.setTag(null);
        this.mStatusIdText = (TextView) bindings[4];
        this.mStatusIdText.setTag(null);
        this.mInsertDateText = (TextView) bindings[5];
        this.mInsertDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No observable fields are tracked, so field changes are never reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Setting only bit 0x8 is enough because both masks used in executeBindings, 0xb and 0xc,
     * include it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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

    /**
     * Property ids 10, 30 and 6 select gram panchayat, village and csc status; any other id
     * returns false, and a value of the wrong class throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setGramPanchayat((GramPanchayat) variable);
        } else if (30 == variableId) {
            setVillage((Village) variable);
        } else if (6 == variableId) {
            setCscStatus((VillageCscStatus) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCscStatus(@Nullable VillageCscStatus CscStatus) {
        this.cscStatus = CscStatus;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setGramPanchayat(@Nullable GramPanchayat GramPanchayat) {
        this.gramPanchayat = GramPanchayat;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setVillage(@Nullable Village Village) {
        this.village = Village;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Snapshot and reset under the lock so a setter running during the pass schedules another pass
     * instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        GramPanchayat mGramPanchayat = gramPanchayat;
        Village mVillage = village;
        VillageCscStatus mCscStatus = cscStatus;
        // uploaded stays false unless a status record is present and dirty, which also keeps the
        // server id out of the name.
        boolean uploaded = false;

        String typeText;
        // Mask 0xb covers panchayat, village and full rebind; a new csc status alone does not redo
        // the type line.
        if ((dirtyFlags & 0xbL) != 0) {
            String type1 = mGramPanchayat != null ? mGramPanchayat.getType() : null;
            String type2 = mVillage != null ? mVillage.getType() : null;
            // Each type is formatted into its own string resource and the two are joined village
            // first with a comma between; a missing panchayat or village passes null into its
            // format.
            String gpText = this.mTypeText.getResources().getString(R.string.gpText, type1);
            String villageText = this.mTypeText.getResources().getString(R.string.villageText, type2) + ",";
            typeText = villageText + gpText;
        } else {
            typeText = null;
        }
        long statusDirty = dirtyFlags & 0xcL;
        String name;
        long insertDate;
        String cscLocation;
        int cscStatusId;
        // Mask 0xc covers a new status record or a full rebind.
        if (statusDirty != 0) {
            if (mCscStatus != null) {
                uploaded = mCscStatus.isUploaded();
                name = mCscStatus.getCscName();
                insertDate = mCscStatus.getInsertDate();
                cscLocation = mCscStatus.getCscLocation();
                cscStatusId = mCscStatus.getCscStatusId();
            } else {
                insertDate = 0;
                cscStatusId = 0;
                name = null;
                cscLocation = null;
            }
            if (statusDirty != 0) {
                if (uploaded) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            insertDate = 0;
            cscStatusId = 0;
            name = null;
            cscLocation = null;
        }
        String id2;
        // Bit 0x20 is set just above only for an uploaded record, so the bracketed id is built
        // only then; a server id of 17 becomes "[17]".
        if ((dirtyFlags & 0x20L) != 0) {
            String idPrefix = "[" + (mCscStatus != null ? mCscStatus.getIdOnServer() : 0L);
            id2 = idPrefix + "]";
        } else {
            id2 = null;
        }
        long nameDirty = dirtyFlags & 0xcL;
        // An uploaded record shows its name followed by the bracketed id, e.g. name X with id 17
        // gives "X[17]"; a record not yet uploaded shows the bare name.
        String nameText = nameDirty != 0 ? name + (!uploaded ? "" : id2) : null;
        if (nameDirty != 0) {
            TextViewBindingAdapter.setText(this.mNameText, nameText);
            TextViewBindingAdapter.setText(this.mLocationText, cscLocation);
            // The status id and insert date are handed to BindingUtils helpers, which decide the
            // displayed text.
            BindingUtils.setCscStatusText(this.mStatusIdText, cscStatusId);
            BindingUtils.setDateText(this.mInsertDateText, insertDate);
        }
        // The type line is written under the same 0xb mask used to compute it, independent of the
        // status texts.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mTypeText, typeText);
        }
    }
}
