/*
 * Binds a training filter sheet: a heading, a divider, a category label, a status input with its
 * dropdown, and apply and clear buttons, all found by ID and passed to the superclass. There are
 * no variables or data expressions, so the binding writes nothing to views. invalidateAll sets the
 * single dirty flag and requests a rebind, and the pass only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;

public class TrainingFilterBinding2 extends DropdownFormBinding5  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 1 to 7 are filled only through these IDs. No view except the root at slot 0 is bound
     * by tag.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.heading, 1);
        VIEWS_WITH_IDS.put(R.id.line, 2);
        VIEWS_WITH_IDS.put(R.id.txtTrainingCategory, 3);
        VIEWS_WITH_IDS.put(R.id.trainingStatusInput, 4);
        VIEWS_WITH_IDS.put(R.id.ddStatus, 5);
        VIEWS_WITH_IDS.put(R.id.apply, 6);
        VIEWS_WITH_IDS.put(R.id.clearFilter, 7);
    }
    // views
    private final ConstraintLayout rootLayout;
    // nonzero while a rebind is pending
    private long dirtyFlags = -1L;

    public TrainingFilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private TrainingFilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in an order unlike their slot numbers: the buttons at
        // slots 6 and 7 first, the dropdown at 5, then the heading, the divider, the input layout
        // and the category label.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[7]
                , (MaterialAutoCompleteTextView) bindings[5]
                , (TextView) bindings[1]
                , (View) bindings[2]
                , (TextInputLayout) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, since this binding keeps a direct reference to
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root); invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as accepted, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, so a pass only clears the flag and hasPendingBindings() then returns
            // false.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, and again after each
            // invalidateAll until the next pass.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


}
