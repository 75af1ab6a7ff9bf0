/*
 * Holds six card views placed under a toolbar and app bar; the constructor stores each reference
 * once and the class binds no data, so card content and clicks are set by code holding the
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CardGridBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView card1;

    @NonNull
    public final CardView card2;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CardView card3;

    @NonNull
    public final CardView card4;

    @NonNull
    public final CardView card5;

    @NonNull
    public final CardView card6;

    @NonNull
    public final Toolbar toolbar;

    /**
     * All six CardView parameters share one type, so their order alone decides which field each
     * card lands in.
     */
    protected CardGridBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        CardView card1, CardView card2, CardView card3, CardView card4, CardView card5,
        CardView card6, AppBarLayout appBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.card6 = card6;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
}
