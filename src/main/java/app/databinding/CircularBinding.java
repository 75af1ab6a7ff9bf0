/*
 * Holds direct references to the seventeen views of a layout that shows one Circular record,
 * together with that record, on top of ViewDataBinding. The constructor receives every view
 * already found and stores it in a public final field, so callers reach views through these fields
 * for the binding's lifetime. Putting a record on screen is left to a concrete subclass through
 * the abstract setCircular.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;

public abstract class CircularBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final TextView titleText;

    public final TextView descriptionText;

    public final TextView dateText;

    public final MaterialButton downloadButton;

    public final TextView labelText;

    public final View dividerTop;

    public final View dividerBottom;

    public final TextView sizeText;

    public final MaterialButton viewButton;

    public final TextView typeText;

    public final TextView statusText;

    public final TextView remarksText;

    public final View leftDivider;

    public final View rightDivider;

    public final ImageButton shareButton;

    public final MaterialButton detailButton;

    /**
     * Protected, so subclasses and classes in this package can read it; no code in this class
     * assigns it, so it stays null until a subclass does.
     */
    protected Circular circular;

    /**
     * The base constructor gets the binding component, root and local field count before any field
     * is assigned, so no view field is set while it runs. Each view is then stored as passed, with
     * no null check.
     */
    protected CircularBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView imageView, TextView titleText, TextView descriptionText, TextView dateText,
                              MaterialButton downloadButton, TextView labelText, View dividerTop, View dividerBottom,
                              TextView sizeText, MaterialButton viewButton, TextView typeText, TextView statusText, TextView remarksText,
                              View leftDivider, View rightDivider, ImageButton shareButton, MaterialButton detailButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.downloadButton = downloadButton;
        this.labelText = labelText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.sizeText = sizeText;
        this.viewButton = viewButton;
        this.typeText = typeText;
        this.statusText = statusText;
        this.remarksText = remarksText;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.shareButton = shareButton;
        this.detailButton = detailButton;
    }

    /**
     * Abstract, so each concrete subclass defines what storing a record does and how it reaches
     * the views.
     */
    public abstract void setCircular(Circular circular);
}
