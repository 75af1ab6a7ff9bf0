package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included sub-section inside another binding's layout: holds its root view.
 */
public final class FooterItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private FooterItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterItemBinding bind(@NonNull View rootView) {
        return new FooterItemBinding(rootView);
    }
}
