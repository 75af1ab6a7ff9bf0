/*
 * Fills an album card from one Album object: bindAlbum stores it and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and either one schedules executeBindings. That pass reads the album
 * once and sets the title, the bracketed server id and the third label. The dirty bits share one
 * long guarded by synchronized(this), and setVariable routes variable id 6 to bindAlbum.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;


import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

import app.util.BindingUtils;

public class AlbumItemBinding4 extends AlbumItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots for views reached only by id. Slots 0 to 3 are absent because they are the bound views
     * whose tags the constructor clears.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.tvSequence, 4);
        VIEWS_WITH_IDS.put(R.id.lLine, 5);
        VIEWS_WITH_IDS.put(R.id.hLine, 6);
        VIEWS_WITH_IDS.put(R.id.viewDetail, 7);
        VIEWS_WITH_IDS.put(R.id.viewImage, 8);
        VIEWS_WITH_IDS.put(R.id.viewVideo, 9);
        VIEWS_WITH_IDS.put(R.id.publishDate, 10);
    }

    private final CardView cardRoot;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, so the
     * first pass still refreshes all views.
     */
    private long mDirtyFlags = -1;

    public AlbumItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private AlbumItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (View) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[9]
        );
        this.titleText.setTag(null);
        this.labelOne.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.labelThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void bindAlbum(Album album) {
        this.album = album;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
            mDirtyFlags = 0x2L;
        }
        // Assigns instead of ORing, since 0x2 alone already makes executeBindings refresh every
        // view.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            bindAlbum((Album) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a bind that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Album album = this.album;
        String labelOneLabelOne = null;
        // Mask 0x3 joins a new album (0x1) and a full invalidate (0x2); after only bindAlbum the
        // copied flags are 0x1, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {

            // read album.getIdOnServer()
            String albumIdOnServer = (album != null) ? album.getIdOnServer() : null;
            // server id in brackets
            labelOneLabelOne = "[" + albumIdOnServer;
            // A null album or a null id gives the text [null], since Java concatenation turns null
            // into the word null.
            labelOneLabelOne += "]";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtils.setAlbumSubject(this.titleText, album);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, labelOneLabelOne);
            BindingUtils.setAlbumTitle(this.labelThree, album);
        }
    }
}
