/*
 * Keeps one final reference to each view of an event detail screen, from the app bar and toolbar
 * down to cards, text rows, dividers, labels, a participant list and several buttons. It also
 * keeps a bindable Event slot. All of these views arrive through the protected constructor, so
 * this class never looks them up itself. Code outside reads the fields, for example to attach
 * click listeners to joinButton, fab or shareButton, while a subclass turns the Event into view
 * content.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.Event;

/**
 * Abstract binding for the event detail layout. A subclass supplies the views and implements
 * setEvent to fill them from event.
 */
public abstract class EventDetailBinding3 extends ViewDataBinding {
    /**
     * The action buttons (joinButton, fab, shareButton) are exposed as final fields. Callers can
     * add click handlers to them without looking them up by id.
     */
    @NonNull
    public final MaterialButton joinButton;
    @NonNull
    public final ImageView eventImage;

    /**
     * The text rows from titleText to descriptionText are separate TextViews. Each one must be the
     * view the subclass passes in the matching constructor slot.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView venueText;
    @NonNull
    public final TextView organizerText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView descriptionText;
    /**
     * There are two CardViews, infoCard and infoCardTwo, and two ConstraintLayouts, contentLayout
     * and footerLayout. Each is stored independently, so either can be changed without touching
     * the others.
     */
    @NonNull
    public final CardView infoCard;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final ImageView infoIcon;
    /**
     * divider1 to divider5 are typed as plain View. Only View methods such as setVisibility are
     * available on them without a cast.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    /**
     * label1 to label6 are kept as distinct fields. A subclass or caller has to address each label
     * by its number.
     */
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    /**
     * participantList is exposed so the owning screen can give it a layout manager and an adapter.
     * Nothing in this class fills it.
     */
    @NonNull
    public final RecyclerView participantList;
    /**
     * appBar and toolbar are exposed so a host can, for instance, install the toolbar as its
     * action bar.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CardView infoCardTwo;
    @NonNull
    public final TextView infoTitle;
    @NonNull
    public final TextView infoValue;
    @NonNull
    public final View divider5;
    @NonNull
    public final MaterialButton shareButton;

    @Bindable
    protected Event event;

    /**
     * Each view argument is copied into the field of the same name. ViewDataBinding only receives
     * the binding component, the root view and the local field count.
     */
    protected EventDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                 MaterialButton joinButton, ImageView eventImage, TextView titleText, TextView dateText,
                                 TextView venueText, TextView organizerText, TextView statusText, TextView countText,
                                 TextView descriptionText, CardView infoCard, ConstraintLayout contentLayout,
                                 FloatingActionButton fab, TextView timeText, TextView durationText,
                                 ConstraintLayout footerLayout, TextView feeText, ImageView infoIcon,
                                 View divider1, View divider2, View divider3, View divider4, TextView label1,
                                 TextView label2, TextView label3, TextView label4, TextView label5,
                                 TextView label6, RecyclerView participantList, AppBarLayout appBar,
                                 Toolbar toolbar, CardView infoCardTwo, TextView infoTitle, TextView infoValue,
                                 View divider5, MaterialButton shareButton) {
        // The superclass must be constructed first. Only after that can the final view fields be
        // assigned, one per argument.
        super(_bindingComponent, _root, _localFieldCount);
        this.joinButton = joinButton;
        this.eventImage = eventImage;
        this.titleText = titleText;
        this.dateText = dateText;
        this.venueText = venueText;
        this.organizerText = organizerText;
        this.statusText = statusText;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.infoCard = infoCard;
        this.contentLayout = contentLayout;
        this.fab = fab;
        this.timeText = timeText;
        this.durationText = durationText;
        this.footerLayout = footerLayout;
        this.feeText = feeText;
        this.infoIcon = infoIcon;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.participantList = participantList;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.infoCardTwo = infoCardTwo;
        this.infoTitle = infoTitle;
        this.infoValue = infoValue;
        this.divider5 = divider5;
        this.shareButton = shareButton;
    }

    public abstract void setEvent(@Nullable Event event);
}
