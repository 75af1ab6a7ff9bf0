/*
 * Holds final references to the views of an album detail screen and one Album variable that a
 * concrete subclass binds. The constructor forwards the binding component, root and observed-field
 * count to ViewDataBinding, then stores each view argument in the field of the same name. How an
 * Album reaches those views is left to the abstract setAlbum.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

public abstract class AlbumDetailBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final View divider;

  /**
   * Nothing in this class writes it, so it stays null until a subclass assigns it.
   */
  protected Album mAlbum;

  /**
   * Views are stored purely by position, and eight of the arguments are TextViews. A caller that
   * swaps two of them still compiles but shows text in the wrong view.
   */
  protected AlbumDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, ImageView coverImage, TextView subtitleView, TextView tvMessage,
      TextView dateView, ImageView thumbnailImage, TextView authorView, RecyclerView recyclerView,
      AppBarLayout appBar, TextView descriptionView, TextView tagView, Toolbar toolbar,
      TextView tvVideoCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.coverImage = coverImage;
    this.subtitleView = subtitleView;
    this.tvMessage = tvMessage;
    this.dateView = dateView;
    this.thumbnailImage = thumbnailImage;
    this.authorView = authorView;
    this.recyclerView = recyclerView;
    this.appBar = appBar;
    this.descriptionView = descriptionView;
    this.tagView = tagView;
    this.toolbar = toolbar;
    this.tvVideoCount = tvVideoCount;
    this.divider = divider;
  }

  public abstract void setAlbum(@Nullable Album album);
}
