/*
 * Holds direct references to the views of one list row, plus a slot for the CSCEntry that row
 * shows. The constructor receives every view already found and keeps each in a public final field.
 * setCscEntry is abstract, so a concrete subclass decides how an entry reaches these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.CSCEntry;

public abstract class CscEntryItemBinding extends ViewDataBinding {

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView titleView;

  public final View divider;

  public final ImageView statusIcon;

  public final TextView subtitleView;

  public final View bottomDivider;

  public final ImageView actionIcon;

  public final TextView valueView;

  public final TextView noteView;

  /**
   * Nothing in this class writes this field, so it stays null unless a subclass implementation of
   * setCscEntry stores a value.
   */
  protected CSCEntry cscEntry;

  protected CscEntryItemBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final ImageView leftIcon, final ImageView rightIcon,
      final TextView titleView, final View divider,
      final ImageView statusIcon, final TextView subtitleView,
      final View bottomDivider, final ImageView actionIcon,
      final TextView valueView, final TextView noteView) {
    // ViewDataBinding keeps root as the view returned by getRoot() and uses localFieldCount to
    // size its array of observers for observable fields; Java requires this call before the field
    // assignments.
    super(bindingComponent, root, localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleView = titleView;
    this.divider = divider;
    this.statusIcon = statusIcon;
    this.subtitleView = subtitleView;
    this.bottomDivider = bottomDivider;
    this.actionIcon = actionIcon;
    this.valueView = valueView;
    this.noteView = noteView;
  }

  public abstract void setCscEntry(CSCEntry cscEntry);
}
