/*
 * Binds an event detail screen. It has an app bar with a toolbar, a card holding the title, date,
 * venue, time and status views, two images, a list, a description and a footer. The views arrive
 * through the constructor in a fixed order and are kept in final fields. The Event to show is
 * handed over through setEvent, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.coordinator_db.model.Event;

public abstract class EventDetailBinding extends ViewDataBinding {

  public final CardView cardView;

  public final TextView titleView;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final TextView dateView;

  public final TextView venueView;

  public final TextView timeView;

  public final ImageView statusIcon;

  public final TextView statusView;

  public final RecyclerView listView;

  public final AppBarLayout appBar;

  public final TextView descriptionView;

  public final Toolbar toolbar;

  public final TextView footerView;

  public final View divider;

  /**
   * Nothing in this class writes this field, so it stays null unless a subclass implementation of
   * setEvent stores the event.
   */
  protected Event event;

  /**
   * Fifteen views follow the three base arguments. imageOne and imageTwo share a type, and so do
   * the seven TextViews, so passing them out of order compiles but binds the wrong view to each
   * field.
   */
  protected EventDetailBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final CardView cardView, final TextView titleView,
      final ImageView imageOne, final ImageView imageTwo,
      final TextView dateView, final TextView venueView,
      final TextView timeView, final ImageView statusIcon,
      final TextView statusView, final RecyclerView listView,
      final AppBarLayout appBar, final TextView descriptionView,
      final Toolbar toolbar, final TextView footerView, final View divider) {
    // Stores root for getRoot() and sizes the base class's observer slots from localFieldCount
    // before the view fields are set.
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.titleView = titleView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.dateView = dateView;
    this.venueView = venueView;
    this.timeView = timeView;
    this.statusIcon = statusIcon;
    this.statusView = statusView;
    this.listView = listView;
    this.appBar = appBar;
    this.descriptionView = descriptionView;
    this.toolbar = toolbar;
    this.footerView = footerView;
    this.divider = divider;
  }

  public abstract void setEvent(Event event);
}
