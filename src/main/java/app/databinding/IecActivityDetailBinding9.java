/*
 * Abstract holder for the views of an IEC activity detail card, with a protected IECActivityDetail
 * that a subclass binds. The subclass constructor passes eighteen views, which are stored in final
 * fields. setActivity is the only way, declared here, to supply the record; the concrete subclass
 * decides how it reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public abstract class IecActivityDetailBinding9 extends ViewDataBinding {

    public final TextView textName;

    public final TextView textCode;

    public final TextView textDate;

    public final TextView textStatus;

    public final TextView textCount;

    public final TextView textCategory;

    public final ImageView imageIcon;

    public final View viewDivider;

    public final View viewSeparator;

    public final View viewSpacer;

    public final View viewLine;

    public final TextView textTitle;

    public final TextView textSubtitle;

    public final TextView textDetail;

    public final TextView textNote;

    public final ImageView imageThumbnail;

    public final CardView cardView;

    public final TextView textFooter;

    /**
     * Protected so the concrete subclass can store the record and read it during its bind pass.
     * Nothing in this class assigns it.
     */
    protected IECActivityDetail activity;

    /**
     * Eighteen views are passed in a fixed order. Many share the TextView or View type, so a
     * reordered argument compiles but binds the wrong view.
     */
    protected IecActivityDetailBinding9(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textName
            , TextView textCode
            , TextView textDate
            , TextView textStatus
            , TextView textCount
            , TextView textCategory
            , ImageView imageIcon
            , View viewDivider
            , View viewSeparator
            , View viewSpacer
            , View viewLine
            , TextView textTitle
            , TextView textSubtitle
            , TextView textDetail
            , TextView textNote
            , ImageView imageThumbnail
            , CardView cardView
            , TextView textFooter
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
        this.textCode = textCode;
        this.textDate = textDate;
        this.textStatus = textStatus;
        this.textCount = textCount;
        this.textCategory = textCategory;
        this.imageIcon = imageIcon;
        this.viewDivider = viewDivider;
        this.viewSeparator = viewSeparator;
        this.viewSpacer = viewSpacer;
        this.viewLine = viewLine;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textDetail = textDetail;
        this.textNote = textNote;
        this.imageThumbnail = imageThumbnail;
        this.cardView = cardView;
        this.textFooter = textFooter;
    }

    /**
     * The subclass implements this to store the record and schedule a rebind.
     */
    public abstract void setActivity(IECActivityDetail activity);
}
