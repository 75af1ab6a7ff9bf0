/*
 * Holds the views of a list screen with a category dropdown and a save button: an app bar and
 * toolbar, the dropdown with its TextInputLayout, an empty-state text, a RecyclerView and an
 * included header layout. Each reference is final and set once by the constructor; this class
 * binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final MaterialAutoCompleteTextView categorySpinner;

    @NonNull
    public final TextInputLayout categoryLayout;

    @NonNull
    public final TextView emptyText;

    /**
     * This is the included layout's own binding object rather than a View, so the header's views
     * are reached through it.
     */
    @NonNull
    public final ItemHeaderBinding headerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters follow the same order as the field declarations.
     */
    protected FormListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, MaterialButton saveButton,
        MaterialAutoCompleteTextView categorySpinner, TextInputLayout categoryLayout,
        TextView emptyText, ItemHeaderBinding headerLayout, RecyclerView recyclerView,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.saveButton = saveButton;
        this.categorySpinner = categorySpinner;
        this.categoryLayout = categoryLayout;
        this.emptyText = emptyText;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
