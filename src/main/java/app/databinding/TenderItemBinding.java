/*
 * Shows one tender row. setCategory, setTender and setPublisher, or setVariable by id, store a
 * model in a base-class field, OR its dirty bit (0x1, 0x2, 0x4) and request a rebind.
 * executeBindings snapshots and clears the bits, reads only the models whose bit or the
 * full-invalidation bit 0x8 is set, and formats addresses, contacts, amounts, dates, status
 * strings and an upload icon onto the views. dirtyFlags is shared between the setters and the
 * binding pass and is accessed only inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;
import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;

public class TenderItemBinding extends TenderBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 18–23 come from these IDs. Slots 0–17 belong to the views assigned or cleared
        // below, so mapBindings is asked for 24 slots.
        sViewsWithIds.put(R.id.icon, 18);
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.desc, 20);
        sViewsWithIds.put(R.id.vLine1, 21);
        sViewsWithIds.put(R.id.hindiDesc_LL, 22);
        sViewsWithIds.put(R.id.engDesc_CL, 23);
    }
    // views
    @NonNull
    private final TextView address;
    @NonNull
    private final TextView categoryName;
    @NonNull
    private final TextView contactPerson;
    @NonNull
    private final TextView documentCost;
    @NonNull
    private final TextView email;
    @NonNull
    private final TextView emd;
    @NonNull
    private final TextView mobile;
    @NonNull
    private final TextView phone;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView subject;
    @NonNull
    private final TextView subjectHindi;
    @NonNull
    private final TextView publisherName;
    @NonNull
    private final TextView tenderValue;

    public TenderItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TenderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The base class receives slots 1–5 and 18–23 in this fixed order. Swapping two arguments
        // would bind the wrong view or throw ClassCastException at a cast.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[20]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[21]
        );
        // Thirteen private views take root slot 0 and slots 6–17, and each has its tag cleared
        // right after it is assigned.
        this.address = (android.widget.TextView) bindings[9];
        this.address.setTag(null);
        this.categoryName = (android.widget.TextView) bindings[12];
        this.categoryName.setTag(null);
        this.contactPerson = (android.widget.TextView) bindings[14];
        this.contactPerson.setTag(null);
        this.documentCost = (android.widget.TextView) bindings[8];
        this.documentCost.setTag(null);
        this.email = (android.widget.TextView) bindings[17];
        this.email.setTag(null);
        this.emd = (android.widget.TextView) bindings[6];
        this.emd.setTag(null);
        this.mobile = (android.widget.TextView) bindings[16];
        this.mobile.setTag(null);
        this.phone = (android.widget.TextView) bindings[15];
        this.phone.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subject = (android.widget.TextView) bindings[11];
        this.subject.setTag(null);
        this.subjectHindi = (android.widget.TextView) bindings[10];
        this.subjectHindi.setTag(null);
        this.publisherName = (android.widget.TextView) bindings[13];
        this.publisherName.setTag(null);
        this.tenderValue = (android.widget.TextView) bindings[7];
        this.tenderValue.setTag(null);
        // The base-class views are reachable only after super() has returned, so their tags are
        // cleared here, at the end of the constructor.
        this.thumbnailImage.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        this.numberText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones field initializer with 0x8, which makes the first pass run
        // all three model blocks.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, for example between a setter call and the next
        // executeBindings.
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
            // Assigning 0x8 discards per-model bits. Every mask tested later (0x9, 0xa, 0xc)
            // includes 0x8, so all views still refresh.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes id 3 to setCategory, 6 to setTender and 17 to setPublisher, and returns false
        // otherwise. A wrongly typed variable throws ClassCastException at the cast, while null is
        // accepted.
        boolean variableSet = true;
        if (3 == variableId) {
            setCategory((EventCategory) variable);
        }
        else if (6 == variableId) {
            setTender((Tender) variable);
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
     * Each setter stores its model, ORs its bit under the lock, notifies listeners of the matching
     * property id and requests a rebind. Only the views tied to that bit change on the next pass.
     */
    public void setCategory(@Nullable EventCategory Category) {
        this.eventCategory = Category;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setTender(@Nullable Tender Tender) {
        this.tender = Tender;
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
        // Snapshotting and zeroing the field together means a setter that runs mid-pass re-marks
        // its bit and schedules another pass rather than being overwritten.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventCategory category = this.eventCategory;
        Tender tender = this.tender;
        Publisher publisher = this.publisher;
        String tenderAddress = null;
        String tenderNumber = null;
        String categoryCategoryName = null;
        double tenderTenderDocumentCost = 0;
        int tenderIdVISIBLEGONE = 0;
        String tenderContact_Person = null;
        double tenderTenderValue = 0;
        double tenderTenderEMD = 0;
        boolean tenderIdEQ0 = false;
        String javaLangStringNumberText = null;
        String tenderToDate = null;
        android.graphics.drawable.Drawable tenderUploadedThumbnailImageThumbnailImageAndroidDrawableIcCloudDoneThumbnailImageAndroidDrawableIcUploadNew = null;
        String tenderPhone = null;
        String tenderEmail = null;
        String tenderId = null;
        String tenderSubject = null;
        String tenderSubject_Hi = null;
        String tenderFromDate = null;
        String dateTextResourcesGetStringTenderFromDateAndTenderToDate2 = null;
        String numberTextResourcesGetStringTenderNoText = null;
        String tenderPublishedPublishedUnPublished = null;
        int tenderId2 = 0;
        String tenderIdOnServer = null;
        boolean tenderUploaded = false;
        boolean tenderPublished = false;
        String javaLangStringDocumentCostText = null;
        String javaLangStringEmdText = null;
        String tenderMobile = null;
        String publisherPublisherName = null;
        String javaLangStringAmountText = null;

        // Runs after setCategory or invalidateAll, since 0x9 is 0x1 plus 0x8. A null category
        // yields a null name.
        if ((dirtyFlags & 0x9L) != 0) {

                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                }
        }
        // Runs after setTender or invalidateAll. With a null tender, the strings stay null, the
        // three amounts stay 0 and the id stays 0, so the thumbnail is hidden.
        if ((dirtyFlags & 0xaL) != 0) {

                if (tender != null) {
                    // read tender.address
                    tenderAddress = tender.getAddress();
                    // read tender.number
                    tenderNumber = tender.getNumber();
                    // read tender.contact_Person
                    tenderContact_Person = tender.getContact_Person();
                    // read tender.id
                    tenderId2 = tender.getId();
                    // read tender.toDate
                    tenderToDate = tender.getToDate();
                    // read tender.phone
                    tenderPhone = tender.getPhone();
                    // read tender.email
                    tenderEmail = tender.getEmail();
                    // read tender.subject_Hi
                    tenderSubject_Hi = tender.getSubject_Hi();
                    // read tender.fromDate
                    tenderFromDate = tender.getFromDate();
                    // read tender.idOnServer
                    tenderIdOnServer = tender.getIdOnServer();
                    // read tender.uploaded
                    tenderUploaded = tender.isUploaded();
                    // read tender.published
                    tenderPublished = tender.isPublished();
                    // read tender.mobile
                    tenderMobile = tender.getMobile();
                    // read tender.subject
                    tenderSubject = tender.getSubject();
                    // read tender.tender_Document_Cost
                    tenderTenderDocumentCost = tender.getTender_Document_Cost();
                    // read tender.tender_Value
                    tenderTenderValue = tender.getTender_Value();
                    // read tender.tender_EMD
                    tenderTenderEMD = tender.getTender_EMD();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if (tenderUploaded) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (tenderPublished) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read "[" + tender.idOnServer + "]"
                tenderId = "[" + tenderIdOnServer + "]";
                // read tender.uploaded ? @drawable/ic_cloud_done : @drawable/ic_upload_new
                tenderUploadedThumbnailImageThumbnailImageAndroidDrawableIcCloudDoneThumbnailImageAndroidDrawableIcUploadNew = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnailImage.getContext(), tenderUploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
                // read tender.fromDate + " To " + tender.toDate
                dateTextResourcesGetStringTenderFromDateAndTenderToDate2 = tenderFromDate + " To ";
                // read tender.tender_Value
                javaLangStringAmountText = String.valueOf(tenderTenderValue);
                // read tender.published ? "Published" : "UnPublished"
                tenderPublishedPublishedUnPublished = tenderPublished ? "Published" : "UnPublished";
                // read @string/tenderNo_Text with tender.number
                numberTextResourcesGetStringTenderNoText = this.numberText.getResources().getString(R.string.tenderNo_Text, tenderNumber);
                // read tender.tender_EMD
                javaLangStringEmdText = String.valueOf(tenderTenderEMD);
                // read tender.id == 0
                tenderIdEQ0 = (tenderId2) == (0);
                // read tender.tender_Document_Cost
                javaLangStringDocumentCostText = String.valueOf(tenderTenderDocumentCost);
            if ((dirtyFlags & 0xaL) != 0) {
                if (tenderIdEQ0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // tenderFromDate is reused to hold the whole range, so fromDate "X" and toDate "Y"
                // give "X To Y", and a null tender gives "null To null".
                tenderFromDate = dateTextResourcesGetStringTenderFromDateAndTenderToDate2 + tenderToDate;
                // read tender.id == 0 ? View.GONE : View.VISIBLE
                tenderIdVISIBLEGONE = (tenderIdEQ0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read "[" + (tender.published ? "Published" : "UnPublished") + "]"
                javaLangStringNumberText = "[" + tenderPublishedPublishedUnPublished + "]";
        }
        // Runs after setPublisher or invalidateAll, since 0xc is 0x4 plus 0x8. A null publisher
        // leaves the name null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (publisher != null) {
                    // read publisher.publisherName
                    publisherPublisherName = publisher.getPublisherName();
                }
        }
        // Writes the tender values. Amounts pass through String.valueOf, so a document cost of
        // 2500 shows "2500.0" and a null tender shows "0.0" for the cost, value and EMD.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, tenderAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPerson, tenderContact_Person);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentCost, javaLangStringDocumentCostText);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, tenderEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emd, javaLangStringEmdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, tenderMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, tenderPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, tenderSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectHindi, tenderSubject_Hi);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenderValue, javaLangStringAmountText);
            // The icon is resolved through AppCompatResources with thumbnailImage's context:
            // ic_cloud_done when the tender is uploaded, otherwise ic_upload_new. The thumbnail is
            // GONE when the id is 0.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thumbnailImage, tenderUploadedThumbnailImageThumbnailImageAndroidDrawableIcCloudDoneThumbnailImageAndroidDrawableIcUploadNew);
            this.thumbnailImage.setVisibility(tenderIdVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, tenderFromDate);
            // descriptionText shows idOnServer in brackets, for example "[42]". A null tender
            // shows "[null]".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, tenderId);

            // numberText gets the tenderNo_Text resource formatted with the tender number, and
            // amountText gets "[Published]" or "[UnPublished]" depending on the published flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, numberTextResourcesGetStringTenderNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, javaLangStringNumberText);
        }
        // The category text is the only view driven by bit 0x1.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryCategoryName);
        }
        // The publisher name is the only view driven by bit 0x4.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publisherName, publisherPublisherName);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): tender
        flag 2 (0x4L): publisher
        flag 3 (0x8L): null
    flag mapping end*/
}
