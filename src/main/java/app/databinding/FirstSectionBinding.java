package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included sub-section inside another binding's layout: holds its root view.
 */
public final class FirstSectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private FirstSectionBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FirstSectionBinding bind(@NonNull View rootView) {
        return new FirstSectionBinding(rootView);
    }
}
