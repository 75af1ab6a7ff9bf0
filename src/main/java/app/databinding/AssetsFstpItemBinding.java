package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsFSTPData;

/**
 * Base for bindings of an FSTP asset row: a title, eight row layouts and eight value texts.
 */
public abstract class AssetsFstpItemBinding extends ViewDataBinding {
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

    protected AssetsFstpItemBinding(Object object, View root, int visibility
            , TextView textView
            , LinearLayout linearLayout
            , LinearLayout linearLayout1
            , LinearLayout linearLayout2
            , LinearLayout linearLayout3
            , LinearLayout linearLayout4
            , LinearLayout linearLayout5
            , LinearLayout linearLayout6
            , LinearLayout linearLayout7
            , TextView textView1
            , TextView textView2
            , TextView textView3
            , TextView textView4
            , TextView textView5
            , TextView textView6
            , TextView textView7
            , TextView textView8) {
        // Arguments map by position. The first TextView is the title, the eight LinearLayouts
        // become layoutFirst to layoutEighth in order, and the remaining eight TextViews become
        // valueText1 to valueText8. Adding or removing a row means changing the parameter list and
        // every caller together.
        super(object, root, visibility);
        this.titleText = textView;
        this.layoutFirst = linearLayout;
        this.layoutSecond = linearLayout1;
        this.layoutThird = linearLayout2;
        this.layoutFourth = linearLayout3;
        this.layoutFifth = linearLayout4;
        this.layoutSixth = linearLayout5;
        this.layoutSeventh = linearLayout6;
        this.layoutEighth = linearLayout7;
        this.valueText1 = textView1;
        this.valueText2 = textView2;
        this.valueText3 = textView3;
        this.valueText4 = textView4;
        this.valueText5 = textView5;
        this.valueText6 = textView6;
        this.valueText7 = textView7;
        this.valueText8 = textView8;
    }

    /**
     * Subclasses hold the given data in mAssetsFstp.
     */
    public abstract void setAssetsFstp(AssetsFSTPData AssetsFSTPData);
}
