/*
 * Declares the views and the workshop variable shared by a binding of a workshop item layout. A
 * subclass passes each view to the constructor, which keeps it in a public final field so callers
 * reach it without lookups, and the subclass implements setWorkshop.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;

public abstract class TrainingWorkshopBinding5 extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView venueText;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View separator;

    @NonNull
    public final ImageButton editButton;

    @NonNull
    public final ImageButton deleteButton;

    @NonNull
    public final MaterialButton saveButton;

    /**
     * Bindable gives workshop a property id in the data binding library; being protected, it is
     * reached from outside only through setWorkshop.
     */
    @Bindable
    protected TrainingWorkshop workshop;

    protected TrainingWorkshopBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText, TextView codeText, View divider, TextView dateText, TextView venueText
        , ImageButton backButton, TextView countText, TextView statusText, View separator
        , ImageButton editButton, ImageButton deleteButton, MaterialButton saveButton
    ) {
        // The local field count goes straight to ViewDataBinding, which sizes its tracking of
        // observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.codeText = codeText;
        this.divider = divider;
        this.dateText = dateText;
        this.venueText = venueText;
        this.backButton = backButton;
        this.countText = countText;
        this.statusText = statusText;
        this.separator = separator;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.saveButton = saveButton;
    }

    /**
     * Accepts null; what the views show for null depends on the implementing class.
     */
    public abstract void setWorkshop(@Nullable TrainingWorkshop trainingWorkshop);
}
