/*
 * Exposes thirty-two views of a screen built around a TrainingWorkshop record as public final
 * fields, plus a protected field for the record itself. The views range from an app bar and
 * toolbar down to cards, a RecyclerView, a floating action button and buttons. The constructor
 * first passes the binding component, root and local field count to ViewDataBinding, then copies
 * each view argument into its field, so the references are fixed for the binding's lifetime.
 * Showing a record is left to a concrete subclass through the abstract setWorkshop. Nothing in
 * this class reads or writes the record field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;

public abstract class TrainingWorkshopBinding extends ViewDataBinding {
    public final MaterialButton shareButton;

    public final ImageView statusImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView subjectValue;

    public final TextView venueText;

    public final TextView subjectHiValue;

    public final CardView detailCard;

    public final ConstraintLayout detailLayout;

    public final FloatingActionButton editFab;

    public final TextView durationValue;

    public final ConstraintLayout contentLayout;

    public final TextView serverIdValue;

    public final ImageView photoImage;

    public final View dividerTop;

    public final View dividerMiddle;

    public final View dividerBottom;

    public final TextView infoText1;

    public final TextView locationValue;

    public final TextView infoText3;

    public final TextView participantsValue;

    public final TextView infoText5;

    public final TextView infoText6;

    /**
     * This is the only RecyclerView among the fields. Nothing in this class sets its adapter or
     * layout manager.
     */
    public final RecyclerView workshopList;

    public final AppBarLayout appBar;

    public final TextView headerTitle;

    public final Toolbar toolbar;

    public final CardView summaryCard;

    public final TextView amountText;

    public final TextView typeValue;

    public final View footerDivider;

    public final MaterialButton closeButton;

    /**
     * Protected, so subclasses and classes in this package can read it. No code here assigns it,
     * so it stays null until a subclass does.
     */
    protected TrainingWorkshop workshop;

    /**
     * The thirty-two view arguments are positional, and many neighbours share a type, such as the
     * runs of TextView and the three dividers typed as View. Swapping two of them still compiles
     * but stores the wrong views. The parameter order matches the field order, and callers must
     * keep it.
     */
    protected TrainingWorkshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      MaterialButton shareButton, ImageView statusImage, TextView titleText, TextView subtitleText,
                                      TextView subjectValue, TextView venueText, TextView subjectHiValue, CardView detailCard,
                                      ConstraintLayout detailLayout, FloatingActionButton editFab, TextView durationValue,
                                      ConstraintLayout contentLayout, TextView serverIdValue, ImageView photoImage, View dividerTop,
                                      View dividerMiddle, View dividerBottom, TextView infoText1, TextView locationValue, TextView infoText3,
                                      TextView participantsValue, TextView infoText5, TextView infoText6, RecyclerView workshopList, AppBarLayout appBar,
                                      TextView headerTitle, Toolbar toolbar, CardView summaryCard, TextView amountText, TextView typeValue,
                                      View footerDivider, MaterialButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareButton = shareButton;
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.subjectValue = subjectValue;
        this.venueText = venueText;
        this.subjectHiValue = subjectHiValue;
        this.detailCard = detailCard;
        this.detailLayout = detailLayout;
        this.editFab = editFab;
        this.durationValue = durationValue;
        this.contentLayout = contentLayout;
        this.serverIdValue = serverIdValue;
        this.photoImage = photoImage;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.infoText1 = infoText1;
        this.locationValue = locationValue;
        this.infoText3 = infoText3;
        this.participantsValue = participantsValue;
        this.infoText5 = infoText5;
        this.infoText6 = infoText6;
        this.workshopList = workshopList;
        this.appBar = appBar;
        this.headerTitle = headerTitle;
        this.toolbar = toolbar;
        this.summaryCard = summaryCard;
        this.amountText = amountText;
        this.typeValue = typeValue;
        this.footerDivider = footerDivider;
        this.closeButton = closeButton;
    }

    /**
     * Abstract, so each concrete subclass defines how a record reaches the views.
     */
    public abstract void setWorkshop(TrainingWorkshop workshop);
}
