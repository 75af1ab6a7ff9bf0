/*
 * Shows one complaint in a card from two inputs, a complaint object and a name string. Each input
 * arrives through its setter or through setVariable, and the setter sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes the flags, clears them and copies
 * complaint fields into four text views and the name into a fifth. It rewrites only the views
 * whose input bit is set: bit 1 is the name, bit 2 the complaint and bit 4 a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.dto.ComplaintDto;

public class ComplaintDetailBinding extends ComplaintItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    /**
     * Slot 3 is not passed to the base constructor, so this binding keeps that view itself.
     */
    private final TextView mCategoryView;

    static {
        sViewsWithIds.put(R.id.actionTaken, 6);
        sViewsWithIds.put(R.id.downloadDoc, 7);
    }

    public ComplaintDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ComplaintDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[6], (CardView) bindings[0], (ImageView) bindings[7], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1]);
        cardView.setTag(null);
        mCategoryView = (TextView) bindings[3];
        mCategoryView.setTag(null);
        dateView.setTag(null);
        statusView.setTag(null);
        descriptionView.setTag(null);
        detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int field) {
        return false;
    }

    @Override
    public boolean setVariable(int id, Object object) {
        boolean flag = true;
        // Id 25 goes to setName and id 6 to setComplaint. Any other id returns false, which tells
        // the caller the value was not consumed.
        if (25 == id) {
            setName((String) object);
        } else if (6 == id) {
            setComplaint((ComplaintDto) object);
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public void setComplaint(ComplaintDto value) {
        this.complaint = value;
        synchronized (this) {
            // The bit is set under the lock so it cannot be lost while executeBindings is copying
            // and clearing the flags.
            mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setName(String value) {
        this.name = value;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String categoryName = null;
        String dateText = null;
        String statusStr = null;
        String deptName = null;
        long dirtyFlags = 0;
        // Copying and clearing happen together under the lock. A setter that runs after this point
        // sets its bit again, so its change waits for the next pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String name = this.name;
        ComplaintDto complaint = this.complaint;

        // Mask 6 matches a complaint change (2) or a full invalidate (4). With a null complaint
        // the four strings stay null and the views get null text.
        if ((dirtyFlags & 6) != 0) {
            if (complaint != null) {
                dateText = complaint.getRegisterDate();
                statusStr = complaint.getRemark();
                deptName = complaint.getCategoryName();
                categoryName = complaint.getComplaintStatus();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // Follows the code's mapping: category name goes to mCategoryView, register date to
            // dateView, remark to statusView and complaint status to descriptionView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mCategoryView, deptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateView, dateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusView, statusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionView, categoryName);
        }
        // Mask 5 matches the name bit (1) or the invalidate bit (4). For example, after setName
        // alone the flags are 1: 1 & 6 is 0, so the complaint views are skipped, and 1 & 5 is 1,
        // so detailView is updated.
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(detailView, name);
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
            // Assigns instead of ORing: bit 4 alone satisfies both masks 6 and 5, so the next pass
            // rewrites all five views.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
}
