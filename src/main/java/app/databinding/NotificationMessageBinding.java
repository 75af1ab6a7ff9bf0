/*
 * Holds the date, message and title TextViews of a layout that shows one NotificationMessage. A
 * subclass supplies the views and implements setNotificationMessage to store the message and
 * refresh them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.common_db.model.NotificationMessage;

public abstract class NotificationMessageBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected NotificationMessage mNotificationMessage;

    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;
    protected NotificationMessageBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvDate
        , TextView tvMessage
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    /**
     * Accepts null. A subclass decides what the views show in that case.
     */
    public abstract void setNotificationMessage(@Nullable NotificationMessage notificationMessage);
}
