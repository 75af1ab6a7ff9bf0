/*
 * Wraps the root view of an included layout so that it can be passed around as a ViewBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a shared included layout inside another binding's layout: holds its root view.
 */
public final class IncludedLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private IncludedLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedLayoutBinding bind(@NonNull View rootView) {
        return new IncludedLayoutBinding(rootView);
    }
}
