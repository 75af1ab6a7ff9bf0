/*
 * Declares the views of a tender list item and a slot for its Tender, and leaves how a Tender is
 * shown to subclasses through setTender. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding and stores each view reference once. The view fields are
 * public and final, so they can be reached from outside and cannot be replaced after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;

public abstract class TenderItemBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final TextView tenderNo;
    @NonNull
    public final TextView tenderName;
    @NonNull
    public final TextView tenderDate;
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView location;
    @NonNull
    public final TextView department;
    @NonNull
    public final MaterialButton detailsButton;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialButton shareButton;
    @NonNull
    public final TextView closingDate;
    @NonNull
    public final TextView openingDate;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final TextView status;
    /**
     * The bound Tender, visible to subclasses; null until something stores one.
     */
    protected Tender tender;

    /**
     * The parameters are in a different order from the field declarations. A subclass must pass
     * views in this parameter order, because several share a type and a misplaced argument
     * compiles but lands in the wrong field.
     */
    protected TenderItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView statusIcon, TextView tenderNo, TextView tenderName
            , TextView tenderDate, MaterialButton detailsButton, TextView status, View divider1
            , View divider2, TextView closingDate, TextView openingDate, MaterialButton actionButton
            , TextView amount, TextView location, TextView department, View divider3, View divider4
            , ImageButton menuButton, MaterialButton shareButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.statusIcon = statusIcon;
        this.tenderNo = tenderNo;
        this.tenderName = tenderName;
        this.tenderDate = tenderDate;
        this.detailsButton = detailsButton;
        this.status = status;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.closingDate = closingDate;
        this.openingDate = openingDate;
        this.actionButton = actionButton;
        this.amount = amount;
        this.location = location;
        this.department = department;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.menuButton = menuButton;
        this.shareButton = shareButton;
    }

    /**
     * Each concrete subclass decides how a Tender, possibly null, is shown in these views.
     */
    public abstract void setTender(@Nullable Tender tender);

}
