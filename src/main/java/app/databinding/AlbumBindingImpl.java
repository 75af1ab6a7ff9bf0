/*
 * Binds an Album to a screen layout. setAlbum and invalidateAll set bits in mDirtyFlags and then
 * request a rebind. executeBindings reads and clears those bits under the object's lock and writes
 * the album's subject, bracketed server id and title into three text views. No observable fields
 * are tracked, so edits made inside an Album object appear only after setAlbum is called again or
 * the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;
import app.util.BindingUtils;

public class AlbumBindingImpl extends AlbumBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are found by id rather than by binding tag. Each value is that view's slot
        // in the 12-entry array from mapBindings, and the super call below must read the same
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.topLayout, 7);
        sViewsWithIds.put(R.id.totalPhotos, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.btnPublish, 10);
        sViewsWithIds.put(R.id.fabShare, 11);
    }

    // views
    private final ConstraintLayout root;

    // bit 0: bound album changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    public AlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[10]
                , (TextView) bindings[3]
                , (FloatingActionButton) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[9]
                , (AppBarLayout) bindings[4]
                , (TextView) bindings[1]
                , (Toolbar) bindings[5]
                , (CardView) bindings[7]
                , (TextView) bindings[8]
        );
        // Clearing the tags on the bound views and the root drops the markers that mapBindings
        // used to find them.
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing also drops bit 0, which is harmless because
            // executeBindings tests both bits together with mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 6 is handled; a value of another type passed under id 6 fails at the cast.
        if (6 == variableId) {
            setAlbum((Album) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlbum(Album album) {
        this.album = album;
        synchronized (this) {
            // Bit 0 is set under the lock before the rebind request, so a change made while a pass
            // runs is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setAlbum call made during this
        // pass marks the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String formatCountTextValueIdOnServer = null;
        Album album = this.album;
        String valueIdOnServer = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (album != null) {
                valueIdOnServer = album.getIdOnServer();
            }

            // With no album the id stays null and string concatenation gives "[null]"; an id of
            // "42" gives "[42]".
            formatCountTextValueIdOnServer = ("[" + valueIdOnServer);
            formatCountTextValueIdOnServer = (formatCountTextValueIdOnServer + "]");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtils.setAlbumSubject(this.titleText, album);
            TextViewBindingAdapter.setText(this.countText, formatCountTextValueIdOnServer);
            BindingUtils.setAlbumTitle(this.dateText, album);
        }
    }
}
