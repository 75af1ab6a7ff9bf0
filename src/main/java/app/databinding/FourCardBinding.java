/*
 * Exposes four cards, an app bar with toolbar and an included footer binding, with no model
 * variable, so callers attach click handling to each card themselves.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FourCardBinding extends ViewDataBinding {

    /**
     * The four CardView fields share a type, so only the constructor's argument order decides
     * which card lands in which field.
     */
    public final CardView cardOne;

    public final CardView cardTwo;

    public final CardView cardThree;

    public final CardView cardFour;

    public final AppBarLayout appBar;

    public final Toolbar toolbar;

    /**
     * Nested binding of an included layout; its views are reached through this object.
     */
    public final SwachhagrahiVillageBinding2 footer;

    protected FourCardBinding(Object bindingComponent, View root, int localFieldCount,
                              CardView cardOne,
                              CardView cardTwo,
                              CardView cardThree,
                              CardView cardFour,
                              AppBarLayout appBar,
                              Toolbar toolbar,
                              SwachhagrahiVillageBinding2 footer) {

        // The base class registers the root before the final fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.footer = footer;
    }
}
