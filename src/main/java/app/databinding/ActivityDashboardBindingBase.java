package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the dashboard of activity levels; ActivityDashboardBinding binds them.
 */
public abstract class ActivityDashboardBindingBase extends ViewDataBinding {
    public final androidx.cardview.widget.CardView communityLevelActivities;

    public final androidx.cardview.widget.CardView individualLevelActivities;

    public final androidx.cardview.widget.CardView institutionLevelActivities;

    public final androidx.cardview.widget.CardView offlineDataHome;

    public final com.google.android.material.appbar.AppBarLayout tb;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final SwachhagrahiVillageBinding2 villageLayoutBinding;

    protected ActivityDashboardBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.cardview.widget.CardView communityLevelActivities,
            androidx.cardview.widget.CardView individualLevelActivities,
            androidx.cardview.widget.CardView institutionLevelActivities,
            androidx.cardview.widget.CardView offlineDataHome,
            com.google.android.material.appbar.AppBarLayout tb,
            androidx.appcompat.widget.Toolbar toolbar,
            SwachhagrahiVillageBinding2 villageLayoutBinding) {
        super(bindingComponent, root, localFieldCount);
        this.communityLevelActivities = communityLevelActivities;
        this.individualLevelActivities = individualLevelActivities;
        this.institutionLevelActivities = institutionLevelActivities;
        this.offlineDataHome = offlineDataHome;
        this.tb = tb;
        this.toolbar = toolbar;
        this.villageLayoutBinding = villageLayoutBinding;
    }
}
