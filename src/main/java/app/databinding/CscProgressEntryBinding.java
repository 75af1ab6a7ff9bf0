/*
 * Base binding for a progress-entry card. It holds eleven view references and one bindable
 * progress-entry model, with an abstract setter that a concrete subclass implements to store the
 * model and refresh the views. The views are fixed at construction, and only the model changes
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.CSCProgressEntry;

public abstract class CscProgressEntryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final CardView cardOne;
    @NonNull
    public final CardView cardTwo;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final CardView cardThree;
    @NonNull
    public final TextView statusText;
    /**
     * Protected so the implementing subclass can assign it; null until a model is set.
     */
    @Bindable
    protected CSCProgressEntry cscProgressEntry;

    /**
     * Fields are stored in parameter order. Several parameters share a type (four ImageView, three
     * CardView, three TextView), so a mis-ordered subclass call compiles yet wires the wrong view.
     */
    protected CscProgressEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageOne, TextView titleText, ImageView imageTwo, ImageView imageThree, CardView cardOne, CardView cardTwo, ImageView imageFour, View divider, TextView descriptionText, CardView cardThree, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.titleText = titleText;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.imageFour = imageFour;
        this.divider = divider;
        this.descriptionText = descriptionText;
        this.cardThree = cardThree;
        this.statusText = statusText;
    }

    /**
     * Nullable, so a caller may pass null to clear the model; how the views react is decided by
     * the implementing subclass.
     */
    public abstract void setCscProgressEntry(@Nullable CSCProgressEntry cscProgressEntry);
}
