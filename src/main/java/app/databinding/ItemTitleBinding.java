/*
 * Declares two bound variables, an Faq item and a title string, along with the name and value text
 * views of a title row. Concrete subclasses must implement both setters, and the protected item
 * and title fields are visible to them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.faq.Faq;

public abstract class ItemTitleBinding extends ViewDataBinding {

    /* AUTO-GENERATED FIELDS START */
    protected Faq item;
    protected String title;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    /* AUTO-GENERATED FIELDS END */

    /* AUTO-GENERATED METHODS START */
    protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
    }

    /**
     * Both setters accept null, as their annotations state.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setItem(@Nullable Faq item);
    /* AUTO-GENERATED METHODS END */

}
