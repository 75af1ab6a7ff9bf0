/*
 * Holds the six controls of the image crop screen as final fields, set once by a subclass through
 * the protected constructor. It declares no variables, so the screen's state lives outside this
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the image crop screen; ImageCropBinding binds them.
 */
public abstract class ImageCropBindingBase extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton cropButton;

    /**
     * A TextView, so a count is shown only once the caller has formatted it as text.
     */
    public final android.widget.TextView imagecount;

    public final android.widget.ImageView nextimageButton;

    public final android.widget.ImageView previousImageButton;

    public final android.widget.ImageView rotateButton;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    protected ImageCropBindingBase(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.button.MaterialButton cropButton,
            android.widget.TextView imagecount,
            android.widget.ImageView nextimageButton,
            android.widget.ImageView previousImageButton,
            android.widget.ImageView rotateButton,
            com.google.android.material.appbar.MaterialToolbar toolbar) {
        // localFieldCount is handed to ViewDataBinding unchanged; the views are assigned after it.
        super(bindingComponent, root, localFieldCount);
        this.cropButton = cropButton;
        this.imagecount = imagecount;
        this.nextimageButton = nextimageButton;
        this.previousImageButton = previousImageButton;
        this.rotateButton = rotateButton;
        this.toolbar = toolbar;
    }
}
