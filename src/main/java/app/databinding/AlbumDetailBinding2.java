/*
 * Fills an album detail layout from two bound variables, an Album and a Boolean enabled flag.
 * setAlbum and setEnabled store the value, set a dirty bit under this object's lock, notify the
 * property id and request a rebind; executeBindings later reads the dirty bits to decide which
 * views to update. Bit 0x1 tracks enabled, 0x2 the album and 0x4 a full invalidation. So mask 0x5
 * selects work caused by enabled or a full rebind, and mask 0x6 selects work caused by the album
 * or a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.BindingUtils;

public class AlbumDetailBinding2 extends AlbumActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The id map fills slots 6 to 15. Slots 0 to 5 hold the root and the five views whose tags the
     * constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.fabShare, 15);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public AlbumDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, sViewsWithIds));
    }
    private AlbumDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing here is observed for field changes, so
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.coverImage.setTag(null);
        this.emptyView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces every block in executeBindings to run, since it falls inside both
                // masks 0x5 and 0x6.
                mDirtyFlags = 0x4L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 15 and 6 are the ids these setters pass to notifyPropertyChanged. A value of the
        // wrong type fails the cast with ClassCastException, and any other id returns false.
        if (15 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setAlbum((in.nic.bhopal.sbmodf.coordinator_db.model.Album) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(in.nic.bhopal.sbmodf.coordinator_db.model.Album Album) {
        // The field is written before the flag, so the next executeBindings, which reads
        // this.album after clearing the flags, sees the new value.
        this.album = Album;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter called while this pass runs
            // therefore sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        boolean albumIsUploaded = false;
        java.lang.String albumIdOnServer = null;
        in.nic.bhopal.sbmodf.coordinator_db.model.Album album = this.album;
        int albumId = 0;
        boolean albumIdInt0 = false;
        int enabledViewGONEViewVISIBLE = 0;
        java.lang.String albumPublishedUnPublished = null;
        android.graphics.drawable.Drawable albumUploadedAndroidRAndroidDrawableIc_cloud_doneAlbumUploadedAndroidRAndroidDrawableIc_upload_new = null;
        java.lang.String albumPublishedUnPublishedConcatVarPublished = null;
        java.lang.String albumIdOnServerArrowConcatVarIdOnServer = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
        int albumIdInt0ViewGONEViewVISIBLE = 0;
        boolean albumPublished = false;

        // safeUnbox turns a null enabled into false, so subtitleView stays VISIBLE until enabled
        // is true, when it becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding#safeUnbox(enabled)
                androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                        // These higher bits record which branch each condition took; they are set
                        // only in the local copy for this pass.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding#safeUnbox(enabled) ? View.GONE : View.VISIBLE
                enabledViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxEnabled ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null album every value keeps its default: idOnServer null, uploaded and
                // published false, and id 0.
                if (album != null) {
                    // read album.idOnServer
                    albumIdOnServer = album.getIdOnServer();
                    // read album.uploaded
                    albumIsUploaded = album.isUploaded();
                    // read album.id
                    albumId = album.getId();
                    // read album.published
                    albumPublished = album.isPublished();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(albumIsUploaded) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(albumPublished) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ("[") + (album.idOnServer)
                albumIdOnServerArrowConcatVarIdOnServer = ("[") + (albumIdOnServer);


                // read album.uploaded ? @drawable/ic_cloud_done : @drawable/ic_upload_new
                albumUploadedAndroidRAndroidDrawableIc_cloud_doneAlbumUploadedAndroidRAndroidDrawableIc_upload_new = albumIsUploaded ? androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), in.nic.bhopal.sbmodf.R.drawable.ic_cloud_done) : androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), in.nic.bhopal.sbmodf.R.drawable.ic_upload_new);
                // read album.id == 0
                albumIdInt0 = (albumId) == (0);
                // read album.published ? "Published" : "UnPublished"
                albumPublishedUnPublished = albumPublished ? "Published" : "UnPublished";
            // Example: an album with idOnServer "A7", id 5, uploaded false and published true
            // yields "[A7]", "[Published]", the ic_upload_new icon and a visible coverImage. A
            // null album yields "[null]", because Java string concatenation writes null as that
            // text, along with "[UnPublished]" and a GONE coverImage, because its id is 0.
            if((dirtyFlags & 0x6L) != 0) {
                if(albumIdInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ((("[") + (album.idOnServer)) + ("]"))
                albumIdOnServerArrowConcatVarIdOnServer = ((albumIdOnServerArrowConcatVarIdOnServer) + ("]"));
                // read album.id == 0 ? View.GONE : View.VISIBLE
                albumIdInt0ViewGONEViewVISIBLE = albumIdInt0 ? View.GONE : View.VISIBLE;
                // read ("[") + (album.published ? "Published" : "UnPublished")
                albumPublishedUnPublishedConcatVarPublished = ("[") + (albumPublishedUnPublished);
                // read ((("[") + (album.published ? "Published" : "UnPublished")) + ("]"))
                albumPublishedUnPublishedConcatVarPublished = ((albumPublishedUnPublishedConcatVarPublished) + ("]"));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // coverImage gets both the upload-state icon and its visibility here. Hiding it when
            // id is 0 also covers the null album.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverImage, albumUploadedAndroidRAndroidDrawableIc_cloud_doneAlbumUploadedAndroidRAndroidDrawableIc_upload_new);
            this.coverImage.setVisibility(albumIdInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, albumIdOnServerArrowConcatVarIdOnServer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, albumPublishedUnPublishedConcatVarPublished);
            // BindingUtils receives the album itself, null included, and decides how dateView and
            // captionView show it.
            BindingUtils.setAlbumSubject(this.dateView, album);
            BindingUtils.setAlbumTitle(this.captionView, album);
        }
        // subtitleView's visibility is applied in its own block. A change to enabled alone
        // therefore skips the album work, and a change to the album alone leaves the visibility
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.subtitleView.setVisibility(enabledViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
