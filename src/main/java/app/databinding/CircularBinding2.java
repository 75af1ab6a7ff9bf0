/*
 * Binds a circular list row from three independent variables: the Circular, its Publisher and its
 * EventCategory. Each setter sets its own dirty bit and requests a rebind. executeBindings then
 * updates only the views tied to the changed bits, and bit 0x8 from invalidateAll forces all three
 * groups. Circular fields drive the upload icon, date, server id, subjects, publish state and
 * number text, while the publisher and the category each drive one text view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;

public class CircularBinding2 extends CircularDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 14 hold views found by id only, and slot 0 is the root LinearLayout, passed as
     * footerLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.circularIcon, 10);
        sViewsWithIds.put(R.id.desc, 11);
        sViewsWithIds.put(R.id.vLine1, 12);
        sViewsWithIds.put(R.id.hindiDesc, 13);
        sViewsWithIds.put(R.id.englishDesc, 14);
    }
    // views
    private final TextView eventCategoryText;
    /**
     * These text views belong to this binding rather than the parent, so the constructor captures
     * them from slots 6 to 9.
     */
    private final TextView publisherNameText;
    private final TextView subjectEnglishText;
    private final TextView subjectHindiText;
    // dirty flags
    private long dirtyFlags = -1L;

    public CircularBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private CircularBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[5], (ImageView) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[14], (TextView) bindings[3], (LinearLayout) bindings[13], (TextView) bindings[2], (TextView) bindings[4],
                (LinearLayout) bindings[0], (TextView) bindings[1], (View) bindings[12]);
        this.thumbnail.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        this.subjectHindiText = (TextView) bindings[6];
        this.subjectHindiText.setTag(null);
        this.subjectEnglishText = (TextView) bindings[7];
        this.subjectEnglishText.setTag(null);
        this.eventCategoryText = (TextView) bindings[8];
        this.eventCategoryText.setTag(null);
        this.publisherNameText = (TextView) bindings[9];
        this.publisherNameText.setTag(null);
        this.publisherText.setTag(null);
        this.footerLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Three variable ids map to the three setters, and any other id returns false. A value of
        // the wrong type fails its cast.
        switch (variableId) {
            case 3:
                setCategory((EventCategory) variable);
                return true;
            case 6:
                setCircular((Circular) variable);
                return true;
            case 17:
                setPublisher((Publisher) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setCircular(Circular Circular) {
        this.circular = Circular;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        // For example, after setCircular alone the flags are 0x2. That passes the 0xA test but not
        // 0x9 or 0xC, so only the circular-driven views change.
        super.requestRebind();
    }

    public void setPublisher(Publisher Publisher) {
        this.publisher = Publisher;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setCategory(EventCategory category) {
        this.eventCategory = category;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        EventCategory category;
        String categoryName;
        Circular circular;
        Drawable drawableCloudDoneOrUpLoadNew;
        int visibilityPublished;
        String statusText;
        String numberAsPriptText;
        boolean dateText2Unpublished;
        String descText;

        int circularNo;
        String circularDate;
        String subsHi;
        String subsEn;
        boolean isPublished;
        boolean uploaded;
        String circularID;
        String idOnServer;
        int idOnServerVisibility;
        Publisher publisher;
        String publisherString;

        // The snapshot is taken and cleared under the lock, so bits set during this pass trigger
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        category = eventCategory;
        circular = this.circular;
        publisher = this.publisher;
        // The masks 0x9, 0xA and 0xC each pair one variable's bit with the full-rebind bit 0x8.
        categoryName = (dirtyFlags & 0x9) != 0 ? (category != null ? category.getCategoryName() : null) : null;
        if ((dirtyFlags & 0xAL) != 0) {
            if (circular != null) {
                idOnServer = circular.getIdOnServer();
                uploaded = circular.isUploaded();
                circularDate = circular.getCircular_Date();
                subsHi = circular.getSubject_Hi();
                circularNo = circular.getId();
                subsEn = circular.getSubject();
                isPublished = circular.isPublished();
                circularID = circular.getNumber();
            } else {
                // A null circular gives id 0, not uploaded and not published. The upload drawable
                // is then chosen but hidden, and the two bracketed texts become "[null]" and
                // "[UnPublished]".
                idOnServer = null;
                uploaded = false;
                circularNo = 0;
                circularDate = null;
                subsHi = null;
                subsEn = null;
                isPublished = false;
                circularID = null;
            }
            if ((dirtyFlags & 0xAL) != 0) {
                dirtyFlags |= uploaded ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xAL) != 0) {
                dirtyFlags |= isPublished ? 0x20L : 0x10L;
            }
            // Java string concatenation turns a null idOnServer into "[null]".
            statusText = "[" + (idOnServer) + "]";
            // The drawable is resolved through the thumbnail's context: ic_cloud_done once the
            // circular is uploaded, ic_upload_new otherwise.
            drawableCloudDoneOrUpLoadNew = AppCompatResources.getDrawable(this.thumbnail.getContext(), (uploaded) ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
            // For example, a getId() of 5 gives visibilityPublished 0, dateText2Unpublished true
            // and a VISIBLE thumbnail. A getId() of 0 gives 1, false and GONE.
            visibilityPublished = (circularNo == 0) ? 0x1 : 0x0;
            dateText2Unpublished = visibilityPublished == 0;
            numberAsPriptText = countText.getResources().getString(R.string.circularNo_Text, circularID);
            if ((dirtyFlags & 0xAL) != 0) {
                dirtyFlags |= dateText2Unpublished ? 0x40L : 0x80L;
            }
            descText = "[" + (isPublished ? "Published" : "UnPublished") + "]";
            // the icon is hidden for circulars that have no id yet
            idOnServerVisibility = dateText2Unpublished ? View.VISIBLE : View.GONE;
        } else {
            statusText = null;
            drawableCloudDoneOrUpLoadNew = null;
            numberAsPriptText = null;
            descText = null;
            idOnServerVisibility = 0x0;
            circularDate = null;
            subsHi = null;
            subsEn = null;
        }

        // The publisher name is read only when bit 0x4 or 0x8 is set. Otherwise it stays null and
        // is not applied below.
        publisherString = (dirtyFlags & 0xCL) != 0 ? (publisher != null ? publisher.getPublisherName() : null) : null;

        if ((dirtyFlags & 0xAL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(thumbnail, drawableCloudDoneOrUpLoadNew);
            thumbnail.setVisibility(idOnServerVisibility);
            TextViewBindingAdapter.setText(dateText, circularDate);
            // descriptionText gets the bracketed server id and publisherText gets the bracketed
            // publish state. The publisher's name goes to publisherNameText instead.
            TextViewBindingAdapter.setText(descriptionText, statusText);
            TextViewBindingAdapter.setText(subjectHindiText, subsHi);
            TextViewBindingAdapter.setText(subjectEnglishText, subsEn);
            TextViewBindingAdapter.setText(publisherText, descText);
            TextViewBindingAdapter.setText(countText, numberAsPriptText);
        }

        if ((dirtyFlags & 0x9) != 0) {
            TextViewBindingAdapter.setText(eventCategoryText, categoryName);
        }

        if ((dirtyFlags & 0xCL) != 0) {
            TextViewBindingAdapter.setText(publisherNameText, publisherString);
        }
    }
}
