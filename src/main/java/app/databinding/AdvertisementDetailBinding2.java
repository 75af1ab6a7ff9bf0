/*
 * Binds one Advertisement object to a detail screen. The constructor finds the views once,
 * setAdvertisement stores the object and marks it dirty, and a later executeBindings pass copies
 * its fields into text views, picks the upload icon and sets visibility. A long bit mask, read and
 * written under the instance lock, records what changed between passes. invalidateAll forces a
 * full rebind, and hasPendingBindings reports whether a change is still waiting.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;

public class AdvertisementDetailBinding2 extends AdvertisementDetailBinding {

    /**
     * No included layouts, so mapBindings resolves plain views only.
     */
    private static final IncludedLayouts sIncludes = null;
    ;
    /**
     * Maps view IDs to slots 11 to 22 of the bindings array. Slot 0 is the root and slots 1 to 10
     * hold the views that receive values.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.actionBar, 11);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 12);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.heading, 13);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.topCard, 14);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.icon, 15);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.title, 16);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.desc, 17);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.vLine1, 18);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.cardDetail, 19);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.hindiDesc_LL, 20);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.engDesc_CL, 21);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnPublish, 22);
    }

    private final ConstraintLayout mRootView;
    /**
     * These views receive values but are kept only in this class; executeBindings writes the
     * publisher name, both subjects and the category into them.
     */
    private final TextView mPublisherName;
    private final TextView mSubjectHi;
    private final TextView mSubject;
    private final TextView mCategory;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2. Bit 0 means a
     * new advertisement and bit 1 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public AdvertisementDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 is the array length, one slot for each index from 0 to 22 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private AdvertisementDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is passed on as the count of observed local fields, and there are none here; the
        // views follow in the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[11]
                , (MaterialButton) bindings[22]
                , (ImageView) bindings[6]
                , (CardView) bindings[19]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[20]
                , (ImageView) bindings[15]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[16]
                , (Toolbar) bindings[12]
                , (CardView) bindings[14]
                , (View) bindings[18]
                , (MaterialButton) bindings[5]
        );
        // Clears the tags mapBindings used to locate these views, which are now reached through
        // fields.
        this.logoImage.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mPublisherName = (TextView) bindings[10];
        this.mPublisherName.setTag(null);
        this.mSubjectHi = (TextView) bindings[7];
        this.mSubjectHi.setTag(null);
        this.mSubject = (TextView) bindings[8];
        this.mSubject.setTag(null);
        this.mCategory = (TextView) bindings[9];
        this.mCategory.setTag(null);
        this.titleText.setTag(null);
        this.tvFourth.setTag(null);
        this.shareButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Queues the first pass so the views get values even before setAdvertisement is called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setAdvertisement racing with this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a later change to mAdvertisement applies only on the next pass.
        Advertisement advertisement = mAdvertisement;
        String idOnServer = null;
        Drawable imageIsUploadedToDrawable = null;
        String date = null;
        String stringIdOnServer = null;
        String publisherName = null;
        String category = null;
        String adNumberText = null;
        String subject_Hi = null;
        String subject = null;
        String stringIsPublished = null;
        int uploadStatusVisibility = 0;
        int documentVisibility = 0;
        // bit 0: advertisement was set, bit 1: everything was invalidated
        if ((dirtyFlags & 3L) != 0) {
            // These defaults hold when advertisement is null: not uploaded, not published, id 0
            // and no document.
            boolean isUploaded = false;
            boolean isPublished = false;
            String adNumber = null;
            String document_Path = null;
            int id = 0;
            if (advertisement != null) {
                idOnServer = advertisement.getIdOnServer();
                isUploaded = advertisement.isUploaded();
                subject_Hi = advertisement.getSubject_Hi();
                subject = advertisement.getSubject();
                isPublished = advertisement.isPublished();
                adNumber = advertisement.getNumber();
                document_Path = advertisement.getDoc_Path();
                category = advertisement.getAdvertisementCategory();
                publisherName = advertisement.getPublisherName();
                id = advertisement.getId();
                date = advertisement.getDate();
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= isUploaded ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= isPublished ? 128L : 64L;
            }
            // Java concatenation turns a null id into the text null, so a missing id shows as
            // [null]; an id of 42 becomes [42].
            String bracketedIdOnServer = "[" + idOnServer;
            // AppCompatResources loads the icon through the view's context. isUploaded true gives
            // ic_cloud_done and false gives ic_upload_new.
            imageIsUploadedToDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.logoImage.getContext()
                    , isUploaded ? in.nic.bhopal.sbmodf.R.drawable.ic_cloud_done : in.nic.bhopal.sbmodf.R.drawable.ic_upload_new);
            String publishedToString = isPublished ? "Published" : "UnPublished";
            Resources resources = this.titleText.getResources();
            // Formats the adNo_Text string resource with the advertisement number as its argument.
            adNumberText = resources.getString(in.nic.bhopal.sbmodf.R.string.adNo_Text, adNumber);
            boolean docIsNull = document_Path == null;
            boolean idIsZero = id == 0;
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= docIsNull ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= idIsZero ? 8L : 4L;
            }
            stringIdOnServer = bracketedIdOnServer + "]";
            String bracketedPublished = "[" + publishedToString;
            // An id of 0 hides the upload icon, and 0 is also the default for a null
            // advertisement.
            uploadStatusVisibility = idIsZero ? View.GONE : View.VISIBLE;
            // A null document path hides the share button, so a null advertisement hides both the
            // button and the icon.
            documentVisibility = docIsNull ? View.GONE : View.VISIBLE;
            // For example, isPublished false gives [UnPublished].
            stringIsPublished = bracketedPublished + "]";
        }
        // Views are written only when bit 0 or bit 1 was set; with all flags clear, the pass
        // changes nothing.
        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logoImage, imageIsUploadedToDrawable);
            this.logoImage.setVisibility(uploadStatusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, stringIdOnServer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPublisherName, publisherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubjectHi, subject_Hi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubject, subject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCategory, category);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, adNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFourth, stringIsPublished);
            this.shareButton.setVisibility(documentVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setAdvertisement((Advertisement) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdvertisement(Advertisement Advertisement) {
        this.mAdvertisement = Advertisement;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
