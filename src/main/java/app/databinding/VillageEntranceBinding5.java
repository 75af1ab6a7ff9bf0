/*
 * Exposes a single icon view and keeps a village entrance that subclasses set through setEntrance
 * and show.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.VillageEntrance;

public abstract class VillageEntranceBinding5 extends ViewDataBinding{

    public final ImageView iconImage;
    
    /**
     * Protected, so that a subclass's binding pass can read the entrance its setter stored.
     */
    protected VillageEntrance mEntrance;

    protected VillageEntranceBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);

        this.iconImage = iconImage;

    }
    public abstract void setEntrance(VillageEntrance entrance);

}
