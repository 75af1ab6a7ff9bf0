/*
 * Declares the thirty-five views and the single nullable IECActivityDetail variable of the detail
 * screen, leaving their lookup to a concrete subclass that passes them into the protected
 * constructor. The views are assigned once and are final. The variable is held in
 * mIecActivityDetail and is set through setDetail, whose body the subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

/**
 * Views and variable of the ODF sustainability activity detail (fragment_odf_sustain_detail);
 * IecActivityDetailBindingImpl binds them.
 */
public abstract class OdfSustainDetailBinding extends ViewDataBinding {
    /**
     * Fields follow the constructor's parameter order, which a subclass must match; most are
     * TextViews, so adjacent arguments could be swapped without a compile error.
     */
    public final TextView dateText;
    public final TextView dateLabel;
    public final TextView dryPlasticText;
    /**
     * gramSabhaLayout is typed as a TextView, as are ipcLayout, activityContainer and
     * targetLayout, so callers reach only TextView and View methods on them.
     */
    public final TextView gramSabhaLayout;
    public final TextView gramSabhaDateText;
    public final TextView activityText;
    public final ImageView imgDate;
    public final TextView ipcLayout;
    public final TextView ipcCountText;
    /**
     * line and the six fields from openDefecationLayout through activityRow are plain Views:
     * callers can change their visibility or layout without a cast, but they have no text methods.
     */
    public final View line;
    public final View openDefecationLayout;
    public final View dateLayout;
    public final View dryPlasticRow;
    public final View openDefecationRow;
    public final View dirtyWaterRow;
    public final View activityRow;
    public final TextView activityContainer;
    public final TextView subActivityText;
    public final TextView openDefecationLabel;
    public final TextView openDefecationText;
    public final TextView dirtyWaterLabel;
    public final TextView dirtyWaterText;
    public final TextView dirtyWaterRowLabel;
    public final TextView dirtyWaterCountText;
    public final TextView dryPlasticLabel;
    public final TextView dryPlasticCountText;
    public final TextView openDefecationCountLabel;
    public final TextView openDefecationCountText;
    public final ImageView schoolImage;
    /**
     * topLayout is the only CardView among the fields.
     */
    public final CardView topLayout;
    public final TextView targetLayout;
    public final TextView targetLabel;
    public final TextView targetCountText;
    /**
     * targetCountText and targetCountText2 are two separate TextViews; each is assigned from its
     * own parameter.
     */
    public final TextView targetCountText2;
    public final TextView villageText;

    @Nullable
    protected IECActivityDetail mIecActivityDetail;

    protected OdfSustainDetailBinding(Object bindingComponent, View root, int localFieldCount,
            TextView dateText,
            TextView dateLabel,
            TextView dryPlasticText,
            TextView gramSabhaLayout,
            TextView gramSabhaDateText,
            TextView activityText,
            ImageView imgDate,
            TextView ipcLayout,
            TextView ipcCountText,
            View line,
            View openDefecationLayout,
            View dateLayout,
            View dryPlasticRow,
            View openDefecationRow,
            View dirtyWaterRow,
            View activityRow,
            TextView activityContainer,
            TextView subActivityText,
            TextView openDefecationLabel,
            TextView openDefecationText,
            TextView dirtyWaterLabel,
            TextView dirtyWaterText,
            TextView dirtyWaterRowLabel,
            TextView dirtyWaterCountText,
            TextView dryPlasticLabel,
            TextView dryPlasticCountText,
            TextView openDefecationCountLabel,
            TextView openDefecationCountText,
            ImageView schoolImage,
            CardView topLayout,
            TextView targetLayout,
            TextView targetLabel,
            TextView targetCountText,
            TextView targetCountText2,
            TextView villageText) {
        // localFieldCount is passed straight to ViewDataBinding; the thirty-five assignments that
        // follow only store references.
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.dateLabel = dateLabel;
        this.dryPlasticText = dryPlasticText;
        this.gramSabhaLayout = gramSabhaLayout;
        this.gramSabhaDateText = gramSabhaDateText;
        this.activityText = activityText;
        this.imgDate = imgDate;
        this.ipcLayout = ipcLayout;
        this.ipcCountText = ipcCountText;
        this.line = line;
        this.openDefecationLayout = openDefecationLayout;
        this.dateLayout = dateLayout;
        this.dryPlasticRow = dryPlasticRow;
        this.openDefecationRow = openDefecationRow;
        this.dirtyWaterRow = dirtyWaterRow;
        this.activityRow = activityRow;
        this.activityContainer = activityContainer;
        this.subActivityText = subActivityText;
        this.openDefecationLabel = openDefecationLabel;
        this.openDefecationText = openDefecationText;
        this.dirtyWaterLabel = dirtyWaterLabel;
        this.dirtyWaterText = dirtyWaterText;
        this.dirtyWaterRowLabel = dirtyWaterRowLabel;
        this.dirtyWaterCountText = dirtyWaterCountText;
        this.dryPlasticLabel = dryPlasticLabel;
        this.dryPlasticCountText = dryPlasticCountText;
        this.openDefecationCountLabel = openDefecationCountLabel;
        this.openDefecationCountText = openDefecationCountText;
        this.schoolImage = schoolImage;
        this.topLayout = topLayout;
        this.targetLayout = targetLayout;
        this.targetLabel = targetLabel;
        this.targetCountText = targetCountText;
        this.targetCountText2 = targetCountText2;
        this.villageText = villageText;
    }

    /**
     * Null is an accepted argument; what the views show in that case is left to the concrete
     * binding.
     */
    public abstract void setDetail(@Nullable IECActivityDetail detail);
}
