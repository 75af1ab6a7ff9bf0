/*
 * Holds direct references to the views of a detail screen for an IECActivityDetail record, so
 * callers reach each view through a field instead of looking it up by id. The constructor receives
 * every view already resolved and stores it once in a final field. A concrete subclass must
 * implement setActivityDetail, the public way this type offers to hand over the record.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public abstract class ActivityDetailBinding10 extends ViewDataBinding {
    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final RecyclerView itemList;

    public final AppBarLayout appBar;

    public final TextView footerText;

    public final Toolbar toolbar;

    /**
     * A nested binding for a sub-layout rather than a single view; its inner views are reached
     * through header, not through fields here.
     */
    public final SwachhagrahiVillageBinding2 header;

    /**
     * Nothing in this class writes this field, so it stays null, Java's default, until a subclass
     * assigns it.
     */
    protected IECActivityDetail activityDetail;

    protected ActivityDetailBinding10(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contentLayout, TextView titleText, TextView subtitleText,
        RecyclerView itemList, AppBarLayout appBar, TextView footerText, Toolbar toolbar,
        SwachhagrahiVillageBinding2 header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
        this.appBar = appBar;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.header = header;
    }

    public abstract void setActivityDetail(IECActivityDetail activityDetail);
}
