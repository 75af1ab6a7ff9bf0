/*
 * Abstract binding for a cluster list item. It keeps the item's card, icons, divider, detail
 * layout and text views as final fields assigned once in the constructor, plus a bindable Cluster
 * that a subclass fills through setCluster.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.training.model.Cluster;

public abstract class ClusterItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSequence;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final LinearLayout layoutDetails;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvCount;
    @Bindable
    protected Cluster cluster;

    protected ClusterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSequence, MaterialCardView cardView, ImageView imgIcon,
                              View divider, ImageView imgArrow, LinearLayout layoutDetails, TextView tvDesc, TextView tvTitle, TextView tvCount) {
        // The local field count passed up tells ViewDataBinding how many observable fields this
        // binding can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSequence = tvSequence;
        this.cardView = cardView;
        this.imgIcon = imgIcon;
        this.divider = divider;
        this.imgArrow = imgArrow;
        this.layoutDetails = layoutDetails;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvCount = tvCount;
    }

    public abstract void setCluster(@Nullable Cluster Cluster);

}
