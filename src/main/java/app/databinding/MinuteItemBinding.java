/*
 * Fills one meeting-minute row from three bound objects: an EventCategory, a VCMinute and a
 * Publisher. Each setter stores its object, ORs its own bit into dirtyFlags (category 0x1, minute
 * 0x2, publisher 0x4) and requests a rebind; invalidateAll sets 0x8, which stands for everything.
 * executeBindings copies and clears the flags under the lock, then recomputes and writes only the
 * views whose own bit or 0x8 is set. The setters, invalidateAll and executeBindings all share the
 * dirtyFlags field, and they touch it only inside synchronized blocks.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;
import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;

public class MinuteItemBinding extends VcMinuteBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.desc, 11);
        sViewsWithIds.put(R.id.vLine1, 12);
        sViewsWithIds.put(R.id.hindiDesc_LL, 13);
        sViewsWithIds.put(R.id.englishDesc_LL, 14);
    }

    // views
    @NonNull
    private final TextView categoryName;
    @NonNull
    private final TextView publisherName;
    /**
     * All bits set at creation, so the row counts as pending until its first executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final TextView subjectHi;
    @NonNull
    private final TextView subject;

    public MinuteItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MinuteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order; slots 6 to 9 are kept in this class's
        // own fields below.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[13]
                , (ImageView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (View) bindings[12]
        );
        this.imageIcon.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.subjectHi = (TextView) bindings[6];
        this.subjectHi.setTag(null);
        this.subject = (TextView) bindings[7];
        this.subject.setTag(null);
        this.categoryName = (TextView) bindings[8];
        this.categoryName.setTag(null);
        this.publisherName = (TextView) bindings[9];
        this.publisherName.setTag(null);
        this.countText.setTag(null);
        this.actionLayout.setTag(null);
        this.actionText.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean res = true;
        // Routes by variable id: 3 to the category, 6 to the minute and 17 to the publisher. Any
        // other id returns false and changes nothing.
        if (3 == variableId) {
            setCategory((EventCategory) variable);
        } else if (6 == variableId) {
            setMinute((VCMinute) variable);
        } else if (17 == variableId) {
            setPublisher((Publisher) variable);
        } else {
            res = false;
        }
        return res;
    }

    public void setCategory(@Nullable EventCategory category) {
        this.category = category;
        synchronized (this) {
            // Bit 0x1 selects only the category branch; views change later, in executeBindings,
            // not here.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setMinute(@Nullable VCMinute minute) {
        this.vcMinute = minute;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setPublisher(@Nullable Publisher publisher) {
        this.publisher = publisher;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting in one locked step means a setter running in between adds its
            // bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventCategory category = this.category;
        VCMinute minute = this.vcMinute;
        Publisher publisher = this.publisher;

        String pPublisherToString0 = null;
        String minuteVCDate = null;
        String minuteSubjectHi = null;
        String minuteSubject = null;
        String mcategoryCategoryName = null;
        String countTextVCId = null;
        String countTextVCMinuteSLWM = null;
        Drawable tRN_IMAGEAndroidDrawableIcCloudDoneAndroidDrawableIcUploadNew = null;
        int mminuteIdOnServerTextViewVISIBLEViewGONE = 0;
        String countTextVCMinuteSLWM2 = null;
        String minuteIdOnServer = null;
        boolean minuteUploaded = false;
        int minuteId = 0;
        boolean minutePublished = false;
        String minuteNumber = null;


        // Mask 0x9 is the category bit or the invalidate-all bit. Example: after only setMinute
        // the flags are 0x2, and 0x2 & 0x9 is 0, so the category text is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {


            if (category != null) {
                // read category.categoryName
                mcategoryCategoryName = category.getCategoryName();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null minute every local keeps its default: null strings, id 0, and false
                // for uploaded and published.
                if (minute != null) {
                    // read minute.idOnServer
                    minuteIdOnServer = minute.getIdOnServer();
                    // read minute.uploaded
                    minuteUploaded = minute.isUploaded();
                    // read minute.subject_Hi
                    minuteSubjectHi = minute.getSubject_Hi();
                    // read minute.id
                    minuteId = minute.getId();
                    // read minute.subject
                    minuteSubject = minute.getSubject();
                    // read minute.published
                    minutePublished = minute.isPublished();
                    // read minute.number
                    minuteNumber = minute.getNumber();
                    // read minute.VC_Date
                    minuteVCDate = minute.getVC_Date();
                }


                if((dirtyFlags & 0xaL) != 0) {
                    if(minuteUploaded) {
                            // The branch bits 0x100/0x200, and below 0x10/0x20 and 0x40/0x80, are
                            // recorded in the local copy of the flags to show which side each
                            // condition took.
                            dirtyFlags |= 0x200L;
                    }
                else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(minutePublished) {
                            dirtyFlags |= 0x20L;
                    }
                else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // String concatenation turns a null server id into "[null]"; a server id "57"
                // gives "[57]".
                countTextVCId = "[" + minuteIdOnServer + "]";
                // Picks the cloud-done icon when the minute is uploaded and the upload icon
                // otherwise, resolved with the image view's context.
                tRN_IMAGEAndroidDrawableIcCloudDoneAndroidDrawableIcUploadNew = AppCompatResources.getDrawable(
                        imageIcon.getContext()
                        , minuteUploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);


                    boolean minuteIdIsZero = minuteId == 0;
                // The minute number, null included, is formatted through the vcNo_Text string
                // resource for the action text.
                countTextVCMinuteSLWM2 = this.actionText.getResources().getString(R.string.vcNo_Text, minuteNumber);
                if((dirtyFlags & 0xaL) != 0) {
                    if(minuteIdIsZero) {
                            dirtyFlags |= 0x80L;
                    }
                else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // the upload icon is hidden for a minute without a local id
                    mminuteIdOnServerTextViewVISIBLEViewGONE = minuteIdIsZero ? View.GONE : View.VISIBLE;

                // Example: published true gives "[Published]"; false, or no minute at all, gives
                // "[UnPublished]".
                countTextVCMinuteSLWM = "[" + (minutePublished ? "Published" : "UnPublished") + "]";



        }
        // Mask 0xc is the publisher bit or invalidate-all; a null publisher sets the publisher
        // text to null.
        if ((dirtyFlags & 0xcL) != 0) {
            // read publisher.publisherName
            pPublisherToString0 = publisher == null ? null : publisher.getPublisherName();
        }
        // All minute-derived values are written in one block, so the icon, its visibility and the
        // texts come from the same read of the minute.
        if ((dirtyFlags & 0xaL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageIcon, tRN_IMAGEAndroidDrawableIcCloudDoneAndroidDrawableIcUploadNew);
            this.imageIcon.setVisibility(mminuteIdOnServerTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.dateText, minuteVCDate);
            TextViewBindingAdapter.setText(this.nameText, countTextVCId);
            TextViewBindingAdapter.setText(this.subjectHi, minuteSubjectHi);
            TextViewBindingAdapter.setText(this.subject, minuteSubject);
            TextViewBindingAdapter.setText(this.countText, countTextVCMinuteSLWM);
            TextViewBindingAdapter.setText(this.actionText, countTextVCMinuteSLWM2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.categoryName, mcategoryCategoryName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.publisherName, pPublisherToString0);
        }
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
            // Bit 0x8 alone passes each of the masks 0x9, 0xa and 0xc, so the next pass refreshes
            // every view.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

}
