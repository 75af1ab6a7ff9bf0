/*
 * Exposes the views of a press-release screen (two cards, several images, texts and linear
 * layouts, a button, a divider and an app bar with toolbar) plus a PressRelease model. A concrete
 * subclass receives the model through setPressRelease and decides how its values reach these
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;

public abstract class PressReleaseBinding2 extends ViewDataBinding {

    public final MaterialButton button;

    public final ImageView image;

    public final CardView card;

    public final TextView titleText;

    public final LinearLayout layout;

    /**
     * textA through textE are all TextViews, so only the constructor's argument position ties each
     * to its on-screen view; a reordered call compiles but shows data in the wrong place.
     */
    public final TextView textA;

    public final TextView textB;

    public final LinearLayout layoutB;

    public final ImageView imageB;

    public final TextView textC;

    public final TextView textD;

    public final AppBarLayout appBar;

    public final TextView textE;

    public final Toolbar toolbar;

    public final CardView cardB;

    /**
     * Typed as plain View, so only View methods such as visibility changes apply to it without a
     * cast.
     */
    public final View divider;

    /**
     * Null until a subclass's setPressRelease stores a value; protected so that subclass can read
     * it when writing the views.
     */
    protected PressRelease pressRelease;

    protected PressReleaseBinding2(Object bindingComponent, View root, int localFieldCount,
                                   MaterialButton button,
                                   ImageView image,
                                   CardView card,
                                   TextView titleText,
                                   LinearLayout layout,
                                   TextView textA,
                                   TextView textB,
                                   LinearLayout layoutB,
                                   ImageView imageB,
                                   TextView textC,
                                   TextView textD,
                                   AppBarLayout appBar,
                                   TextView textE,
                                   Toolbar toolbar,
                                   CardView cardB,
                                   View divider) {

        // The base class needs the root and the observable-field count before any final view field
        // is assigned.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.image = image;
        this.card = card;
        this.titleText = titleText;
        this.layout = layout;
        this.textA = textA;
        this.textB = textB;
        this.layoutB = layoutB;
        this.imageB = imageB;
        this.textC = textC;
        this.textD = textD;
        this.appBar = appBar;
        this.textE = textE;
        this.toolbar = toolbar;
        this.cardB = cardB;
        this.divider = divider;
    }

    /**
     * Abstract, so storing the model and refreshing the views is left to the concrete subclass.
     */
    public abstract void setPressRelease(PressRelease pressRelease);
}
