/*
 * Lists saved village action plans titled by their formatted insert date, and routes each row's
 * Details and Upload taps through PlanClickListener's chains of defaults.
 */
package app.ui.adapter2;

import android.content.Context;

import app.util.DateUtils;
import in.nic.bhopal.sbmodf.db.model.VillageActionPlan;

import java.util.List;

/** Saved village action plans: Details opens the plan's PDF, Upload sends the plan. */
public class VillageActionPlanAdapter extends EntryAdapter<VillageActionPlan> {

    public interface PlanClickListener {
        /**
         * Details reaches onView through onPdfClick and onViewPdfClick, and Upload reaches onEdit
         * through onUploadClick. A screen may override any link in a chain; the later links run
         * only while the earlier ones keep their defaults.
         */
        default void onPdfClick(VillageActionPlan plan) { onViewPdfClick(plan); }
        default void onViewPdfClick(VillageActionPlan plan) { onView(plan); }
        default void onView(VillageActionPlan plan) { }
        default void onUploadClick(VillageActionPlan plan) { onEdit(plan); }
        default void onEdit(VillageActionPlan plan) { }
    }

    private PlanClickListener listener;

    public VillageActionPlanAdapter(List<VillageActionPlan> plans, Context context) {
        super(plans, context);
    }

    /**
     * Three setters, one field; the last call decides.
     */
    public void setListener(PlanClickListener listener) { this.listener = listener; }
    public void setClickListener(PlanClickListener listener) { this.listener = listener; }
    public void setPlanClickListener(PlanClickListener listener) { this.listener = listener; }

    @Override protected String titleOf(VillageActionPlan p) { return DateUtils.formatDateTime(p.getInsertDate()); }
    @Override protected boolean isUploaded(VillageActionPlan p) { return p.isUploaded(); }
    @Override protected void onDetails(VillageActionPlan p) { if (listener != null) listener.onPdfClick(p); }
    @Override protected void onUpload(VillageActionPlan p) { if (listener != null) listener.onUploadClick(p); }
}
