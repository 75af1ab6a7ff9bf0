/*
 * Abstract data-binding base for a detail screen. It holds final references to a content
 * LinearLayout, title, subtitle and empty-state TextViews, a RecyclerView, the app bar, a toolbar
 * and a nested binding for an included village layout. It also keeps a protected mActivityDetail
 * slot for an IECActivityDetail. A concrete subclass passes all views in through the constructor
 * and implements setActivityDetail.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ActivityDetailBinding14 extends ViewDataBinding {

        public final android.widget.LinearLayout llContent;
        public final android.widget.TextView tvTitle;
        public final android.widget.TextView tvSubtitle;
        public final androidx.recyclerview.widget.RecyclerView rvActivities;
        public final com.google.android.material.appbar.AppBarLayout appBarLayout;
        public final android.widget.TextView tvEmpty;
        public final androidx.appcompat.widget.Toolbar toolbar;
        /**
         * Typed as a nested binding object rather than a plain View, so the included layout's own
         * views are reached through this reference.
         */
        public final app.databinding.SwachhagrahiVillageBinding2 includeVillage;

    // variables
    protected in.nic.bhopal.sbmodf.db.model.IECActivityDetail mActivityDetail;

   protected ActivityDetailBinding14(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout llContent
        , android.widget.TextView tvTitle
        , android.widget.TextView tvSubtitle
        , androidx.recyclerview.widget.RecyclerView rvActivities
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.TextView tvEmpty
        , androidx.appcompat.widget.Toolbar toolbar
        , app.databinding.SwachhagrahiVillageBinding2 includeVillage
    ) {
        // The superclass is set up first, then each argument is copied into the final field of the
        // same name; callers must pass the views in exactly this parameter order.
        super(bindingComponent, root, localFieldCount);
         this.llContent = llContent;
         this.tvTitle = tvTitle;
         this.tvSubtitle = tvSubtitle;
         this.rvActivities = rvActivities;
         this.appBarLayout = appBarLayout;
         this.tvEmpty = tvEmpty;
         this.toolbar = toolbar;
         this.includeVillage = includeVillage;
    }
    /**
     * The only abstract member; a concrete subclass must implement it to accept an
     * IECActivityDetail, with mActivityDetail declared here for that purpose.
     */
    public abstract void setActivityDetail(in.nic.bhopal.sbmodf.db.model.IECActivityDetail detail);
}
