/*
 * Holds an app bar, a toolbar and seven CardView tiles for a grid layout. It binds no model, so
 * all behaviour comes from callers that use the public fields, for example by attaching click
 * listeners to the cards.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CardGridBinding7 extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final CardView assetsMgmt;

    public final CardView contentMgmt;

    public final CardView cscStatusInVillage;

    public final CardView districtBlockCoordinator;

    public final CardView rlSwachhagrahi;

    public final CardView trainingMgmt;

    public final CardView wasteMgmt;

    public final Toolbar toolbar;

    /**
     * The six tiles sit in front of appBar and toolbar, and the last two tiles follow them. This
     * differs from the field order, so a subclass must pass all seven CardViews positionally, or
     * the tiles end up swapped without any compile error.
     */
    protected CardGridBinding7(Object _bindingComponent, View _root, int localFieldCount, CardView assetsMgmt,
            CardView contentMgmt, CardView cscStatusInVillage, CardView districtBlockCoordinator, CardView rlSwachhagrahi, AppBarLayout appBar,
            Toolbar toolbar, CardView trainingMgmt, CardView wasteMgmt) {
        super(_bindingComponent, _root, localFieldCount);
        this.appBar = appBar;
        this.assetsMgmt = assetsMgmt;
        this.contentMgmt = contentMgmt;
        this.cscStatusInVillage = cscStatusInVillage;
        this.districtBlockCoordinator = districtBlockCoordinator;
        this.rlSwachhagrahi = rlSwachhagrahi;
        this.trainingMgmt = trainingMgmt;
        this.wasteMgmt = wasteMgmt;
        this.toolbar = toolbar;
    }
}
