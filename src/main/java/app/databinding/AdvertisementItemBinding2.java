/*
 * Binds one advertisement record to a card layout. setAdvertisement stores the record, marks bit
 * 0x1 dirty and asks for a rebind; executeBindings later reads the record once and pushes text, an
 * icon and visibilities into the views held by the base class. Dirty state lives in mDirtyFlags,
 * which is only touched under synchronized(this), so a setter on another thread and a binding pass
 * cannot lose each other's bits. Bit 0x1 means the record changed and bit 0x2 means invalidateAll
 * asked for a refresh; either one triggers the whole refresh, because every view depends on the
 * same record.
 */
package app.databinding;

import app.util.DateUtils;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;

/**
 * Extends AdvertisementBinding2, which owns the view fields and the advertisement variable; this
 * class fills them from the inflated layout and keeps them in step with the record.
 */
public class AdvertisementItemBinding2 extends AdvertisementBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expression to their slots: 10 to 18,
     * after the root in slot 0 and the expression-bound views in slots 1 to 9.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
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
    /**
     * The card root from slot 0, kept only so its tag can be cleared, since no expression targets
     * it.
     */
    private final CardView cardRoot;

    /**
     * Starts with every bit set, so the first executeBindings pass refreshes everything before any
     * setter runs.
     */
    private long mDirtyFlags = -1L;

    public AdvertisementItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 19-slot array: slot 0 is the root, slots
        // 1 to 9 come from binding tags in the layout and slots 10 to 18 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AdvertisementItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (MaterialButton) bindings[18]
            , (TextView) bindings[3]
            , (View) bindings[11]
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (MaterialButton) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (View) bindings[15]
            , (View) bindings[14]
            , (ImageButton) bindings[16]
            , (MaterialButton) bindings[17]
            );
        // Clears the binding tags that mapBindings read to locate each expression-bound view.
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.linkText.setTag(null);
        this.dividerBottom.setTag(null);
        this.statusText.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.countText.setTag(null);
        this.viewButton.setTag(null);
        this.ownerText.setTag(null);
        // setRootTag links this binding to its root view, and invalidateAll queues the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark anything dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 6 is known; any other id returns false and stores nothing, and a
            // value of the wrong type throws ClassCastException on the cast.
            if (6 == variableId) {
                setAdvertisement((Advertisement) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAdvertisement(Advertisement Advertisement) {
        this.advertisement = Advertisement;
        // Locked because executeBindings reads and clears the same field.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 6 changed; requestRebind then schedules
        // executeBindings rather than running it at once, so several setter calls can share one
        // pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock; a setter that runs after this point sets its
        // bit again and requests a fresh pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a null record: false, 0 and null later select the upload icon,
        // "UnPublished", the id-0 visibilities and hidden registeredBy and registeredOn texts.
        java.lang.String advertisementDate = null;
        java.lang.String advertisementRegisteredBy = null;
        java.lang.String advertisementNumber = null;
        java.lang.String advertisementRegisteredOn = null;
        Advertisement advertisement = this.advertisement;
        boolean advertisementUploaded = false;
        boolean advertisementPublished = false;
        int advertisementId = 0;
        java.lang.String advertisementIdOnServer = null;
        Drawable uploadStatusDrawable = null;
        java.lang.String publishButtonText = null;
        java.lang.String publishStatus = null;
        java.lang.String adNumberText = null;
        boolean advertisementRegisteredByNotNull = false;
        boolean advertisementRegisteredByNull = false;
        boolean advertisementRegisteredOnNotNull = false;
        boolean advertisementIdZero = false;
        java.lang.String registeredOnFormatted = null;
        java.lang.String idOnServerText = null;
        java.lang.String publishStatusText = null;
        int registeredByVisibility = 0;
        int registeredOnVisibility = 0;
        int uploadIconVisibility = 0;
        int unsavedItemVisibility = 0;

        // Only bits 0x1 and 0x2 are tested here; with a null record the getters are skipped and
        // the defaults flow through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {



            if (advertisement != null) {
                // read advertisement.idOnServer
                advertisementIdOnServer = advertisement.getIdOnServer();
                // read advertisement.uploaded
                advertisementUploaded = advertisement.isUploaded();
                // read advertisement.published
                advertisementPublished = advertisement.isPublished();
                // read advertisement.number
                advertisementNumber = advertisement.getNumber();
                // read advertisement.registeredBy
                advertisementRegisteredBy = advertisement.getRegisteredBy();
                // read advertisement.registeredOn
                advertisementRegisteredOn = advertisement.getRegisteredOn();
                // read advertisement.id
                advertisementId = advertisement.getId();
                // read advertisement.date
                advertisementDate = advertisement.getDate();
            }
            // record the branch taken by each condition in the dirty flags
            if ((dirtyFlags & 0x3L) != 0) {
                if(advertisementUploaded) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(advertisementPublished) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x1000L;
                }
            }


            // read advertisement.uploaded ? @drawable/ic_cloud_done : @drawable/ic_upload_new
            uploadStatusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(),
                    advertisementUploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
            // read advertisement.published ? @string/unpublish : @string/publish
            publishButtonText = viewButton.getResources()
                    .getString(advertisementPublished ? R.string.unpublish : R.string.publish);
            // read advertisement.published ? "Published" : "UnPublished"
            publishStatus = advertisementPublished
                    ? "Published"
                    : "UnPublished";
            // read @string/adNo_Text
            adNumberText = countText.getResources().getString(R.string.adNo_Text, advertisementNumber);
            // read advertisement.registeredBy != null
            advertisementRegisteredByNotNull = advertisementRegisteredBy != null;
            // read advertisement.registeredBy == null
            advertisementRegisteredByNull = advertisementRegisteredBy == null;
            // read advertisement.registeredOn != null
            advertisementRegisteredOnNotNull = advertisementRegisteredOn != null;
            // read DateUtils.formatIsoDateTime(advertisement.registeredOn)
            registeredOnFormatted = app.util.DateUtils.formatIsoDateTime(advertisementRegisteredOn);
            // read advertisement.id == 0
            advertisementIdZero = advertisementId == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if(advertisementRegisteredByNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(advertisementRegisteredByNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(advertisementRegisteredOnNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // The id-0 check drives two opposite visibilities: id 0 hides the upload icon and
            // shows dividerBottom and viewButton, while any other id, say 7, does the reverse.
            if ((dirtyFlags & 0x3L) != 0) {
                if(advertisementIdZero) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }


            // read '[' + advertisement.idOnServer + ']'
            idOnServerText = "[" + advertisementIdOnServer + "]";
            // read advertisement.registeredBy != null ? View.VISIBLE : View.GONE
            registeredByVisibility = advertisementRegisteredByNotNull ? View.VISIBLE : View.GONE;
            // read advertisement.registeredOn != null ? View.VISIBLE : View.GONE
            registeredOnVisibility = advertisementRegisteredOnNotNull ? View.VISIBLE : View.GONE;
            // read advertisement.id == 0 ? View.GONE : View.VISIBLE
            uploadIconVisibility = advertisementIdZero ? View.GONE : View.VISIBLE;
            // read advertisement.id == 0 ? View.VISIBLE : View.GONE
            unsavedItemVisibility = advertisementIdZero ? View.VISIBLE : View.GONE;
            // read '[' + publish status + ']'
            publishStatusText = "[" + publishStatus + "]";
        }
        // The "NA" substitution happens after the visibility was derived from the null check, so
        // descriptionText still gets GONE even though its text becomes "NA".
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing registeredBy is shown as "NA"
            if (advertisementRegisteredByNull) {
                advertisementRegisteredBy = "NA";
            }
        }
        // Every view is written in one block because each depends on the same record; for a null
        // record imageView gets ic_upload_new but is GONE, since id defaults to 0.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, uploadStatusDrawable);
            this.imageView.setVisibility(uploadIconVisibility);
            // titleText shows formatIsoDateTime of registeredOn and is GONE when registeredOn is
            // null; the formatter is still called with the null value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, registeredOnFormatted);
            this.titleText.setVisibility(registeredOnVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, advertisementRegisteredBy);
            this.descriptionText.setVisibility(registeredByVisibility);
            // linkText takes the raw date string and has no visibility rule of its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, advertisementDate);
            this.dividerBottom.setVisibility(unsavedItemVisibility);
            // statusText wraps idOnServer in brackets, so "A12" gives "[A12]"; string
            // concatenation turns a null value into "[null]".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, idOnServerText);
            // countText uses the adNo_Text format resource, and the number is passed as its
            // argument even when null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, adNumberText);
            // viewButton reads unpublish when published and publish otherwise, and it shares
            // unsavedItemVisibility with dividerBottom, so it is visible only while id is 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewButton, publishButtonText);
            this.viewButton.setVisibility(unsavedItemVisibility);
            // ownerText shows the bracketed status, either "[Published]" or "[UnPublished]".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerText, publishStatusText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them; 0x2 alone is enough because
            // executeBindings refreshes on either of the two low bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
