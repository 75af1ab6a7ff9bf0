/*
 * Keeps direct, final references to the views of one album row and declares how an Album is bound
 * to them. The constructor hands the binding component, root view and count of observed local
 * fields to ViewDataBinding first, as Java requires. It then stores each view so callers reach
 * widgets without lookups, and the concrete subclass supplies bindAlbum.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

public abstract class AlbumItemBinding3 extends ViewDataBinding {

    public final TextView titleText;
    public final View divider;
    public final TextView labelOne;
    public final View divider2;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final ImageButton editButton;
    public final ImageButton deleteButton;
    public final ImageButton shareButton;

    /**
     * Album most recently given to this binding, kept protected so the subclass that implements
     * bindAlbum can reach it.
     */
    protected Album album;

    protected AlbumItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, View divider, TextView labelOne, View divider2,
            TextView labelTwo, TextView labelThree, TextView labelFour,
            ImageButton editButton, ImageButton deleteButton, ImageButton shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.labelOne = labelOne;
        this.divider2 = divider2;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.shareButton = shareButton;
    }

    public abstract void bindAlbum(Album album);
}
