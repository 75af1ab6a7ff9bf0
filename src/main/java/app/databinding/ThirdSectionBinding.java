package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included sub-section inside another binding's layout: holds its root view.
 */
public final class ThirdSectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ThirdSectionBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ThirdSectionBinding bind(@NonNull View rootView) {
        return new ThirdSectionBinding(rootView);
    }
}
