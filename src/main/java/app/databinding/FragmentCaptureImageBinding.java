/*
 * Binding for the capture-image fragment layout that exposes its progress layout and capture
 * button. Static inflate methods create the binding by inflating R.layout.fragment_capture_image.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.R;

public abstract class FragmentCaptureImageBinding extends ViewDataBinding {

    public final LinearLayout progressLayout;
    public final MaterialButton captureButton;

    protected FragmentCaptureImageBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout progressLayout
        , MaterialButton captureButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressLayout = progressLayout;
        this.captureButton = captureButton;
    }

    public static FragmentCaptureImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil, then delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCaptureImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, 
            Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding generated for it, and this
        // cast assumes that binding is this type. attachToRoot decides whether the view is added
        // to root.
        return (FragmentCaptureImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_capture_image, root, attachToRoot
                , bindingComponent);
    }
}
