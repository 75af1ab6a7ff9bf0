/*
 * Exposes the views of a detail screen (a title, a card with label and avatar, an included header
 * binding, a list, five linear layouts, a footer text, seven value texts and an app bar with
 * toolbar) and holds a TMUModel. A concrete subclass takes the model through setModel and decides
 * how its values reach the views, and getModel returns whatever was last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.training.model.TMUModel;

public abstract class TmuDetailBinding extends ViewDataBinding {

    public final TextView titleText;

    public final MaterialCardView card;

    public final TextView label;

    public final ImageView avatar;

    /**
     * Nested binding of an included layout; its views are reached through this object.
     */
    public final ItemHeaderBinding header;

    public final RecyclerView list;

    /**
     * layoutA through layoutE share a type, so the constructor's argument order alone ties each
     * field to its on-screen layout.
     */
    public final LinearLayout layoutA;

    public final LinearLayout layoutB;

    public final LinearLayout layoutC;

    public final LinearLayout layoutD;

    public final LinearLayout layoutE;

    public final TextView footerText;

    public final AppBarLayout appBar;

    public final Toolbar toolbar;

    /**
     * valueOne through valueSeven are all TextViews; a subclass passing them in the wrong order
     * still compiles but shows each value in the wrong place.
     */
    public final TextView valueOne;

    public final TextView valueTwo;

    public final TextView valueThree;

    public final TextView valueFour;

    public final TextView valueFive;

    public final TextView valueSix;

    public final TextView valueSeven;

    /**
     * Null until a subclass's setModel stores a value; protected so that subclass can read it when
     * it writes the views.
     */
    protected TMUModel model;

    protected TmuDetailBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView titleText,
                               MaterialCardView card,
                               TextView label,
                               ImageView avatar,
                               ItemHeaderBinding header,
                               RecyclerView list,
                               LinearLayout layoutA,
                               LinearLayout layoutB,
                               LinearLayout layoutC,
                               LinearLayout layoutD,
                               LinearLayout layoutE,
                               TextView footerText,
                               AppBarLayout appBar,
                               Toolbar toolbar,
                               TextView valueOne,
                               TextView valueTwo,
                               TextView valueThree,
                               TextView valueFour,
                               TextView valueFive,
                               TextView valueSix,
                               TextView valueSeven) {

        // The base class registers the root and allocates localFieldCount observer slots before
        // the final fields are set.
        super(bindingComponent, root, localFieldCount);
        // Each view field is final, so its reference never changes after construction.
        this.titleText = titleText;
        this.card = card;
        this.label = label;
        this.avatar = avatar;
        this.header = header;
        this.list = list;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.layoutD = layoutD;
        this.layoutE = layoutE;
        this.footerText = footerText;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
    }

    /**
     * Abstract, so storing the model and refreshing the views is left entirely to the concrete
     * subclass.
     */
    public abstract void setModel(TMUModel model);

    public TMUModel getModel() {
        // Returns null if no subclass has stored a model yet.
        return model;
    }
}
