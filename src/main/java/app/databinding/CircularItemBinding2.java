/*
 * Keeps final references to the views of one circular item card and a Circular variable that a
 * concrete subclass binds through setCircular. The constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding and stores each view argument in the field of
 * the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;

public abstract class CircularItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final TextView subjectView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView fileNameView;

  @NonNull
  public final TextView sizeView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton downloadButton;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * No code in this class assigns it, so it stays null until a subclass does; setCircular also
   * accepts null.
   */
  protected Circular circular;

  /**
   * Seven parameters are TextViews and three are plain Views, so a caller that passes them out of
   * order still compiles. The order must match this list exactly.
   */
  protected CircularItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView dateView, TextView numberView, TextView subjectView,
      View dividerTop, View dividerBottom, TextView descriptionView, TextView fileNameView,
      TextView sizeView, View divider, ImageButton downloadButton, MaterialButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.dateView = dateView;
    this.numberView = numberView;
    this.subjectView = subjectView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.descriptionView = descriptionView;
    this.fileNameView = fileNameView;
    this.sizeView = sizeView;
    this.divider = divider;
    this.downloadButton = downloadButton;
    this.shareButton = shareButton;
  }

  public abstract void setCircular(@Nullable Circular circular);
}
