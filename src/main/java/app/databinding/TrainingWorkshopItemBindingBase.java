/*
 * Declares the views of a training or workshop list item and a slot for its TrainingWorkshop, and
 * leaves how one is shown to subclasses through setTrainingWorkshop. The constructor passes the
 * binding component, root and observed-field count to ViewDataBinding, then stores each view
 * reference once. The item's buttons, texts and dividers are public final fields, fixed after
 * construction and reachable by callers without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;

public abstract class TrainingWorkshopItemBindingBase extends ViewDataBinding {

    @NonNull
    public final MaterialButton editButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView venue;
    @NonNull
    public final TextView field1;
    @NonNull
    public final TextView field2;
    @NonNull
    public final TextView field3;
    @NonNull
    public final TextView field4;
    @NonNull
    public final TextView field5;
    @NonNull
    public final TextView field6;
    @NonNull
    public final TextView field7;
    @NonNull
    public final MaterialButton detailsButton;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialButton deleteButton;
    @NonNull
    public final ImageButton shareButton;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final TextView status;
    /**
     * The bound TrainingWorkshop, visible to subclasses; null until something stores one.
     */
    protected TrainingWorkshop trainingWorkshop;

    /**
     * The parameters are in a different order from the fields. Many share a type, such as seven
     * TextView fields and three MaterialButtons, so a subclass passing views out of this order
     * still compiles but fills the wrong fields.
     */
    protected TrainingWorkshopItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , MaterialButton editButton, ImageView icon, TextView title, TextView date
            , TextView venue, MaterialButton detailsButton, TextView status, View divider1
            , View divider2, TextView field1, TextView field2, MaterialButton actionButton
            , TextView field3, TextView field4, TextView field5, TextView field6, TextView field7
            , View divider3, View divider4, ImageButton menuButton, ImageButton shareButton, MaterialButton deleteButton
    ) {
        // The base class is set up before any view field is assigned, as Java requires for a super
        // call.
        super(bindingComponent, root, localFieldCount);
        this.editButton = editButton;
        this.icon = icon;
        this.title = title;
        this.date = date;
        this.venue = venue;
        this.detailsButton = detailsButton;
        this.status = status;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.field1 = field1;
        this.field2 = field2;
        this.actionButton = actionButton;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.menuButton = menuButton;
        this.shareButton = shareButton;
        this.deleteButton = deleteButton;
    }

    /**
     * Each concrete subclass decides how a TrainingWorkshop, possibly null, is shown in these
     * views.
     */
    public abstract void setTrainingWorkshop(@Nullable TrainingWorkshop trainingWorkshop);

}
