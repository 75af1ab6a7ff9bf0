/*
 * Holds an icon view and a container layout for a recent IEC activity row, plus the activity
 * object. Subclasses implement setRecentActivity to bring that object into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.common_db.model.RecentIECActivity;

public abstract class RecentIecActivityBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final LinearLayout container;

    /**
     * Protected so the implementing subclass can store and read it; it stays null until assigned.
     */
    protected RecentIECActivity recentActivity;

    protected RecentIecActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView iconView, LinearLayout container
            ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
    }

    public abstract void setRecentActivity(RecentIECActivity recentActivity);

}
