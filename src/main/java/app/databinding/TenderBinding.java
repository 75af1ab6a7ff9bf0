/*
 * Abstract base for a layout that shows one Tender. It keeps final references to eight text views,
 * three plain views, a delete image button and an action button, plus the tender in mTender, and
 * it leaves setTender to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;

public abstract class TenderBinding extends ViewDataBinding {
    protected Tender mTender;
    public final TextView amountText;
    public final TextView contactText;
    public final TextView countText;
    public final TextView dateText;
    public final View bottomDivider;
    public final View lineDivider;
    public final TextView locationText;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView typeText;
    public final View topDivider;
    public final ImageButton deleteButton;
    public final MaterialButton actionButton;

    /**
     * Views are passed positionally in the same order as the fields are declared. A subclass must
     * keep that order when it reads its binding slots. _localFieldCount goes to ViewDataBinding as
     * the number of observed fields.
     */
    protected TenderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, TextView contactText, TextView countText, TextView dateText, View bottomDivider, View lineDivider, TextView locationText, TextView nameText, TextView statusText, TextView typeText, View topDivider, ImageButton deleteButton, MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.contactText = contactText;
        this.countText = countText;
        this.dateText = dateText;
        this.bottomDivider = bottomDivider;
        this.lineDivider = lineDivider;
        this.locationText = locationText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.topDivider = topDivider;
        this.deleteButton = deleteButton;
        this.actionButton = actionButton;
    }

    public abstract void setTender(Tender tender);
}
