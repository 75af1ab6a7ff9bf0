/*
 * Abstract base for a layout that shows one AlbumVideoLink. It holds final references to the card,
 * text views, image views, thumbnail view, remove button and overlay, plus the link in mLink. It
 * leaves setLink to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubeThumbnailView;

import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumVideoLink;

public abstract class AlbumVideoLinkBinding extends ViewDataBinding {
    // views
    public final CardView cardRoot;
    public final TextView dateText;
    public final TextView descriptionText;
    public final ImageView playIcon;
    public final ImageButton removeButton;
    public final ImageView thumbnailImage;
    public final TextView titleText;
    public final YouTubeThumbnailView videoThumbnail;
    public final View overlayView;

    // variables
    protected AlbumVideoLink mLink;

    /**
     * The parameters come in a different order from the field declarations, so callers must pass
     * views in this positional order, not in field order.
     */
    protected AlbumVideoLinkBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView thumbnailImage,
            View overlayView,
            TextView titleText,
            ImageButton removeButton,
            CardView cardRoot,
            TextView dateText,
            TextView descriptionText,
            ImageView playIcon,
            YouTubeThumbnailView videoThumbnail) {

        // _localFieldCount tells the base ViewDataBinding how many observable fields it tracks for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);

        this.thumbnailImage = thumbnailImage;
        this.overlayView = overlayView;
        this.titleText = titleText;
        this.removeButton = removeButton;
        this.cardRoot = cardRoot;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.playIcon = playIcon;
        this.videoThumbnail = videoThumbnail;
    }

    public abstract void setLink(AlbumVideoLink link);
}
