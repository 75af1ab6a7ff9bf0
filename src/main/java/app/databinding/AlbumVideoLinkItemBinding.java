/*
 * Binds one AlbumVideoLink to a row layout. The thumbnail image shows a drawable chosen by the
 * item's uploaded state, one text shows the video link and another shows the English caption.
 * setLink stores the item and sets dirty bit 0x1. executeBindings later takes and clears the flags
 * under the object lock, and writes the three views only when bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.youtube.player.YouTubeThumbnailView;


import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumVideoLink;

public class AlbumVideoLinkItemBinding extends AlbumVideoLinkBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views looked up by id are mapped to slots 4 to 9 of the bindings array; slot 0 holds the root
   * layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvSequence, 4);
    sViewsWithIds.put(R.id.thumbnailCardView, 5);
    sViewsWithIds.put(R.id.youtubeThumbnail, 6);
    sViewsWithIds.put(R.id.videoThumbnail, 7);
    sViewsWithIds.put(R.id.playVideo, 8);
    sViewsWithIds.put(R.id.hLine, 9);
  }

  @NonNull
  private final ConstraintLayout root;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
   * clears the flags.
   */
  private long dirtyFlags = -1L;

  public AlbumVideoLinkItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the slot count: the root at 0 plus views 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AlbumVideoLinkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (View) bindings[9]
        , (TextView) bindings[3]
        , (ImageButton) bindings[8]
        , (CardView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (ImageView) bindings[7]
        , (YouTubeThumbnailView) bindings[6]
        );
    this.thumbnailImage.setTag(null);
    this.titleText.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.dateText.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pass writes all three views even if setLink is never called; a
    // null item gives the ic_upload_new drawable and null texts.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces any other pending bits; the value 2 alone still passes the 0x3
      // mask in executeBindings.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing inside an AlbumVideoLink is observed, so only setLink or
    // invalidateAll trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing in one locked step means a setLink that arrives during this pass sets
      // bit 0x1 again for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    AlbumVideoLink albumVideoLink = mLink;
    long linkDirty = dirtyFlags & 0x3L;
    Drawable uploadStateDrawable = null;
    String captionEn;
    String videoLink;
    if (linkDirty != 0L) {
      boolean uploaded;
      if (albumVideoLink != null) {
        uploaded = albumVideoLink.isUploaded();
        captionEn = albumVideoLink.getCaption_En();
        videoLink = albumVideoLink.getVideo_Link();
      } else {
        captionEn = null;
        uploaded = false;
        videoLink = null;
      }
      if (linkDirty != 0L) {
        // Bits 0x8 and 0x4 only mark the chosen branch in the local copy; nothing later in this
        // method reads them.
        dirtyFlags |= uploaded ? 0x8L : 0x4L;
      }
      uploadStateDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbnailImage.getContext(), uploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
    } else {
      videoLink = null;
      captionEn = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(thumbnailImage, uploadStateDrawable);
      // The video link goes to titleText and the caption goes to dateText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, videoLink);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, captionEn);
    }
  }

  @Override
  public boolean setVariable(int localFieldId, Object object) {
    boolean variableSet = true;
    // 6 is the only id this binding accepts; any other id returns false and changes nothing.
    if (6 == localFieldId) {
      setLink((AlbumVideoLink) object);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLink(@Nullable AlbumVideoLink Link) {
    this.mLink = Link;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    // notifyPropertyChanged tells listeners on this binding about id 6, and requestRebind then
    // schedules executeBindings.
    super.requestRebind();
  }
}
