/*
 * Binds an album detail form and fills five views from an Album: an upload-status icon, the server
 * id, the publish status, a subject line and a title. setAlbum stores the album, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags under the lock; when either bit was set, it derives display values from the album and
 * writes them to the views. Subject and title text go through BindingUtils, while the id and
 * status strings are built here. The toolbar, image, caption fields and the other views are only
 * mapped and handed to the parent.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;
import app.util.BindingUtils;

public class AlbumBinding3 extends AlbumBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Mapped ids start at slot 6 because slots 1 to 5 are the data-bound views, which
        // mapBindings locates by tag rather than by id.
        sViewsWithIds.put(R.id.tb, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.vLine1, 10);
        sViewsWithIds.put(R.id.videolink, 11);
        sViewsWithIds.put(R.id.help, 12);
        sViewsWithIds.put(R.id.captioninhindi, 13);
        sViewsWithIds.put(R.id.captioninenglish, 14);
        sViewsWithIds.put(R.id.btnSave, 15);
    }
    // views
    private final RelativeLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public AlbumBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AlbumBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[15]
                , (ImageView) bindings[5]
                , (TextInputEditText) bindings[14]
                , (TextInputEditText) bindings[13]
                , (TextView) bindings[3]
                , (MaterialButton) bindings[12]
                , (TextView) bindings[2]
                , (ImageView) bindings[9]
                , (TextView) bindings[4]
                , (AppBarLayout) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (Toolbar) bindings[7]
                , (View) bindings[10]
                , (TextInputEditText) bindings[11]
        );
        // The data-bound views carry a binding tag that mapBindings uses; once they are found the
        // tags are cleared.
        this.coverImage.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.emptyText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /*
     * Variable Setters
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (6 == variableId) {
            setAlbum((Album) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlbum(Album Album) {
        this.album = Album;
        synchronized (this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 1L;
        }
        // Notifies observers of property 6 before scheduling the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and resets under the lock, so a setAlbum arriving mid-bind sets a new bit and
            // requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Album album = this.album;
        String albumIdOnServer = null;
        Drawable uploadDrawable = null;
        int uploadIconVisibility = View.VISIBLE;
        String idOnServerText;
        String publishStatusText;
        // Mask 0x3 covers both the setAlbum bit and the invalidateAll bit; with neither set,
        // nothing is recomputed or written.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean albumUploaded;
            int albumId;
            boolean albumPublished;
            // A null album falls back to not uploaded, id 0 and unpublished, and albumIdOnServer
            // stays null.
            if (album != null) {
                albumIdOnServer = album.getIdOnServer();
                albumUploaded = album.isUploaded();
                albumId = album.getId();
                albumPublished = album.isPublished();
            } else {
                albumUploaded = false;
                albumId = 0;
                albumPublished = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits only record the chosen branch in the local copy; the views are
                // written from the derived values, not from these bits.
                dirtyFlags |= albumUploaded ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= albumPublished ? 0x8L : 0x4L;
            }
            // Uploaded albums show ic_cloud_done and others ic_upload_new; the drawable is
            // resolved with the cover image's context.
            uploadDrawable = AppCompatResources.getDrawable(this.coverImage.getContext(),
                    albumUploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
            // the upload icon is hidden while the album id is 0
            boolean albumIdZero = albumId == 0;
            String publishStatusLabel = albumPublished ? "Published" : "UnPublished";
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= albumIdZero ? 0x20L : 0x10L;
            }
            // String concatenation turns server id "42" into "[42]" and a null server id into the
            // literal "[null]".
            idOnServerText = "[" + albumIdOnServer + "]";
            // Example: with a null album, albumId is 0, so the icon becomes GONE and the status
            // reads "[UnPublished]".
            if (albumIdZero) {
                uploadIconVisibility = View.GONE;
            }
            publishStatusText = "[" + publishStatusLabel + "]";
        } else {
            idOnServerText = null;
            publishStatusText = null;
        }

        // setting UI values
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.coverImage, uploadDrawable);
            this.coverImage.setVisibility(uploadIconVisibility);
            // BindingUtils receives the album itself, which may be null.
            BindingUtils.setAlbumSubject(this.countText, album);
            TextViewBindingAdapter.setText(this.dateText, idOnServerText);
            TextViewBindingAdapter.setText(this.emptyText, publishStatusText);
            BindingUtils.setAlbumTitle(this.footerText, album);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, dropping any pending 0x1; the 0x3 check in executeBindings still
            // rebinds everything from the current album field.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }
}
