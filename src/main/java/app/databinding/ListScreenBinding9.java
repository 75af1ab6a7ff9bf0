/*
 * Abstract data-binding base for a list screen that holds final references to two nested bindings,
 * a RecyclerView, the app bar, a toolbar and a title TextView. It declares no bound variable, so a
 * subclass only passes the views into the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a list screen. Header and progress are nested bindings of included layouts, and
 * tvTitle is a separate view from recyclerView.
 */
abstract public class ListScreenBinding9 extends ViewDataBinding {

        /**
         * Typed as ItemHeaderBinding, the same type ParticipantListBinding uses for includeHeader,
         * despite the noData name here.
         */
        public final app.databinding.ItemHeaderBinding noDataLayout;
        public final app.databinding.ProgressBarBinding progressLayout;
        public final androidx.recyclerview.widget.RecyclerView recyclerView;
        public final com.google.android.material.appbar.AppBarLayout appBarLayout;
        public final androidx.appcompat.widget.Toolbar toolbar;
        public final android.widget.TextView tvTitle;

   protected ListScreenBinding9(Object bindingComponent, View root, int localFieldCount
        , app.databinding.ItemHeaderBinding noDataLayout
        , app.databinding.ProgressBarBinding progressLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvTitle
    ) {
        // Superclass first, then six same-named assignments; the two nested bindings have
        // different types, so swapping them would fail to compile.
        super(bindingComponent, root, localFieldCount);
         this.noDataLayout = noDataLayout;
         this.progressLayout = progressLayout;
         this.recyclerView = recyclerView;
         this.appBarLayout = appBarLayout;
         this.toolbar = toolbar;
         this.tvTitle = tvTitle;
    }
}
