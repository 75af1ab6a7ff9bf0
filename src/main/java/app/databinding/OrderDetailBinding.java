/*
 * Keeps final references to the views that show one OrderDetail, including several buttons and
 * dividers, and declares the setter a concrete subclass implements to bind it. The constructor
 * stores each located view. The bound OrderDetail sits in mOrderDetail and is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;

public abstract class OrderDetailBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView dateView;
    public final TextView statusView;
    public final MaterialButton primaryButton;
    public final TextView amountView;
    public final View dividerOne;
    public final View dividerTwo;
    public final TextView referenceView;
    public final MaterialButton secondaryButton;
    public final TextView addressView;
    public final TextView phoneView;
    public final TextView emailView;
    public final View separatorOne;
    public final View separatorTwo;
    public final ImageButton copyButton;
    public final MaterialButton downloadButton;
    /**
     * Protected so the implementing subclass can store the detail and read it when filling the
     * views.
     */
    protected OrderDetail mOrderDetail;
    /**
     * Views arrive already located, in the same order as the fields. localFieldCount is how many
     * observable fields the subclass watches.
     */
    protected OrderDetailBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView, TextView titleView, TextView dateView, TextView statusView, MaterialButton primaryButton
        , TextView amountView, View dividerOne, View dividerTwo, TextView referenceView, MaterialButton secondaryButton
        , TextView addressView, TextView phoneView, TextView emailView, View separatorOne, View separatorTwo
        , ImageButton copyButton, MaterialButton downloadButton
    ) {
        // The base class must be given the root and the field count before any view field is set.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.primaryButton = primaryButton;
        this.amountView = amountView;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.referenceView = referenceView;
        this.secondaryButton = secondaryButton;
        this.addressView = addressView;
        this.phoneView = phoneView;
        this.emailView = emailView;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.copyButton = copyButton;
        this.downloadButton = downloadButton;
    }
    /**
     * Implemented by the concrete subclass, which maps the detail onto the views above.
     */
    public abstract void setOrderDetail(OrderDetail orderDetail);

}
