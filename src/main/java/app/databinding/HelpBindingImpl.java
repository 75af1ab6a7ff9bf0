/*
 * Binds a LinearLayout help screen with a ViewFlipper, three cards and two included layouts that
 * carry no variables. The constructor pulls the views from a seven-slot array and wraps the
 * included ones in their own view bindings. With nothing to bind, invalidateAll only sets the
 * single 0x1 flag and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import in.nic.bhopal.sbmodf.R;

public class HelpBindingImpl extends ThreeCardFlipperBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by id; slot 0 is the root and slots 1 and 2 hold the included
        // views, hence a size of 7.
        sViewsWithIds.put(R.id.viewFlipper, 3);
        sViewsWithIds.put(R.id.rlHelp, 4);
        sViewsWithIds.put(R.id.rlTrainingResource, 5);
        sViewsWithIds.put(R.id.cardCreatePDF, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final IncludedLayoutBinding helpInclude;
    @Nullable
    private final RelativeLayoutBinding trainingInclude;

    public HelpBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (CardView) bindings[4]
            , (CardView) bindings[5]
            , (ViewFlipper) bindings[3]
        );
        // Slot 1 is a plain included view, so IncludedLayoutBinding.bind wraps it; if mapBindings
        // left the slot null, the field stays null, which is why it is marked Nullable.
        this.helpInclude = bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.trainingInclude = bindings[2] != null ? RelativeLayoutBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; once set, hasPendingBindings reports true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view in this layout depends on a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
