/*
 * Shows one village's CSC-requirement record. setStatus, or setVariable with id 6, stores the
 * record, sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings copies
 * and clears the flags, then turns the record into five texts: a count, a formatted insert date, a
 * yes/no answer, a status string and a village line built from a string resource. Either bit leads
 * to the same full update, because the record is the only input.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.CSCRequiredStatus;
import app.util.BindingUtils;
import app.util.TimeUtils;

public class CscRequiredStatusBinding extends CscStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout from slot 0 is not a base-constructor argument, so this binding
     * holds it.
     */
    private final ConstraintLayout rootLayout;

    static {
        // These ten ids fill slots 6 to 15. Slots 1 to 5 are filled from binding tags in the
        // layout, and together with the root that makes the sixteen entries passed to mapBindings.
        sViewsWithIds.put(R.id.topLayout, 6);
        sViewsWithIds.put(R.id.cscImage, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.imgDate, 9);
        sViewsWithIds.put(R.id.needCSC, 10);
        sViewsWithIds.put(R.id.line3, 11);
        sViewsWithIds.put(R.id.cscCount, 12);
        sViewsWithIds.put(R.id.line4, 13);
        sViewsWithIds.put(R.id.cscRequiredReason, 14);
        sViewsWithIds.put(R.id.cscRequiredReasonValue, 15);
    }

    public CscRequiredStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CscRequiredStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[12], (TextView) bindings[5], (ImageView) bindings[7], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[3], (ImageView) bindings[9], (View) bindings[8], (View) bindings[11], (View) bindings[13], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[1], (CardView) bindings[6], (TextView) bindings[2]);
        valueText.setTag(null);
        statusText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        amountText.setTag(null);
        noteText.setTag(null);
        footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int field) {
        return false;
    }

    @Override
    public boolean setVariable(int id, Object object) {
        // Only id 6 is accepted; any other id returns false.
        if (6 == id) {
            setStatus((CSCRequiredStatus) object);
            return true;
        }
        return false;
    }

    @Override
    public void setStatus(CSCRequiredStatus value) {
        this.status = value;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String footerStr = null;
        String ownerName = null;
        int csRequired = 0;
        long date = 0;
        boolean hasCsc = false;
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setStatus that runs afterwards
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CSCRequiredStatus status = this.status;
        String dateText = null;
        // Mask 3 covers a new status (1) and invalidateAll (2). When status is null the defaults
        // stand: the count is 0, the need flag is false and the date value is 0.
        if ((dirtyFlags & 3) != 0) {
            if (status != null) {
                date = status.getInsertDate();
                ownerName = status.getCSCRequiredStatus();
                csRequired = status.getNo_Of_CSC();
                hasCsc = status.isIs_village_Need_CSC();
                footerStr = status.getVillageName();
            }
            // formatTimestamp and getString run even when there is no status, so the date and
            // village texts are rebuilt on every pass.
            dateText = TimeUtils.formatTimestamp(date);
            final Resources resources = footerText.getResources();
            // footerStr first holds the raw village name and is then replaced by the village_text
            // resource formatted with it. A null name is still passed as the format argument.
            footerStr = resources.getString(R.string.village_text, footerStr);
        }
        if ((dirtyFlags & 3) != 0) {
            // The CSC count goes through setIntText to valueText and the date to statusText. The
            // need flag goes through setYesNoText to amountText, the required-status string to
            // noteText and the village line to footerText.
            BindingUtils.setIntText(valueText, csRequired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, dateText);
            BindingUtils.setYesNoText(amountText, hasCsc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(noteText, ownerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(footerText, footerStr);
        }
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
            // Sets only bit 2; it matches mask 3, so the next pass rewrites all five texts.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
