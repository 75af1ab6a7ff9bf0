package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of an IPC session detail section; IpcSessionBinding binds them.
 */
public abstract class DetailSectionBinding extends ViewDataBinding {
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView ipcSessionOrganisedWithWhom;

    protected DetailSectionBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.textfield.MaterialAutoCompleteTextView ipcSessionOrganisedWithWhom) {
        super(bindingComponent, root, localFieldCount);
        this.ipcSessionOrganisedWithWhom = ipcSessionOrganisedWithWhom;
    }
}
