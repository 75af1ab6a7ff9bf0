package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.common_db.model.RecentIECActivity;

/**
 * Abstract holder of an icon and a row layout, with a protected RecentIECActivity that a subclass
 * binds through setRecentActivity.
 */
public abstract class RecentIecActivityBinding2 extends ViewDataBinding {

    public final ImageView imageIcon;

    public final LinearLayout rowLayout;

    /**
     * Nothing here assigns it. The concrete subclass stores and reads it.
     */
    protected RecentIECActivity recentActivity;

    protected RecentIecActivityBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageIcon
            , LinearLayout rowLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.rowLayout = rowLayout;
    }

    /**
     * Declared so callers can set the record without knowing the subclass.
     */
    public abstract void setRecentActivity(RecentIECActivity recentActivity);
}
