/*
 * Abstract base for a list item binding that keeps references to eleven views and the
 * ToiletlessFamily record they show. The views are four images, two dividers and five text fields.
 * A concrete subclass implements setToiletlessFamily and fills the views from mToiletlessFamily.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;

public abstract class ToiletlessFamilyItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView editButton;
    @NonNull
    public final ImageView iconBpl;
    @NonNull
    public final ImageView schoolImage;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView textAge;
    @NonNull
    public final TextView familyIdText;
    @NonNull
    public final TextView villageText;
    @NonNull
    public final TextView idText;
    /**
     * Starts as null, and setToiletlessFamily also accepts null, so binding code must handle a
     * missing record.
     */
    @Nullable
    protected ToiletlessFamily mToiletlessFamily;

    /**
     * The parameter order differs from the field order. Subclass calls must follow this list,
     * because swapping two views of the same type still compiles but binds the wrong view.
     */
    protected ToiletlessFamilyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView iconBpl, ImageView schoolImage, TextView dateText,
                                          View divider, TextView textAge, ImageView deleteButton,
                                          View secondDivider, TextView familyIdText, ImageView editButton,
                                          TextView idText, TextView villageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBpl = iconBpl;
        this.schoolImage = schoolImage;
        this.dateText = dateText;
        this.divider = divider;
        this.textAge = textAge;
        this.deleteButton = deleteButton;
        this.secondDivider = secondDivider;
        this.familyIdText = familyIdText;
        this.editButton = editButton;
        this.idText = idText;
        this.villageText = villageText;
    }

    public abstract void setToiletlessFamily(@Nullable ToiletlessFamily toiletlessFamily);

}
