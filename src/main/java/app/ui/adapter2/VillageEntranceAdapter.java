/*
 * Lists VillageEntrance rows in a RecyclerView and passes taps to an optional
 * VillageEntranceListener. onCreateViewHolder inflates a row binding; onBindViewHolder reads that
 * binding back from the row view, sets the entrance and attaches fresh handlers, since recycled
 * rows would otherwise keep the previous entrance.
 */
package app.ui.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VillageEntranceBinding5;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.VillageEntrance;

import java.util.List;

public class VillageEntranceAdapter extends RecyclerView.Adapter<VillageEntranceAdapter.VillageEntranceViewHolder> {

    private final List<VillageEntrance> entrances;
    private Context context;
    private VillageEntranceListener listener;

    public VillageEntranceAdapter(List<VillageEntrance> entrances, Context context) {
        this.entrances = entrances;
        this.context = context;
    }

    @Override
    public VillageEntranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.village_entrance_item, parent, false);
        return new VillageEntranceViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(VillageEntranceViewHolder holder, int position) {
        VillageEntrance entrance = entrances.get(position);
        // Taken from the row view, as the binding field only holds the last row inflated.
        VillageEntranceBinding5 binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setEntrance(entrance);
        // A tap on the row reports onView; a tap on iconImage goes through onUploadClicked, which
        // reports onDelete.
        binding.getRoot().setOnClickListener(v -> onItemClicked(entrance, v));
        binding.iconImage.setOnClickListener(v -> onUploadClicked(entrance, v));
    }

    private void onItemClicked(VillageEntrance selected, View v) {
        if (listener != null) {
            listener.onView(selected);
        }
    }

    /**
     * Only entrances not yet uploaded reach onDelete; for uploaded ones the tap does nothing, as
     * it does when no listener is set.
     */
    private void onUploadClicked(VillageEntrance selected, View v) {
        if (listener != null && !selected.isUploaded()) {
            listener.onDelete(selected);
        }
    }


    @Override
    public int getItemCount() {
        // Reads the list passed in, which the adapter keeps without copying, so outside changes
        // show after a notify call.
        return entrances.size();
    }

    public void setListener(VillageEntranceListener listener) {
        this.listener = listener;
    }

    VillageEntranceBinding5 binding;

    public interface VillageEntranceListener {
        void onView(VillageEntrance entrance);
        void onDelete(VillageEntrance entrance);
    }

    public class VillageEntranceViewHolder extends RecyclerView.ViewHolder {

        public VillageEntranceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
