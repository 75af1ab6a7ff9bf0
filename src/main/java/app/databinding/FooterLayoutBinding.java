/*
 * Holds references to the six containers and five text views of a layout with an app bar and
 * toolbar. It binds no variables, so callers update the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * All thirteen fields are final and assigned once, so their references stay fixed for the life of
 * the binding.
 */
public abstract class FooterLayoutBinding extends ViewDataBinding {

    /* AUTO-GENERATED FIELDS START */
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final LinearLayout subtitleContainer;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout bottomContainer;
    /* AUTO-GENERATED FIELDS END */

    /* AUTO-GENERATED METHODS START */
    protected FooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout headerContainer, LinearLayout rootContainer, TextView statusText, TextView countText,
            LinearLayout footerContainer, LinearLayout subtitleContainer, TextView totalText, TextView labelText,
            TextView valueText, LinearLayout contentContainer, AppBarLayout appBar, Toolbar toolbar,
            LinearLayout bottomContainer) {
        // Six LinearLayout and five TextView parameters share types, so only their position ties
        // each view to its field. Swapping two of the same type compiles but shows text in the
        // wrong view or hides the wrong container.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = headerContainer;
        this.rootContainer = rootContainer;
        this.statusText = statusText;
        this.countText = countText;
        this.footerContainer = footerContainer;
        this.subtitleContainer = subtitleContainer;
        this.totalText = totalText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.contentContainer = contentContainer;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.bottomContainer = bottomContainer;
    }
    /* AUTO-GENERATED METHODS END */

}
