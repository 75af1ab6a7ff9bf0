/*
 * Holds direct references to the views of an album detail screen, together with one bindable Album
 * value. The constructor passes the root view and binding component to ViewDataBinding, then
 * stores each view once in a final field. Callers reach views through these fields rather than
 * looking them up by id. The album arrives through the abstract setAlbum, which a concrete
 * subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

public abstract class AlbumDetailBinding extends ViewDataBinding {
  @Bindable
  protected Album album;

  @NonNull
  public final CardView albumCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputEditText descriptionEdit;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  protected AlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView albumCard, TextView titleText, ImageView coverImage, TextInputEditText nameEdit,
      TextInputEditText descriptionEdit, ImageView thumbImage, TextView countText,
      ImageView iconImage, TextView dateText, RecyclerView photoList, TextView emptyText,
      AppBarLayout appBar, TextView subtitleText, TextView footerText, Toolbar toolbar,
      View divider) {
    // Java requires this call first. The base class keeps the root view and sizes its table of
    // observed variables from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Several parameters share a type: six TextViews, three ImageViews and two TextInputEditTexts.
    // Swapping two of them still compiles but silently wires the wrong view, so argument order
    // must match the parameter list exactly.
    this.albumCard = albumCard;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.nameEdit = nameEdit;
    this.descriptionEdit = descriptionEdit;
    this.thumbImage = thumbImage;
    this.countText = countText;
    this.iconImage = iconImage;
    this.dateText = dateText;
    this.photoList = photoList;
    this.emptyText = emptyText;
    this.appBar = appBar;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  public abstract void setAlbum(@Nullable Album album);
}
