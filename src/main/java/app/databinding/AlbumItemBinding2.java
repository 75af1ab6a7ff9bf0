/*
 * Binds one Album to a card layout. It finds the card's child views in the inflated root, and each
 * time the album is set or the binding is invalidated it works out the texts, icon and
 * visibilities and writes them onto those views. Calls go from setVariable or bindAlbum, which
 * store the album and set a dirty bit, through requestRebind to executeBindings. executeBindings
 * reads and clears the shared mDirtyFlags under the object's lock before it touches any view.
 * Upload state picks the cover icon, and publish state picks the button label and a bracketed
 * status text. An id of zero shows the publish controls and hides the cover icon.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.nic.bhopal.sbmodf.coordinator_db.model.Album;
import app.util.BindingUtils;
import app.util.DateUtils;

public class AlbumItemBinding2 extends AlbumBinding6 {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 20 of the bindings array. Slots 0 to 9 are found through
        // the binding tags that the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tvSequence, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.lLine, 11);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.totalPhotos, 12);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.vLine1, 13);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.hLine, 14);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.viewDetail, 15);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.viewImage, 16);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.viewVideo, 17);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.addVideo, 18);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.addPhoto, 19);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.editDetail, 20);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mCardView;

    public AlbumItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the length of the bindings array: one slot for each index from 0 to 20, and 20 is
        // the highest slot given above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AlbumItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each cast must match
        // the type the parent constructor expects at that position, or inflation throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[19]
                , (android.widget.ImageButton) bindings[18]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[20]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[13]
                , (android.widget.ImageButton) bindings[15]
                , (android.widget.ImageButton) bindings[16]
                , (android.widget.ImageButton) bindings[17]
        );
        // Clears the tags that mapBindings read to locate these views.
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.artistText.setTag(null);
        this.dateText.setTag(null);
        this.dividerB.setTag(null);
        this.countText.setTag(null);
        // Slot 0 is the root card, and only this class keeps a reference to it.
        this.mCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.mCardView.setTag(null);
        this.shareButton.setTag(null);
        this.detailTextA.setTag(null);
        this.detailTextB.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout. A non-Album value with id 6 throws
        // ClassCastException.
        if (6 == variableId) {
            bindAlbum((Album) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindAlbum(@Nullable Album album) {
        // The album is stored before the dirty bit is set, so the rebind that follows reads the
        // new value. Bit 0x1 means the album changed. notifyPropertyChanged(6) informs listeners
        // for that id, and requestRebind asks for executeBindings to run.
        this.mAlbum = album;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A bindAlbum that runs at
        // the same time sets bits for the next pass, so they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Album album = mAlbum;
        // Bit 0x1 (new album) or bit 0x2 (invalidateAll). Either one rewrites every view below.
        long albumDirtyFlags = dirtyFlags & 0x3L;
        Drawable uploadStatusDrawable;
        String registeredOnText;
        String idOnServerText;
        String publishStateText;
        int uploadStatusVisibility;
        int registeredOnVisibility;
        int registeredByVisibility;
        boolean registeredByMissing;
        String publishButtonText;
        int publishVisibility;
        String registeredBy;
        if (albumDirtyFlags != 0) {
            String idOnServer;
            boolean uploaded;
            boolean published;
            String registeredOn;
            int id;
            // A null album falls back to id 0, not uploaded, not published and null strings.
            // Traced through, that gives a hidden upload icon, a visible publish button, "[null]"
            // and "[UnPublished]".
            if (album != null) {
                idOnServer = album.getIdOnServer();
                uploaded = album.isUploaded();
                published = album.isPublished();
                registeredBy = album.getRegisteredBy();
                registeredOn = album.getRegisteredOn();
                id = album.getId();
            } else {
                idOnServer = null;
                uploaded = false;
                published = false;
                registeredBy = null;
                registeredOn = null;
                id = 0;
            }
            if (albumDirtyFlags != 0) {
                // These bits record which branch was taken. They sit outside the 0x3 mask, so they
                // do not change which views are updated.
                dirtyFlags |= uploaded ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (published) {
                    dirtyFlags = (dirtyFlags | 0x8L) | 0x2000L;
                } else {
                    dirtyFlags = (dirtyFlags | 0x4L) | 0x1000L;
                }
            }
            // With the "]" added later, idOnServer "A12" becomes "[A12]". A null value becomes
            // "[null]" through string concatenation.
            String idOnServerPrefix = "[" + idOnServer;
            // Loads ic_cloud_done when the album is uploaded and ic_upload_new otherwise, using
            // the cover view's context.
            uploadStatusDrawable = AppCompatResources.getDrawable(coverImage.getContext(),
                    uploaded ? in.nic.bhopal.sbmodf.R.drawable.ic_cloud_done
                    : in.nic.bhopal.sbmodf.R.drawable.ic_upload_new);
            // The button reads "unpublish" from resources when the album is published and
            // "publish" otherwise.
            publishButtonText = shareButton.getResources()
                    .getString(published ? in.nic.bhopal.sbmodf.R.string.unpublish
                    : in.nic.bhopal.sbmodf.R.string.publish);
            // A fixed literal, not a resource. It ends up as "[Published]" or "[UnPublished]".
            String publishState = published ? "Published" : "UnPublished";
            boolean hasRegisteredBy = registeredBy != null;
            registeredByMissing = registeredBy == null;
            boolean hasRegisteredOn = registeredOn != null;
            // Formatted whatever the value is. Whether it shows depends on registeredOnVisibility.
            registeredOnText = DateUtils.formatIsoDateTime(registeredOn);
            boolean idIsZero = id == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasRegisteredBy ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= registeredByMissing ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasRegisteredOn ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (idIsZero) {
                    dirtyFlags = (dirtyFlags | 0x20L) | 0x800L;
                } else {
                    dirtyFlags = (dirtyFlags | 0x10L) | 0x400L;
                }
            }
            idOnServerText = idOnServerPrefix + "]";
            String publishStatePrefix = "[" + publishState;
            // Example: registeredBy null gives GONE, and "clerk01" gives VISIBLE. The same rule
            // applies to registeredOn.
            registeredByVisibility = hasRegisteredBy ? View.VISIBLE : View.GONE;
            registeredOnVisibility = hasRegisteredOn ? View.VISIBLE : View.GONE;
            // id 0 hides the cover icon and shows dividerB and the publish button. Any other id
            // does the reverse.
            uploadStatusVisibility = idIsZero ? View.GONE : View.VISIBLE;
            publishVisibility = idIsZero ? View.VISIBLE : View.GONE;
            publishStateText = publishStatePrefix + "]";
        } else {
            publishStateText = null;
            uploadStatusVisibility = 0;
            idOnServerText = null;
            uploadStatusDrawable = null;
            registeredByMissing = false;
            publishVisibility = 0;
            registeredByVisibility = 0;
            registeredOnVisibility = 0;
            publishButtonText = null;
            registeredOnText = null;
            registeredBy = null;
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        // shows "NA" when the album has no registeredBy value
        String registeredByText = bindDirtyFlags != 0 ? registeredByMissing ? "NA" : registeredBy : null;
        if (bindDirtyFlags != 0) {
            // Every view is written only when bit 0x1 or 0x2 was set.
            ImageViewBindingAdapter.setImageDrawable(this.coverImage, uploadStatusDrawable);
            this.coverImage.setVisibility(uploadStatusVisibility);
            TextViewBindingAdapter.setText(this.titleText, registeredOnText);
            this.titleText.setVisibility(registeredOnVisibility);
            TextViewBindingAdapter.setText(this.artistText, registeredByText);
            this.artistText.setVisibility(registeredByVisibility);
            // The custom setters get the whole album, which may be null.
            BindingUtils.setAlbumSubject(this.dateText, album);
            this.dividerB.setVisibility(publishVisibility);
            TextViewBindingAdapter.setText(this.countText, idOnServerText);
            // The publish button shares its visibility with dividerB.
            TextViewBindingAdapter.setText(this.shareButton, publishButtonText);
            this.shareButton.setVisibility(publishVisibility);
            TextViewBindingAdapter.setText(this.detailTextA, publishStateText);
            BindingUtils.setAlbumTitle(this.detailTextB, album);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces rather than ORs the flags. Dropping a pending 0x1 does no harm,
            // because 0x2 alone rebuilds every view from the current mAlbum.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
