/*
 * Exposes the views of an album screen: five image buttons, a cover image, eight text views, two
 * material buttons and four separator views, alongside the Album model the layout shows. Each
 * reference is final and is set once in the constructor, after the base class receives the root
 * view, binding component and observable-field count. bindAlbum is left abstract, so a concrete
 * subclass decides how the album reaches mAlbum and the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

public abstract class AlbumBinding6 extends ViewDataBinding {
  public final ImageButton prevButton;

  public final ImageButton nextButton;

  public final ImageView coverImage;

  public final TextView titleText;

  public final TextView artistText;

  public final TextView dateText;

  public final MaterialButton playButton;

  /**
   * The separators are typed as plain View, so only View methods apply to them without a cast.
   */
  public final View dividerA;

  public final View dividerB;

  public final TextView countText;

  public final View dividerC;

  public final MaterialButton shareButton;

  public final TextView detailTextA;

  public final TextView detailTextB;

  public final TextView detailTextC;

  public final TextView detailTextD;

  public final View dividerD;

  public final ImageButton menuButton;

  public final ImageButton moreButton;

  public final ImageButton closeButton;

  protected Album mAlbum;

  /**
   * Several parameters share a type, eight TextViews and five ImageButtons among them, so an
   * argument passed out of place still compiles but wires the wrong view into a field.
   */
  protected AlbumBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton prevButton, ImageButton nextButton, ImageView coverImage, TextView titleText,
      TextView artistText, TextView dateText, MaterialButton playButton, View dividerA,
      View dividerB, TextView countText, View dividerC, MaterialButton shareButton,
      TextView detailTextA, TextView detailTextB, TextView detailTextC, TextView detailTextD,
      View dividerD, ImageButton menuButton, ImageButton moreButton, ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.artistText = artistText;
    this.dateText = dateText;
    this.playButton = playButton;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.countText = countText;
    this.dividerC = dividerC;
    this.shareButton = shareButton;
    this.detailTextA = detailTextA;
    this.detailTextB = detailTextB;
    this.detailTextC = detailTextC;
    this.detailTextD = detailTextD;
    this.dividerD = dividerD;
    this.menuButton = menuButton;
    this.moreButton = moreButton;
    this.closeButton = closeButton;
  }

  public abstract void bindAlbum(Album album);
}
