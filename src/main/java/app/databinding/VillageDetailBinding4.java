/*
 * Keeps final references to a village detail screen's card, title, photo, dropdown, list,
 * subtitle, app bar and toolbar. It declares three independent bound values: a VillageCscStatus, a
 * Village and a GramPanchayat. ViewDataBinding is constructed first, then each view is stored, and
 * the concrete subclass implements one bind method per value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;
import in.nic.bhopal.sbmodf.coordinator_db.model.Village;
import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatus;

public abstract class VillageDetailBinding4 extends ViewDataBinding {

    public final CardView card;
    public final TextView titleText;
    public final ImageView photo;
    public final MaterialAutoCompleteTextView dropdown;
    public final RecyclerView list;
    public final AppBarLayout appBar;
    public final TextView subtitle;
    public final Toolbar toolbar;

    /**
     * One protected variable per bind method, so the implementing subclass can read each; none
     * depends on another in this class.
     */
    protected VillageCscStatus cscStatus;

    protected Village village;

    protected GramPanchayat gramPanchayat;

    protected VillageDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            CardView card, TextView titleText, ImageView photo,
            MaterialAutoCompleteTextView dropdown, RecyclerView list, AppBarLayout appBar,
            TextView subtitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.titleText = titleText;
        this.photo = photo;
        this.dropdown = dropdown;
        this.list = list;
        this.appBar = appBar;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
    }

    public abstract void bindCscStatus(VillageCscStatus cscStatus);
    public abstract void bindVillage(Village village);
    public abstract void bindGramPanchayat(GramPanchayat gramPanchayat);
}
