/*
 * Abstract holder for the fragment_capture_image_or_browse layout: a LinearLayout and two
 * RowCardItem rows, kept in final fields set once by a subclass constructor. The static inflate
 * methods inflate that layout and cast the result to this type. The short overload passes
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.customview.RowCardItem;

public abstract class CaptureImageBinding extends ViewDataBinding {

    public final LinearLayout layout;

    public final RowCardItem firstItem;

    public final RowCardItem secondItem;

    /**
     * The views are stored after super() returns, and each final field is set exactly once.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected CaptureImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layout
            , RowCardItem firstItem
            , RowCardItem secondItem
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    public static CaptureImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return CaptureImageBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if the library produces a binding of this type for
     * fragment_capture_image_or_browse. Otherwise it throws ClassCastException.
     */
    @Deprecated
    public static CaptureImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CaptureImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_capture_image_or_browse, root, attachToRoot, component);
    }
}
