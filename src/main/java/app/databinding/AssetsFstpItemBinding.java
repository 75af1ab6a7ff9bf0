/*
 * Holds direct references to the views of a list item that shows assets data: one title TextView,
 * eight LinearLayout containers and eight value TextViews. The protected constructor stores each
 * view in its public final field, so a subclass that maps the inflated layout supplies them all
 * once. That subclass also implements setAssetsFstp to fill the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsFSTPData;

public abstract class AssetsFstpItemBinding extends ViewDataBinding {
    /**
     * Holds the last AssetsFSTPData handed to the setter. Nothing in this class reads or writes
     * it, so the implementing subclass has to assign it when it binds.
     */
    protected AssetsFSTPData mAssetsFstp;
    public final TextView titleText;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final LinearLayout layoutFourth;
    public final LinearLayout layoutFifth;
    public final LinearLayout layoutSixth;
    public final LinearLayout layoutSeventh;
    public final LinearLayout layoutEighth;
    public final TextView valueText1;
    public final TextView valueText2;
    public final TextView valueText3;
    public final TextView valueText4;
    public final TextView valueText5;
    public final TextView valueText6;
    public final TextView valueText7;
    public final TextView valueText8;

    /**
     * Arguments reach the fields by position only. Passing two LinearLayouts or two TextViews in
     * swapped order still compiles, but each field then points at the wrong view. The first three
     * arguments pass unchanged to ViewDataBinding.
     */
    protected AssetsFstpItemBinding(Object object, View root, int visibility
            , TextView titleText
            , LinearLayout layoutFirst
            , LinearLayout layoutSecond
            , LinearLayout layoutThird
            , LinearLayout layoutFourth
            , LinearLayout layoutFifth
            , LinearLayout layoutSixth
            , LinearLayout layoutSeventh
            , LinearLayout layoutEighth
            , TextView valueText1
            , TextView valueText2
            , TextView valueText3
            , TextView valueText4
            , TextView valueText5
            , TextView valueText6
            , TextView valueText7
            , TextView valueText8) {
        super(object, root, visibility);
        this.titleText = titleText;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.layoutEighth = layoutEighth;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
    }

    /**
     * The concrete binding implements this and decides how the data fills the title and value
     * views. This class writes no view content itself.
     */
    public abstract void setAssetsFstp(AssetsFSTPData AssetsFSTPData);
}
