/*
 * Concrete binding for a timeline item layout that locates its views and hands them to
 * EventItemBinding, but binds no data. The views with ids map to slots one to nine and the root
 * fills slot zero; constructing the binding marks it dirty and requests a rebind, and
 * executeBindings then only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class TimelineItemBinding extends EventItemBinding {

    /**
     * Null because the layout includes no other layouts whose bindings must be created.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.tvSequence, 3);
        sViewsWithIds.put(R.id.lineHorizontal, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.imgDate, 6);
        sViewsWithIds.put(R.id.date, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.imgPDF, 9);
    }

    private long dirtyFlags = -1L;

    public TimelineItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns a ten-slot array, slot zero holding the root
        // and slots one to nine the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TimelineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are reordered here to match the superclass constructor; for example,
        // slot seven (the date view) becomes its first argument.
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[9], (View) bindings[2], (View) bindings[8], (View) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[3]);
        // Clears the tag the layout put on the root so it does not collide with the binding tag
        // that setRootTag sets next.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Leaves the binding dirty from the start, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial value, means a rebind is still owed.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since one flag value is enough to mean everything is
            // stale.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it, because this layout binds no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag under the lock; no view is written because nothing is bound.
            this.dirtyFlags = 0;
        }
    }
}
