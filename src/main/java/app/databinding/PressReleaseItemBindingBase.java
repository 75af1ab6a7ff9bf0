/*
 * Holds the views of one press release row as public final fields, filled once by the constructor
 * from whatever a subclass passes in. It also holds three nullable model variables: an
 * EventCategory, a PressRelease and a Publisher. Nothing here binds data; a subclass supplies the
 * views and writes the variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;

/**
 * Views and variables of one press release row (fragment_press_release); PressReleaseItemBinding
 * binds them.
 */
public abstract class PressReleaseItemBindingBase extends ViewDataBinding {
    public final ImageView thumbnailImage;
    public final TextView desc;
    public final LinearLayout engDescLL;
    public final TextView dateText;
    public final LinearLayout hindiDescLL;
    public final ImageView icon;
    public final TextView descriptionText;
    public final TextView numberText;
    public final LinearLayout infoLayout;
    public final TextView title;
    public final View vLine1;

    /**
     * These three may be null, so any code that reads them must handle their absence; they are
     * protected, so only subclasses set them.
     */
    @Nullable
    protected EventCategory eventCategory;
    @Nullable
    protected PressRelease pressRelease;
    @Nullable
    protected Publisher publisher;

    protected PressReleaseItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView thumbnailImage, TextView desc, LinearLayout engDescLL, TextView dateText,
            LinearLayout hindiDescLL, ImageView icon, TextView descriptionText, TextView numberText,
            LinearLayout infoLayout, TextView title, View vLine1) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
        // the view references after it are stored exactly as given, with no null checks.
        super(bindingComponent, root, localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.desc = desc;
        this.engDescLL = engDescLL;
        this.dateText = dateText;
        this.hindiDescLL = hindiDescLL;
        this.icon = icon;
        this.descriptionText = descriptionText;
        this.numberText = numberText;
        this.infoLayout = infoLayout;
        this.title = title;
        this.vLine1 = vLine1;
    }
}
