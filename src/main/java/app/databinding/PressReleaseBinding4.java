/*
 * Fills a press release card from a PressRelease model: an upload-state icon, registration date
 * and author, the release date, the server id in brackets, a published or unpublished label, and a
 * publish button. setPressRelease, or setVariable with id 6, stores the model, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears
 * the bits under the lock and derives every display value in one pass. It writes the views only
 * when bit 0x1 or 0x2 was pending.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;
import app.util.DateUtils;

public class PressReleaseBinding4 extends PressReleaseBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 9 to 17 are mapped by ID; slots 1 to 8 are not listed, so mapBindings must
        // locate them without an ID entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSequence, 9);
        sViewsWithIds.put(R.id.hLine, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.desc, 12);
        sViewsWithIds.put(R.id.vLine1, 13);
        sViewsWithIds.put(R.id.vLine, 14);
        sViewsWithIds.put(R.id.viewDetail, 15);
        sViewsWithIds.put(R.id.viewPdf, 16);
        sViewsWithIds.put(R.id.editDetail, 17);
    }

    // views
    @NonNull
    private final CardView cardView;
    private long mDirtyFlags;

    public PressReleaseBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private PressReleaseBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameter order differs from slot order, so each cast must match the view
        // type in its slot; for example, slot 7 holds the ImageView passed first.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (MaterialButton) bindings[17]
                , (TextView) bindings[2]
                , (View) bindings[10]
                , (View) bindings[3]
                , (TextView) bindings[1]
                , (MaterialButton) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (View) bindings[14]
                , (View) bindings[13]
                , (ImageButton) bindings[15]
                , (MaterialButton) bindings[16]
                );
        this.mDirtyFlags = -1L;
        // Clears the tags of the eight views that executeBindings writes to once mapping has read
        // them, and the root card in slot 0 gets the same treatment.
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.dividerBottom.setTag(null);
        this.statusText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.detailsButton.setTag(null);
        this.labelText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the pressRelease property, the same id setPressRelease reports through
        // notifyPropertyChanged; any other id returns false.
        if (6 == variableId) {
            setPressRelease((PressRelease) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPressRelease(@Nullable PressRelease pressRelease) {
        // Stores the model before flagging it, so the rebind requested below reads the new value;
        // null is accepted and yields the defaults traced in executeBindings.
        this.pressRelease = pressRelease;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a setter call during this pass
        // sets fresh bits and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field pressRelease
        PressRelease pressRelease = this.pressRelease;

        // These defaults stay in effect when no bit is pending: null text and 0, which is
        // View.VISIBLE, for the visibilities.
        String pressReleaseDate = null;
        Drawable uploadIcon = null;
        String registeredOnText = null;
        String idOnServerText = null;
        String publishedStatusText = null;
        int registeredOnVisibility = 0;
        int uploadVisibility = 0;
        int registeredByVisibility = 0;
        boolean registeredByNull = false;
        String publishButtonText = null;
        int publishVisibility = 0;
        String pressReleaseRegisteredBy = null;

        if ((dirtyFlags & 0x3L) != 0) {
            String pressReleaseIdOnServer = null;
            boolean pressReleaseIsUploaded = false;
            boolean pressReleaseIsPublished = false;
            String pressReleaseRegisteredOn = null;
            int pressReleaseId = 0;

            // With a null model no getter runs, so both flags stay false, id stays 0 and every
            // string stays null. Traced below, that gives a hidden image holding ic_upload_new,
            // "[null]" as the server id (Java string concatenation of null), "[UnPublished]", a
            // visible publish button, and hidden author and date rows.
            if ((pressRelease) != null) {
                // read pressRelease.idOnServer
                pressReleaseIdOnServer = pressRelease.getIdOnServer();
                // read pressRelease.isUploaded
                pressReleaseIsUploaded = pressRelease.isUploaded();
                // read pressRelease.isPublished
                pressReleaseIsPublished = pressRelease.isPublished();
                // read pressRelease.registeredBy
                pressReleaseRegisteredBy = pressRelease.getRegisteredBy();
                // read pressRelease.registeredOn
                pressReleaseRegisteredOn = pressRelease.getRegisteredOn();
                // read pressRelease.id
                pressReleaseId = pressRelease.getId();
                // read pressRelease.date
                pressReleaseDate = pressRelease.getDate();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                // The higher bits set here and in the blocks below record which side of each
                // condition applied; the view writes at the end test only the 0x3 mask.
                if (pressReleaseIsUploaded) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (pressReleaseIsPublished) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x1000L;
                }
            }

            // read pressRelease.isUploaded ? @drawable/ic_cloud_done : @drawable/ic_upload_new
            uploadIcon = AppCompatResources.getDrawable(imageView.getContext(),
                    (pressReleaseIsUploaded) ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
            // read pressRelease.isPublished ? @string/unpublish : @string/publish
            publishButtonText = detailsButton.getResources()
                    .getString((pressReleaseIsPublished) ? R.string.unpublish : R.string.publish);
            // Nullness of registeredBy and registeredOn decides whether each row is shown; a null
            // author also becomes "NA" in the text, though that row is then hidden.
            boolean registeredByNotNull = (pressReleaseRegisteredBy) != (null);
            registeredByNull = (pressReleaseRegisteredBy) == (null);
            boolean registeredOnNotNull = (pressReleaseRegisteredOn) != (null);
            // The formatted date is computed even for a null registeredOn; in that case visibility
            // hides the row rather than the text being skipped.
            registeredOnText = DateUtils.formatIsoDateTime(pressReleaseRegisteredOn);
            boolean idIsZero = (pressReleaseId) == (0);

            if ((dirtyFlags & 0x3L) != 0) {
                if (registeredByNotNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (registeredByNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (registeredOnNotNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (idIsZero) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }

            // read (("[") + (pressRelease.idOnServer)) + ("]")
            idOnServerText = "[" + pressReleaseIdOnServer + "]";
            // View.GONE removes the row from layout instead of leaving an empty gap.
            registeredByVisibility = (registeredByNotNull) ? View.VISIBLE : View.GONE;
            registeredOnVisibility = (registeredOnNotNull) ? View.VISIBLE : View.GONE;
            // records not yet saved (id == 0) hide the upload icon and show the publish controls
            uploadVisibility = (idIsZero) ? View.GONE : View.VISIBLE;
            // Example: id 0 gives uploadVisibility GONE and publishVisibility VISIBLE, while id 42
            // gives the reverse.
            publishVisibility = (idIsZero) ? View.VISIBLE : View.GONE;
            // read (("[") + (pressRelease.isPublished ? "Published" : "UnPublished")) + ("]")
            publishedStatusText = "[" + ((pressReleaseIsPublished) ? "Published" : "UnPublished") + "]";
        }
        // read pressRelease.registeredBy == null ? "NA" : pressRelease.registeredBy
        String registeredByText = ((dirtyFlags & 0x3L) != 0)
                ? ((registeredByNull) ? ("NA") : (pressReleaseRegisteredBy)) : null;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All eight views are written together, and only when bit 0x1 or 0x2 was pending;
            // otherwise the pass changes nothing on screen.
            ImageViewBindingAdapter.setImageDrawable(this.imageView, uploadIcon);
            this.imageView.setVisibility(uploadVisibility);
            TextViewBindingAdapter.setText(this.titleText, registeredOnText);
            this.titleText.setVisibility(registeredOnVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, registeredByText);
            this.subtitleText.setVisibility(registeredByVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, pressReleaseDate);
            // dividerBottom and detailsButton share publishVisibility, so the divider appears
            // exactly when the publish button does.
            this.dividerBottom.setVisibility(publishVisibility);
            TextViewBindingAdapter.setText(this.statusText, idOnServerText);
            TextViewBindingAdapter.setText(this.detailsButton, publishButtonText);
            this.detailsButton.setVisibility(publishVisibility);
            TextViewBindingAdapter.setText(this.labelText, publishedStatusText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 differs from the setter's 0x1 but lies inside the 0x3 mask, so a full
            // invalidate rewrites every view even when the model is unchanged.
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }
}
