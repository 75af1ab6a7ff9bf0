/*
 * Base for an IEC activity item card. It holds the activity and date texts, a photo and a logo, a
 * member block with two names and mobiles, a samiti row, a target-audience row with its count, a
 * sub-activity block and the card root. A subclass resolves these views, passes them to the
 * constructor in its fixed parameter order, and implements setIecActivityDetail to fill them from
 * one IECActivityDetail.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public abstract class IecActivityItemBinding2 extends ViewDataBinding {

    public final TextView activityText;
    public final TextView dateText;
    public final ImageView photoImage;
    public final View divider;
    /**
     * The rows are held as plain View, so this class makes no assumption about their layout type.
     */
    public final View samitiRow;
    public final View targetRow;
    public final View targetDivider;
    public final TextView villageText;
    public final TextView memberLabel;
    public final TextView memberCountText;
    public final TextView member1NameText;
    public final TextView member1MobileText;
    public final TextView member2NameText;
    public final TextView member2MobileText;
    public final TextView samitiLabel;
    public final ImageView logoImage;
    public final TextView targetAudienceText;
    public final TextView targetLabel;
    public final TextView targetCountText;
    public final TextView subActivityLabel;
    public final CardView cardRoot;
    public final TextView subActivityText;
    /**
     * Mutable slot for a bound detail that subclasses can set and read; this class never assigns
     * it.
     */
    protected IECActivityDetail mIecActivityDetail;

    protected IecActivityItemBinding2(Object bindingComponent, View root, int localFieldCount
        , TextView activityText
        , TextView dateText
        , ImageView photoImage
        , View divider
        , View samitiRow
        , View targetRow
        , View targetDivider
        , TextView villageText
        , TextView memberLabel
        , TextView memberCountText
        , TextView member1NameText
        , TextView member1MobileText
        , TextView member2NameText
        , TextView member2MobileText
        , TextView samitiLabel
        , ImageView logoImage
        , TextView targetAudienceText
        , TextView targetLabel
        , TextView targetCountText
        , TextView subActivityLabel
        , CardView cardRoot
        , TextView subActivityText
    ) {
        // The constructor only stores references: it inflates nothing and checks no argument for
        // null. A subclass must therefore pass views in exactly this parameter order.
        super(bindingComponent, root, localFieldCount);
        this.activityText = activityText;
        this.dateText = dateText;
        this.photoImage = photoImage;
        this.divider = divider;
        this.samitiRow = samitiRow;
        this.targetRow = targetRow;
        this.targetDivider = targetDivider;
        this.villageText = villageText;
        this.memberLabel = memberLabel;
        this.memberCountText = memberCountText;
        this.member1NameText = member1NameText;
        this.member1MobileText = member1MobileText;
        this.member2NameText = member2NameText;
        this.member2MobileText = member2MobileText;
        this.samitiLabel = samitiLabel;
        this.logoImage = logoImage;
        this.targetAudienceText = targetAudienceText;
        this.targetLabel = targetLabel;
        this.targetCountText = targetCountText;
        this.subActivityLabel = subActivityLabel;
        this.cardRoot = cardRoot;
        this.subActivityText = subActivityText;
    }

    /**
     * Implemented by the subclass to bind one detail into the stored views.
     */
    public abstract void setIecActivityDetail(IECActivityDetail iecActivityDetail);
}
