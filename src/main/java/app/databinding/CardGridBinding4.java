/*
 * Abstract data-binding base for a grid-style screen. It holds final references to eight
 * CardViews, the app bar, a toolbar and a FragmentContainerView. It declares no bound variable and
 * no setter. A subclass only supplies the views through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class CardGridBinding4 extends ViewDataBinding {

        /**
         * cardOne to cardEight all share the CardView type and sit in sequence, so only their
         * argument position assigns each card; a swap compiles silently.
         */
        public final androidx.cardview.widget.CardView cardOne;
        public final androidx.cardview.widget.CardView cardTwo;
        public final androidx.cardview.widget.CardView cardThree;
        public final androidx.cardview.widget.CardView cardFour;
        public final androidx.cardview.widget.CardView cardFive;
        public final androidx.cardview.widget.CardView cardSix;
        public final androidx.cardview.widget.CardView cardSeven;
        public final androidx.cardview.widget.CardView cardEight;
        public final com.google.android.material.appbar.AppBarLayout appBarLayout;
        public final androidx.appcompat.widget.Toolbar toolbar;
        /**
         * The one FragmentContainerView here, the standard host view for a fragment; this class
         * only keeps the reference.
         */
        public final androidx.fragment.app.FragmentContainerView fragmentContainer;

   protected CardGridBinding4(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardOne
        , androidx.cardview.widget.CardView cardTwo
        , androidx.cardview.widget.CardView cardThree
        , androidx.cardview.widget.CardView cardFour
        , androidx.cardview.widget.CardView cardFive
        , androidx.cardview.widget.CardView cardSix
        , androidx.cardview.widget.CardView cardSeven
        , androidx.cardview.widget.CardView cardEight
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.fragment.app.FragmentContainerView fragmentContainer
    ) {
        // Superclass first, then eleven same-named assignments into final fields, each set exactly
        // once.
        super(bindingComponent, root, localFieldCount);
         this.cardOne = cardOne;
         this.cardTwo = cardTwo;
         this.cardThree = cardThree;
         this.cardFour = cardFour;
         this.cardFive = cardFive;
         this.cardSix = cardSix;
         this.cardSeven = cardSeven;
         this.cardEight = cardEight;
         this.appBarLayout = appBarLayout;
         this.toolbar = toolbar;
         this.fragmentContainer = fragmentContainer;
    }
}
