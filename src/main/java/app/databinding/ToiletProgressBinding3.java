/*
 * Declares two bound variables, a ToiletConstructionProgress and a ToiletlessFamily. It also holds
 * the container, two text views, list, empty text, app bar, toolbar and a nested binding of a
 * progress screen. Concrete subclasses implement both setters, and the protected mProgress and
 * mFamily fields are visible to them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.db.model.ToiletConstructionProgress;
import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;

public abstract class ToiletProgressBinding3 extends ViewDataBinding {

    /* AUTO-GENERATED FIELDS START */
    protected ToiletConstructionProgress mProgress;
    protected ToiletlessFamily mFamily;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Holds a binding object, not a view, so the nested layout's views are reached through its own
     * fields.
     */
    @NonNull
    public final SwachhagrahiVillageBinding2 villageLayout;
    /* AUTO-GENERATED FIELDS END */

    /* AUTO-GENERATED METHODS START */
    protected ToiletProgressBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, TextView nameText, TextView valueText, RecyclerView itemList, AppBarLayout appBar,
            TextView emptyText, Toolbar toolbar, SwachhagrahiVillageBinding2 villageLayout) {
        // The constructor assigns only views. mProgress and mFamily are not touched here, so they
        // start null as Java field defaults.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameText = nameText;
        this.valueText = valueText;
        this.itemList = itemList;
        this.appBar = appBar;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
        this.villageLayout = villageLayout;
    }

    public abstract void setProgress(ToiletConstructionProgress progress);

    public abstract void setFamily(ToiletlessFamily family);
    /* AUTO-GENERATED METHODS END */

}
