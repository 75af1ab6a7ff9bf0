/*
 * Gives a grid screen typed access to its action button, six cards, app bar, toolbar and a
 * FragmentContainerView. A subclass finds the views and passes them to the protected constructor,
 * which stores each one in a final field. There is no bound variable and no setter, so the class
 * only carries view references.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class CardGridBinding5 extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton actionButton;

    public final androidx.cardview.widget.CardView cardOne;

    public final androidx.cardview.widget.CardView cardTwo;

    public final androidx.cardview.widget.CardView cardThree;

    public final androidx.cardview.widget.CardView cardFour;

    public final androidx.cardview.widget.CardView cardFive;

    public final androidx.cardview.widget.CardView cardSix;

    public final AppBarLayout appBar;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final FragmentContainerView fragmentContainer;

    /**
     * The six CardView parameters are interchangeable to the compiler. A subclass that passes them
     * out of order still compiles but leaves cardOne to cardSix pointing at the wrong cards.
     */
    protected CardGridBinding5(
            Object bindingComponent,
            View root,
            int localFieldCount,
            MaterialButton actionButton,
            CardView cardOne,
            CardView cardTwo,
            CardView cardThree,
            CardView cardFour,
            CardView cardFive,
            CardView cardSix,
            AppBarLayout appBar,
            Toolbar toolbar,
            FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);

        this.actionButton = actionButton;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
    }
}
