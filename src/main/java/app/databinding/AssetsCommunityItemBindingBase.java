/*
 * Holds the views of one community assets list item as final fields, plus the item shown in it. A
 * subclass supplies the views through the constructor and implements setData to move the item's
 * values into them. This base class only stores references: nothing here reads data or changes a
 * view, so every display rule lives in the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsCommunityData;

/**
 * Views and variables of a community assets list item; AssetsCommunityItemBinding binds them.
 */
public abstract class AssetsCommunityItemBindingBase extends ViewDataBinding {
    /**
     * Typed as the Material card class, so the argument passed for this slot must be a
     * MaterialCardView.
     */
    public final com.google.android.material.card.MaterialCardView card_view;

    /**
     * Declared as a plain View, so any view type can fill this slot, and callers get only View
     * methods without a cast.
     */
    public final android.view.View headerLayout;

    public final android.widget.LinearLayout row1;

    public final android.widget.LinearLayout row2;

    public final android.widget.LinearLayout row3;

    public final android.widget.LinearLayout rowBlock;

    public final android.widget.LinearLayout rowCollectionVehicle;

    public final android.widget.LinearLayout rowComposPit;

    public final android.widget.LinearLayout rowDistrict;

    public final android.widget.LinearLayout rowDrainageFacility;

    public final android.widget.LinearLayout rowGP;

    public final android.widget.LinearLayout rowLocation;

    public final android.widget.LinearLayout rowSegrationBin;

    public final android.widget.LinearLayout rowSharedSheds;

    public final android.widget.LinearLayout rowSoak_leach;

    public final android.widget.LinearLayout rowVillage;

    public final android.widget.TextView textSharedSheds;

    public final android.widget.TextView txtCSCName;

    public final android.widget.TextView textVehicle;

    public final android.widget.TextView textCompostPits;

    public final android.widget.TextView textDistrict;

    public final android.widget.TextView textGp;

    public final android.widget.TextView textLocationSummary;

    public final android.widget.TextView textBlock;

    public final android.widget.TextView txtLocation;

    public final android.widget.TextView textSoakLeach;

    public final android.widget.TextView textSegregationBins;

    public final android.widget.TextView textLocationDetail;

    public final android.widget.TextView textDrainage;

    public final android.widget.ImageView viewDetail;

    /**
     * This class never assigns it, so it is null until a subclass stores an item; binding code
     * reading it has to allow for that.
     */
    protected AssetsCommunityData data;

    /**
     * Receives every view already found and cast by the caller. The arguments are positional, so a
     * caller passing them in another order puts views into the wrong fields. Two views of the same
     * type swapped this way would still compile.
     */
    protected AssetsCommunityItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.card.MaterialCardView card_view,
            android.view.View headerLayout,
            android.widget.LinearLayout row1,
            android.widget.LinearLayout row2,
            android.widget.LinearLayout row3,
            android.widget.LinearLayout rowBlock,
            android.widget.LinearLayout rowCollectionVehicle,
            android.widget.LinearLayout rowComposPit,
            android.widget.LinearLayout rowDistrict,
            android.widget.LinearLayout rowDrainageFacility,
            android.widget.LinearLayout rowGP,
            android.widget.LinearLayout rowLocation,
            android.widget.LinearLayout rowSegrationBin,
            android.widget.LinearLayout rowSharedSheds,
            android.widget.LinearLayout rowSoak_leach,
            android.widget.LinearLayout rowVillage,
            android.widget.TextView textSharedSheds,
            android.widget.TextView txtCSCName,
            android.widget.TextView textVehicle,
            android.widget.TextView textCompostPits,
            android.widget.TextView textDistrict,
            android.widget.TextView textGp,
            android.widget.TextView textLocationSummary,
            android.widget.TextView textBlock,
            android.widget.TextView txtLocation,
            android.widget.TextView textSoakLeach,
            android.widget.TextView textSegregationBins,
            android.widget.TextView textLocationDetail,
            android.widget.TextView textDrainage,
            android.widget.ImageView viewDetail) {
        // Must run before the assignments, as Java requires; localFieldCount tells ViewDataBinding
        // how many observable objects the subclass will listen to.
        super(bindingComponent, root, localFieldCount);
        this.card_view = card_view;
        this.headerLayout = headerLayout;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.rowBlock = rowBlock;
        this.rowCollectionVehicle = rowCollectionVehicle;
        this.rowComposPit = rowComposPit;
        this.rowDistrict = rowDistrict;
        this.rowDrainageFacility = rowDrainageFacility;
        this.rowGP = rowGP;
        this.rowLocation = rowLocation;
        this.rowSegrationBin = rowSegrationBin;
        this.rowSharedSheds = rowSharedSheds;
        this.rowSoak_leach = rowSoak_leach;
        this.rowVillage = rowVillage;
        this.textSharedSheds = textSharedSheds;
        this.txtCSCName = txtCSCName;
        this.textVehicle = textVehicle;
        this.textCompostPits = textCompostPits;
        this.textDistrict = textDistrict;
        this.textGp = textGp;
        this.textLocationSummary = textLocationSummary;
        this.textBlock = textBlock;
        this.txtLocation = txtLocation;
        this.textSoakLeach = textSoakLeach;
        this.textSegregationBins = textSegregationBins;
        this.textLocationDetail = textLocationDetail;
        this.textDrainage = textDrainage;
        this.viewDetail = viewDetail;
    }

    /**
     * Each concrete binding decides how the item reaches the views above; the base class gives no
     * default.
     */
    public abstract void setData(AssetsCommunityData data);
}
