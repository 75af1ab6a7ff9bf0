/*
 * Wraps an included layout made of an icon, a ConstraintLayout container and a text label, and
 * publishes the same two views under many extra field names. The constructor stores the three
 * views and then points every alias at either the container or the label. All aliases of one kind
 * therefore refer to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final ConstraintLayout container;

    public final TextView labelText;

    /**
     * The container and the label again, under the names the screens that include this layout
     * read them by (each screen shows the container and puts its message in the label).
     */
    public final ConstraintLayout emptyLayout, emptyView, emptyContainer, errorLayout,
            errorContainer, messageLayout, messageContainer, noDataLayout, retryButton, textTitle;

    /**
     * Each of these is the label view, so setting text through any of them changes that one label.
     */
    public final TextView emptyText, emptyMessage, errorText, messageText, noDataText, titleText,
            listItems, tvMessage;

    protected ItemHeaderBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView iconImage,
            ConstraintLayout container,
            TextView labelText) {
        super(bindingComponent, root, localFieldCount);

        this.iconImage = iconImage;
        this.container = container;
        this.labelText = labelText;
        // Chained assignment gives every ConstraintLayout alias the container in one statement.
        // The fields are final, so this has to happen in the constructor.
        this.emptyLayout = this.emptyView = this.emptyContainer = this.errorLayout = container;
        this.errorContainer = this.messageLayout = this.messageContainer = container;
        this.noDataLayout = this.retryButton = this.textTitle = container;
        this.emptyText = this.emptyMessage = this.errorText = this.messageText = labelText;
        this.noDataText = this.titleText = this.listItems = this.tvMessage = labelText;
    }
}
