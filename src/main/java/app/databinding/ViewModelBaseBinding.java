package app.databinding;

import android.view.View;

/**
 * Has no views of its own, only a nullable viewModel for subclasses.
 */
public abstract class ViewModelBaseBinding extends androidx.databinding.ViewDataBinding {
    protected ViewModelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @androidx.annotation.Nullable
    protected app.util.ScreenItem viewModel;
}
