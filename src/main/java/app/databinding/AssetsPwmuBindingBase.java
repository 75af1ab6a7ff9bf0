/*
 * Holds the views of the PWMU assets detail as final fields, plus the asset record they show. A
 * subclass passes the views in through the constructor and implements setAssets to fill them. This
 * class stores references only and never reads the record.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsPWMUData;

/**
 * Views and variables of the PWMU assets detail; AssetsPwmuBinding binds them.
 */
public abstract class AssetsPwmuBindingBase extends ViewDataBinding {
    public final android.widget.TextView heading;

    public final android.widget.LinearLayout row1;

    public final android.widget.LinearLayout row10;

    public final android.widget.LinearLayout row11;

    public final android.widget.LinearLayout row2;

    public final android.widget.LinearLayout row3;

    public final android.widget.LinearLayout row4;

    public final android.widget.LinearLayout row44;

    public final android.widget.LinearLayout row5;

    public final android.widget.LinearLayout row6;

    public final android.widget.LinearLayout row7;

    public final android.widget.LinearLayout row8;

    public final android.widget.LinearLayout row9;

    public final android.widget.TextView csrNgoView;

    public final android.widget.TextView blockView;

    public final android.widget.TextView fcfView;

    public final android.widget.TextView gpView;

    public final android.widget.TextView idView;

    public final android.widget.TextView nregaView;

    public final android.widget.TextView mlaView;

    public final android.widget.TextView otherView;

    public final android.widget.TextView districtView;

    public final android.widget.TextView sbmView;

    public final android.widget.TextView stateView;

    public final android.widget.TextView facilityView;

    /**
     * This class never assigns it, so it is null until a subclass stores a record.
     */
    protected AssetsPWMUData assets;

    /**
     * The rows arrive in string order, not numeric order: row1, row10, row11, row2, row3, row4,
     * row44, then row5 to row9. A caller must pass them in this same order, or rows land in the
     * wrong fields without any compile error, since all are LinearLayout.
     */
    protected AssetsPwmuBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView heading,
            android.widget.LinearLayout row1,
            android.widget.LinearLayout row10,
            android.widget.LinearLayout row11,
            android.widget.LinearLayout row2,
            android.widget.LinearLayout row3,
            android.widget.LinearLayout row4,
            android.widget.LinearLayout row44,
            android.widget.LinearLayout row5,
            android.widget.LinearLayout row6,
            android.widget.LinearLayout row7,
            android.widget.LinearLayout row8,
            android.widget.LinearLayout row9,
            android.widget.TextView csrNgoView,
            android.widget.TextView blockView,
            android.widget.TextView fcfView,
            android.widget.TextView gpView,
            android.widget.TextView idView,
            android.widget.TextView nregaView,
            android.widget.TextView mlaView,
            android.widget.TextView otherView,
            android.widget.TextView districtView,
            android.widget.TextView sbmView,
            android.widget.TextView stateView,
            android.widget.TextView facilityView) {
        // Runs before the assignments, as Java requires; localFieldCount sets how many observable
        // objects ViewDataBinding tracks for this binding.
        super(bindingComponent, root, localFieldCount);
        this.heading = heading;
        this.row1 = row1;
        this.row10 = row10;
        this.row11 = row11;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row44 = row44;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.csrNgoView = csrNgoView;
        this.blockView = blockView;
        this.fcfView = fcfView;
        this.gpView = gpView;
        this.idView = idView;
        this.nregaView = nregaView;
        this.mlaView = mlaView;
        this.otherView = otherView;
        this.districtView = districtView;
        this.sbmView = sbmView;
        this.stateView = stateView;
        this.facilityView = facilityView;
    }

    /**
     * The capitalised parameter Assets is distinct from the field assets, since Java names are
     * case sensitive, so an implementation writing assets = Assets copies the argument into the
     * field.
     */
    public abstract void setAssets(AssetsPWMUData Assets);
}
