/*
 * Shows one BestPractice record on a card: an upload-state icon, the registration date and
 * registrant, a bracketed server id, the subject, a bracketed publish state and a publish or
 * unpublish button label. setBestPractice stores the record, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings then snapshots and clears the flags,
 * reads the record's getters once, and derives every text, drawable and visibility. It writes them
 * to the views inherited from BestPracticeBinding3. A null record is bound with default values
 * rather than skipped.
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

import com.google.android.material.button.MaterialButton;

import app.util.BindingUtils;
import app.util.DateUtils;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;

public class BestPracticeItemBinding extends BestPracticeBinding3 {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private final CardView mRootCard;
    private long mDirtyFlags;
    
    static {
        // No includes; slots 1 to 9 are views tagged for binding expressions, and slots 10 to 16
        // are found by the ids below.
        sIncludes = null;
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSequence, 10);
        sViewsWithIds.put(R.id.hLine, 11);
        sViewsWithIds.put(R.id.vLine1, 12);
        sViewsWithIds.put(R.id.vLine, 13);
        sViewsWithIds.put(R.id.viewPdf, 14);
        sViewsWithIds.put(R.id.viewVideo, 15);
        sViewsWithIds.put(R.id.editDetail, 16);
    }
    
    public BestPracticeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    
    private BestPracticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange is never driven by the record; changes reach
        // the views only through setBestPractice or invalidateAll.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (MaterialButton) bindings[16]
                , (View) bindings[11]
                , (View) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (MaterialButton) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (View) bindings[13]
                , (View) bindings[12]
                , (ImageButton) bindings[14]
                , (ImageButton) bindings[15]
        );
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate the expression-bound views.
        this.photoImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dividerTwo.setTag(null);
        this.dateText.setTag(null);
        this.authorText.setTag(null);
        this.mRootCard = (CardView) bindings[0];
        this.mRootCard.setTag(null);
        this.shareButton.setTag(null);
        this.tagText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step, so a setBestPractice call during the pass
        // sets bit 1 again and is bound on the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BestPractice bestPractice = this.mBestPractice;
        // Only bits 1 (record set) and 2 (full invalidation) cause view updates; when neither is
        // set, the views keep their current values.
        long practiceFlags = dirtyFlags & 3L;
        Drawable uploadDrawable;
        String idLabel;
        String publishTag;
        String publishText;
        int editVisibility;
        int uploadVisibility;
        String registeredOnText;
        String registeredBy;
        String subject;
        int dateVisibility;
        int authorVisibility;
        boolean authorMissing;
        if (practiceFlags != 0L) {
            String idOnServer;
            boolean uploaded;
            boolean published;
            String registeredOn;
            int id;
            if (bestPractice != null) {
                idOnServer = bestPractice.getIdOnServer();
                uploaded = bestPractice.isUploaded();
                subject = bestPractice.getSubject();
                published = bestPractice.isPublished();
                registeredBy = bestPractice.getRegisteredBy();
                registeredOn = bestPractice.getRegisteredOn();
                id = bestPractice.getId();
            } else {
                idOnServer = null;
                uploaded = false;
                subject = null;
                published = false;
                registeredBy = null;
                registeredOn = null;
                id = 0;
            }
            if (practiceFlags != 0L) {
                if (uploaded) dirtyFlags |= 512L;
                else dirtyFlags |= 256L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (published) dirtyFlags |= 8L | 8192L;
                else dirtyFlags |= 4L | 4096L;
            }
            // String concatenation turns a null server id into the text null; for example,
            // idOnServer "57" gives "[57]" and null gives "[null]".
            String idPrefix = "[" + idOnServer;
            // The icon is resolved from the image view's own context and is a done icon when
            // uploaded, an upload icon otherwise.
            uploadDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(photoImage.getContext(),
                    uploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
            // The button label comes from string resources, while publishState below is fixed
            // English text.
            publishText = shareButton.getResources().getString(
                    published ? R.string.unpublish : R.string.publish);
            String publishState = published ? "Published" : "UnPublished";
            boolean hasAuthor = registeredBy != null;
            // authorMissing is declared outside this block because registeredByText, after the
            // block, still needs it.
            authorMissing = registeredBy == null;
            boolean hasDate = registeredOn != null;
            // Formatted even when registeredOn is null; in that case dateVisibility hides the view
            // it is set on.
            registeredOnText = DateUtils.formatIsoDateTime(registeredOn);
            boolean idMissing = id == 0;
            if ((dirtyFlags & 3L) != 0L) {
                if (hasAuthor) dirtyFlags |= 32768L;
                else dirtyFlags |= 16384L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (authorMissing) dirtyFlags |= 128L;
                else dirtyFlags |= 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasDate) dirtyFlags |= 131072L;
                else dirtyFlags |= 65536L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (idMissing) dirtyFlags |= 32L | 2048L;
                else dirtyFlags |= 16L | 1024L;
            }
            idLabel = idPrefix + "]";
            String publishPrefix = "[" + publishState;
            // For example, a null registeredBy gives GONE for subtitleText, and a non-null one
            // gives VISIBLE.
            authorVisibility = hasAuthor ? View.VISIBLE : View.GONE;
            dateVisibility = hasDate ? View.VISIBLE : View.GONE;
            // Without an id the upload state is hidden and the edit controls are shown
            uploadVisibility = idMissing ? View.GONE : View.VISIBLE;
            editVisibility = idMissing ? View.VISIBLE : View.GONE;
            publishTag = publishPrefix + "]";
        } else {
            registeredOnText = null;
            publishTag = null;
            uploadVisibility = 0;
            idLabel = null;
            uploadDrawable = null;
            authorMissing = false;
            editVisibility = 0;
            authorVisibility = 0;
            dateVisibility = 0;
            publishText = null;
            subject = null;
            registeredBy = null;
        }
        long bindFlags = dirtyFlags & 3L;
        // A missing registrant becomes "NA", and a present one passes through unchanged. In the
        // missing case authorVisibility is GONE, so "NA" is set on a hidden view.
        String registeredByText = bindFlags != 0L
                ? (authorMissing ? "NA" : registeredBy)
                : null;
        
        if (bindFlags != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(photoImage, uploadDrawable);
            photoImage.setVisibility(uploadVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, registeredOnText);
            titleText.setVisibility(dateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, registeredByText);
            subtitleText.setVisibility(authorVisibility);
            // dividerTwo and shareButton share editVisibility, and photoImage uses the opposite
            // value, so for any id exactly one of the two sides shows.
            dividerTwo.setVisibility(editVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, idLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(authorText, subject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(shareButton, publishText);
            shareButton.setVisibility(editVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tagText, publishTag);
            // countText is set by BindingUtils.setBestPracticeTitle from the whole record, which
            // may be null.
            BindingUtils.setBestPracticeTitle(countText, bestPractice);
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 is the same id that setBestPractice passes to notifyPropertyChanged; any other id
        // is reported as not set.
        if (6 == variableId) {
            setBestPractice((BestPractice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setBestPractice(BestPractice BestPractice) {
        mBestPractice = BestPractice;
        synchronized (this) {
            // ORs in bit 1, so a pending full invalidation (bit 2) is kept.
            mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that property 6 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        // Only schedules the rebind; the view writes happen later in executeBindings.
        super.requestRebind();
    }
}
