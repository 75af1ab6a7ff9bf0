/*
 * Holds fixed references to the views of an album screen layout, together with the Album the
 * layout is bound to, as an abstract base over the data binding library's ViewDataBinding. A
 * concrete subclass finds the views, passes them into the protected constructor and implements
 * setAlbum, and the library drives rebinding through the ViewDataBinding machinery.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

public abstract class AlbumBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once in the constructor, so they point at the same views
     * for the life of the binding and code reading them never sees a reassignment.
     */
    public final MaterialButton   actionButton;
    public final TextView         titleText;
    public final FloatingActionButton addButton;
    public final TextView         subtitleText;
    public final TextView         countText;
    public final RecyclerView     photoList;
    public final AppBarLayout     appBar;
    public final TextView         dateText;
    public final Toolbar          toolbar;
    public final CardView         cardView;
    public final TextView         detailText;

    /**
     * Holds the bound Album for subclasses to read; it stays null until something assigns it.
     */
    protected Album album;

    protected AlbumBinding(
            Object           bindingComponent,
            View             root,
            int              localFieldCount,
            MaterialButton   actionButton,
            TextView         titleText,
            FloatingActionButton addButton,
            TextView         subtitleText,
            TextView         countText,
            RecyclerView     photoList,
            AppBarLayout     appBar,
            TextView         dateText,
            Toolbar          toolbar,
            CardView         cardView,
            TextView         detailText) {
        // The base class gets the binding component, root view and observed-field count before any
        // view reference is stored.
        super(bindingComponent, root, localFieldCount);
        this.actionButton  = actionButton;
        this.titleText     = titleText;
        this.addButton     = addButton;
        this.subtitleText  = subtitleText;
        this.countText     = countText;
        this.photoList     = photoList;
        this.appBar        = appBar;
        this.dateText      = dateText;
        this.toolbar       = toolbar;
        this.cardView      = cardView;
        this.detailText    = detailText;
    }

    public abstract void setAlbum(Album album);
}
