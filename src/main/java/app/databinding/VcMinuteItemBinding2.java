/*
 * Abstract holder for a minute entry card: title, date, time and venue texts, agenda, decision and
 * action texts, three separator views, a share button and a download button. A subclass
 * constructor sets these final fields once. The record is kept in the protected vcMinute field and
 * supplied through setMinute.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;

public abstract class VcMinuteItemBinding2 extends ViewDataBinding {

    public final TextView textTitle;

    public final TextView textDate;

    public final TextView textTime;

    public final TextView textVenue;

    public final View viewTop;

    public final View viewBottom;

    public final TextView textAgenda;

    public final TextView textDecision;

    public final TextView textAction;

    public final View viewDivider;

    public final ImageButton buttonShare;

    public final MaterialButton buttonDownload;

    /**
     * Nothing in this class assigns it. The concrete subclass stores and reads it.
     */
    protected VCMinute vcMinute;

    /**
     * Twelve views are passed in a fixed order. Seven are TextViews and three are plain Views, so
     * a reordered argument compiles but binds the wrong view.
     */
    protected VcMinuteItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textTitle
            , TextView textDate
            , TextView textTime
            , TextView textVenue
            , View viewTop
            , View viewBottom
            , TextView textAgenda
            , TextView textDecision
            , TextView textAction
            , View viewDivider
            , ImageButton buttonShare
            , MaterialButton buttonDownload
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.textDate = textDate;
        this.textTime = textTime;
        this.textVenue = textVenue;
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
        this.textAgenda = textAgenda;
        this.textDecision = textDecision;
        this.textAction = textAction;
        this.viewDivider = viewDivider;
        this.buttonShare = buttonShare;
        this.buttonDownload = buttonDownload;
    }

    /**
     * The subclass implements this to store the record and schedule a rebind.
     */
    public abstract void setMinute(VCMinute minute);
}
