/*
 * Shows one OrderDetail in a card. Upload state appears as an icon and publish state as button
 * text and a bracketed status; the order number, server id, registration date, registering user
 * and order date appear as text. setOrderDetail, or setVariable with id 6, stores the record, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes a
 * snapshot of the flags, reads the record once, derives drawables, strings and visibilities, then
 * writes them to the views in one block. A record whose local id is 0 shows the publish controls
 * and hides the upload icon; any other id does the reverse.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;
import app.util.DateUtils;

public class OrderDetailItemBinding extends OrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 17 come from these ids, slots 1 to 9 are the bound views and slot 0 is the
        // card root, 18 slots in all.
        sViewsWithIds.put(R.id.tvSequence, 10);
        sViewsWithIds.put(R.id.hLine, 11);
        sViewsWithIds.put(R.id.desc, 12);
        sViewsWithIds.put(R.id.vLine1, 13);
        sViewsWithIds.put(R.id.vLine, 14);
        sViewsWithIds.put(R.id.viewDetail, 15);
        sViewsWithIds.put(R.id.viewPdf, 16);
        sViewsWithIds.put(R.id.editDetail, 17);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    /**
     * All bits start set so the first frame is pending; later 0x1 marks a new record and 0x2 a
     * full refresh.
     */
    private long mDirtyFlags = -1L;

    public OrderDetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private OrderDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so each slot has to
        // stay at its own parameter when views change.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[12], (com.google.android.material.button.MaterialButton) bindings[17], (android.widget.TextView) bindings[3], (android.view.View) bindings[11], (android.view.View) bindings[4], (android.widget.TextView) bindings[2], (com.google.android.material.button.MaterialButton) bindings[9], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[1], (android.view.View) bindings[14], (android.view.View) bindings[13], (android.widget.ImageButton) bindings[15], (com.google.android.material.button.MaterialButton) bindings[16]);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.amountView.setTag(null);
        this.dividerTwo.setTag(null);
        this.referenceView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.secondaryButton.setTag(null);
        this.addressView.setTag(null);
        this.emailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted; other ids return false and keep the current record.
        if (6 == variableId) {
            setOrderDetail((OrderDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable OrderDetail OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 6 are notified, and the view writes wait for the scheduled
        // rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never dirty this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step keeps a concurrent setOrderDetail
            // from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetail orderDetail = mOrderDetail;
        String orderDetailRegisteredBy = null;
        String orderDetailOrderDate = null;
        Drawable imgUploadDrawable = null;
        String publishButtonText = null;
        String orderNoTextString = null;
        String numberTextString = null;
        String statusTextString = null;
        String dateTextString = null;
        // The visibility locals start at 0, which is View.VISIBLE, but they only reach views
        // inside the dirty block below, where each is recomputed.
        int dateTextVisibility = 0;
        int imgUploadVisibility = 0;
        int registeredByTextVisibility = 0;
        int publishVisibility = 0;
        boolean registeredByIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            String orderDetailIdOnServer = null;
            boolean orderDetailUploaded = false;
            boolean orderDetailPublished = false;
            String orderDetailNumber = null;
            String orderDetailRegisteredOn = null;
            int orderDetailId = 0;
            // A null record keeps the defaults: false for uploaded and published, null strings and
            // id 0. It therefore shows the upload icon hidden, the publish button visible and the
            // status [UnPublished].
            if (orderDetail != null) {
                orderDetailIdOnServer = orderDetail.getIdOnServer();
                orderDetailUploaded = orderDetail.isUploaded();
                orderDetailPublished = orderDetail.isPublished();
                orderDetailNumber = orderDetail.getNumber();
                orderDetailRegisteredBy = orderDetail.getRegisteredBy();
                orderDetailRegisteredOn = orderDetail.getRegisteredOn();
                orderDetailId = orderDetail.getId();
                orderDetailOrderDate = orderDetail.getOrder_Date();
            }
            // branch flags of the generated binding
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= orderDetailUploaded ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= orderDetailPublished ? (0x8L | 0x2000L) : (0x4L | 0x1000L);
            }
            // The drawable is loaded through the iconView context: ic_cloud_done once uploaded,
            // ic_upload_new otherwise.
            imgUploadDrawable = AppCompatResources.getDrawable(this.iconView.getContext(),
                    orderDetailUploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
            // A published record offers the unpublish string on the button, an unpublished one the
            // publish string.
            publishButtonText = this.secondaryButton.getResources()
                    .getString(orderDetailPublished ? R.string.unpublish : R.string.publish);
            String statusString = orderDetailPublished ? "Published" : "UnPublished";
            // orderNo_Text is a format resource filled with the order number, which may be null.
            orderNoTextString = this.emailView.getResources().getString(R.string.orderNo_Text, orderDetailNumber);
            boolean registeredByNotNull = orderDetailRegisteredBy != null;
            registeredByIsNull = orderDetailRegisteredBy == null;
            boolean registeredOnNotNull = orderDetailRegisteredOn != null;
            // The registration time goes to formatIsoDateTime even when null; in that case
            // dateTextVisibility hides titleView.
            dateTextString = DateUtils.formatIsoDateTime(orderDetailRegisteredOn);
            boolean idIsZero = orderDetailId == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= registeredByNotNull ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= registeredByIsNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= registeredOnNotNull ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= idIsZero ? (0x20L | 0x800L) : (0x10L | 0x400L);
            }
            // A server id of 123 shows as [123] and a null one as [null].
            numberTextString = "[" + orderDetailIdOnServer + "]";
            // GONE rather than INVISIBLE, so a missing user or date takes no space in the card.
            registeredByTextVisibility = registeredByNotNull ? View.VISIBLE : View.GONE;
            dateTextVisibility = registeredOnNotNull ? View.VISIBLE : View.GONE;
            // Id 0 hides the upload icon and shows dividerTwo and the publish button; id 5, for
            // example, gives the icon VISIBLE and both publish views GONE.
            imgUploadVisibility = idIsZero ? View.GONE : View.VISIBLE;
            publishVisibility = idIsZero ? View.VISIBLE : View.GONE;
            // Shows [Published] or [UnPublished].
            statusTextString = "[" + statusString + "]";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The NA substitute only changes the text; for a null registeredBy, dateView is
            // already set to GONE, so NA lands on a hidden view.
            if (registeredByIsNull) {
                orderDetailRegisteredBy = "NA";
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Every value is computed before any view is touched, so a pass writes values derived
            // from one record snapshot.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, imgUploadDrawable);
            this.iconView.setVisibility(imgUploadVisibility);
            TextViewBindingAdapter.setText(this.titleView, dateTextString);
            this.titleView.setVisibility(dateTextVisibility);
            TextViewBindingAdapter.setText(this.dateView, orderDetailRegisteredBy);
            this.dateView.setVisibility(registeredByTextVisibility);
            // The order date is shown as stored, with no date formatting.
            TextViewBindingAdapter.setText(this.amountView, orderDetailOrderDate);
            this.dividerTwo.setVisibility(publishVisibility);
            TextViewBindingAdapter.setText(this.referenceView, numberTextString);
            TextViewBindingAdapter.setText(this.secondaryButton, publishButtonText);
            this.secondaryButton.setVisibility(publishVisibility);
            TextViewBindingAdapter.setText(this.addressView, statusTextString);
            TextViewBindingAdapter.setText(this.emailView, orderNoTextString);
        }
    }
}
