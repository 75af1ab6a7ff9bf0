/*
 * Binds one Album onto a detail screen. setAlbum stores the album, sets a dirty bit and requests a
 * rebind. executeBindings later turns the album's server id, upload state, id and publish state
 * into the cover image, its visibility and four text views. The constructor resolves views from
 * the inflated hierarchy into a 15-slot array, hands them to the superclass and schedules a first
 * full pass. A bit mask guarded by this object's lock is the only state shared by the setters,
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.util.BindingUtils;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

public class AlbumBinding7 extends app.databinding.AlbumDetailBinding3 {

    /**
     * No layouts are included, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 6 to 14. Slot 0 is the root, and slots 1 to 5 are the bound views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 6);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 7);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.title, 8);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.image, 9);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.totalPhotos, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.vLine1, 11);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.error, 12);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.recyclerView, 13);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnSave, 14);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * mapBindings walks the root and fills one array slot per view index, 15 in all.
     */
    public AlbumBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AlbumBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass parameter expects, so the index used here
        // must match the view's slot or the cast fails or the wrong view is stored. The 0 means no
        // observable local fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // These tags were only needed to find the views during mapBindings. setRootTag then stores
        // this binding on the root.
        this.coverImage.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorView.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the views are filled even before setAlbum runs. With no
        // album, the cover is hidden and the texts read "[null]" and "[UnPublished]".
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only variable id 6 is handled, by routing it to setAlbum. Any other id returns false so
        // the caller knows it was not taken.
        if (6 == variableId) {
            setAlbum((Album) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlbum(@Nullable Album album) {
        this.mAlbum = album;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads and clears the
            // same mask under the same lock.
            dirtyFlags |= 0x1L;
        }
        // 6 is the variable id of the album
        notifyPropertyChanged(6);
        // requestRebind schedules a pass rather than running one here, so several setter calls
        // before the next frame share one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter that runs during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Album album = mAlbum;
        // Only bit 0x1 (album set) and bit 0x2 (invalidateAll) lead to view updates, and either
        // one recomputes every derived value.
        long albumDirty = dirtyFlags & 0x3L;
        String albumIdOnServer = null;
        Drawable albumIsUploadedDrawable = null;
        int albumIdZeroVisibility = 0;
        String albumIdOnServerText;
        String albumPublishedText;
        if (albumDirty != 0) {
            boolean albumIsUploaded;
            int albumId;
            boolean albumIsPublished;
            // A null album counts as not uploaded, id 0 and unpublished, with a null server id.
            if (album != null) {
                albumIdOnServer = album.getIdOnServer();
                albumIsUploaded = album.isUploaded();
                albumId = album.getId();
                albumIsPublished = album.isPublished();
            } else {
                albumIsUploaded = false;
                albumId = 0;
                albumIsPublished = false;
            }
            if (albumDirty != 0) {
                // These bits go only into the local copy of the mask. The update below tests bits
                // 0x1 and 0x2 alone.
                dirtyFlags |= albumIsUploaded ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= albumIsPublished ? 0x8L : 0x4L;
            }
            // Example: server id "A7" becomes "[A7]". A null id becomes "[null]", because string
            // concatenation writes null as that text.
            String openIdOnServer = "[" + albumIdOnServer;
            // Uploaded albums get the cloud-done icon and others get the upload icon, loaded with
            // the cover image's context.
            albumIsUploadedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(),
                    albumIsUploaded ? in.nic.bhopal.sbmodf.R.drawable.ic_cloud_done
                    : in.nic.bhopal.sbmodf.R.drawable.ic_upload_new);
            boolean albumIdZero = albumId == 0;
            String albumPublishedState = albumIsPublished ? "Published" : "UnPublished";
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= albumIdZero ? 0x20L : 0x10L;
            }
            albumIdOnServerText = openIdOnServer + "]";
            // Id 0 hides the cover image entirely. Any other id leaves the value at 0, which
            // equals View.VISIBLE.
            if (albumIdZero) {
                albumIdZeroVisibility = View.GONE;
            }
            // Example: a published album shows "[Published]" and any other shows "[UnPublished]".
            String openPublishedState = "[" + albumPublishedState;
            albumPublishedText = openPublishedState + "]";
        } else {
            albumIdOnServerText = null;
            albumPublishedText = null;
        }
        // All six views are rewritten together. The subtitle and tag texts come from BindingUtils,
        // which receives the album as is, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(coverImage, albumIsUploadedDrawable);
            coverImage.setVisibility(albumIdZeroVisibility);
            BindingUtils.setAlbumSubject(subtitleView, album);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateView, albumIdOnServerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(authorView, albumPublishedText);
            BindingUtils.setAlbumTitle(tagView, album);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask instead of ORing into it, so the next pass recomputes everything
            // from the current album.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): album
        flag 1 (0x2L): null
        flag 2 (0x4L): album.isPublished() false
        flag 3 (0x8L): album.isPublished() true
        flag 4 (0x10L): album.getId() != 0
        flag 5 (0x20L): album.getId() == 0
        flag 6 (0x40L): album.isUploaded() false
        flag 7 (0x80L): album.isUploaded() true
    flag mapping end*/
}
