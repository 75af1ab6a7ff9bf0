/*
 * Binds a card form layout whose date input, card, image and text are all found by view id, with
 * no data variables. Its binding pass only clears the dirty flag. The constructor maps five slots
 * from the inflated root and hands slots 1 to 4 to the superclass. It keeps slot 0, the root
 * LinearLayout, for itself, then attaches to the root view and requests a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import in.nic.bhopal.sbmodf.R;

public class GramSabhaBinding extends CardFieldsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gramSabhaDate, 1);
        sViewsWithIds.put(R.id.addInspectionOrderLayout, 2);
        sViewsWithIds.put(R.id.odfCeritificateInPDFFormat, 3);
        sViewsWithIds.put(R.id.btnSelectPDF, 4);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until a pass clears it; the
     * constructor's invalidateAll call replaces this with 1.
     */
    private long mDirtyFlags = -1L;
    public GramSabhaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GramSabhaBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The superclass takes a card, an image, an edit text and a text in that order, so the
        // slots go in as 2, 4, 1, 3 rather than in id order.
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (ImageView) bindings[4]
                , (TextInputEditText) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root layout's tag is cleared once it has been mapped, before setRootTag ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        // Setting the flag before requestRebind makes hasPendingBindings report true until
        // executeBindings resets it to 0.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
