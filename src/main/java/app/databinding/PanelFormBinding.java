/*
 * Abstract base holding final references to a form screen with a title, two LinearLayout panels, a
 * dropdown, a search input, a footer text, the app bar and toolbar, and an included button-bar
 * binding, all supplied by a concrete subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class PanelFormBinding extends ViewDataBinding {

    public final TextView      titleText;
    /**
     * The two panels are plain containers; nothing here adds children to them.
     */
    public final LinearLayout  leftPanel;
    public final LinearLayout  rightPanel;
    public final MaterialAutoCompleteTextView spinner;
    public final TextInputEditText searchInput;
    public final AppBarLayout  appBar;
    public final TextView      footerText;
    public final Toolbar       toolbar;
    public final app.databinding.SwachhagrahiVillageBinding2 buttonBarBinding;

    /**
     * Several parameters share a type, TextView and LinearLayout in particular, so positions must
     * match the subclass call or views end up swapped without a compile error.
     */
    protected PanelFormBinding(
            Object    bindingComponent,
            View      root,
            int       localFieldCount,
            TextView  titleText,
            LinearLayout leftPanel,
            LinearLayout rightPanel,
            MaterialAutoCompleteTextView spinner,
            TextInputEditText searchInput,
            AppBarLayout appBar,
            TextView footerText,
            Toolbar toolbar,
            app.databinding.SwachhagrahiVillageBinding2 buttonBarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.titleText       = titleText;
        this.leftPanel       = leftPanel;
        this.rightPanel      = rightPanel;
        this.spinner         = spinner;
        this.searchInput     = searchInput;
        this.appBar          = appBar;
        this.footerText      = footerText;
        this.toolbar         = toolbar;
        this.buttonBarBinding = buttonBarBinding;
    }
}
