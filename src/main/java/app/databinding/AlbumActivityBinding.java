/*
 * Exposes the views of an album screen layout as public final fields and declares two bindable
 * values, an Album and an enabled flag, whose setters a concrete subclass implements. The subclass
 * finds the views and passes them to the protected constructor in a fixed order, after which
 * screen code uses the fields directly and pushes data through setAlbum and setEnabled.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

public abstract class AlbumActivityBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ImageView coverImage;

  public final TextView titleView;

  public final FloatingActionButton fab;

  public final TextView subtitleView;

  public final ImageView shareIcon;

  public final TextView dateView;

  public final RecyclerView recyclerView;

  public final TextView emptyView;

  public final AppBarLayout appBar;

  public final TextView countView;

  public final TextView captionView;

  public final Toolbar toolbar;

  public final TextView footerView;

  public final View divider;

  protected Album album;

  /**
   * A boxed Boolean, so besides true and false it can hold null, which is also its value before
   * anything sets it.
   */
  protected Boolean enabled;

  /**
   * Each view is stored exactly as passed and matched by position, so the parameter order must
   * match the caller's argument list; the divider arrives as a plain View, so only View methods
   * apply to it without a cast.
   */
  protected AlbumActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ImageView coverImage, TextView titleView,
      FloatingActionButton fab, TextView subtitleView, ImageView shareIcon, TextView dateView,
      RecyclerView recyclerView, TextView emptyView, AppBarLayout appBar, TextView countView,
      TextView captionView, Toolbar toolbar, TextView footerView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.coverImage = coverImage;
    this.titleView = titleView;
    this.fab = fab;
    this.subtitleView = subtitleView;
    this.shareIcon = shareIcon;
    this.dateView = dateView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.appBar = appBar;
    this.countView = countView;
    this.captionView = captionView;
    this.toolbar = toolbar;
    this.footerView = footerView;
    this.divider = divider;
  }

  public abstract void setAlbum(Album album);

  public abstract void setEnabled(Boolean enabled);
}
