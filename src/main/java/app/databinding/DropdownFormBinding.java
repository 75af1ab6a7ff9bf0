/*
 * Exposes the views of a form screen with two dropdown inputs, each inside its own
 * TextInputLayout, plus a button, a text view, a list, an app bar with toolbar and an included
 * header binding. There is no model variable, so calling code pushes all data into these views and
 * reads user choices back from the dropdowns.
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

public abstract class DropdownFormBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final MaterialButton button;

    /**
     * dropdownA and dropdownB share a type, as do inputLayoutA and inputLayoutB, so only the
     * constructor's argument order decides which on-screen view lands in which field; a swapped
     * pair still compiles.
     */
    public final MaterialAutoCompleteTextView dropdownA;

    public final MaterialAutoCompleteTextView dropdownB;

    public final TextInputLayout inputLayoutA;

    public final TextView text;

    public final TextInputLayout inputLayoutB;

    /**
     * Nested binding of an included layout; its views are reached through this object.
     */
    public final ItemHeaderBinding header;

    public final RecyclerView list;

    public final Toolbar toolbar;

    protected DropdownFormBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppBarLayout appBar,
                                  MaterialButton button,
                                  MaterialAutoCompleteTextView dropdownA,
                                  MaterialAutoCompleteTextView dropdownB,
                                  TextInputLayout inputLayoutA,
                                  TextView text,
                                  TextInputLayout inputLayoutB,
                                  ItemHeaderBinding header,
                                  RecyclerView list,
                                  Toolbar toolbar) {

        // localFieldCount is passed through unchanged for the base class to allocate its observer
        // slots.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.button = button;
        this.dropdownA = dropdownA;
        this.dropdownB = dropdownB;
        this.inputLayoutA = inputLayoutA;
        this.text = text;
        this.inputLayoutB = inputLayoutB;
        this.header = header;
        this.list = list;
        this.toolbar = toolbar;
    }
}
