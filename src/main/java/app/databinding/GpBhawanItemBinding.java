/*
 * Keeps references to the twenty-five views of a card that shows a GPBhawanEntry, plus a nullable
 * mEntry slot, and leaves binding work to a subclass. The subclass hands over the views through
 * the protected constructor and implements setEntry; this class never reads or assigns mEntry.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.GPBhawanEntry;

public abstract class GpBhawanItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public final TextView countText;

    public final TextView dateText;

    public final View firstDivider;

    public final TextView nameText;

    public final View secondDivider;

    public final ImageView iconImage;

    public final TextView statusText;

    public final TextView detailText;

    public final View thirdDivider;

    public final View fourthDivider;

    public final View fifthDivider;

    public final View sixthDivider;

    public final TextView summaryText;

    public final TextView valueOne;

    public final TextView valueTwo;

    public final TextView valueThree;

    public final TextView valueFour;

    public final ImageView badgeImage;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView titleText;

    public final TextView labelFive;

    /**
     * Stays null unless a subclass assigns it.
     */
    @Nullable
    protected GPBhawanEntry mEntry;

    /**
     * The trailing numbers give each parameter's position, which is the order a subclass must
     * follow, and it differs from the field order above. Most parameters are TextView or View, so
     * swapped arguments of those types compile without complaint and only show up as wrong content
     * on screen.
     */
    protected GpBhawanItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView countText,   //0
            TextView statusText,//1
            TextView titleText,//2
            TextView detailText, //3
            TextView dateText,   //4
            ImageView iconImage, //5
            TextView nameText,   //6
            View firstDivider,   //7
            View secondDivider, //8
            View thirdDivider,   //9
            View fourthDivider,//10
            View fifthDivider,//11
            View sixthDivider,//12
            TextView summaryText, //13
            TextView valueOne,   //14
            TextView valueTwo,//15
            TextView valueThree, //16
            ImageView badgeImage, //17
            TextView valueFour,//18
            TextView labelOne,//19
            TextView labelTwo, //20
            TextView labelThree,//21
            TextView labelFour,//22
            CardView cardView,//23
            TextView labelFive //24
    ) {
        // Each parameter is stored exactly as given and none is checked for null, so a missing
        // view only surfaces when it is used.
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.detailText = detailText;
        this.dateText = dateText;
        this.firstDivider = firstDivider;
        this.nameText = nameText;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.sixthDivider = sixthDivider;
        this.summaryText = summaryText;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.badgeImage = badgeImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.cardView = cardView;
    }

    /**
     * The only abstract member, so a concrete subclass must implement it before it can be
     * instantiated.
     */
    public abstract void setEntry(@Nullable GPBhawanEntry Entry);
}
