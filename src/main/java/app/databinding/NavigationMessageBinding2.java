/*
 * Holds the four views of a navigation message as final fields, assigned once by a subclass
 * through the protected constructor; it declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of a navigation message; NavigationMessageBinding binds them.
 */
public abstract class NavigationMessageBinding2 extends ViewDataBinding {
    /**
     * Despite its name, detail is an ImageView; the detail text is shown in messageDetail.
     */
    public final android.widget.ImageView detail;

    public final android.widget.TextView messageDetail;

    public final android.widget.TextView messageTitle;

    public final android.widget.TextView navigationCaption;

    protected NavigationMessageBinding2(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView detail,
            android.widget.TextView messageDetail,
            android.widget.TextView messageTitle,
            android.widget.TextView navigationCaption) {
        // localFieldCount is forwarded to ViewDataBinding before the views are stored.
        super(bindingComponent, root, localFieldCount);
        this.detail = detail;
        this.messageDetail = messageDetail;
        this.messageTitle = messageTitle;
        this.navigationCaption = navigationCaption;
    }
}
