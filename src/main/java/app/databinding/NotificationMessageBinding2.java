/*
 * Shows one notification message in three text views: its title, its message and a labelled
 * published date. setNotificationMessage stores the object, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, reads the three values and writes
 * them out together. No view IDs are mapped, so mapBindings finds all four slots by their layout
 * tags alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.common_db.model.NotificationMessage;

public class NotificationMessageBinding2 extends NotificationMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;

    // views
    private final ConstraintLayout rootLayout;
    // 0x1: notification message changed, 0x2: full rebind requested
    private long dirtyFlags = -1L;

    public NotificationMessageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private NotificationMessageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the message view, slot 2 the date view and slot 1 the title view; slot 0
        // is the root.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMessage.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root); invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (6 == variableId) {
            setNotificationMessage((NotificationMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setNotificationMessage(NotificationMessage NotificationMessage) {
        this.mNotificationMessage = NotificationMessage;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String valueString7 = null;
        java.lang.String valueTitle = null;
        java.lang.String valueDateAnalytic = null;
        java.lang.String valueMessage = null;
        // The field is read once into a local, so the whole pass works from one message even if
        // the setter runs again meanwhile.
        NotificationMessage notificationMessage = mNotificationMessage;

        if ((dirtyFlags & 0x3L) != 0) {



                if (notificationMessage != null) {
                    valueTitle = notificationMessage.getTitle();
                    valueDateAnalytic = notificationMessage.getPublishedDate();
                    valueMessage = notificationMessage.getMessage();
                }
                // A null message or a null date still produces text. A date X gives "Published
                // Date : X", and with no message the label reads "Published Date : null".
                valueString7 = "Published Date : " + valueDateAnalytic;
        }
        // Mask 0x3 covers both a new message and invalidateAll, so the first pass after
        // construction writes all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, valueMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, valueString7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, valueTitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Bit 0x2 alone makes the next pass rebuild every value, because the pass tests the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
