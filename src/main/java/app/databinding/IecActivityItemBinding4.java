/*
 * Declares typed references for a list card showing one IECActivityDetail. The card has activity,
 * village, date, type, month and year texts, sub-activity, meeting-group, participant-count and
 * audience-count rows with labels, photo and badge images, and five separator views. A concrete
 * subclass finds these views and passes them to the constructor. Callers set the shown model
 * through the abstract setActivityDetail.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public abstract class IecActivityItemBinding4 extends ViewDataBinding {
    // bindings
    public final View lineThree;
    public final TextView subActivityLabel;
    public final View lineFive;
    public final TextView monthText;
    public final TextView typeLabelText;
    public final ImageView badgeImage;
    public final TextView dateText;
    public final TextView audienceCountLabel;
    public final ImageView photoImage;
    public final CardView card;
    public final TextView yearLabel;
    public final TextView participantCountLabel;
    public final TextView audienceCountText;
    public final View lineFour;
    public final TextView meetingGroupText;
    public final TextView activityText;
    public final TextView subActivityText;
    public final TextView participantCountText;
    public final TextView meetingGroupLabel;
    public final TextView typeText;
    public final View lineTwo;
    public final TextView monthLabel;
    public final View lineOne;
    public final TextView villageText;
    public final TextView yearText;
    /**
     * This field is not assigned here; it is the protected slot the subclass's setter fills.
     */
    protected IECActivityDetail activityDetail;
    /**
     * There are many parameters of the same TextView or View type, so the compiler cannot catch a
     * swapped argument. Subclass calls must keep this exact positional order, because the field
     * assignments below map by parameter name.
     */
    protected IecActivityItemBinding4(Object _bindingComponent, View _root, int _localFieldCount, TextView activityText, TextView villageText, TextView dateText, TextView typeText, TextView monthLabel, TextView monthText, ImageView photoImage, TextView yearLabel, TextView yearText, View lineOne, View lineTwo, View lineThree, View lineFour, View lineFive, TextView typeLabelText, TextView subActivityLabel, TextView meetingGroupLabel, TextView audienceCountLabel, ImageView badgeImage, CardView card, TextView subActivityText, TextView meetingGroupText, TextView participantCountLabel, TextView participantCountText, TextView audienceCountText  ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.lineThree = lineThree;
        this.subActivityLabel = subActivityLabel;
        this.lineFive = lineFive;
        this.monthText = monthText;
        this.typeLabelText = typeLabelText;
        this.badgeImage = badgeImage;
        this.dateText = dateText;
        this.audienceCountLabel = audienceCountLabel;
        this.photoImage = photoImage;
        this.card = card;
        this.yearLabel = yearLabel;
        this.participantCountLabel = participantCountLabel;
        this.audienceCountText = audienceCountText;
        this.lineFour = lineFour;
        this.meetingGroupText = meetingGroupText;
        this.activityText = activityText;
        this.subActivityText = subActivityText;
        this.participantCountText = participantCountText;
        this.meetingGroupLabel = meetingGroupLabel;
        this.typeText = typeText;
        this.lineTwo = lineTwo;
        this.monthLabel = monthLabel;
        this.lineOne = lineOne;
        this.villageText = villageText;
        this.yearText = yearText;
    }
    /**
     * The concrete subclass implements this and decides how a new detail reaches the views.
     */
    public abstract void setActivityDetail(IECActivityDetail activityDetail);
}
