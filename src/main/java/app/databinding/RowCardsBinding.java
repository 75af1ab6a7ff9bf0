/*
 * Gives typed access to a row container holding two RowCardItem views, with no bound variable. The
 * views come from a subclass constructor that located them in the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.customview.RowCardItem;

public abstract class RowCardsBinding extends ViewDataBinding {

    public final LinearLayout rowContainer;
    public final RowCardItem firstCard;
    public final RowCardItem secondCard;
    protected RowCardsBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rowContainer, RowCardItem firstCard, RowCardItem secondCard
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rowContainer = rowContainer;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }
}
