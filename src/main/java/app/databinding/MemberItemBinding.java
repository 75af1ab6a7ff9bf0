/*
 * Binds one member card: three text views show an ActiveMember's name, gender and mobile, and an
 * image view and remove button are passed to MemberBinding. The member arrives through setMember,
 * either directly or through setVariable with id 6. setMember marks bit value 1 and requests a
 * rebind, and executeBindings later reads the member and writes the three views. invalidateAll
 * sets bit value 2, so the views are rewritten even when no member was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.ActiveMember;

public class MemberItemBinding extends MemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mCard;
    @NonNull
    private final TextView mNameView;
    @NonNull
    private final TextView mGenderView;
    @NonNull
    private final TextView mMobileView;
    /**
     * Bit value 1 means the member changed and 2 means a full invalidation. The starting value of
     * -1 is overwritten with 2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        // With no includes, slots 1 to 3 hold the tagged text views and slots 4 and 5 the views
        // found by id. The array size is 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.btnRemove, 5);
    }

    public MemberItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MemberItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The local field count is 0, so no observable is watched and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (ImageButton) bindings[5], (ImageView) bindings[4]);
        this.mCard = (CardView) bindings[0];
        this.mCard.setTag(null);
        this.mNameView = (TextView) bindings[1];
        this.mNameView.setTag(null);
        this.mGenderView = (TextView) bindings[2];
        this.mGenderView.setTag(null);
        this.mMobileView = (TextView) bindings[3];
        this.mMobileView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the member. Any other id returns false, and nothing is stored.
        if (6 == variableId) {
            this.setMember((ActiveMember) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setMember(@Nullable ActiveMember member) {
        this.member = member;
        synchronized (this) {
            // ORed in so a pending invalidation bit is kept. notifyPropertyChanged(6) then tells
            // listeners on this binding about the new member.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String memberName = null;
        int memberGenderId = 0;
        String memberMobile = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActiveMember member = this.member;
        // bit 0: member changed, bit 1: full invalidation
        dirtyFlags = dirtyFlags & 3;
        if (dirtyFlags != 0) {
            // A null member leaves name and mobile null and the gender id 0. Those defaults are
            // still written, which clears the views.
            if (member != null) {
                memberName = member.getName();
                memberGenderId = member.getGenderId();
                memberMobile = member.getMobile();
            }
        }

        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, memberName);
            // The gender view is filled by ActiveMember.setGender from the numeric id rather than
            // from a string.
            ActiveMember.setGender(this.mGenderView, memberGenderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMobileView, memberMobile);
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
            // Assigns 2, dropping bit value 1. executeBindings treats both the same and re-reads
            // the member.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }
}
