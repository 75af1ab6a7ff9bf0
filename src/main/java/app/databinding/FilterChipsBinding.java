/*
 * Exposes a chip group, three chips and three buttons of a filter layout as final fields; it
 * declares no variables and no binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class FilterChipsBinding extends ViewDataBinding {

    public final ChipGroup chipGroup;

    public final Chip firstChip;

    public final MaterialButton firstButton;

    public final Chip secondChip;

    public final MaterialButton secondButton;

    public final Chip thirdChip;

    public final MaterialButton thirdButton;

    /**
     * The order here is buttons first, then chips, then the group, which differs from the field
     * declarations. A subclass must pass views in this order, because same-typed arguments in the
     * wrong slot still compile.
     */
    protected FilterChipsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton firstButton, MaterialButton secondButton,
            MaterialButton thirdButton, Chip firstChip, Chip secondChip, Chip thirdChip,
            ChipGroup chipGroup) {
        super( _bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstChip = firstChip;
        this.secondChip = secondChip;
        this.thirdChip = thirdChip;
        this.chipGroup = chipGroup;
    }

}
