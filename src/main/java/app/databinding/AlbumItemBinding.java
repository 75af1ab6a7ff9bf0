/*
 * Binds one Album to an album screen: an upload-status icon, two bracketed status texts and two
 * texts that BindingUtils fills from the album itself. setAlbum, reached directly or through
 * setVariable with id 6, stores the album, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings reads the album once and writes every bound view
 * whenever either bit is set. No layout is included and no field is observed, so onFieldChange
 * never marks anything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

import app.util.BindingUtils;

public class AlbumItemBinding extends AlbumDetailBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // With no included layouts, views found by id take slots 6 to 16 and slots 1 to 5 come
        // from tagged views.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tb, 6);
        viewIdMap.put(R.id.toolbar, 7);
        viewIdMap.put(R.id.title, 8);
        viewIdMap.put(R.id.image, 9);
        viewIdMap.put(R.id.vLine1, 10);
        viewIdMap.put(R.id.recyclerView, 11);
        viewIdMap.put(R.id.addImageLayout, 12);
        viewIdMap.put(R.id.captureImage, 13);
        viewIdMap.put(R.id.captioninhindi, 14);
        viewIdMap.put(R.id.captioninenglish, 15);
        viewIdMap.put(R.id.btnSave, 16);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    {
        // Every bit is set until invalidateAll in the constructor narrows the flags to 0x2.
        dirtyFlags = -1L;
    }

    public AlbumItemBinding(@Nullable final DataBindingComponent bindingComponent,
                            @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root, 17, includedLayouts, viewIdMap));
    }

    private AlbumItemBinding(final DataBindingComponent bindingComponent,
                             final View root,
                             final Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can return false unconditionally.
        super(bindingComponent, root, 0,
                (androidx.cardview.widget.CardView) bindings[12],
                (android.widget.TextView) bindings[16],
                (android.widget.ImageView) bindings[5],
                (com.google.android.material.textfield.TextInputEditText) bindings[15],
                (com.google.android.material.textfield.TextInputEditText) bindings[14],
                (android.widget.ImageView) bindings[13],
                (android.widget.TextView) bindings[2],
                (android.widget.ImageView) bindings[9],
                (android.widget.TextView) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[11],
                (android.widget.TextView) bindings[3],
                (com.google.android.material.appbar.AppBarLayout) bindings[6],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[1],
                (androidx.appcompat.widget.Toolbar) bindings[7],
                (android.view.View) bindings[10]);
        // The views that executeBindings writes to carried binding tags; each is cleared once
        // mapping has captured it.
        this.coverImage.setTag(null);
        this.emptyText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                                 final Object object,
                                 final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the album; any other id is refused with false, and a value of another
        // type fails the cast.
        if (6 == variableId) {
            setAlbum((Album) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlbum(@Nullable final Album album) {
        this.album = album;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 6 is announced to listeners before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a change made during this pass schedules
            // another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Album album = this.album;
        // Nonzero when either a new album (0x1) or a full invalidation (0x2) is pending.
        long albumDirty = dirtyFlags & 0x3L;
        java.lang.String albumIdOnServer = null;
        Drawable uploadStatusDrawable = null;
        int uploadStatusVisibility = 0;
        java.lang.String idOnServerText;
        java.lang.String publishStatusLabel;

        if (albumDirty != 0) {
            boolean albumIsUploaded;
            int albumId;
            boolean albumIsPublished;
            if (album != null) {
                // read album.idOnServer
                albumIdOnServer = album.getIdOnServer();
                // read album.isUploaded
                albumIsUploaded = album.isUploaded();
                // read album.id
                albumId = album.getId();
                // read album.isPublished
                albumIsPublished = album.isPublished();
            } else {
                // A null album is handled as not uploaded, not published and id 0, so the icon is
                // hidden, the upload icon is chosen and the status reads [UnPublished].
                albumIsUploaded = false;
                albumId = 0;
                albumIsPublished = false;
            }
            if (albumDirty != 0) {
                // Bits 0x4 to 0x80 record which side of each condition was taken; they are set
                // only in the local copy and never written back to the field.
                dirtyFlags |= albumIsUploaded ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= albumIsPublished ? 0x8L : 0x4L;
            }
            // String concatenation turns a null idOnServer into the text null, so a missing server
            // id shows as [null], while an idOnServer of 77 shows as [77].
            java.lang.String idOnServerPrefix = "[" + albumIdOnServer;
            // Uploaded albums get the done icon and others the upload icon, each resolved against
            // the cover image's context.
            uploadStatusDrawable = AppCompatResources.getDrawable(this.coverImage.getContext(),
                    albumIsUploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
            boolean albumIdIs0 = albumId == 0;
            // A published album is labelled [Published] after the brackets are added below, any
            // other album [UnPublished].
            java.lang.String publishStatus = albumIsPublished ? "Published" : "UnPublished";
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= albumIdIs0 ? 0x20L : 0x10L;
            }
            idOnServerText = idOnServerPrefix + "]";
            if (albumIdIs0) {
                // the upload status icon is hidden while the album id is 0
                uploadStatusVisibility = View.GONE;
            }
            java.lang.String publishStatusPrefix = "[" + publishStatus;
            publishStatusLabel = publishStatusPrefix + "]";
        } else {
            idOnServerText = null;
            publishStatusLabel = null;
        }
        // Same mask as albumDirty, so views are written only when a new album or a full refresh is
        // pending.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.coverImage,
                    uploadStatusDrawable);
            // uploadStatusVisibility starts at 0, the value of View.VISIBLE, and changes only in
            // the id 0 case above.
            this.coverImage.setVisibility(uploadStatusVisibility);
            TextViewBindingAdapter.setText(this.emptyText,
                    idOnServerText);
            TextViewBindingAdapter.setText(this.dateText,
                    publishStatusLabel);
            // These two helpers receive the whole album, null included, and work out their own
            // text from it.
            BindingUtils.setAlbumSubject(this.countText, album);
            BindingUtils.setAlbumTitle(this.footerText, album);
        }
    }
}
