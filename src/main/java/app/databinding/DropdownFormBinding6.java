/*
 * Keeps final references to a form screen's views: an app bar and toolbar, a dropdown, a
 * TextInputLayout, a label, a button, a list, and two included layouts exposed as their own
 * binding objects. ViewDataBinding is set up first, then each reference is stored once and never
 * changes.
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

public abstract class DropdownFormBinding6 extends ViewDataBinding {

    /**
     * item and header are nested bindings (ItemHeaderBinding and ProgressBarBinding), so their
     * views are reached through them rather than directly from this class.
     */
    public final ItemHeaderBinding item;
    public final MaterialButton button;
    public final MaterialAutoCompleteTextView dropdown;
    public final TextInputLayout inputLayout;
    public final TextView label;
    public final ProgressBarBinding header;
    public final RecyclerView list;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;

    protected DropdownFormBinding6(Object _bindingComponent, View _root, int _localFieldCount,
            ItemHeaderBinding item, MaterialButton button, MaterialAutoCompleteTextView dropdown,
            TextInputLayout inputLayout, TextView label, ProgressBarBinding header,
            RecyclerView list, AppBarLayout appBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.button = button;
        this.dropdown = dropdown;
        this.inputLayout = inputLayout;
        this.label = label;
        this.header = header;
        this.list = list;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

}
