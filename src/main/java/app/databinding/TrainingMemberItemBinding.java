/*
 * Binds a TrainingMember to a row of seven text views showing department, designation, gender,
 * member id, work place, name and qualification. setMember or invalidateAll sets a dirty bit and
 * requests a rebind; executeBindings takes and clears the flags under the lock, turns each member
 * field into text and writes all seven views at once. Gender is shown as Male only for the code M,
 * and any other value, including null, shows Female.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainingMember;

public class TrainingMemberItemBinding extends TrainingMemberBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    static {
        // Slots 0 to 7 hold the root layout and the seven bound text views, so the eight IDs take
        // slots 8 to 15.
        int id = 8;
        viewsWithIds = new SparseIntArray();

        // Header
        viewsWithIds.put(R.id.heading, id++);

        // Body
        viewsWithIds.put(R.id.row1, id++);
        viewsWithIds.put(R.id.row2, id++);
        viewsWithIds.put(R.id.row3, id++);
        viewsWithIds.put(R.id.row33, id++);

        viewsWithIds.put(R.id.row4, id++);
        viewsWithIds.put(R.id.row5, id++);
        viewsWithIds.put(R.id.row6, id);
    }

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true before the first rebind.
     */
    private long dirtyFlags = -1;

    public TrainingMemberItemBinding(DataBindingComponent bindingComponent, View view) {
        // 16 is the eight bound slots plus the eight ID slots, matching the highest index 15 read
        // in the constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, includes, viewsWithIds));
    }

    private TrainingMemberItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                // Header
                0, (TextView) bindings[8],
                // Body
                (LinearLayout) bindings[9], (LinearLayout) bindings[10],
                (LinearLayout) bindings[11], (LinearLayout) bindings[12],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[15],
                (TextView) bindings[5], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[1],
                (TextView) bindings[6], (TextView) bindings[2],
                (TextView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueName.setTag(null);
        this.valueAge.setTag(null);
        this.valueGender.setTag(null);
        this.valuePhone.setTag(null);
        this.valueVillage.setTag(null);
        this.valueStatus.setTag(null);
        this.valueRole.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        // Variable id 6 is the only one handled; other ids return false and are not stored.
        if (6 == variableId) {
            setMember((TrainingMember) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setMember(@Nullable TrainingMember member) {
        // The member is stored before bit 0x1 is set, so the rebind that follows reads the new
        // value.
        this.member = member;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one lock lets a setMember made during the rebind set a
        // fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TrainingMember m = this.member;
        // Mask 0x3 joins the setMember bit (0x1) and the invalidateAll bit (0x2).
        long memberDirty = dirtyFlags & 0x3L;
        String deptNameStr = null;
        Object memberId = null;
        String memberNameStr;
        String workPlaceStr;
        String qualificationStr;
        String designationNameStr;
        String genderStr;
        String memberIdStr;

        if (memberDirty != 0) {
            String memberName;
            String workPlace;
            String gender;
            String qualification;
            String designationName;
            String deptName;
            if (m != null) {
                memberId = m.getMemberId();
                memberName = m.getMemberName();
                workPlace = m.getWorkPlace();
                gender = m.getGender();
                qualification = m.getQualification();
                designationName = m.getDesignationName();
                deptName = m.getDeptName();
            } else {
                deptName = null;
                memberName = null;
                workPlace = null;
                gender = null;
                qualification = null;
                designationName = null;
            }

            // Joining with an empty string turns a null field into the text null, so a null member
            // shows null in every view except gender.
            memberIdStr = "" + memberId;
            memberNameStr = "" + memberName;
            workPlaceStr = "" + workPlace;
            qualificationStr = "" + qualification;
            designationNameStr = "" + designationName;
            deptNameStr = "" + deptName;

            // Only the exact code M counts as male; lowercase or any other value falls to Female.
            boolean male = false; // false, if null
            if (gender != null) {
                male = gender.equals("M");
            }

            if (memberDirty != 0) {
                if (male) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            genderStr = (male ? "Male" : "Female");
        } else {
            memberIdStr = null;
            genderStr = null;
            memberNameStr = null;
            workPlaceStr = null;
            qualificationStr = null;
            designationNameStr = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Each view gets the field the code assigns, e.g. valueName shows the department and
            // valueStatus the member name.
            TextViewBindingAdapter.setText(this.valueName, deptNameStr);
            TextViewBindingAdapter.setText(this.valueAge, designationNameStr);
            TextViewBindingAdapter.setText(this.valueGender, genderStr);
            TextViewBindingAdapter.setText(this.valuePhone, memberIdStr);
            TextViewBindingAdapter.setText(this.valueVillage, workPlaceStr);
            TextViewBindingAdapter.setText(this.valueStatus, memberNameStr);
            TextViewBindingAdapter.setText(this.valueRole, qualificationStr);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls in the 0x3 mask, so the next rebind rewrites all seven views.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }
}
