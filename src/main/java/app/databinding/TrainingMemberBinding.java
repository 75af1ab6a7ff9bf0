/*
 * Holds the views that show one TrainingMember: name and code texts, ten detail texts, five
 * LinearLayout sections, status, remarks, start, end, created and updated texts, a card, an action
 * button and a toolbar in an app bar. The constructor stores each view once in a final field. The
 * member is passed in through the abstract setTrainingMember, which a concrete subclass
 * implements, and read back through getTrainingMember, which returns the protected trainingMember
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.training.model.TrainingMember;

public abstract class TrainingMemberBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final View divider;

    public final MaterialButton actionButton;

    public final TextView nameText;

    public final TextView codeText;

    public final LinearLayout sectionOne;

    public final LinearLayout sectionTwo;

    public final LinearLayout sectionThree;

    public final LinearLayout sectionFour;

    public final LinearLayout sectionFive;

    /**
     * detailText1 to detailText10 are ten separate fields, not an array, so filling them in a loop
     * needs an explicit list of the fields.
     */
    public final TextView detailText1;

    public final TextView detailText2;

    public final TextView detailText3;

    public final TextView detailText4;

    public final TextView detailText5;

    public final TextView detailText6;

    public final TextView detailText7;

    public final TextView detailText8;

    public final TextView detailText9;

    public final TextView detailText10;

    public final Toolbar toolbar;

    public final TextView headerText;

    public final MaterialCardView infoCard;

    public final TextView statusText;

    public final TextView remarksText;

    public final TextView startDateText;

    public final TextView endDateText;

    public final TextView createdText;

    public final TextView updatedText;

    /**
     * Nothing in this class assigns this field, so it holds null, Java's default, until a subclass
     * sets it.
     */
    protected TrainingMember trainingMember;

    /**
     * The constructor takes 29 views after the three ViewDataBinding arguments. With so many
     * TextView parameters of the same type, a shifted argument still compiles and puts text in the
     * wrong place.
     */
    protected TrainingMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, View divider, MaterialButton actionButton, TextView nameText,
        TextView codeText, LinearLayout sectionOne, LinearLayout sectionTwo,
        LinearLayout sectionThree, LinearLayout sectionFour, LinearLayout sectionFive,
        TextView detailText1, TextView detailText2, TextView detailText3, TextView detailText4,
        TextView detailText5, TextView detailText6, TextView detailText7, TextView detailText8,
        TextView detailText9, TextView detailText10, Toolbar toolbar, TextView headerText,
        MaterialCardView infoCard, TextView statusText, TextView remarksText,
        TextView startDateText, TextView endDateText, TextView createdText, TextView updatedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.divider = divider;
        this.actionButton = actionButton;
        this.nameText = nameText;
        this.codeText = codeText;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.detailText10 = detailText10;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.infoCard = infoCard;
        this.statusText = statusText;
        this.remarksText = remarksText;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.createdText = createdText;
        this.updatedText = updatedText;
    }

    public abstract void setTrainingMember(TrainingMember trainingMember);

    /**
     * Returns the stored reference as it is, with no copy and no null check; a caller that runs
     * before the field is assigned gets null.
     */
    public TrainingMember getTrainingMember() {
        return trainingMember;
    }
}
