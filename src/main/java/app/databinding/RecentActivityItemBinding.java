/*
 * Keeps references to an icon and a text view for one recent-activity row, plus two variables for
 * the subclass: the RecentIECActivity shown and a RecentActivityItem listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.common_db.model.RecentIECActivity;
import app.recent.RecentActivityItem;

public abstract class RecentActivityItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView text;

    protected RecentIECActivity activity;

    /**
     * No bind method is declared for either variable here.
     */
    protected RecentActivityItem listener;

    protected RecentActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }
}
