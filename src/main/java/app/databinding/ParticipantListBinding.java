/*
 * Abstract data-binding base for a list with a submit action. It holds final references to a
 * header binding, a progress binding, an empty-state TextView, a RecyclerView, a MaterialButton,
 * the app bar and a toolbar. It has no bound variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ParticipantListBinding extends ViewDataBinding {

        /**
         * Nested binding objects, the same ItemHeaderBinding and ProgressBarBinding types
         * ListScreenBinding9 uses, so their inner views are reached through these references.
         */
        public final app.databinding.ItemHeaderBinding includeHeader;
        public final android.widget.TextView tvEmpty;
        public final app.databinding.ProgressBarBinding includeProgress;
        public final androidx.recyclerview.widget.RecyclerView list;
        /**
         * The only button in this binding.
         */
        public final com.google.android.material.button.MaterialButton submitButton;
        public final com.google.android.material.appbar.AppBarLayout appBarLayout;
        public final androidx.appcompat.widget.Toolbar toolbar;

   protected ParticipantListBinding(Object bindingComponent, View root, int localFieldCount
        , app.databinding.ItemHeaderBinding includeHeader
        , android.widget.TextView tvEmpty
        , app.databinding.ProgressBarBinding includeProgress
        , androidx.recyclerview.widget.RecyclerView list
        , com.google.android.material.button.MaterialButton submitButton
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // Superclass first, then seven same-named assignments into final fields.
        super(bindingComponent, root, localFieldCount);
         this.includeHeader = includeHeader;
         this.tvEmpty = tvEmpty;
         this.includeProgress = includeProgress;
         this.list = list;
         this.submitButton = submitButton;
         this.appBarLayout = appBarLayout;
         this.toolbar = toolbar;
    }
}
