/*
 * Base binding for a press release row. It keeps eleven view references as public final fields,
 * plus three protected model fields: publisher, eventCategory and pressRelease. The views are
 * assigned once in the constructor, and nothing in this class writes the model fields or updates
 * any view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;

public abstract class PressReleaseBinding5 extends ViewDataBinding {

    /**
     * Protected and mutable, these fields stay null until a subclass assigns them; this class
     * never reads them.
     */
    protected Publisher publisher;
    protected EventCategory eventCategory;
    protected PressRelease pressRelease;

    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayout pdfLayout;
    @NonNull
    public final ImageView pdfIcon;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View divider;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order. Swapping two
     * views of the same type still compiles but stores each in the wrong field.
     */
    protected PressReleaseBinding5(Object o, View view, int i, ImageView thumbnailImage, TextView titleText, LinearLayout dateLayout, TextView dateText, LinearLayout pdfLayout, ImageView pdfIcon, TextView descriptionText, TextView numberText, LinearLayout infoLayout, TextView statusText, View divider) {
        super(o, view, i);
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.dateLayout = dateLayout;
        this.dateText = dateText;
        this.pdfLayout = pdfLayout;
        this.pdfIcon = pdfIcon;
        this.descriptionText = descriptionText;
        this.numberText = numberText;
        this.infoLayout = infoLayout;
        this.statusText = statusText;
        this.divider = divider;
    }
}
