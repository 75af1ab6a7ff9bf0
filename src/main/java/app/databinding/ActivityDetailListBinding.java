/*
 * Abstract data-binding base for a detail list screen. It holds final references to title,
 * subtitle, empty-state and footer TextViews, a content LinearLayout, two RecyclerViews, the app
 * bar, a toolbar and a nested village layout binding. It also keeps a protected mActivityDetail
 * slot for an IECActivityDetail, and leaves setActivityDetail to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ActivityDetailListBinding extends ViewDataBinding {

        public final android.widget.TextView tvTitle;
        public final android.widget.LinearLayout llContent;
        public final android.widget.TextView tvSubtitle;
        public final android.widget.TextView tvEmpty;
        public final androidx.recyclerview.widget.RecyclerView rvActivities;
        /**
         * rvDetails has the same type as rvActivities and sits next to it, so swapping the two
         * constructor arguments compiles without error and wires the lists the wrong way round.
         */
        public final androidx.recyclerview.widget.RecyclerView rvDetails;
        public final com.google.android.material.appbar.AppBarLayout appBarLayout;
        public final android.widget.TextView tvFooter;
        public final androidx.appcompat.widget.Toolbar toolbar;
        /**
         * Same SwachhagrahiVillageBinding2 type that VillageItemBinding extends, so an instance of
         * that subclass fits here.
         */
        public final app.databinding.SwachhagrahiVillageBinding2 includeVillage;

    // variables
    protected in.nic.bhopal.sbmodf.db.model.IECActivityDetail mActivityDetail;

   protected ActivityDetailListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.LinearLayout llContent
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvEmpty
        , androidx.recyclerview.widget.RecyclerView rvActivities
        , androidx.recyclerview.widget.RecyclerView rvDetails
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.TextView tvFooter
        , androidx.appcompat.widget.Toolbar toolbar
        , app.databinding.SwachhagrahiVillageBinding2 includeVillage
    ) {
        // Superclass first, then ten same-named assignments; four TextViews share one type, so
        // only argument position keeps tvTitle, tvSubtitle, tvEmpty and tvFooter apart.
        super(bindingComponent, root, localFieldCount);
         this.tvTitle = tvTitle;
         this.llContent = llContent;
         this.tvSubtitle = tvSubtitle;
         this.tvEmpty = tvEmpty;
         this.rvActivities = rvActivities;
         this.rvDetails = rvDetails;
         this.appBarLayout = appBarLayout;
         this.tvFooter = tvFooter;
         this.toolbar = toolbar;
         this.includeVillage = includeVillage;
    }
    /**
     * A subclass must implement this to accept the IECActivityDetail; the field it can use is the
     * protected mActivityDetail above.
     */
    public abstract void setActivityDetail(in.nic.bhopal.sbmodf.db.model.IECActivityDetail detail);
}
