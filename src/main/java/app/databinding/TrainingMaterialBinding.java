package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.dto.TrainingMaterialDto;

/**
 * Abstract holder for one training material card. It carries two independent variables: the
 * material and a separate title string.
 */
public abstract class TrainingMaterialBinding extends ViewDataBinding {
    // bindings
    public final TextView titleText;
    public final ImageView thumbnail;
    public final TextView actionText;
    public final CardView card;
    public final TextView dateText;
    public final TextView typeText;
    public final TextView sizeText;
    protected TrainingMaterialDto material;
    protected String title;
    /**
     * The card comes first, then the thumbnail, then four TextViews in title, type, size and date
     * order, then the action text.
     */
    protected TrainingMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, ImageView thumbnail, TextView titleText, TextView typeText, TextView sizeText, TextView dateText, TextView actionText  ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.actionText = actionText;
        this.card = card;
        this.dateText = dateText;
        this.typeText = typeText;
        this.sizeText = sizeText;
    }
    /**
     * Material and title are set separately, so either may be present without the other.
     */
    public abstract void setMaterial(TrainingMaterialDto material);
    public abstract void setTitle(String title);
}
