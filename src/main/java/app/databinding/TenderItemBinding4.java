/*
 * Binds one Tender to a card layout. The constructor maps the views, setTender stores the tender
 * and raises dirty bit 0x1, and executeBindings later derives texts, an icon and visibilities and
 * writes them in one batch. mDirtyFlags is shared by those methods and by invalidateAll and
 * hasPendingBindings, always under synchronized(this). View writes happen only when bit 0x1
 * (tender set) or bit 0x2 (full rebind) is present.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;

import app.util.DateUtils;

public class TenderItemBinding4 extends TenderItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by id to slots 10 through 18 of the 19-slot array. The private constructor
     * reads those same indexes, so the two must stay in step.
     */
    private static final SparseIntArray sViewsWithIds;
    private final CardView cardView;
    /**
     * All bits start set, but the constructor's call to invalidateAll replaces the value with 2
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSequence, 10);
        sViewsWithIds.put(R.id.hLine, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.desc, 13);
        sViewsWithIds.put(R.id.vLine1, 14);
        sViewsWithIds.put(R.id.vLine, 15);
        sViewsWithIds.put(R.id.viewDetail, 16);
        sViewsWithIds.put(R.id.viewPdf, 17);
        sViewsWithIds.put(R.id.editDetail, 18);
    }

    public TenderItemBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 19 slots. Slots 10 to 18 come from the id table and the lower ones
        // from the layout's binding tags, with slot 0 used as the root CardView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot and passes it in the parent's parameter order, so any index out of step with
     * the layout puts the wrong view in a field. For example, slot 13, the desc view, is the
     * fourth view argument.
     */
    private TenderItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (com.google.android.material.button.MaterialButton) bindings[18]
                , (TextView) bindings[3]
                , (View) bindings[11]
                , (View) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (View) bindings[15]
                , (View) bindings[14]
                , (ImageButton) bindings[16]
                , (com.google.android.material.button.MaterialButton) bindings[17]
                );
        // Clears the tags that mapBindings used to find these views, so each view's tag is free
        // afterwards.
        this.statusIcon.setTag(null);
        this.tenderNo.setTag(null);
        this.tenderName.setTag(null);
        this.status.setTag(null);
        this.divider2.setTag(null);
        this.closingDate.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.openingDate.setTag(null);
        this.actionButton.setTag(null);
        this.amount.setTag(null);
        // Links the binding to its root view. invalidateAll then queues the first full bind with
        // flag 2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 is the only variable accepted, and other ids return false. A non-Tender value under
        // id 6 throws a ClassCastException. Null is accepted and binds empty defaults.
        if (6 == variableId) {
            setTender((Tender) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTender(Tender Tender) {
        // The field is written before the lock is taken, and only the flag update is synchronized.
        this.tender = Tender;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies property 6, then requests a deferred executeBindings pass instead of touching
        // views immediately.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags atomically. A setTender that arrives during this pass
            // sets bit 0x1 again and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Tender tender = this.tender;
        // bit 0x1: tender changed, bit 0x2: full rebind requested
        long tenderDirty = dirtyFlags & 3L;
        String registeredBy;
        Drawable uploadIcon;
        String tenderNumberText;
        String idOnServerText;
        String dateRangeText;
        int registeredByVisibility;
        int uploadIconVisibility;
        String publishStatusText;
        String publishButtonText;
        String registeredOnText;
        int publishVisibility;
        int registeredOnVisibility;
        boolean registeredByMissing;
        if (tenderDirty != 0L) {
            String idOnServer;
            boolean uploaded;
            String fromDate;
            boolean published;
            String registeredOn;
            String number;
            int id;
            String toDate;
            // A null tender gives id 0 and null or false for every other value. The card then
            // shows the no-id state: action button and divider2 visible, status icon gone.
            if (tender != null) {
                idOnServer = tender.getIdOnServer();
                uploaded = tender.isUploaded();
                fromDate = tender.getFromDate();
                published = tender.isPublished();
                registeredBy = tender.getRegisteredBy();
                registeredOn = tender.getRegisteredOn();
                number = tender.getNumber();
                toDate = tender.getToDate();
                id = tender.getId();
            } else {
                id = 0;
                uploaded = false;
                published = false;
                toDate = null;
                idOnServer = null;
                fromDate = null;
                registeredBy = null;
                registeredOn = null;
                number = null;
            }
            if (tenderDirty != 0L) {
                if (uploaded) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (published) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 4096L;
                }
            }

            // An uploaded tender shows the cloud-done drawable and any other tender shows the
            // upload drawable, resolved through the status icon's context. The published flag
            // chooses the unpublish or publish label for actionButton in the same way.
            uploadIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(),
                    uploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
            publishButtonText = actionButton.getResources()
                    .getString(published ? R.string.unpublish : R.string.publish);

            // registeredByMissing is the negation of hasRegisteredBy. The first selects the NA
            // fallback and the second drives tenderName's visibility.
            boolean hasRegisteredBy = registeredBy != null;
            registeredByMissing = registeredBy == null;
            boolean hasRegisteredOn = registeredOn != null;
            // The registration date goes through formatIsoDateTime even when it is null. tenderNo,
            // which shows it, is then GONE through registeredOnVisibility.
            registeredOnText = DateUtils.formatIsoDateTime(registeredOn);
            // Formats the tender number into the tenderNo_Text string resource. The result is
            // shown in the openingDate view.
            tenderNumberText = openingDate.getResources().getString(R.string.tenderNo_Text, number);
            boolean noId = id == 0;

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasRegisteredBy ? 32768L : 16384L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= registeredByMissing ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasRegisteredOn ? 131072L : 65536L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (noId) {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 1024L;
                }
            }

            // Java concatenation prints null as the word null. For example, a null fromDate and
            // toDate give "null To null", and a null idOnServer gives "[null]".
            idOnServerText = "[" + idOnServer + "]";
            dateRangeText = fromDate + " To " + toDate;
            registeredByVisibility = hasRegisteredBy ? View.VISIBLE : View.GONE;
            registeredOnVisibility = hasRegisteredOn ? View.VISIBLE : View.GONE;
            // Example: id 0 hides statusIcon and shows actionButton and divider2, while id 12 does
            // the reverse. Exactly one of the two controls is ever visible.
            uploadIconVisibility = noId ? View.GONE : View.VISIBLE;
            publishVisibility = noId ? View.VISIBLE : View.GONE;
            // Published true gives "[Published]" and false gives "[UnPublished]". The text is
            // shown in the amount view.
            publishStatusText = "[" + (published ? "Published" : "UnPublished") + "]";
        } else {
            // With neither bit 0x1 nor 0x2 set, nothing is written to a view. These defaults only
            // satisfy definite assignment.
            idOnServerText = null;
            dateRangeText = null;
            uploadIcon = null;
            tenderNumberText = null;
            publishStatusText = null;
            publishVisibility = 0;
            registeredByVisibility = 0;
            registeredByMissing = false;
            registeredOnVisibility = 0;
            uploadIconVisibility = 0;
            publishButtonText = null;
            registeredOnText = null;
            registeredBy = null;
        }
        long bindingDirty = dirtyFlags & 3L;
        // On a binding pass, a null registrar becomes "NA", although tenderName is hidden in that
        // case. Outside a pass the value is null and unused.
        if (bindingDirty != 0L) {
            if (registeredByMissing) {
                registeredBy = "NA";
            }
        } else {
            registeredBy = null;
        }
        if (bindingDirty != 0L) {
            // Writes every view in one block only when bit 0x1 or 0x2 was set. Each view receives
            // one derived value: registeredOn goes to tenderNo, registeredBy to tenderName, the
            // date range to status, the server id to closingDate and the publish state to amount.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(statusIcon, uploadIcon);
            statusIcon.setVisibility(uploadIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tenderNo, registeredOnText);
            tenderNo.setVisibility(registeredOnVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tenderName, registeredBy);
            tenderName.setVisibility(registeredByVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(status, dateRangeText);
            divider2.setVisibility(publishVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(closingDate, idOnServerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(openingDate, tenderNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(actionButton, publishButtonText);
            actionButton.setVisibility(publishVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(amount, publishStatusText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 2 set by invalidateAll before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing it, which replaces any pending bit 0x1. This is safe
            // because executeBindings treats bit 0x2 as a full reread of the current tender.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
