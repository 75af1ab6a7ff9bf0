/*
 * Abstract holder for a toilet construction progress item. It keeps final references to its text,
 * icon and divider views and a protected @Bindable field for a ToiletConstructionProgress model.
 * The constructor forwards the component, root and field count to ViewDataBinding and stores the
 * views as passed. setToiletProgress is abstract, so a subclass decides how the model reaches the
 * field and the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.ToiletConstructionProgress;

public abstract class ToiletProgressBinding extends ViewDataBinding {
    @NonNull
    public final TextView familyIdText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final TextView idOnServerText;
    @NonNull
    public final ImageView statusIcon;


    @NonNull
    public final TextView villageNameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView headNameText;
    @NonNull
    public final ImageView uploadStatusImage;

    @Bindable
    protected ToiletConstructionProgress toiletProgress;

    /**
     * The parameters follow layout order, not field order. For example, statusIcon comes first and
     * idOnServerText last, so a subclass must pass its views in exactly this sequence.
     */
    protected ToiletProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView statusIcon, ImageView uploadStatusImage, TextView titleText
            , TextView villageNameText, View divider, TextView dateText
            , ImageView editIcon, ImageView deleteIcon, View bottomDivider
            , TextView familyIdText, TextView headNameText, TextView idOnServerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.uploadStatusImage = uploadStatusImage;
        this.titleText = titleText;
        this.villageNameText = villageNameText;
        this.divider = divider;
        this.dateText = dateText;
        this.editIcon = editIcon;
        this.deleteIcon = deleteIcon;
        this.bottomDivider = bottomDivider;
        this.familyIdText = familyIdText;
        this.headNameText = headNameText;
        this.idOnServerText = idOnServerText;
    }
    /**
     * The model may be null, as the annotation allows, so implementations have to tolerate a
     * missing model.
     */
    public abstract void setToiletProgress(@Nullable ToiletConstructionProgress TCPModel);

}
