/*
 * Binds a four-slot layout: a root LinearLayout, an included view in slot 1, and an add button and
 * a RecyclerView found by id. It has no variables and no observed fields, so dirtyFlags only
 * records that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.R;

public class EntryListBinding extends ButtonListBinding6 {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    private long dirtyFlags;

    private final IncludedLayoutBinding includedBinding;

    private final LinearLayout containerLayout;


    static {

        viewIds.put(R.id.addNewEntry, 2);

        viewIds.put(in.nic.bhopal.sbmodf.R.id.recyclerView, 3);

    }


    public EntryListBinding(DataBindingComponent bindingComponent, View root) {

        // Slots are 0 root, 1 included view, 2 add button and 3 RecyclerView. No include table is
        // passed, so slot 1 is wrapped by hand below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));

    }

    private EntryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,

                (MaterialButton) bindings[2], (RecyclerView) bindings[3]

        );

        this.dirtyFlags = -1;

        // When slot 1 holds no view, the field is left null.
        if (bindings[1] != null) {

            this.includedBinding = IncludedLayoutBinding.bind((View) bindings[1]);

        } else {

            this.includedBinding = null;

        }

        this.containerLayout = (LinearLayout) bindings[0];

        this.containerLayout.setTag(null);


        setRootTag(root);

        invalidateAll();

    }

    @Override

    protected boolean onFieldChange(int index, Object object, int field) {

        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object value) {

        return true;

    }

    @Override

    protected void executeBindings() {

        synchronized (this) {

            dirtyFlags = 0;


        }

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            return dirtyFlags != 0;

        }

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Replaces any pending bits with 1, so hasPendingBindings reports true until
            // executeBindings runs.
            dirtyFlags = 1;

        }

        requestRebind();

    }

}
