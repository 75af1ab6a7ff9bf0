/*
 * Abstract base for a list item binding that holds references to eleven views and the Event shown
 * in them. The constructor stores each view once, and a concrete subclass implements setEvent and
 * fills the views from mEvent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.Event;

public abstract class EventItemBinding2 extends ViewDataBinding {

    @Nullable
    protected Event mEvent;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageButton editButton;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageButton locationButton;
    @NonNull
    public final MaterialButton moreButton;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The views arrive in a different order
     * from the field declarations, and several share a type, so subclass calls must follow this
     * parameter list exactly or the wrong view is bound.
     */
    protected EventItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView firstText, TextView secondText, ImageView icon,
                                TextView thirdText, ImageButton actionButton, TextView fourthText, TextView fifthText,
                                View divider, ImageButton locationButton, ImageButton editButton,
                                MaterialButton moreButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.icon = icon;
        this.thirdText = thirdText;
        this.actionButton = actionButton;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.divider = divider;
        this.locationButton = locationButton;
        this.editButton = editButton;
        this.moreButton = moreButton;
    }

    public abstract void setEvent(@Nullable Event event);

}
