/*
 * Holds direct references to the views of an action plan detail screen and one bindable
 * ActionPlanDetail model, so callers reach widgets by field instead of looking them up by id. A
 * concrete subclass passes the views to the protected constructor, which first sets up
 * ViewDataBinding with the root and then keeps each view in a final field. The model arrives
 * through setActionPlanDetail, whose implementation in that subclass decides which of these views
 * it updates.
 */
package app.databinding;

import android.view.View;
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

import in.nic.bhopal.sbmodf.activity.slwm.model.ActionPlanDetail;

public abstract class ActionPlanDetailBinding extends ViewDataBinding {
    /**
     * Included layouts appear as their own binding objects, so the header's and progress bar's
     * inner views are reached through includeHeader and includeProgress, not as flat views here.
     */
    @NonNull
    public final ItemHeaderBinding includeHeader;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textCode;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView textNote;
    @NonNull
    public final TextView textRemark;
    @NonNull
    public final ProgressBarBinding includeProgress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textMonth;
    @NonNull
    public final TextView textYear;
    @NonNull
    public final TextView textTotal;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView textHeader;
    @NonNull
    public final ConstraintLayout layoutInfo;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final ConstraintLayout layoutSummary;
    @NonNull
    public final CardView cardSummary;
    @NonNull
    public final TextView textAmount;
    @NonNull
    public final TextView textBalance;
    @NonNull
    public final TextView textCredit;
    @NonNull
    public final TextView textDebit;

    @Bindable
    protected ActionPlanDetail mActionPlanDetail;

    /**
     * The subclass must pass the views in exactly this order; swapping two TextView arguments
     * would still compile and point fields at the wrong widgets.
     */
    protected ActionPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemHeaderBinding includeHeader, TextView textName, TextView textCode, TextView textStatus,
        TextView textDate, TextView textCount, View divider, TextView textNote,
        TextView textRemark, ProgressBarBinding includeProgress, RecyclerView recyclerView,
        TextView textMonth, TextView textYear, TextView textTotal, AppBarLayout appBar,
        Toolbar toolbar, TextView textHeader, ConstraintLayout layoutInfo, TextView textSubtitle,
        ConstraintLayout layoutSummary, CardView cardSummary, TextView textAmount,
        TextView textBalance, TextView textCredit, TextView textDebit) {
        // ViewDataBinding has to be initialised before any field is assigned; _localFieldCount
        // tells the base class how many observable fields to track for change listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = includeHeader;
        this.textName = textName;
        this.textCode = textCode;
        this.textStatus = textStatus;
        this.textDate = textDate;
        this.textCount = textCount;
        this.divider = divider;
        this.textNote = textNote;
        this.textRemark = textRemark;
        this.includeProgress = includeProgress;
        this.recyclerView = recyclerView;
        this.textMonth = textMonth;
        this.textYear = textYear;
        this.textTotal = textTotal;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.textHeader = textHeader;
        this.layoutInfo = layoutInfo;
        this.textSubtitle = textSubtitle;
        this.layoutSummary = layoutSummary;
        this.cardSummary = cardSummary;
        this.textAmount = textAmount;
        this.textBalance = textBalance;
        this.textCredit = textCredit;
        this.textDebit = textDebit;
    }

    /**
     * Null is accepted; what a null model shows is decided by the implementing subclass.
     */
    public abstract void setActionPlanDetail(@Nullable ActionPlanDetail actionPlanDetail);
}
