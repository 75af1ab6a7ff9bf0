/*
 * Binds a RelativeLayout form with a toolbar, four text inputs, a save button and a subtitle
 * TextView whose text follows the title variable. setTitle, reached directly or through
 * setVariable, stores the title, sets dirty bit 0x1, notifies observers and schedules a rebind.
 * executeBindings then snapshots and clears the flags and copies the title into the subtitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import in.nic.bhopal.sbmodf.R;

public class FormBindingImpl extends TextInputFormBinding3 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 are found by id; slot 0 is the root and slot 1, the subtitle, is not looked
        // up by id here, giving an array of 9.
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.titleInEng, 4);
        sViewsWithIds.put(R.id.titleInHi, 5);
        sViewsWithIds.put(R.id.albumDescInEng, 6);
        sViewsWithIds.put(R.id.albumDescInHi, 7);
        sViewsWithIds.put(R.id.btnSave, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[7]
            , (TextView) bindings[8]
            , (AppBarLayout) bindings[2]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[5]
            , (TextView) bindings[1]
            , (Toolbar) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared on the root and on the subtitle, the one view that an expression writes
        // to.
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 28 is the same id that setTitle passes to notifyPropertyChanged; the value is cast to
        // String, and any other id returns false.
        if (28 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // Bit 0x1 marks only the title as dirty and leaves the rebind-everything bit 0x2
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock gives the rest of the pass a stable snapshot,
            // while a title set meanwhile lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        // 0x3 covers the title bit and the rebind-everything bit: after setTitle("A") the flags
        // are 0x1, after invalidateAll they are 0x2, and either way the subtitle gets the current
        // title, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
