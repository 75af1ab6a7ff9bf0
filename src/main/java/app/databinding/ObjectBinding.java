/*
 * Abstract binding with no view fields that declares one bindable ContactPerson selection;
 * subclasses implement setSelection.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import model.ContactPerson;

public abstract class ObjectBinding extends ViewDataBinding {
    /**
     * Protected, so only subclasses store the selection.
     */
    @Bindable
    protected ContactPerson mSelection;

    protected ObjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSelection(@Nullable ContactPerson selection);

}
