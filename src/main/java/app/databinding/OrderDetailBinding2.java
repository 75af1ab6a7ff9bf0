/*
 * Base for an order detail view. The constructor stores the order id, date, status and total
 * texts, three labels, three dividers, a delete button and an action button as public final
 * fields. A subclass implements setOrderDetail to bind one OrderDetail into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;

public abstract class OrderDetailBinding2 extends ViewDataBinding {

    public final TextView orderIdText;
    public final TextView orderDateText;
    public final TextView orderStatusText;
    public final TextView orderTotalText;
    public final View divider;
    public final View divider2;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final View divider3;
    public final ImageButton deleteButton;
    public final MaterialButton actionButton;
    /**
     * Mutable slot for the bound order that subclasses can read; this class never assigns it.
     */
    protected OrderDetail orderDetail;

    protected OrderDetailBinding2(Object bindingComponent, View root, int localFieldCount
        , TextView orderIdText
        , TextView orderDateText
        , TextView orderStatusText
        , TextView orderTotalText
        , View divider
        , View divider2
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , View divider3
        , ImageButton deleteButton
        , MaterialButton actionButton
    ) {
        // The constructor only stores the views it is given, so the subclass decides which layout
        // views fill each parameter, in this order.
        super(bindingComponent, root, localFieldCount);
        this.orderIdText = orderIdText;
        this.orderDateText = orderDateText;
        this.orderStatusText = orderStatusText;
        this.orderTotalText = orderTotalText;
        this.divider = divider;
        this.divider2 = divider2;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.divider3 = divider3;
        this.deleteButton = deleteButton;
        this.actionButton = actionButton;
    }

    /**
     * The subclass implements how one order is bound into the stored views.
     */
    public abstract void setOrderDetail(OrderDetail orderDetail);
}
