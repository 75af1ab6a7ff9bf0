/*
 * Holds typed references to an app-bar layout's views: a toolbar inside an app bar, plus header,
 * content and footer rows. A concrete subclass finds these views in the inflated root and passes
 * them to the constructor, which stores each one once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarToolbarBinding2 extends ViewDataBinding {
    // bindings
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final LinearLayout footerLayout;
    /**
     * The super call registers the root view and the number of observable fields the binding
     * tracks.
     */
    protected AppBarToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, LinearLayout contentLayout, AppBarLayout appBar, Toolbar toolbar, LinearLayout footerLayout  ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
    }
}
