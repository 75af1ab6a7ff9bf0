package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.SwachhagrahiCybeTia;

/**
 * Binding of the included R.layout.village_layout (the village and gram panchayat of the
 * swachhagrahi); VillageItemBinding binds its views.
 */
public abstract class VillageLayoutBinding extends ViewDataBinding {

    protected SwachhagrahiCybeTia swachhagrahiVillage;

    protected VillageLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setSwachhagrahiVillage(SwachhagrahiCybeTia swachhagrahiVillage);
}
