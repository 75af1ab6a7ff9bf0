/*
 * Binds three model values, a VillageCscStatus, a Village and a GramPanchayat, to a layout whose
 * only exposed view is a RecyclerView. Each value has its own abstract setter and protected slot.
 * Nothing here requires the three to be set in any order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;
import in.nic.bhopal.sbmodf.coordinator_db.model.Village;
import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatus;

public abstract class VillageDetailBinding5 extends ViewDataBinding {
	/**
	 * Each of the three slots is null until its setter runs. A subclass that reads one must allow
	 * for it being unset.
	 */
	protected VillageCscStatus cscStatus;

    protected Village village;

    protected GramPanchayat gramPanchayat;

	@NonNull
    public final RecyclerView recyclerView;

	protected VillageDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
	}

	public abstract void setCscStatus(VillageCscStatus cscStatus);

	public abstract void setVillage(Village village);

	public abstract void setGramPanchayat(GramPanchayat gramPanchayat);

}
