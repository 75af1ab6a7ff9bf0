/*
 * Holds an app bar, a title text, a toolbar and a nested SwachhagrahiVillageBinding2, plus a
 * protected VillageEntrance record. A concrete subclass sets that record through setEntrance.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.db.model.VillageEntrance;

public abstract class VillageEntranceBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final TextView titleText;

    public final Toolbar toolbar;

    /**
     * Typed as SwachhagrahiVillageBinding2 instead of a View, unlike the other three fields.
     */
    public final SwachhagrahiVillageBinding2 includedToolbar;

    protected VillageEntrance entrance;

    protected VillageEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppBarLayout appBar, TextView titleText, Toolbar toolbar,
                                     SwachhagrahiVillageBinding2 includedToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.includedToolbar = includedToolbar;
    }

    /**
     * Abstract, so each concrete subclass decides how a record is stored and shown.
     */
    public abstract void setEntrance(VillageEntrance entrance);
}
