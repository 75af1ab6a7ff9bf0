/*
 * Declares typed handles for a layout with five TextViews inside a ConstraintLayout, plus the
 * bindable ActivityMaster model shown in them; a subclass supplies the concrete views through the
 * constructor and implements the setter that pushes the model into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.activity.slwm.model.ActivityMaster;

public abstract class ActivityMasterBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDesignation;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final ConstraintLayout layoutMain;
    @Bindable
    protected ActivityMaster activityMaster;

    /**
     * Subclasses must pass the views in exactly this parameter order; each is stored once in a
     * final field and never reassigned.
     */
    protected ActivityMasterBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , TextView tvName
            , TextView tvDesignation
            , TextView tvStartDate
            , TextView tvEndDate
            , TextView tvStatus
            , ConstraintLayout layoutMain
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
        this.tvDesignation = tvDesignation;
        this.tvStartDate = tvStartDate;
        this.tvEndDate = tvEndDate;
        this.tvStatus = tvStatus;
        this.layoutMain = layoutMain;
    }

    public abstract void setActivityMaster(@Nullable ActivityMaster activityMaster);
}
