/*
 * Abstract data-binding base holding final references to two CardViews, a content LinearLayout,
 * the app bar and a toolbar, with no bound variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class CardSummaryBinding2 extends ViewDataBinding {

        public final androidx.cardview.widget.CardView cardSummary;
        public final android.widget.LinearLayout llContent;
        public final com.google.android.material.appbar.AppBarLayout appBarLayout;
        public final androidx.appcompat.widget.Toolbar toolbar;
        /**
         * cardFooter shares the CardView type with cardSummary, so their constructor order must
         * not be swapped.
         */
        public final androidx.cardview.widget.CardView cardFooter;

   protected CardSummaryBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardSummary
        , android.widget.LinearLayout llContent
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.cardview.widget.CardView cardFooter
    ) {
        // Superclass first, then five same-named assignments.
        super(bindingComponent, root, localFieldCount);
         this.cardSummary = cardSummary;
         this.llContent = llContent;
         this.appBarLayout = appBarLayout;
         this.toolbar = toolbar;
         this.cardFooter = cardFooter;
    }
}
