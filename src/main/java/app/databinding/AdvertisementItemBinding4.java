/*
 * Binds a fixed advertisement card layout that has no data variables. The public constructor has
 * mapBindings collect the root and eleven id-mapped views into a 12-slot array, and the private
 * constructor passes those views to CardItemBinding in the order its constructor takes them. After
 * construction the binding only tracks a dirty flag: invalidateAll() sets it, executeBindings()
 * clears it, and hasPendingBindings() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding with no variables. The views are fixed at construction, and executeBindings() only clears the dirty
 * flag.
 */
public class AdvertisementItemBinding4 extends CardItemBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAdvertisementNumber, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.tvSequence, 3);
        sViewsWithIds.put(R.id.lineHorizontal, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.imgDate, 8);
        sViewsWithIds.put(R.id.tvFromDate, 9);
        sViewsWithIds.put(R.id.imgPDF, 10);
        sViewsWithIds.put(R.id.imgInformation, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // pending binding updates as bit flags
    private long dirtyFlags = -1L;

    public AdvertisementItemBinding4(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private AdvertisementItemBinding4 (@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objects) {
        // Slot numbers come from sViewsWithIds; for example, slot 8 is R.id.imgDate and slot 11 is
        // R.id.imgInformation. Each cast must match the view's type in the layout, or construction
        // fails with a ClassCastException.
        super(dataBindingComponent, view, 0, (ImageView) objects[8], (ImageView) objects[11], (ImageView) objects[10], (View) objects[2], (View) objects[7], (View) objects[4], (TextView) objects[1], (TextView) objects[6], (TextView) objects[9], (TextView) objects[3], (TextView) objects[5]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the marker tag that mapBindings used to find the root; setRootTag then attaches
        // this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 from the field initializer with 1 and requests a rebind, so one
        // executeBindings pass follows construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings() report true until the next executeBindings().
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // Returns false because there are no observable fields whose changes could call for a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag under the same lock that invalidateAll uses, so hasPendingBindings()
            // turns false; no view is written.
            this.dirtyFlags = 0L;
        }
    }
}
