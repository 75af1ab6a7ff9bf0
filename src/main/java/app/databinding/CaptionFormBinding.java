/*
 * Binds a caption-entry form that has no bound variables, so a binding pass writes nothing into
 * its views. The constructor fills a seven-slot array from the layout and hands the views to
 * FormBaseBinding. The only state is mDirtyFlags: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports it between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;

public class CaptionFormBinding extends FormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * these six ids take slots 1 to 6 and the array needs seven entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.hindiCaptionInput, 2);
        sViewsWithIds.put(R.id.captioninhindi, 3);
        sViewsWithIds.put(R.id.engCaptionInput, 4);
        sViewsWithIds.put(R.id.captioninenglish, 5);
        sViewsWithIds.put(R.id.apply, 6);
    }

    public CaptionFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CaptionFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the slots in its own parameter order (6, 5, 3, 4, 1, 2, then the root
        // from slot 0), not in slot order.
        super(bindingComponent, root, 0, (MaterialButton) bindings[6], (TextInputEditText) bindings[5], (TextInputEditText) bindings[3], (TextInputLayout) bindings[4], (TextView) bindings[1], (TextInputLayout) bindings[2], (LinearLayout) bindings[0]);
        containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int field) {
        return false;
    }

    @Override
    public boolean setVariable(int id, Object object) {
        // Returns true for any id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
