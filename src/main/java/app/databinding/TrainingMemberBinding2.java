/*
 * Holds final references to a training member card's name header, seven info rows and seven value
 * text views, plus the TrainingMember being shown. The constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding and stores each view. Putting a member's data
 * into the views is left to a subclass through the abstract setMember.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.activity.training.model.TrainingMember;

/**
 * Binding class for a training member card
 */
public abstract class TrainingMemberBinding2 extends ViewDataBinding {

    /**
     * Not assigned anywhere in this class, so it is null until a subclass writes it; setMember
     * also accepts null.
     */
    protected TrainingMember member;

    // Header
    public final TextView nameView;

    // Info rows
    public final LinearLayout rowName;
    public final LinearLayout rowAge;
    public final LinearLayout rowGender;
    public final LinearLayout rowPhone;
    public final LinearLayout rowVillage;
    public final LinearLayout rowStatus;
    public final LinearLayout rowRole;

    // Info values
    public final TextView valueName;
    public final TextView valueAge;
    public final TextView valueGender;
    public final TextView valuePhone;
    public final TextView valueVillage;
    public final TextView valueStatus;
    public final TextView valueRole;

    /**
     * Rows and values are taken in the same order: name, age, gender, phone, village, status,
     * role. Since all rows share one type and all values another, a misordered call still
     * compiles.
     */
    protected TrainingMemberBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView nameView,
            LinearLayout rowName,
            LinearLayout rowAge,
            LinearLayout rowGender,
            LinearLayout rowPhone,
            LinearLayout rowVillage,
            LinearLayout rowStatus,
            LinearLayout rowRole,
            TextView valueName,
            TextView valueAge,
            TextView valueGender,
            TextView valuePhone,
            TextView valueVillage,
            TextView valueStatus,
            TextView valueRole
    ) {

        super(bindingComponent, root, localFieldCount);

        this.nameView = nameView;

        this.rowName = rowName;
        this.rowAge = rowAge;
        this.rowGender = rowGender;
        this.rowPhone = rowPhone;
        this.rowVillage = rowVillage;
        this.rowStatus = rowStatus;
        this.rowRole = rowRole;

        this.valueName = valueName;
        this.valueAge = valueAge;
        this.valueGender = valueGender;
        this.valuePhone = valuePhone;
        this.valueVillage = valueVillage;
        this.valueStatus = valueStatus;
        this.valueRole = valueRole;
    }

    public abstract void setMember(@Nullable TrainingMember member);
}
