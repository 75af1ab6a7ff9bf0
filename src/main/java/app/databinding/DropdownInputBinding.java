/*
 * Exposes the views of a screen with one dropdown inside a TextInputLayout, a button, a text view,
 * a list, an app bar with toolbar and an included header binding. No model variable is declared,
 * so callers fill the dropdown and list and react to the button directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DropdownInputBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final MaterialButton button;

    /**
     * The dropdown sits inside inputLayout, so hint and error state belong on inputLayout while
     * the chosen text is read from this field.
     */
    public final MaterialAutoCompleteTextView dropdown;

    public final TextInputLayout inputLayout;

    public final TextView text;

    /**
     * Nested binding of an included layout; its views are reached through this object rather than
     * as fields here.
     */
    public final ItemHeaderBinding header;

    public final RecyclerView list;

    public final Toolbar toolbar;

    protected DropdownInputBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppBarLayout appBar,
                                   MaterialButton button,
                                   MaterialAutoCompleteTextView dropdown,
                                   TextInputLayout inputLayout,
                                   TextView text,
                                   ItemHeaderBinding header,
                                   RecyclerView list,
                                   Toolbar toolbar) {

        // The base class needs the root and the count of observable fields before the final view
        // fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.button = button;
        this.dropdown = dropdown;
        this.inputLayout = inputLayout;
        this.text = text;
        this.header = header;
        this.list = list;
        this.toolbar = toolbar;
    }
}
