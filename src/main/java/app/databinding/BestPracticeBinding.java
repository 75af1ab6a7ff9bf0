package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;

/**
 * Base binding for a best-practice layout. It holds the views and the BestPractice to bind, which
 * may be null and is set only through setBestPractice.
 */
public abstract class BestPracticeBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected BestPractice mBestPractice;

    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView tvTitle;
    /**
     * tvTitle, tvSubtitle and tvDetail are all TextViews, so swapping arguments still compiles.
     * Callers must keep this order.
     */
    protected BestPracticeBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvTitle
        , TextView tvSubtitle
        , LinearLayout layoutContainer
        , TextView tvDetail
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.layoutContainer = layoutContainer;
        this.tvDetail = tvDetail;
    }

    public abstract void setBestPractice(@Nullable BestPractice bestPractice);
}
