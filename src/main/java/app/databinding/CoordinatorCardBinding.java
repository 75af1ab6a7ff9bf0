/*
 * Keeps final references to the views of a card that shows one Circular2 item with a separate
 * subtitle string, and declares a setter for each that a concrete subclass implements. The
 * constructor receives the views already located in the layout. The two bound values are protected
 * fields for that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.util.Circular2;

public abstract class CoordinatorCardBinding extends ViewDataBinding {

    public final CardView cardView;
    public final TextView categoryView;
    public final TextView idText;
    public final TextView issuedByText;
    public final TextView publishDateText;
    public final View divider;
    public final View bottomDivider;
    public final TextView subtitleText;
    public final TextView subjectEnglishText;
    public final TextView categoryText;
    public final View separator;
    public final ImageButton shareButton;
    /**
     * Subtitle and item are independent variables, each with its own setter, and both are null
     * until assigned.
     */
    protected String subtitle;
    protected Circular2 item;
    public final MaterialButton actionButton;
    /**
     * Parameter order follows field order, except that actionButton, declared below the protected
     * fields, comes last. localFieldCount is the subclass's number of observed fields.
     */
    protected CoordinatorCardBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView, TextView categoryView, TextView idText, TextView issuedByText, TextView publishDateText
        , View divider, View bottomDivider, TextView subtitleText, TextView subjectEnglishText, TextView categoryText
        , View separator, ImageButton shareButton, MaterialButton actionButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.categoryView = categoryView;
        this.idText = idText;
        this.issuedByText = issuedByText;
        this.publishDateText = publishDateText;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
        this.subtitleText = subtitleText;
        this.subjectEnglishText = subjectEnglishText;
        this.categoryText = categoryText;
        this.separator = separator;
        this.shareButton = shareButton;
        this.actionButton = actionButton;
    }
    /**
     * Takes the subtitle separately from the item, so one can change without the other.
     */
    public abstract void setSubtitle(String title);
    public abstract void setItem(Circular2 circular);

}
