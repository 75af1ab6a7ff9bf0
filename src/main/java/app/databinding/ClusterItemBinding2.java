/*
 * Binds a Cluster to three text views of a cluster item card. The public constructor collects the
 * layout's views into a ten-slot array with ViewDataBinding.mapBindings, passes them typed to
 * ClusterItemBinding and calls invalidateAll. setCluster, called directly or through setVariable,
 * stores the cluster, sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the object's lock and, when any bit was set, writes the bracketed cluster
 * id, the GP name and the getNameHi value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.Cluster;

public class ClusterItemBinding2 extends ClusterItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Maps view ids to slots for mapBindings. The highest slot, 9, is why the array size is 10; an
 * entry above 9 would need that size raised.
 */
private static final SparseIntArray sViewsWithIds = new SparseIntArray();
static {

sViewsWithIds.put(R.id.card_view, 4);
sViewsWithIds.put(R.id.headerLayout, 5);
sViewsWithIds.put(R.id.btnLock, 6);
sViewsWithIds.put(R.id.edit, 7);
sViewsWithIds.put(R.id.locked, 8);
sViewsWithIds.put(R.id.row13, 9);
}
    
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so the binding reports pending work from the start. Bit 0x1 marks
     * a new cluster and bit 0x2 a full rebind.
     */
    private long pendingFlags = -1L;

    public ClusterItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
        );
    }

    private ClusterItemBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Every cast must match the view type actually sitting at that slot, or construction
        // throws ClassCastException. The 0 observed-field count fits onFieldChange never asking
        // for a rebind.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[6],
                (MaterialCardView) bindings[4],
                (ImageView) bindings[7],
                (View) bindings[5],
                (ImageView) bindings[8],
                (LinearLayout) bindings[9],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        tvDesc.setTag(null);
        tvTitle.setTag(null);
        tvCount.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    // ----------------------------
    // Binding Hooks
    // ----------------------------

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    // ----------------------------
    // Variable Setter
    // ----------------------------

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only id 6 is handled; any other id returns false and leaves the binding as it was.
        if (6 == variableId) {
            setCluster((Cluster) variable);
            handled = true;
        }
        return handled;
    }

    // ----------------------------
    // Setter
    // ----------------------------

    @Override
    public void setCluster(Cluster cluster) {
        this.cluster = cluster;
        synchronized (this) {
            // Guarded by the same monitor that executeBindings uses, so this bit cannot slip in
            // between its read and its reset.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    // ----------------------------
    // Executor
    // ----------------------------

    @Override
    protected void executeBindings() {

        long flags;
        synchronized (this) {
            // Reading and zeroing together means a setCluster call during this pass sets a fresh
            // bit and triggers another pass rather than being lost.
            flags = pendingFlags;
            pendingFlags = 0;
        }

        Cluster data = cluster;
        boolean isBound = (flags & 0x3L) != 0;

        String valContact = null;
        String valRole = null;
        String valName = null;

        if (isBound) {
            int clusterId = 0;
            String role = null;
            String name = null;
            // Either flag bit leads here: 0x2 after construction, or 0x3 once setCluster has also
            // run. With a null cluster the id stays 0 and the strings stay null, so the card shows
            // [0].
            if (data != null) {
                clusterId = data.getClusterId();
                role = data.getGPName();
                name = data.getNameHi();
            }
            valContact = "[" + clusterId + "]";
            // Concatenation turns a null GP name into the text null and a cluster id of 12 into
            // [12]. valName, by contrast, passes null through unchanged.
            valRole = "" + role;
            valName = name;
        }

        if (isBound) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, valContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, valRole);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, valName);
        }
    }

    // ----------------------------
    // Lifecycle
    // ----------------------------

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1. This changes nothing, since 0x2
            // alone passes the 0x3 test in executeBindings.
            pendingFlags = 0x2L;
        }
        requestRebind();
    }
}
