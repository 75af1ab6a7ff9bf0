/*
 * Binds three optional model objects (an advertisement, its event category and a publisher) onto a
 * list-item layout whose views are located by tag and id in the constructor. Each setter stores
 * its object, raises one bit in a shared dirty mask under the instance lock, and asks for a
 * rebind. executeBindings later takes a snapshot of that mask and clears it, recomputes only the
 * texts, drawable and visibility whose bit is set, and writes them to the views. The constructor
 * ends with invalidateAll, and that full-refresh bit is what makes the first pass fill every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;

/**
 * Concrete binding for the advertisement item layout; most view references are held by
 * AdvertisementBinding, while four text views the superclass constructor never receives are kept
 * privately here.
 */
public class AdvertisementItemBinding extends AdvertisementBinding  {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to slots 10 to 15 of the bindings array; the remaining slots are filled
     * from views the layout marks with binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.desc, 12);
        sViewsWithIds.put(R.id.vLine1, 13);
        sViewsWithIds.put(R.id.hindiDesc_LL, 14);
        sViewsWithIds.put(R.id.engDesc_CL, 15);
    }
    // views
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subjectView;
    @NonNull
    private final TextView categoryView;
    @NonNull
    private final TextView publisherView;

    /**
     * Resolves the 16-slot view array from root first, because the private constructor needs that
     * array before it can call super.
     */
    public AdvertisementItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type and passes them positionally to the superclass; a slot
     * whose view has another type in the layout fails here with ClassCastException.
     */
    private AdvertisementItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[11]
            , (View) bindings[13]
            );
        // Drops the tags of the bound views once their references are held.
        this.adImage.setTag(null);
        this.adDate.setTag(null);
        this.adSubtitle.setTag(null);
        // Slots 6 to 9 are not handed to the superclass constructor, so those views are stored in
        // this class's own final fields.
        this.titleView = (TextView) bindings[6];
        this.titleView.setTag(null);
        this.subjectView = (TextView) bindings[7];
        this.subjectView.setTag(null);
        this.categoryView = (TextView) bindings[8];
        this.categoryView.setTag(null);
        this.publisherView = (TextView) bindings[9];
        this.publisherView.setTag(null);
        this.adPublisherName.setTag(null);
        this.adCategory.setTag(null);
        this.adActionContainer.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every bound view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The rebind request is made after the lock is released, so the lock covers only the flag
        // write.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setEventCategory((EventCategory) variable);
        }
        else if (6 == variableId) {
            setAdvertisement((Advertisement) variable);
        }
        else if (17 == variableId) {
            setPublisher((Publisher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the category in the inherited field, sets bit 0, then notifies and schedules a
     * rebind; the bit is set before requestRebind so the pass it triggers sees it. A null category
     * sends null text to categoryView on that pass.
     */
    public void setEventCategory(@Nullable EventCategory eventCategory) {
        this.eventCategory = eventCategory;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 1 and id 6; bit 1 drives the largest group, rewriting seven views from
     * this one object.
     */
    public void setAdvertisement(@Nullable Advertisement advertisement) {
        this.advertisement = advertisement;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 2 and id 17; only publisherView depends on it.
     */
    public void setPublisher(@Nullable Publisher publisher) {
        this.publisher = publisher;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String eventCategoryCategoryName = null;
        in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory eventCategory = this.eventCategory;
        String advertisementSubject_Hi = null;
        java.lang.String advertisementPublishedText = null;
        int advertisementImageVisibility = 0;
        in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement advertisement = this.advertisement;
        java.lang.String publisherPublisherName = null;
        boolean advertisementUploaded = false;
        java.lang.String advertisementIdOnServerText = null;
        java.lang.String advertisementNumber = null;
        boolean advertisementPublished = false;
        int advertisementId = 0;
        java.lang.String advertisementIdOnServer = null;
        java.lang.String advertisementSubject = null;
        java.lang.String advertisementDate = null;
        Drawable advertisementUploadedDrawable = null;
        java.lang.String advertisementNumberText = null;
        java.lang.String advertisementPublishedStatusText = null;
        in.nic.bhopal.sbmodf.coordinator_db.model.Publisher publisher = this.publisher;

        // Bit 0 or bit 3 (mask 0x9) recomputes the category name; for example, after only
        // setPublisher the snapshot is 0x4, 0x4 & 0x9 is 0, so this block and the categoryView
        // write are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                if (eventCategory != null) {
                    // read eventCategory.categoryName
                    eventCategoryCategoryName = eventCategory.getCategoryName();
                }
        }
        // Bit 1 or bit 3 (mask 0xa) rereads every advertisement field. With a null advertisement
        // the defaults flow through: id 0 hides adImage, uploaded false picks ic_upload_new,
        // published false gives "[UnPublished]", and the null idOnServer is concatenated as
        // "[null]". With idOnServer "42" and published true, adSubtitle shows "[42]" and
        // adCategory shows "[Published]".
        if ((dirtyFlags & 0xaL) != 0) {



                if (advertisement != null) {
                    // read advertisement.idOnServer
                    advertisementIdOnServer = advertisement.getIdOnServer();
                    // read advertisement.isUploaded()
                    advertisementUploaded = advertisement.isUploaded();
                    // read advertisement.subject_Hi
                    advertisementSubject_Hi = advertisement.getSubject_Hi();
                    // read advertisement.id
                    advertisementId = advertisement.getId();
                    // read advertisement.subject
                    advertisementSubject = advertisement.getSubject();
                    // read advertisement.date
                    advertisementDate = advertisement.getDate();
                    // read advertisement.isPublished()
                    advertisementPublished = advertisement.isPublished();
                    // read advertisement.number
                    advertisementNumber = advertisement.getNumber();
                }
            // Records the chosen uploaded branch in the local snapshot only: bit 9 for true and
            // bit 8 for false, as in the flag mapping below; published (bits 5 and 4) and id == 0
            // (bits 7 and 6) are recorded the same way.
            if((dirtyFlags & 0xaL) != 0) {
                if(advertisementUploaded) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(advertisementPublished) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read advertisement.uploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new
                advertisementUploadedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(adImage.getContext(), advertisementUploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
                // read advertisement.id == 0
                boolean advertisementIdInt0 = (advertisementId) == (0);
                // read advertisement.isPublished() ? "Published" : "UnPublished"
                advertisementPublishedText = advertisementPublished ? "Published" : "UnPublished";
                // read adPublisherName.getResources().getString(R.string.adNo_Text, advertisement.number)
                advertisementNumberText = adPublisherName.getResources().getString(R.string.adNo_Text, advertisementNumber);
            // advertisementIdInt0 is also true for a null advertisement, because advertisementId
            // keeps its default 0; in that case the visibility computed below is View.GONE.
            if((dirtyFlags & 0xaL) != 0) {
                if(advertisementIdInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ("[" + advertisement.idOnServer) + ("]")
                advertisementIdOnServerText = ("[" + advertisementIdOnServer) + ("]");
                // read ((advertisement.id) == (0)) ? View.GONE : View.VISIBLE
                advertisementImageVisibility = ((advertisementIdInt0)) ? (View.GONE) : (View.VISIBLE);
                // read ("[" + advertisementPublishedText) + ("]")
                advertisementPublishedStatusText = ("[" + advertisementPublishedText) + ("]");
        }
        // Bit 2 or bit 3 (mask 0xc) rereads the publisher name; a null publisher leaves it null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (publisher != null) {
                    // read publisher.publisherName
                    publisherPublisherName = publisher.getPublisherName();
                }
        }
        // View writes start only after every value is computed, and each group writes only the
        // views derived from its own object, so a setter call on one object leaves the other
        // objects' views untouched.
        if((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.adImage, advertisementUploadedDrawable);
            this.adImage.setVisibility(advertisementImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adDate, advertisementDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adSubtitle, advertisementIdOnServerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, advertisementSubject_Hi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectView, advertisementSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adPublisherName, advertisementNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adCategory, advertisementPublishedStatusText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, eventCategoryCategoryName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publisherView, publisherPublisherName);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventCategory
        flag 1 (0x2L): advertisement
        flag 2 (0x4L): publisher
        flag 3 (0x8L): null
        flag 4 (0x10L): advertisement.isPublished() ? "Published" : "UnPublished"
        flag 5 (0x20L): advertisement.isPublished() ? "Published" : "UnPublished"
        flag 6 (0x40L): advertisement.id == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): advertisement.id == 0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): advertisement.uploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new
        flag 9 (0x200L): advertisement.uploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new
    flag mapping end*/
}
