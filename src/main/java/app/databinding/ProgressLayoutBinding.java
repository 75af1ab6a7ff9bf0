package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included progress layout inside another binding's layout: holds its root view.
 */
public final class ProgressLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ProgressLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressLayoutBinding bind(@NonNull View rootView) {
        return new ProgressLayoutBinding(rootView);
    }
}
