/*
 * Declares the view references for a CSC entry row together with the CSCEntry variable it shows. A
 * concrete subclass supplies the views and implements setCscEntry, which is how an entry reaches
 * those views. This class keeps no dirty state and runs no bindings of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.CSCEntry;

public abstract class CscEntryBinding extends ViewDataBinding {

    public final TextView actionText;

    public final CardView cardView;

    public final TextView captionText;

    public final TextView countText;

    public final TextView dateText;

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final View divider5;

    public final View divider6;

    public final TextView divider7;

    public final TextView descriptionText;

    public final TextView detailText;

    public final TextView fileNameText;

    public final ImageView iconView;

    public final TextView labelText;

    public final TextView numberText;

    public final TextView primaryText;

    public final TextView registeredByText;

    public final TextView registeredOnText;

    public final TextView secondaryText;

    public final TextView sequenceText;

    public final TextView statusText;

    public final ImageView thumbnailView;

    public final TextView tertiaryText;

    public final TextView titleText;

    public final TextView valueText;

    /**
     * Protected so the subclass's setter and bind code can store and read the entry; it stays null
     * until assigned.
     */
    protected CSCEntry cscEntry;

    /**
     * The parameters come in a different order from the field declarations, and most share the
     * type TextView. A subclass that passes two of them in swapped positions therefore compiles
     * fine yet wires text into the wrong view, so callers must follow this signature's order. Each
     * view is stored exactly once, into a final field, so the references cannot be replaced after
     * construction.
     */
    protected CscEntryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView actionText, TextView sequenceText, TextView titleText,
            TextView dateText, TextView statusText, TextView captionText, TextView descriptionText,
            TextView numberText, TextView registeredByText, TextView registeredOnText,
            TextView detailText, ImageView thumbnailView, TextView fileNameText,
            View divider1, View divider2, View divider3, View divider4,
            View divider5, View divider6, TextView divider7, TextView countText,
            TextView primaryText, ImageView iconView, TextView secondaryText, CardView cardView,
            TextView tertiaryText, TextView labelText, TextView valueText
            ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.sequenceText = sequenceText;
        this.titleText = titleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.captionText = captionText;
        this.descriptionText = descriptionText;
        this.numberText = numberText;
        this.registeredByText = registeredByText;
        this.registeredOnText = registeredOnText;
        this.detailText = detailText;
        this.thumbnailView = thumbnailView;
        this.fileNameText = fileNameText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.countText = countText;
        this.primaryText = primaryText;
        this.iconView = iconView;
        this.secondaryText = secondaryText;
        this.cardView = cardView;
        this.tertiaryText = tertiaryText;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * Left to the subclass, which decides how a new entry is stored and how it reaches the views
     * declared above.
     */
    public abstract void setCscEntry(CSCEntry cscEntry);

}
