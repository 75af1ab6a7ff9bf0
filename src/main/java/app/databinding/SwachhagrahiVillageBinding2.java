/*
 * Declares the bindable MappedVillage model for a layout with no named view handles; a subclass
 * implements setVillage to store the model and update its views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.MappedVillage;

public abstract class SwachhagrahiVillageBinding2 extends ViewDataBinding {
    @Bindable
    protected MappedVillage swachhagrahiVillage;

    protected SwachhagrahiVillageBinding2(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVillage(@Nullable MappedVillage swachhagrahiVillage);
}
