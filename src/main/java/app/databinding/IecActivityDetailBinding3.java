/*
 * Base binding for an activity-detail card. It holds twenty view references and one bindable
 * activity-detail model. The views include label and value text views for activity, date, village,
 * sub-activity, audience and material type, a second sub-activity and audience pair, separator
 * lines, two images and a card. A concrete subclass implements the abstract setter to store the
 * model and fill these views from it. The view references are final and set once in the
 * constructor, while the model may be replaced at any time through the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public abstract class IecActivityDetailBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView activityName;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView village;
    @NonNull
    public final TextView subActivityLabel;
    @NonNull
    public final TextView subActivity;
    @NonNull
    public final TextView audienceLabel;
    @NonNull
    public final TextView audience;
    @NonNull
    public final TextView materialTypeLabel;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View subActivityLine;
    @NonNull
    public final View audienceLine;
    @NonNull
    public final View secondSubActivityLine;
    @NonNull
    public final TextView materialType;
    @NonNull
    public final TextView secondSubActivityLabel;
    @NonNull
    public final TextView secondSubActivity;
    @NonNull
    public final TextView secondAudienceLabel;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView secondAudience;
    /**
     * Protected so the implementing subclass can assign it; null until a model is set.
     */
    @Bindable
    protected IECActivityDetail iecActivityDetail;

    /**
     * Thirteen of the twenty parameters are TextView and four are plain View. Because so many
     * share a type, the order in a subclass call decides which label or line ends up in which
     * field, and a mistake would not be caught by the compiler.
     */
    protected IecActivityDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView activityName, TextView date, TextView village, TextView subActivityLabel, TextView subActivity, TextView audienceLabel, TextView audience, TextView materialTypeLabel, ImageView imageView, View dividerOne, View subActivityLine, View audienceLine, View secondSubActivityLine, TextView materialType, TextView secondSubActivityLabel, TextView secondSubActivity, TextView secondAudienceLabel, ImageView imageTwo, CardView cardView, TextView secondAudience) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityName = activityName;
        this.date = date;
        this.village = village;
        this.subActivityLabel = subActivityLabel;
        this.subActivity = subActivity;
        this.audienceLabel = audienceLabel;
        this.audience = audience;
        this.materialTypeLabel = materialTypeLabel;
        this.imageView = imageView;
        this.dividerOne = dividerOne;
        this.subActivityLine = subActivityLine;
        this.audienceLine = audienceLine;
        this.secondSubActivityLine = secondSubActivityLine;
        this.materialType = materialType;
        this.secondSubActivityLabel = secondSubActivityLabel;
        this.secondSubActivity = secondSubActivity;
        this.secondAudienceLabel = secondAudienceLabel;
        this.imageTwo = imageTwo;
        this.cardView = cardView;
        this.secondAudience = secondAudience;
    }

    /**
     * Nullable, so callers may clear the model; what the views show then is decided by the
     * implementing subclass.
     */
    public abstract void setIecActivityDetail(@Nullable IECActivityDetail iecActivityDetail);


}
