/*
 * Shows one PressRelease in a detail layout. setPressRelease stores the object, raises dirty bit
 * 0x1 and schedules a rebind; executeBindings later reads the object's fields once and writes them
 * into the date, server-id, subject, Hindi subject, category, issuer and publish-state text views
 * and the status image. Dirty bit 0x2 is the full-rebind bit set by invalidateAll, and either bit
 * causes every bound view to be rewritten. Views declared by PressReleaseBinding2 arrive through
 * the super constructor, while the four text views bound only by this layout are kept here as
 * fields.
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
import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;

public class PressReleaseDetailBinding extends PressReleaseBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 9 to 20 are found by id. Slots 1 to 8 are absent from this map and come from views
        // tagged in the layout for bound expressions, which is why those tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.heading, 11);
        sViewsWithIds.put(R.id.topCard, 12);
        sViewsWithIds.put(R.id.icon, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.desc, 15);
        sViewsWithIds.put(R.id.vLine1, 16);
        sViewsWithIds.put(R.id.cardDetail, 17);
        sViewsWithIds.put(R.id.hindiDesc_LL, 18);
        sViewsWithIds.put(R.id.engDesc_LL, 19);
        sViewsWithIds.put(R.id.btnPublish, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView subjectHindi;
    @NonNull
    private final TextView subject;
    @NonNull
    private final TextView category;
    @NonNull
    private final TextView issuedBy;
    // dirty flags
    private long mDirtyFlags = -1L;

    public PressReleaseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover the root at 0 through the publish button at 20; the size must exceed the
        // highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PressReleaseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observed-field slots; changes arrive only through setPressRelease.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[20]
            , (ImageView) bindings[4]
            , (CardView) bindings[17]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[18]
            , (ImageView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (AppBarLayout) bindings[9]
            , (TextView) bindings[14]
            , (Toolbar) bindings[10]
            , (CardView) bindings[12]
            , (View) bindings[16]
            );
        // Clears the binding tag that mapBindings matched on each view that receives a bound
        // value.
        this.image.setTag(null);
        this.textA.setTag(null);
        this.textC.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subjectHindi = (TextView) bindings[5];
        this.subjectHindi.setTag(null);
        this.subject = (TextView) bindings[6];
        this.subject.setTag(null);
        this.category = (TextView) bindings[7];
        this.category.setTag(null);
        this.issuedBy = (TextView) bindings[8];
        this.issuedBy.setTag(null);
        this.textD.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and 0x1 belongs to pressRelease, so the mask 0x3 in
            // executeBindings catches either one.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id this binding accepts, carrying the press release. Any other id
        // returns false and leaves state unchanged.
        if (6 == variableId) {
            setPressRelease((PressRelease) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPressRelease(@Nullable PressRelease PressRelease) {
        // The field is written before the dirty bit is set, so the scheduled pass reads the new
        // object.
        this.pressRelease = PressRelease;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers that variable 6 changed before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String pressReleaseIdOnServer = null;
        Drawable imageDrawable = null;
        java.lang.String pressReleaseIssuedByName = null;
        java.lang.String pressReleaseSubjectHi = null;
        java.lang.String pressReleasePressReleaseCategory = null;
        java.lang.String idOnServerInBrackets = null;
        int androidXmlVisibilityGoneIntGone = 0;
        java.lang.String publishedInBrackets = null;
        java.lang.String pressReleaseSubject = null;
        java.lang.String pressReleaseDate = null;
        // get dirty flags
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setter call arriving during the
            // pass then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // get variables
        PressRelease pressRelease = this.pressRelease;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean pressReleaseUploaded = false;
            int pressReleaseId = 0;
            boolean pressReleasePublished = false;
            // With a null press release, every field keeps its default: null strings, false flags
            // and an id of 0. The image is therefore hidden and shows the upload icon.
            if (pressRelease != null) {
        // read pressRelease.idOnServer
                pressReleaseIdOnServer = pressRelease.getIdOnServer();
        // read pressRelease.uploaded
                pressReleaseUploaded = pressRelease.isUploaded();
        // read pressRelease.issuedByName
                pressReleaseIssuedByName = pressRelease.getIssuedByName();
        // read pressRelease.subject_Hi
                pressReleaseSubjectHi = pressRelease.getSubject_Hi();
        // read pressRelease.pressReleaseCategory
                pressReleasePressReleaseCategory = pressRelease.getPressReleaseCategory();
        // read pressRelease.id
                pressReleaseId = pressRelease.getId();
        // read pressRelease.subject
                pressReleaseSubject = pressRelease.getSubject();
        // read pressRelease.date
                pressReleaseDate = pressRelease.getDate();
        // read pressRelease.published
                pressReleasePublished = pressRelease.isPublished();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Records on the local copy which branch the uploaded value took: 0x80 when
                // uploaded, 0x40 when not. The later pairs 0x8/0x4 and 0x20/0x10 do the same for
                // published and for a zero id.
                dirtyFlags |= pressReleaseUploaded ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= pressReleasePublished ? 0x8L : 0x4L;
            }
            // Builds the server-id label, for example idOnServer "512" gives "[512]". A null id
            // gives "[null]", because string concatenation renders null as the text null.
            java.lang.String prependInBracket = "[" + pressReleaseIdOnServer;
            // Picks the done icon for an uploaded record and the upload icon otherwise, loaded
            // through AppCompatResources with the image view's context.
            imageDrawable = AppCompatResources.getDrawable(this.image.getContext(), pressReleaseUploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
            // An id of 0 hides the status image with GONE; any other id, for example 7, leaves it
            // VISIBLE.
            boolean pressReleaseIdInt0 = pressReleaseId == 0;
            // Fixed labels: published true gives "[Published]" and false gives "[UnPublished]".
            java.lang.String androidPublished = pressReleasePublished ? "Published" : "UnPublished";
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= pressReleaseIdInt0 ? 0x20L : 0x10L;
            }
            idOnServerInBrackets = prependInBracket + "]";
            androidXmlVisibilityGoneIntGone = pressReleaseIdInt0 ? View.GONE : View.VISIBLE;
            publishedInBrackets = "[" + androidPublished + "]";
        }
        // All bound views are written together whenever either bit is set; no view is updated on
        // its own.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.image, imageDrawable);
            this.image.setVisibility(androidXmlVisibilityGoneIntGone);
            TextViewBindingAdapter.setText(this.textA, pressReleaseDate);
            TextViewBindingAdapter.setText(this.textC, idOnServerInBrackets);
            TextViewBindingAdapter.setText(this.subjectHindi, pressReleaseSubjectHi);
            TextViewBindingAdapter.setText(this.subject, pressReleaseSubject);
            TextViewBindingAdapter.setText(this.category, pressReleasePressReleaseCategory);
            TextViewBindingAdapter.setText(this.issuedBy, pressReleaseIssuedByName);
            TextViewBindingAdapter.setText(this.textD, publishedInBrackets);
        }
    }

}
