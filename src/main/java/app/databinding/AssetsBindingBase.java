/*
 * Declares, as final public fields, the views of the community assets detail: a heading, seventeen
 * LinearLayout rows and seventeen value text views, plus the AssetsCommunityData record they
 * relate to. A concrete subclass passes the views in through the single protected constructor,
 * which stores each one once. The subclass also implements setCommunityData. Callers read the
 * views from these fields and hand over data only through setCommunityData.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the community assets detail; CommunityAssetsBinding binds them.
 */
public abstract class AssetsBindingBase extends ViewDataBinding {
    /**
     * Every view field is final and assigned only in the constructor, so each reference stays
     * fixed for the life of the binding.
     */
    public final android.widget.TextView heading;

    /**
     * Rows are declared and passed in name-sorted order (row1, row10 to row17, then row2 to row9),
     * not numeric order; a subclass passing them numerically would put, for example, the second
     * row's view into row10.
     */
    public final android.widget.LinearLayout row1;

    public final android.widget.LinearLayout row10;

    public final android.widget.LinearLayout row11;

    public final android.widget.LinearLayout row12;

    public final android.widget.LinearLayout row13;

    public final android.widget.LinearLayout row14;

    public final android.widget.LinearLayout row15;

    public final android.widget.LinearLayout row16;

    public final android.widget.LinearLayout row17;

    public final android.widget.LinearLayout row2;

    public final android.widget.LinearLayout row3;

    public final android.widget.LinearLayout row4;

    public final android.widget.LinearLayout row5;

    public final android.widget.LinearLayout row6;

    public final android.widget.LinearLayout row7;

    public final android.widget.LinearLayout row8;

    public final android.widget.LinearLayout row9;

    /**
     * The value text views follow the same rule. Arguments bind by position and all share the type
     * TextView, so a swapped argument still compiles and shows data in the wrong row.
     */
    public final android.widget.TextView communityBiogasText;

    public final android.widget.TextView compostPitsText;

    public final android.widget.TextView compostSoakLeachPitsText;

    public final android.widget.TextView blockNameText;

    public final android.widget.TextView drainageFacilityText;

    public final android.widget.TextView villageText;

    public final android.widget.TextView greyWaterMgmtText;

    public final android.widget.TextView idText;

    public final android.widget.TextView gpText;

    public final android.widget.TextView districtNameText;

    public final android.widget.TextView segregationBinsText;

    public final android.widget.TextView sharedCompostPitsText;

    public final android.widget.TextView sharedGreyWaterMgmtText;

    public final android.widget.TextView sharedSegregationShedsText;

    public final android.widget.TextView sharedVehicleTransportText;

    public final android.widget.TextView vehicleCollectionTransportText;

    public final android.widget.TextView wasteCollectionSegregationText;

    /**
     * Protected, and never read or written in this class; only a subclass assigns it.
     */
    protected in.nic.bhopal.sbmodf.activity.public_class.model.AssetsCommunityData mCommunityData;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it,
     * so a subclass must pass the count its own bindings use.
     */
    protected AssetsBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView heading,
            android.widget.LinearLayout row1,
            android.widget.LinearLayout row10,
            android.widget.LinearLayout row11,
            android.widget.LinearLayout row12,
            android.widget.LinearLayout row13,
            android.widget.LinearLayout row14,
            android.widget.LinearLayout row15,
            android.widget.LinearLayout row16,
            android.widget.LinearLayout row17,
            android.widget.LinearLayout row2,
            android.widget.LinearLayout row3,
            android.widget.LinearLayout row4,
            android.widget.LinearLayout row5,
            android.widget.LinearLayout row6,
            android.widget.LinearLayout row7,
            android.widget.LinearLayout row8,
            android.widget.LinearLayout row9,
            android.widget.TextView communityBiogasText,
            android.widget.TextView compostPitsText,
            android.widget.TextView compostSoakLeachPitsText,
            android.widget.TextView blockNameText,
            android.widget.TextView drainageFacilityText,
            android.widget.TextView villageText,
            android.widget.TextView greyWaterMgmtText,
            android.widget.TextView idText,
            android.widget.TextView gpText,
            android.widget.TextView districtNameText,
            android.widget.TextView segregationBinsText,
            android.widget.TextView sharedCompostPitsText,
            android.widget.TextView sharedGreyWaterMgmtText,
            android.widget.TextView sharedSegregationShedsText,
            android.widget.TextView sharedVehicleTransportText,
            android.widget.TextView vehicleCollectionTransportText,
            android.widget.TextView wasteCollectionSegregationText) {
        // No argument is null-checked, so a view absent from the layout reaches its field as null.
        super(bindingComponent, root, localFieldCount);
        this.heading = heading;
        this.row1 = row1;
        this.row10 = row10;
        this.row11 = row11;
        this.row12 = row12;
        this.row13 = row13;
        this.row14 = row14;
        this.row15 = row15;
        this.row16 = row16;
        this.row17 = row17;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.communityBiogasText = communityBiogasText;
        this.compostPitsText = compostPitsText;
        this.compostSoakLeachPitsText = compostSoakLeachPitsText;
        this.blockNameText = blockNameText;
        this.drainageFacilityText = drainageFacilityText;
        this.villageText = villageText;
        this.greyWaterMgmtText = greyWaterMgmtText;
        this.idText = idText;
        this.gpText = gpText;
        this.districtNameText = districtNameText;
        this.segregationBinsText = segregationBinsText;
        this.sharedCompostPitsText = sharedCompostPitsText;
        this.sharedGreyWaterMgmtText = sharedGreyWaterMgmtText;
        this.sharedSegregationShedsText = sharedSegregationShedsText;
        this.sharedVehicleTransportText = sharedVehicleTransportText;
        this.vehicleCollectionTransportText = vehicleCollectionTransportText;
        this.wasteCollectionSegregationText = wasteCollectionSegregationText;
    }

    /**
     * Abstract here, so whether the record is kept in mCommunityData and how the views change are
     * up to the subclass.
     */
    public abstract void setCommunityData(in.nic.bhopal.sbmodf.activity.public_class.model.AssetsCommunityData communityData);
}
