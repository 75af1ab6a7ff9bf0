/*
 * Abstract base for a list item binding that keeps seventeen view references, covering text
 * fields, labels, buttons, dividers and an icon, together with the VCMinute they show. The
 * constructor stores each view once. A concrete subclass implements setVcMinute and fills the
 * views from mVcMinute.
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

import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;

public abstract class VcMinuteItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageButton deleteButton;
    @NonNull
    public final MaterialButton editButton;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View fourthDivider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    /**
     * Starts as null, and setVcMinute also accepts null, so binding code must cope with a missing
     * minute.
     */
    @Nullable
    protected VCMinute mVcMinute;

    /**
     * The views arrive in an order different from the fields. Eight TextViews, three
     * MaterialButtons and four dividers share types, so a misplaced argument still compiles and
     * binds the wrong view. Subclass calls must follow this list exactly.
     */
    protected VcMinuteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView icon, TextView titleText, TextView dateText, TextView timeText,
                                  MaterialButton firstButton, TextView statusText, View firstDivider,
                                  View secondDivider, TextView noteText, MaterialButton secondButton,
                                  TextView labelOne, TextView labelTwo, TextView labelThree, View thirdDivider,
                                  View fourthDivider, ImageButton deleteButton, MaterialButton editButton) {
        // _localFieldCount is handed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.firstButton = firstButton;
        this.statusText = statusText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.noteText = noteText;
        this.secondButton = secondButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
    }

    public abstract void setVcMinute(@Nullable VCMinute vcMinute);

}
