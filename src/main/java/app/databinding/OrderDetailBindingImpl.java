/*
 * Binds one OrderDetail into a card: text for the publish date, the issuer name, the order date
 * and the order number, plus visibility for three views. setOrderDetail stores the model, sets
 * dirty bit 0x1 and requests a rebind. invalidateAll sets 0x2 and runs from the constructor, so
 * the card is bound once even without a model. executeBindings takes and clears the bits under the
 * instance lock, reads the five fields once, derives null and zero checks, and applies all text
 * and visibility in one block. Views come from a 13-slot array filled by mapBindings, with slot 0
 * as the root card.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;

public class OrderDetailBindingImpl extends OrderDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    // views
    @NonNull
    private final CardView rootCard;

    static {
        // Slots 6 to 12 hold views that have ids but no bound values; the views written in
        // executeBindings and the root come from slots 0 to 5.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvSequence, 6);
        viewIds.put(R.id.hLine, 7);
        viewIds.put(R.id.idOnServer, 8);
        viewIds.put(R.id.desc, 9);
        viewIds.put(R.id.vLine, 10);
        viewIds.put(R.id.viewDetail, 11);
        viewIds.put(R.id.viewPdf, 12);
    }

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full refresh; either one, tested with mask 3, makes
     * executeBindings update the views.
     */
    private long dirtyFlags = -1;

    public OrderDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes the view type expected at a slot; a layout whose view at that slot has
        // another type fails here with a ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[2], (View) bindings[7]
                , (View) bindings[3], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[1], (View) bindings[10]
                , (ImageButton) bindings[11], (MaterialButton) bindings[12]
        );
        // The tags mapBindings used to locate the views are cleared, and setRootTag marks the root
        // so the library can find this binding from the view.
        this.orderIdText.setTag(null);
        this.orderDateText.setTag(null);
        this.orderTotalText.setTag(null);
        this.divider2.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.labelThree.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the card shows its empty-model state before any setter call.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed; changes inside an OrderDetail are only shown after
        // setOrderDetail is called again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (6 == variableId) {
            setOrderDetail((OrderDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable OrderDetail OrderDetail) {
        this.orderDetail = OrderDetail;
        // The lock matches the one in executeBindings, which reads and zeroes the same flags.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared together, so a model set mid-pass raises a fresh
        // flag and is bound on the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderDetail orderDetail = this.orderDetail;
        java.lang.String publishDate_orderDetail = null;
        int id_orderDetail = 0;
        java.lang.String issuedByName_orderDetail = null;
        java.lang.String number_orderDetail = null;
        java.lang.String orderDate_orderDetail = null;
        boolean publishDateNotNull = false;
        boolean idIsZero = false;
        boolean issuedByNotNull = false;
        boolean issuedByIsNull = false;
        int publishDateVisibility = 0;
        int idVisibility = 0;
        int issuedByVisibility = 0;
        java.lang.String orderNoText = null;
        java.lang.String issuedByValue = null;

        if ((dirtyFlags & 3) != 0) {

            // Example with a null model: every field stays null or 0, so the publish date and
            // issuer views end up GONE, divider2 ends up VISIBLE and the issuer text becomes NA.
            if (orderDetail != null) {
                // read OrderDetail.Publish_Date
                publishDate_orderDetail = orderDetail.getPublish_Date();
                // read OrderDetail.Id
                id_orderDetail = orderDetail.getId();
                // read OrderDetail.IssuedByName
                issuedByName_orderDetail = orderDetail.getIssuedByName();
                // read OrderDetail.Number
                number_orderDetail = orderDetail.getNumber();
                // read OrderDetail.Order_Date
                orderDate_orderDetail = orderDetail.getOrder_Date();
            }
            publishDateNotNull = publishDate_orderDetail != null;
            idIsZero = id_orderDetail == 0;
            issuedByNotNull = issuedByName_orderDetail != null;
            issuedByIsNull = issuedByName_orderDetail == null;
            // read @string/orderNo_Text
            orderNoText = this.labelThree.getResources().getString(R.string.orderNo_Text, number_orderDetail);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= publishDateNotNull ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= idIsZero ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= issuedByNotNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= issuedByIsNull ? 0x200L : 0x100L;
            }
            publishDateVisibility = publishDateNotNull ? View.VISIBLE : View.GONE;
            // the indicator is shown while the order has no id yet
            idVisibility = idIsZero ? View.VISIBLE : View.GONE;
            issuedByVisibility = issuedByNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3) != 0) {
            // issuedByValue is NA exactly when issuedByVisibility is GONE; a non-null name is
            // shown as it is.
            issuedByValue = issuedByIsNull ? "NA" : issuedByName_orderDetail;
        }
        if ((dirtyFlags & 3) != 0) {
            // The text and visibility pairs are: the publish date goes to orderIdText, which is
            // hidden when the date is null; the issuer goes to orderDateText, which is hidden when
            // the name is null; the order date goes to orderTotalText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, publishDate_orderDetail);
            this.orderIdText.setVisibility(publishDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDateText, issuedByValue);
            this.orderDateText.setVisibility(issuedByVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotalText, orderDate_orderDetail);
            // divider2 is visible only while Id is 0, so it disappears once the order has an id.
            this.divider2.setVisibility(idVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, orderNoText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is done under the lock so that a flag set by a setter on another thread is
        // seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending bit, but the next pass still runs because mask 3
            // includes 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
