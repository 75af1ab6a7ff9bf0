/*
 * Base type for an album screen binding: it holds final references to the screen's views, passed
 * once by a concrete subclass through the constructor, plus a bindable album value. It draws
 * nothing itself. setAlbum is abstract, so putting album data on screen is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

public abstract class AlbumBinding2 extends ViewDataBinding {
    @NonNull
    public final TextInputEditText descriptionInput;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextInputEditText searchInput;

    @NonNull
    public final ImageView backImage;

    @Bindable
    protected Album album;

    /**
     * Parameters are positional and ordered differently from the field declarations. Several share
     * a type (TextView, ImageView, TextInputEditText), so passing two of one type in swapped order
     * compiles but binds the wrong view.
     */
    protected AlbumBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ImageView coverImage, TextInputEditText nameInput,
        TextInputEditText descriptionInput, TextView dateText, MaterialButton saveButton,
        TextView countText, ImageView backImage, TextView emptyText, AppBarLayout appBar,
        TextView headerText, TextView footerText, Toolbar toolbar, View divider,
        TextInputEditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
        this.dateText = dateText;
        this.saveButton = saveButton;
        this.countText = countText;
        this.backImage = backImage;
        this.emptyText = emptyText;
        this.appBar = appBar;
        this.headerText = headerText;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.divider = divider;
        this.searchInput = searchInput;
    }

    /**
     * Null is allowed by the annotation; the subclass decides what the views show for a null
     * album.
     */
    public abstract void setAlbum(@Nullable Album album);

}
