/*
 * Shows one Album in a layout with a toolbar, header, photo count, publish button and recycler
 * view. setAlbum, or setVariable with id 6, stores the album, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings takes a snapshot of the flags and
 * clears them under the lock, then writes the title, bracketed server id and summary. The same
 * writes run for either bit, so a refresh redraws even without a new album.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;
import app.util.BindingUtils;

public class AlbumBinding5 extends AlbumBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.topLayout, 7);
        sViewsWithIds.put(R.id.totalPhotos, 8);
        sViewsWithIds.put(R.id.btnPublish, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits start set, so the views count as pending until the constructor's invalidateAll;
     * afterwards 0x1 means a new album and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public AlbumBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count; slots 4 to 10 come from the ids above, slots 1 to 3 are the
        // bound text views and slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AlbumBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order rather than slot order, so adding a view
        // means placing it at the matching parameter; a local field count of 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[9], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[10], (com.google.android.material.appbar.AppBarLayout) bindings[4], (android.widget.TextView) bindings[1], (androidx.appcompat.widget.Toolbar) bindings[5], (androidx.cardview.widget.CardView) bindings[7], (android.widget.TextView) bindings[8]);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is applied; any other id returns false so the caller knows nothing was set,
        // and a value of the wrong type for id 6 fails the Album cast.
        if (6 == variableId) {
            setAlbum((Album) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlbum(@Nullable Album Album) {
        this.mAlbum = Album;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 6 are notified, then a rebind is scheduled rather than updating
        // the views right away.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setAlbum arriving during the rebind sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueAlbumIdOnServer = null;
        Album album = mAlbum;

        // Either bit, a new album (0x1) or a full refresh (0x2), recomputes the bracketed id text.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String albumIdOnServer = null;
            if (album != null) {
                albumIdOnServer = album.getIdOnServer();
            }
            // String concatenation prints a null id as null, so a null album shows [null], while
            // server id 42 shows [42].
            stringValueAlbumIdOnServer = "[" + albumIdOnServer + "]";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setAlbumSubject and setAlbumTitle receive the album itself, which may be null.
            BindingUtils.setAlbumSubject(this.titleText, album);
            TextViewBindingAdapter.setText(this.countText, stringValueAlbumIdOnServer);
            BindingUtils.setAlbumTitle(this.summaryText, album);
        }
    }
}
