/*
 * Holds the views of a static option item layout with no bound variables. The constructor maps
 * five views and hands the card, image, text and inner layout to MaterialCardItemBinding. The
 * remaining methods only keep the dirty flags that ViewDataBinding checks before and after a
 * binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.R;

public class PdfOptionItemBinding extends MaterialCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Assigns slots 1–4 by view id. Slot 0 of the 5-slot array from mapBindings is the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_card_view, 1);
        sViewsWithIds.put(R.id.passwordProtectedPDF, 2);
        sViewsWithIds.put(R.id.option_image, 3);
        sViewsWithIds.put(R.id.option_name, 4);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public PdfOptionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PdfOptionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The arguments follow the parent's parameter order, which differs from slot order: slot 2
        // is passed last.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[1], (ImageView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
