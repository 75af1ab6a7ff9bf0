/*
 * Shows one press release row. The setters, or setVariable by id, store a category, press release
 * or publisher in base-class fields, OR a dirty bit and request a rebind. executeBindings later
 * reads those fields and writes texts, an upload icon and a visibility onto the views. Each model
 * owns one bit (category 0x1, press release 0x2, publisher 0x4), and 0x8 marks a full
 * invalidation, so a pass refreshes only the views of models that changed. dirtyFlags is shared
 * between the setters and the binding pass and is only read or written inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;

public class PressReleaseItemBinding extends PressReleaseItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 9–14 hold views found only by ID. Slots 0–8 go to the views whose tags are cleared
        // below, which is why the array size requested is 15.
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.desc, 11);
        sViewsWithIds.put(R.id.vLine1, 12);
        sViewsWithIds.put(R.id.hindiDesc_LL, 13);
        sViewsWithIds.put(R.id.engDesc_LL, 14);
    }
    // views
    @NonNull
    private final TextView subjectHindi;
    @NonNull
    private final TextView subject;
    @NonNull
    private final TextView categoryName;
    @NonNull
    private final TextView publisherName;

    public PressReleaseItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PressReleaseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // This argument list alone fixes which slot feeds which base-class view. Reordering it
        // either swaps views silently or throws ClassCastException when a slot's view type differs
        // from the cast.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[12]
        );
        // These tags are cleared after super() returns, because only then are the base-class
        // fields assigned.
        this.thumbnailImage.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        // Slots 5–8 stay private to this class because only executeBindings writes to them.
        this.subjectHindi = (android.widget.TextView) bindings[5];
        this.subjectHindi.setTag(null);
        this.subject = (android.widget.TextView) bindings[6];
        this.subject.setTag(null);
        this.categoryName = (android.widget.TextView) bindings[7];
        this.categoryName.setTag(null);
        this.publisherName = (android.widget.TextView) bindings[8];
        this.publisherName.setTag(null);
        this.numberText.setTag(null);
        this.infoLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones value that the dirtyFlags initializer set after super()
        // returned. The value becomes 0x8, so the first pass refreshes all three view groups.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, for example after a setter has run but before
        // executeBindings has cleared the flags.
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
            // Assigning rather than OR-ing drops any per-model bits. Nothing is lost, because
            // every mask tested in executeBindings (0x9, 0xa, 0xc) also contains 0x8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes id 3 to setCategory, 6 to setPressRelease and 17 to setPublisher, and returns false
     * for any other id. A null variable passes the cast, but an object of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setCategory((EventCategory) variable);
        }
        else if (6 == variableId) {
            setPressRelease((PressRelease) variable);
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
     * Stores the model, sets its bit under the lock, notifies listeners of the matching property
     * id and requests a rebind. Unless other bits are also set, the next pass refreshes only
     * categoryName. The two setters below follow the same steps with bits 0x2 and 0x4.
     */
    public void setCategory(@Nullable EventCategory Category) {
        this.eventCategory = Category;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setPressRelease(@Nullable PressRelease PressRelease) {
        this.pressRelease = PressRelease;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setPublisher(@Nullable Publisher Publisher) {
        this.publisher = Publisher;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The local copy shadows the field. Reading and clearing the field in one synchronized
        // block means a setter that runs during this pass sets its bit again and triggers its own
        // rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventCategory category = this.eventCategory;
        PressRelease pressRelease = this.pressRelease;
        Publisher publisher = this.publisher;
        String categoryCategoryName = null;
        android.graphics.drawable.Drawable pressReleasePressReleaseUploadedThumbnailImageThumbnailImageAndroidDrawableIcCloudDoneThumbnailImageAndroidDrawableIcUploadNew = null;
        int pressReleasePressReleaseIdVISIBLEGONE = 0;
        String javaLangStringPressReleaseId = null;
        String pressReleaseIdOnServer = null;
        String pressReleaseSubject_Hi = null;
        String pressReleaseSubject = null;
        String pressReleaseDate = null;
        String pressReleasePressReleasePublishedPublishedUnPublished = null;
        boolean pressReleasePressReleaseUploaded = false;
        int pressReleaseId = 0;
        boolean pressReleasePublished = false;
        String javaLangStringNumberText = null;
        boolean pressReleaseIdEQ0 = false;
        String publisherPublisherName = null;

        // 0x9 is the category bit plus 0x8, so this block runs after setCategory or invalidateAll.
        // A null category leaves the name null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                }
        }
        // 0xa is the press release bit plus 0x8. With a null pressRelease, the primitives keep
        // their defaults (id 0, uploaded and published false) and the strings stay null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (pressRelease != null) {
                    // read pressRelease.idOnServer
                    pressReleaseIdOnServer = pressRelease.getIdOnServer();
                    // read pressRelease.uploaded
                    pressReleasePressReleaseUploaded = pressRelease.isUploaded();
                    // read pressRelease.subject_Hi
                    pressReleaseSubject_Hi = pressRelease.getSubject_Hi();
                    // read pressRelease.id
                    pressReleaseId = pressRelease.getId();
                    // read pressRelease.subject
                    pressReleaseSubject = pressRelease.getSubject();
                    // read pressRelease.date
                    pressReleaseDate = pressRelease.getDate();
                    // read pressRelease.published
                    pressReleasePublished = pressRelease.isPublished();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if (pressReleasePressReleaseUploaded) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (pressReleasePublished) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read "[" + pressRelease.idOnServer + "]"
                javaLangStringPressReleaseId = "[" + pressReleaseIdOnServer + "]";
                // read pressRelease.uploaded ? @drawable/ic_cloud_done : @drawable/ic_upload_new
                pressReleasePressReleaseUploadedThumbnailImageThumbnailImageAndroidDrawableIcCloudDoneThumbnailImageAndroidDrawableIcUploadNew = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnailImage.getContext(), pressReleasePressReleaseUploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);

                // read pressRelease.id == 0 ? View.GONE : View.VISIBLE
                pressReleasePressReleaseIdVISIBLEGONE = ((pressReleaseId) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read pressRelease.id == 0
                pressReleaseIdEQ0 = (pressReleaseId) == (0);
                // read pressRelease.published ? "Published" : "UnPublished"
                pressReleasePressReleasePublishedPublishedUnPublished = pressReleasePublished ? "Published" : "UnPublished";
            if ((dirtyFlags & 0xaL) != 0) {
                if (pressReleaseIdEQ0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read "[" + (pressRelease.published ? "Published" : "UnPublished") + "]"
                javaLangStringNumberText = "[" + pressReleasePressReleasePublishedPublishedUnPublished + "]";
        }
        // 0xc is the publisher bit plus 0x8. A null publisher leaves publisherName null, and that
        // null is written to its text view.
        if ((dirtyFlags & 0xcL) != 0) {

                if (publisher != null) {
                    // read publisher.publisherName
                    publisherPublisherName = publisher.getPublisherName();
                }
        }
        // Writes the values derived above. A null pressRelease gives descriptionText "[null]",
        // since Java string concatenation renders null that way, plus the ic_upload_new icon, a
        // GONE thumbnail because the id is 0, and "[UnPublished]" in numberText. A release with
        // idOnServer "42" that is uploaded and published, with a nonzero id, gives "[42]",
        // ic_cloud_done, a VISIBLE thumbnail and "[Published]".
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thumbnailImage, pressReleasePressReleaseUploadedThumbnailImageThumbnailImageAndroidDrawableIcCloudDoneThumbnailImageAndroidDrawableIcUploadNew);
            this.thumbnailImage.setVisibility(pressReleasePressReleaseIdVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, pressReleaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, javaLangStringPressReleaseId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectHindi, pressReleaseSubject_Hi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, pressReleaseSubject);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, javaLangStringNumberText);
        }
        // Only the category text depends on bit 0x1, so setCategory alone leaves every press
        // release view untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryCategoryName);
        }
        // Only publisherName depends on bit 0x4.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publisherName, publisherPublisherName);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): pressRelease
        flag 2 (0x4L): publisher
        flag 3 (0x8L): null
    flag mapping end*/
}
