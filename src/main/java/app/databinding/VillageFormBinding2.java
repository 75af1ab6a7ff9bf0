/*
 * Holds the views of a form for a Village record: photo, detail and summary CardViews, nine text
 * fields, seven numbered info layouts, five labels, four info texts, save and cancel buttons, and
 * a toolbar in an app bar. The constructor stores each view once in a final field. The Village is
 * supplied through the abstract setVillage, which a concrete subclass implements, and the
 * protected village field is visible to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.activity.slwm.model.Village;

public abstract class VillageFormBinding2 extends ViewDataBinding {
    public final CardView photoCard;

    public final TextInputLayout nameLayout;

    public final ImageView photoView;

    public final CardView detailCard;

    public final TextInputLayout detailLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * field1 to field9 are separate final fields, not a collection, so collecting every form value
     * means naming each field in turn.
     */
    public final TextInputEditText field1;

    public final TextInputEditText field2;

    public final TextInputEditText field3;

    public final TextInputEditText field4;

    public final TextInputEditText field5;

    public final TextInputEditText field6;

    public final TextInputEditText field7;

    public final TextInputEditText field8;

    public final TextInputEditText field9;

    /**
     * Despite the numbering, field10 is a ConstraintLayout container rather than an edit field, so
     * it has no text to read.
     */
    public final ConstraintLayout field10;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    public final View divider;

    public final TextInputLayout infoLayout1;

    public final TextInputLayout infoLayout2;

    /**
     * Nothing here sets a click listener on saveButton or cancelButton, so tapping either does
     * nothing until a listener is attached to the field.
     */
    public final MaterialButton saveButton;

    public final TextView infoText1;

    public final TextView infoText2;

    public final TextInputLayout infoLayout3;

    public final TextInputLayout infoLayout4;

    public final MaterialButton cancelButton;

    public final AppBarLayout appBar;

    public final Toolbar toolbar;

    public final TextInputLayout infoLayout5;

    public final ConstraintLayout bottomLayout;

    public final CardView summaryCard;

    public final TextInputLayout infoLayout6;

    public final TextView infoText3;

    public final TextInputLayout infoLayout7;

    public final TextView infoText4;

    protected Village village;

    /**
     * The constructor takes 40 views after the three ViewDataBinding arguments, in an order that
     * mixes cards, editors, layouts and buttons. Many parameters share a type, so a shifted
     * argument compiles and binds the wrong view.
     */
    protected VillageFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        CardView photoCard, TextInputLayout nameLayout, ImageView photoView, CardView detailCard,
        TextInputLayout detailLayout, TextView titleText, TextView subtitleText,
        TextInputEditText field1, TextInputEditText field2, TextInputEditText field3,
        TextInputEditText field4, TextInputEditText field5, TextInputEditText field6,
        TextInputEditText field7, TextInputEditText field8, TextInputEditText field9,
        ConstraintLayout field10, TextView label1, TextView label2, TextView label3, TextView label4,
        TextView label5, View divider, TextInputLayout infoLayout1, TextInputLayout infoLayout2,
        MaterialButton saveButton, TextView infoText1, TextView infoText2,
        TextInputLayout infoLayout3, TextInputLayout infoLayout4, MaterialButton cancelButton,
        AppBarLayout appBar, Toolbar toolbar, TextInputLayout infoLayout5,
        ConstraintLayout bottomLayout, CardView summaryCard, TextInputLayout infoLayout6,
        TextView infoText3, TextInputLayout infoLayout7, TextView infoText4) {
        // _localFieldCount is passed straight to ViewDataBinding, which uses it to size the slots
        // it keeps for observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.photoCard = photoCard;
        this.nameLayout = nameLayout;
        this.photoView = photoView;
        this.detailCard = detailCard;
        this.detailLayout = detailLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.divider = divider;
        this.infoLayout1 = infoLayout1;
        this.infoLayout2 = infoLayout2;
        this.saveButton = saveButton;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoLayout3 = infoLayout3;
        this.infoLayout4 = infoLayout4;
        this.cancelButton = cancelButton;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.infoLayout5 = infoLayout5;
        this.bottomLayout = bottomLayout;
        this.summaryCard = summaryCard;
        this.infoLayout6 = infoLayout6;
        this.infoText3 = infoText3;
        this.infoLayout7 = infoLayout7;
        this.infoText4 = infoText4;
    }

    /**
     * Because this method is abstract, every concrete subclass must implement it, and this class
     * gives no default handling for a null Village.
     */
    public abstract void setVillage(Village village);
}
