/*
 * Binds a dashboard menu layout: a LinearLayout root holding an app bar, a toolbar and six
 * CardView tiles, all found by id into a nine-slot array and passed to CardGridBinding2. The
 * layout declares no variables or expressions. After construction the class only keeps one dirty
 * flag, which invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class DashboardMenuBinding extends CardGridBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Each id is paired with its index in the bindings array. Slot 0 is the root, so the size
        // 9 passed to mapBindings is one more than the highest slot, 8.
        viewIds.put(R.id.tb, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.rlMyVillages, 3);
        viewIds.put(R.id.rlIECMgmt, 4);
        viewIds.put(R.id.rlCleanCampaignActivity, 5);
        viewIds.put(R.id.rlSwachhagrahiDashBoard, 6);
        viewIds.put(R.id.rlHelp, 7);
        viewIds.put(R.id.rlTrainingResource, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DashboardMenuBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private DashboardMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six card casts follow the superclass parameter order, not slot order: bindings[5],
        // [7], [4], [3], [6], [8]. Changing either the id slots above or this argument order hands
        // a tile to the wrong field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x1, the only bit this class uses.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and its value ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because no view here has an expression
            // to evaluate.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
