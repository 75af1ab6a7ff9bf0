/*
 * Declares typed references for a VC minute card: an image icon, a status icon, title, name, date,
 * count and action texts, a divider, and detail, footer and action layouts. It also has three
 * protected model variables. A concrete subclass locates the views and passes them to the
 * constructor, which stores each in a final field once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;
import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;

public abstract class VcMinuteBinding2 extends ViewDataBinding {
    // bindings
    public final ImageView imageIcon;
    public final TextView titleText;
    public final LinearLayout actionLayout;
    public final TextView nameText;
    public final TextView actionText;
    public final LinearLayout footerLayout;
    public final View divider;
    public final LinearLayout detailLayout;
    public final ImageView statusIcon;
    public final TextView dateText;
    public final TextView countText;
    /**
     * Nothing in this class assigns the category, publisher or vcMinute; they are protected so
     * that subclasses can set them.
     */
    protected EventCategory category;
    protected Publisher publisher;
    protected VCMinute vcMinute;
    /**
     * Several parameters share a type, so a subclass call with two swapped views would still
     * compile. The assignments below go by name, which makes this parameter order the contract for
     * callers.
     */
    protected VcMinuteBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageIcon, TextView titleText, LinearLayout detailLayout, TextView dateText, LinearLayout footerLayout, ImageView statusIcon, TextView nameText, TextView countText, LinearLayout actionLayout, TextView actionText, View divider  ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.actionLayout = actionLayout;
        this.nameText = nameText;
        this.actionText = actionText;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.detailLayout = detailLayout;
        this.statusIcon = statusIcon;
        this.dateText = dateText;
        this.countText = countText;
    }
}
