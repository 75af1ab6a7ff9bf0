/*
 * Binds each VillageCscStatus into a village_csc_item_new row together with its Village and
 * GramPanchayat, looked up by id through the CoordinatorDB DAOs every time a row binds. The three
 * row buttons report to one ClickListener, and their layout names don't match their jobs: btnEdit
 * uploads, btnDelete opens the history and btnAction edits.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatus;

import java.util.List;

import app.databinding.VillageCscBinding;

/**
 * The CSC statuses kept on the device (village_csc_item_new), each with its village and gram
 * panchayat read from the coordinator database. The upload button shows until the status is
 * uploaded; the detail button opens its history and the action button the status update.
 */
public class CscStatusAdapter extends RecyclerView.Adapter<CscStatusAdapter.ViewHolder> {

    private final List<VillageCscStatus> statuses;
    /**
     * Instance returned by CoordinatorDB.getInstance; bind queries it synchronously each time a
     * row is shown.
     */
    private final CoordinatorDB database;
    private ClickListener listener;

    public CscStatusAdapter(List<VillageCscStatus> statuses, Context context) {
        this.statuses = statuses;
        this.database = CoordinatorDB.getInstance(context);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VillageCscBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.village_csc_item_new, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(statuses.get(position));
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final VillageCscBinding binding;

        ViewHolder(VillageCscBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(VillageCscStatus status) {
            binding.setCscStatus(status);
            // Both lookups run again on every rebind, including when a recycled row scrolls back
            // into view.
            binding.setVillage(database.villageDao().get(status.getVillageId()));
            binding.setGramPanchayat(database.gramPanchayatDao().get(status.getGpId()));
            binding.executePendingBindings();
            // Rows are numbered from 1: adapter position 2 shows "3.".
            binding.titleText.setText((getAdapterPosition() + 1) + ".");
            // Set both ways on every bind, so a recycled row that last held an uploaded status
            // gets its upload button back for a pending one.
            binding.btnEdit.setVisibility(status.isUploaded() ? View.GONE : View.VISIBLE);

            // Each click uses the status captured at bind time and does nothing while no
            // ClickListener is set.
            binding.btnEdit.setOnClickListener(v -> {
                if (listener != null) listener.onUpload(status);
            });
            binding.btnDelete.setOnClickListener(v -> {
                if (listener != null) listener.onHistory(status);
            });
            binding.btnAction.setOnClickListener(v -> {
                if (listener != null) listener.onEdit(status);
            });
        }
    }

    public interface ClickListener {
        void onUpload(VillageCscStatus item);

        void onHistory(VillageCscStatus item);

        void onEdit(VillageCscStatus item);
    }
}
