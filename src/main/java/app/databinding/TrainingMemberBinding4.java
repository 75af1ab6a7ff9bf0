/*
 * Binds a training member to the views of an already inflated layout. It maps the 21 views of the
 * root, passes most of them to the TrainingMemberBinding3 constructor, and keeps the root itself.
 * setTrainingMember and invalidateAll set bits in mDirtyFlags and call requestRebind, which
 * schedules executeBindings. That method takes and clears the bits under the object's lock and,
 * when bit 0x1 or 0x2 is set, reads every member property and writes all bound views in one pass.
 * No observable fields are watched, so only a new member or a full invalidation refreshes the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class TrainingMemberBinding4 extends TrainingMemberBinding3  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots in the bindings array for views found by id. These fill slots
        // 13 to 20, after the slots used by views carrying binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 13);
        sViewsWithIds.put(R.id.headerLayout, 14);
        sViewsWithIds.put(R.id.btnLock, 15);
        sViewsWithIds.put(R.id.imgInfo, 16);
        sViewsWithIds.put(R.id.photoCard, 17);
        sViewsWithIds.put(R.id.camera, 18);
        sViewsWithIds.put(R.id.specTitle, 19);
        sViewsWithIds.put(R.id.txtStatus, 20);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2. Bit
     * 0x1 means a new member was set, and bit 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and returns an Object array of 21 slots indexed as described above.
     * The private constructor then casts those slots.
     */
    public TrainingMemberBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the superclass constructor expects, in its parameter
     * order. A layout whose views differ fails here with ClassCastException. The local field count
     * is 0 because nothing observable is tracked.
     */
    private TrainingMemberBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find the bound views, so those views end up
        // with no tag.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.dateText.setTag(null);
        this.actionIcon.setTag(null);
        // Slot 0 is the root ConstraintLayout. The superclass does not take it, so it is kept in
        // this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailIcon.setTag(null);
        this.ageText.setTag(null);
        this.addressText.setTag(null);
        this.roleText.setTag(null);
        this.codeText.setTag(null);
        this.countText.setTag(null);
        this.designationText.setTag(null);
        this.valueText.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled bind sees a fully built
        // object.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing. Any pending 0x1 is dropped, but 0x2 alone
     * still makes executeBindings refresh every view, because it tests 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setter or invalidateAll call until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 6 is the only one this layout accepts. Any other id returns false so the caller
     * knows the variable does not belong here. Passing an object of another type with id 6 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 6 :
                setTrainingMember((in.nic.bhopal.sbmodf.activity.training.model.TrainingMember) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Stores the member first, then sets bit 0x1 under the lock, tells property observers about id
     * 6 and schedules a rebind. Null is accepted and produces the defaults described in
     * executeBindings.
     */
    @Override
    public void setTrainingMember(@Nullable in.nic.bhopal.sbmodf.activity.training.model.TrainingMember trainingMember) {
        this.mTrainingMember = trainingMember;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Always false. The local field count is 0, so no field callback ever marks this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the flags and resets them to 0 in one locked step. A setter that runs during binding
     * sets new bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String traningMemberMemberName = null;
        boolean traningMemberStatus = false;
        java.lang.String genderText = null;
        // Holds ic_add_doc when specializations is null and ic_edit_new otherwise. It is resolved
        // with iconImage's context.
        android.graphics.drawable.Drawable specializationsImage = null;
        java.lang.String traningMemberDesignationName = null;
        java.lang.Integer traningMemberMemberId = null;
        // Becomes View.VISIBLE when status is true and View.GONE otherwise, including when no
        // member is set.
        int traningMemberStatusVisibleGone = 0;
        // Holds "[" plus the member id. For id 42 this is "[42]" after the closing bracket is
        // added into concat. A null id gives "[null]" through string concatenation.
        java.lang.String memberId = null;
        java.lang.String traningMemberSpecializations = null;
        java.lang.String traningMemberWorkPlace = null;
        // Holds the empty string plus workPlace. A null workPlace becomes the text "null".
        java.lang.String traning_memId = null;
        // The field is read once, so the whole pass uses one member even if the setter runs
        // meanwhile.
        in.nic.bhopal.sbmodf.activity.training.model.TrainingMember trainingMember = mTrainingMember;
        boolean traningMemberSpecializationsNull = false;
        // The test is an exact, case-sensitive match with "M". So "m", "F" or a null gender all
        // lead to "Female".
        boolean traningMemberGenderEqualsM = false;
        java.lang.String traningMemberGender = null;
        java.lang.String traningMemberQualification = null;
        java.lang.String traningMemberDeptName = null;
        java.lang.String imagePath = null;
        java.lang.String concat = null;
        java.lang.String specializationsText = null;

        // Bits 0x1 and 0x2 trigger the same work, so either one rebuilds every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null member the locals keep their defaults. The result is no status icon,
                // the add-doc image, "NA", "Female", "[null]", the text "null", and null for the
                // other texts.
                if (trainingMember != null) {
                    // read trainingMember.memberName
                    traningMemberMemberName = trainingMember.getMemberName();
                    // read trainingMember.status
                    traningMemberStatus = trainingMember.getStatus();
                    // read trainingMember.designationName
                    traningMemberDesignationName = trainingMember.getDesignationName();
                    // read trainingMember.memberId
                    traningMemberMemberId = trainingMember.getMemberId();
                    // read trainingMember.specializations
                    traningMemberSpecializations = trainingMember.getSpecializations();
                    // read trainingMember.workPlace
                    traningMemberWorkPlace = trainingMember.getWorkPlace();
                    // read trainingMember.gender
                    traningMemberGender = trainingMember.getGender();
                    // read trainingMember.qualification
                    traningMemberQualification = trainingMember.getQualification();
                    // read trainingMember.deptName
                    traningMemberDeptName = trainingMember.getDeptName();
                    // read trainingMember.imagePath
                    imagePath = trainingMember.getImagePath();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(traningMemberStatus) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read trainingMember.status ? View.VISIBLE : View.GONE
                traningMemberStatusVisibleGone = traningMemberStatus ? View.VISIBLE : View.GONE;
                // read "[" + trainingMember.memberId
                memberId = "[" + traningMemberMemberId;
                // read trainingMember.specializations == null
                traningMemberSpecializationsNull = traningMemberSpecializations == null;
                // read "" + trainingMember.workPlace
                traning_memId = "" + traningMemberWorkPlace;

                if ((dirtyFlags & 0x3L) != 0) {
                    if(traningMemberSpecializationsNull) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // The null check keeps equals from being called on a missing gender, and a missing
                // gender stays not-"M".
                if (traningMemberGender != null) {
                    // read trainingMember.gender.equals("M")
                    traningMemberGenderEqualsM = traningMemberGender.equals("M");
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(traningMemberGenderEqualsM) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read "[" + trainingMember.memberId + "]"
                concat = memberId + "]";
                // read trainingMember.specializations == null ? R.drawable.ic_add_doc : R.drawable.ic_edit_new
                specializationsImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), traningMemberSpecializationsNull ? R.drawable.ic_add_doc : R.drawable.ic_edit_new);


                // read trainingMember.gender.equals("M") ? "Male" : "Female"
                genderText = traningMemberGenderEqualsM ? "Male" : "Female";
        }
        // Only null is replaced with "NA". An empty specializations string is shown as empty.
        if ((dirtyFlags & 0x3L) != 0) {
            // read trainingMember.specializations == null ? "NA" : trainingMember.specializations
            specializationsText = traningMemberSpecializationsNull ? "NA" : traningMemberSpecializations;
        }
        // Writes every bound view together. The superclass field names do not all match the values
        // they receive, so follow these calls when changing a row.
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText shows the designation name. countText below shows the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, traningMemberDesignationName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, specializationsImage);
            // dateText receives the "Male" or "Female" text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, genderText);
            // actionIcon is shown only for a member whose status is true.
            this.actionIcon.setVisibility(traningMemberStatusVisibleGone);
            // detailIcon is filled by passing the member's imagePath string to
            // BindingUtils.setImageFromBase64.
            app.util.BindingUtils.setImageFromBase64(this.detailIcon, imagePath);
            // ageText shows the bracketed member id, for example "[42]".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, concat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, traningMemberQualification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleText, traningMemberDeptName);
            // codeText shows the member name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, traningMemberMemberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, traningMemberDesignationName);
            // designationText shows specializations, or "NA" when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designationText, specializationsText);
            // valueText shows workPlace as text, or "null" when it is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, traning_memId);
        }
    }
}
