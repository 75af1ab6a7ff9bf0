/*
 * Abstract base for a list item showing one UploadedCSCData record. It holds a card with header
 * text, a divider, a status image and a thumbnail, seven row containers and nine value text views.
 * Subclasses implement setUploadedCscData to place the record into the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.assets.model.UploadedCSCData;

public abstract class UploadedCscItemBinding extends ViewDataBinding {

    /**
     * Holds the record that a subclass's setter last stored; it is null until then.
     */
    protected UploadedCSCData uploadedCscData;

    /**
     * Declaration order here differs from constructor order, so match arguments by the signature.
     */
    public final TextView textHeader;
    public final ImageView imageThumb;
    public final TextView textValue6;
    public final LinearLayout layoutVillage;
    public final TextView textValue5;
    public final MaterialCardView cardRoot;
    public final LinearLayout layoutName;
    public final LinearLayout layoutBlock;
    public final TextView textValue1;
    public final TextView textValue2;
    public final LinearLayout layoutDistrict;
    public final LinearLayout layoutSchool;
    public final TextView textValue7;
    public final View viewDivider;
    public final LinearLayout layoutCategory;
    public final TextView textValue3;
    public final TextView textValue4;
    public final TextView textValue9;
    public final LinearLayout layoutPanchayat;
    public final TextView textValue8;
    public final ImageView imageStatus;

    /**
     * Takes twenty-one view arguments and stores each one unchanged in the final field of the same
     * name. The value views are passed in numeric order, textValue1 through textValue9.
     */
    protected UploadedCscItemBinding(Object bindingComponent, View root, int localFieldCount, TextView textHeader,
            MaterialCardView cardRoot, View viewDivider, ImageView imageStatus, LinearLayout layoutName,
            LinearLayout layoutDistrict, LinearLayout layoutBlock, LinearLayout layoutPanchayat,
            LinearLayout layoutVillage, LinearLayout layoutSchool, LinearLayout layoutCategory,
            TextView textValue1, TextView textValue2, TextView textValue3, TextView textValue4,
            TextView textValue5, TextView textValue6, TextView textValue7, TextView textValue8,
            TextView textValue9, ImageView imageThumb) {
        super(bindingComponent, root, localFieldCount);
        this.textHeader = textHeader;
        this.cardRoot = cardRoot;
        this.viewDivider = viewDivider;
        this.imageStatus = imageStatus;
        this.layoutName = layoutName;
        this.layoutDistrict = layoutDistrict;
        this.layoutBlock = layoutBlock;
        this.layoutPanchayat = layoutPanchayat;
        this.layoutVillage = layoutVillage;
        this.layoutSchool = layoutSchool;
        this.layoutCategory = layoutCategory;
        this.textValue1 = textValue1;
        this.textValue2 = textValue2;
        this.textValue3 = textValue3;
        this.textValue4 = textValue4;
        this.textValue5 = textValue5;
        this.textValue6 = textValue6;
        this.textValue7 = textValue7;
        this.textValue8 = textValue8;
        this.textValue9 = textValue9;
        this.imageThumb = imageThumb;
    }

    /**
     * Subclasses decide how the record is stored and when the views are refreshed.
     */
    public abstract void setUploadedCscData(UploadedCSCData uploadedCscData);
}
