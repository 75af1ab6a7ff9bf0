/*
 * Shows one OrderDetail on a detail screen: the subject in two languages, category, issuer, date,
 * server id, order number, published state and upload state. setOrderDetail stores the order, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies
 * and clears the bits under the lock. When either bit is set, it derives display values from the
 * order and writes them to the views. No fields are observed, so a new order or a full
 * invalidation is the only trigger.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;

public class OrderDetailBinding3 extends ActivityOrderDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.tb, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.topCard, 14);
        sViewsWithIds.put(R.id.icon, 15);
        sViewsWithIds.put(R.id.desc, 16);
        sViewsWithIds.put(R.id.vLine1, 17);
        sViewsWithIds.put(R.id.cardDetail, 18);
        sViewsWithIds.put(R.id.hindiDesc, 19);
        sViewsWithIds.put(R.id.englishDesc, 20);
        sViewsWithIds.put(R.id.btnPublish, 21);
    }

    private final ConstraintLayout mboundView0;
    private final TextView mboundView10;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * Starts with all bits set so the binding reports pending work at once, and the constructor's
     * invalidateAll replaces it with 0x2. Bit 0x1 is a new order and 0x2 a full invalidation.
     */
    private long dirtyFlags = -1L;

    public OrderDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange has no case and always returns
        // false.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[21]
                , (ImageView) bindings[6]
                , (CardView) bindings[18]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[19]
                , (ImageView) bindings[15]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (AppBarLayout) bindings[11]
                , (TextView) bindings[13]
                , (Toolbar) bindings[12]
                , (CardView) bindings[14]
                , (TextView) bindings[1]
                , (View) bindings[17]
                , (MaterialButton) bindings[5]
        );
        // Each bound view's tag is cleared once mapBindings has located it.
        this.imageView.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the order, and other ids report false and leave the state unchanged.
        if (6 == variableId) {
            setOrderDetail((OrderDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderDetail(OrderDetail OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized (this) {
            // Taken under the lock so a concurrent executeBindings cannot swap the flags out
            // between the read and the write.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setOrderDetail arriving
            // mid-pass raises a new bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderDetail orderDetail = mOrderDetail;
        String idOnServer = null;
        Drawable uploadDrawable = null;
        String issuedByName = null;
        String subjectHi = null;
        String subject = null;
        String orderDate = null;
        String orderNoText = null;
        String idOnServerText = null;
        int docVisibility = 0;
        int iconVisibility = 0;
        String publishedText = null;
        String orderCategory = null;
        // The mask 0x3 covers both triggers, so every pass that has any flag set recomputes all
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean uploaded = false;
            boolean published = false;
            String number = null;
            String docPath = null;
            int id = 0;
            // With a null order every value keeps its default of false, null or 0. The screen then
            // gets the not-uploaded icon, hides the icon view and the document button, and prints
            // "[null]" and "[UnPublished]".
            if (orderDetail != null) {
                idOnServer = orderDetail.getIdOnServer();
                uploaded = orderDetail.isUploaded();
                issuedByName = orderDetail.getIssuedByName();
                subjectHi = orderDetail.getSubject_Hi();
                subject = orderDetail.getSubject();
                published = orderDetail.isPublished();
                number = orderDetail.getNumber();
                docPath = orderDetail.getDoc_Path();
                orderCategory = orderDetail.getOrderCategory();
                id = orderDetail.getId();
                orderDate = orderDetail.getOrder_Date();
            }
            // mark which branch of each conditional expression was taken
            if ((dirtyFlags & 0x3L) != 0) {
                // Branch bits go into the local copy only and are discarded when the method
                // returns.
                dirtyFlags |= uploaded ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= published ? 0x80L : 0x40L;
            }
            // Example: uploaded true picks ic_cloud_done and false picks ic_upload_new. The
            // drawable is loaded through the image view's context.
            uploadDrawable = AppCompatResources.getDrawable(imageView.getContext(),
                    uploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
            Resources resources = valueText.getResources();
            // Fills the orderNo_Text string resource with the order number as its single format
            // argument, read through valueText's resources; valueText later receives the result.
            orderNoText = resources.getString(R.string.orderNo_Text, number);
            // Only null counts as no document, so an empty path still shows the button.
            boolean noDocument = docPath == null;
            // Example: id 0 hides the icon view, and any other id, negative ones included, shows
            // it.
            boolean noId = id == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noDocument ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noId ? 0x8L : 0x4L;
            }
            // Example: idOnServer "A1" gives "[A1]", and Java string concatenation writes a null
            // id as "[null]".
            idOnServerText = "[" + idOnServer + "]";
            // Example: published true gives "[Published]" and false gives "[UnPublished]".
            publishedText = "[" + (published ? "Published" : "UnPublished") + "]";
            docVisibility = noDocument ? View.GONE : View.VISIBLE;
            iconVisibility = noId ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon receives its drawable even when the visibility set next hides it.
            ImageViewBindingAdapter.setImageDrawable(this.imageView, uploadDrawable);
            this.imageView.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, orderDate);
            TextViewBindingAdapter.setText(this.dateText, idOnServerText);
            TextViewBindingAdapter.setText(this.mboundView10, issuedByName);
            TextViewBindingAdapter.setText(this.mboundView7, subjectHi);
            TextViewBindingAdapter.setText(this.mboundView8, subject);
            TextViewBindingAdapter.setText(this.mboundView9, orderCategory);
            TextViewBindingAdapter.setText(this.nameText, publishedText);
            TextViewBindingAdapter.setText(this.valueText, orderNoText);
            // secondaryButton visibility depends only on whether a document path exists.
            this.secondaryButton.setVisibility(docVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included layouts, pending work here is just this binding's flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2, dropping any 0x1 bit, since 0x2 alone makes the next pass recompute
                // everything.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
