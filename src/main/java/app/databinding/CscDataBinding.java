/*
 * Declares view references for a card showing one CSCData record: a name, location rows for
 * village, GP, block and district, and asset rows for compost pits, collection vehicles and shared
 * sheds. Each of these rows exposes both its LinearLayout container and its value TextView. A
 * concrete subclass supplies every view through the constructor and implements setCscData. The
 * bound record is kept in the protected cscData field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.activity.assets.model.CSCData;

public abstract class CscDataBinding extends ViewDataBinding {

    public final TextView txtCscName;
    public final LinearLayout rowLocation;
    public final LinearLayout rowVillage;
    public final LinearLayout rowGp;
    public final LinearLayout rowBlock;
    public final LinearLayout rowDistrict;

    public final TextView txtLocation;
    public final TextView txtVillage;
    public final TextView txtGp;
    public final TextView txtBlock;
    public final TextView txtDistrict;

    public final LinearLayout rowComposPit;
    public final LinearLayout rowCollectionVehicle;
    public final LinearLayout rowSharedSheds;
    public final TextView txtComposPit;
    public final TextView txtCollectionVehicle;
    public final TextView txtSharedSheds;

    /**
     * Holds the record passed to setCscData. It is null until a subclass stores one.
     */
    protected CSCData cscData;

    /**
     * The parameter order groups all row containers before the value texts, which differs from the
     * field declaration order above. Callers must follow this parameter order.
     */
    protected CscDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView txtCscName, LinearLayout rowLocation, LinearLayout rowVillage, LinearLayout rowGp, LinearLayout rowBlock, LinearLayout rowDistrict,
                             LinearLayout rowComposPit, LinearLayout rowCollectionVehicle, LinearLayout rowSharedSheds,
                             TextView txtLocation, TextView txtVillage, TextView txtGp, TextView txtBlock, TextView txtDistrict,
                             TextView txtComposPit, TextView txtCollectionVehicle, TextView txtSharedSheds) {

        // super runs first, as Java requires, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.txtCscName = txtCscName;
        this.rowLocation = rowLocation;
        this.rowVillage = rowVillage;
        this.rowGp = rowGp;
        this.rowBlock = rowBlock;
        this.rowDistrict = rowDistrict;
        this.txtLocation = txtLocation;
        this.txtVillage = txtVillage;
        this.txtGp = txtGp;
        this.txtBlock = txtBlock;
        this.txtDistrict = txtDistrict;
        this.rowComposPit = rowComposPit;
        this.rowCollectionVehicle = rowCollectionVehicle;
        this.rowSharedSheds = rowSharedSheds;
        this.txtComposPit = txtComposPit;
        this.txtCollectionVehicle = txtCollectionVehicle;
        this.txtSharedSheds = txtSharedSheds;
    }

    /**
     * Implemented by the concrete subclass.
     */
    public abstract void setCscData(CSCData cscData);


}
