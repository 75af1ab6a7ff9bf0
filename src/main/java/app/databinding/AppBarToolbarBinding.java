/*
 * Minimal binding for a layout with only an app bar and its toolbar; the constructor hands the
 * root to ViewDataBinding and keeps both views for direct access, with no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;

    protected AppBarToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
}
