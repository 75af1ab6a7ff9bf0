/*
 * Base binding for an advertisement layout. It holds final references to the twelve views a
 * concrete binding locates in the inflated tree, plus three bindable model slots: advertisement,
 * event category and publisher. The constructor hands the binding component, root view and
 * tracked-field count to ViewDataBinding, then stores each view. The view fields stay fixed for
 * the binding's life, while the model slots can be reassigned by subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;

public abstract class AdvertisementBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adImage;
    @NonNull
    public final TextView adTitle;
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final TextView adDate;
    @NonNull
    public final LinearLayout adFooterContainer;
    @NonNull
    public final ImageView adBadge;
    @NonNull
    public final TextView adSubtitle;
    @NonNull
    public final TextView adPublisherName;
    @NonNull
    public final TextView adCategory;
    @NonNull
    public final LinearLayout adActionContainer;
    @NonNull
    public final TextView adActionText;
    @NonNull
    public final View adDivider;
    @Bindable
    protected Advertisement advertisement;
    @Bindable
    protected EventCategory eventCategory;
    @Bindable
    protected Publisher publisher;

    /**
     * A subclass passes each view already cast from the array built by
     * ViewDataBinding.mapBindings. Many parameters share a type (TextView, LinearLayout,
     * ImageView), so swapping two arguments in that call would still compile but store a view in
     * the wrong field.
     */
    protected AdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView adImage, TextView adTitle, LinearLayout adContainer,
                                   TextView adDate, LinearLayout adFooterContainer,
                                   ImageView adBadge, TextView adSubtitle, TextView adPublisherName,
                                   TextView adCategory, LinearLayout adActionContainer,
                                   TextView adActionText, View adDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage = adImage;
        this.adTitle = adTitle;
        this.adContainer = adContainer;
        this.adDate = adDate;
        this.adFooterContainer = adFooterContainer;
        this.adBadge = adBadge;
        this.adSubtitle = adSubtitle;
        this.adPublisherName = adPublisherName;
        this.adCategory = adCategory;
        this.adActionContainer = adActionContainer;
        this.adActionText = adActionText;
        this.adDivider = adDivider;
    }
}
