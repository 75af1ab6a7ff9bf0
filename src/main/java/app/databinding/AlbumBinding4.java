/*
 * Declares typed view handles and an Album variable for a data-bound album layout; a concrete
 * subclass supplies the constructor arguments and implements setAlbum. Each view field is final
 * and set once in the constructor, so the handles stay fixed for the life of the binding, while
 * mAlbum changes only through the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

public abstract class AlbumBinding4 extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView footerText;
    /**
     * Holds the Album that the layout's expressions read. Being a protected field, it is null
     * until something assigns it, and no getter is declared here.
     */
    @Bindable
    protected Album mAlbum;

    protected AlbumBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button, TextView titleText, TextView subtitleText, TextView countText,
        RecyclerView recyclerView, AppBarLayout appBar, TextView summaryText, Toolbar toolbar,
        CardView cardView, TextView footerText) {
        // The superclass is initialised with the component, the root and the count of observed
        // local fields before any view handle is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
        this.summaryText = summaryText;
        this.toolbar = toolbar;
        this.cardView = cardView;
        this.footerText = footerText;
    }

    public abstract void setAlbum(@Nullable Album album);
}
