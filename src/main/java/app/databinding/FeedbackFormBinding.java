/*
 * Binds a feedback form layout, which has no variables and no observed fields, to
 * InputFormBinding3. The constructor locates fourteen view slots and passes the eleven form views,
 * including the save button, to the superclass. It also wraps slots 1 and 2 with the static bind
 * methods of two other binding classes. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings, and no view values are written.
 */
package app.databinding;

import android.view.View;

public class FeedbackFormBinding extends app.databinding.InputFormBinding3   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With a null include table, slots 1 and 2 reach the constructor as plain views and are
        // wrapped with bind calls there.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.feedback_type, 3);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.firstName, 4);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.middleName, 5);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.lastName, 6);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.mobile, 7);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.pinCode, 8);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.email, 9);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.address, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.subject, 11);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.subject_query, 12);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnSave, 13);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mRootLayout;
    private final app.databinding.IncludedLayoutBinding mIncludedBinding;
    private final app.databinding.RelativeLayoutBinding mSubjectBinding;

    public FeedbackFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 is the root, 1 and 2 are wrapped below, and 3 to 13 are the ids above.
        // The count must cover the highest index, 13.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FeedbackFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        );
        // Each wrapper is built only if its slot was found; a missing view leaves the field null.
        // Neither wrapper is passed to setContainedBinding, so invalidateAll and
        // hasPendingBindings here do not reach them.
        this.mIncludedBinding = bindings[1] != null ? app.databinding.IncludedLayoutBinding.bind((android.view.View) bindings[1]) : null;
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSubjectBinding = bindings[2] != null ? app.databinding.RelativeLayoutBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the one dirty bit the binding uses. executeBindings clears it without
            // updating any view.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Reports every variable id as handled without storing the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
