/*
 * Declares the view references for a circular's detail card and three protected model variables.
 * The views are title, date, description, publisher and count texts, a thumbnail, a status icon, a
 * divider and grouping layouts. A concrete subclass locates the views and passes them through the
 * constructor, which stores each in a final field exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;

public abstract class CircularDetailBinding2 extends ViewDataBinding {
    // bindings
    public final TextView dateText;
    public final LinearLayout categoryLayout;
    public final TextView descriptionText;
    public final TextView titleText;
    public final View divider;
    public final TextView publisherText;
    public final ImageView statusIcon;
    public final LinearLayout footerLayout;
    public final LinearLayout detailsLayout;
    public final TextView countText;
    public final ImageView thumbnail;
    /**
     * Nothing in this class assigns the category, publisher or circular; they are protected so
     * that subclasses can set them before binding.
     */
    protected EventCategory eventCategory;
    protected Publisher publisher;
    protected Circular circular;
    /**
     * Parameters arrive in one order and fields are listed in another; each is assigned by name,
     * so the difference has no effect, but subclass calls must match the parameter order.
     */
    protected CircularDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnail, ImageView statusIcon, TextView titleText, LinearLayout detailsLayout, TextView dateText, LinearLayout categoryLayout, TextView descriptionText, TextView publisherText, LinearLayout footerLayout, TextView countText, View divider  ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.dateText = dateText;
        this.categoryLayout = categoryLayout;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.divider = divider;
        this.publisherText = publisherText;
        this.statusIcon = statusIcon;
        this.footerLayout = footerLayout;
        this.detailsLayout = detailsLayout;
        this.countText = countText;
        this.thumbnail = thumbnail;
    }
}
