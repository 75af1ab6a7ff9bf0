/*
 * Abstract binding for a village CSC list row. It holds a status image, a check image, a name text
 * and an edit button as final fields, plus a bindable VillageCscStatusWithImage that subclasses
 * fill through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatusWithImage;

public abstract class VillageCscItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgStatus;
    @NonNull
    public final ImageView imgCheck;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageButton btnEdit;
    /**
     * Named village but assigned through setItem; no code here writes it, so a subclass's setItem
     * is what fills it.
     */
    @Bindable
    protected VillageCscStatusWithImage village;

    protected VillageCscItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgStatus, ImageView imgCheck, TextView tvName,
                                    ImageButton btnEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStatus = imgStatus;
        this.imgCheck = imgCheck;
        this.tvName = tvName;
        this.btnEdit = btnEdit;
    }

    public abstract void setItem(@Nullable VillageCscStatusWithImage Item);

}
