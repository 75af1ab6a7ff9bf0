/*
 * Lists GPBhawanEntry rows in a RecyclerView and reports taps to an optional
 * GpBhawanEntryListener. onCreateViewHolder inflates a row binding, and onBindViewHolder looks
 * that binding up from the row view and re-wires its click handlers for the entry now at that
 * position. With no listener set, taps do nothing.
 */
package app.ui.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GpBhawanEntryBinding;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.GPBhawanEntry;

import java.util.List;

public class GpBhawanEntryAdapter extends RecyclerView.Adapter<GpBhawanEntryAdapter.GpBhawanEntryViewHolder> {

    private final List<GPBhawanEntry> entries;
    private Context context;

    public GpBhawanEntryAdapter(List<GPBhawanEntry> entries, Context context) {
        this.entries = entries;
        this.context = context;
    }


    @Override
    public GpBhawanEntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.gpbhawan_entry_item, parent, false);
        return new GpBhawanEntryViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(GpBhawanEntryViewHolder holder, int position) {
        GPBhawanEntry entry = entries.get(position);
        // Read from the row itself because the binding field only holds the most recently created
        // row.
        GpBhawanEntryBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setEntry(entry);
        // Handlers are set on every bind because rows are recycled, so each lambda must capture
        // the current entry. imageOne reports onView, imageTwo reports onEdit, and the root gets a
        // handler that does nothing.
        binding.imageOne.setOnClickListener(v -> onDeleteClicked(entry, v));
        binding.getRoot().setOnClickListener(v -> onPhotoClicked(v));
        binding.imageTwo.setOnClickListener(v -> onEditClicked(entry, v));
    }

    private void onDeleteClicked(GPBhawanEntry entry, View v) {
        if (listener != null) {
            listener.onView(entry);
        }
    }

    private static void onPhotoClicked(View v) {
    }

    /**
     * Uploaded entries are never passed to onEdit.
     */
    private void onEditClicked(GPBhawanEntry entry, View v) {
        if (listener != null && !entry.isUploaded()) {
            listener.onEdit(entry);
        }
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    private GpBhawanEntryListener listener;

    public void setListener(GpBhawanEntryListener listener) {
        this.listener = listener;
    }

    /**
     * Overwritten by every onCreateViewHolder call, so it points at the last row created, not at
     * any particular bound row.
     */
    GpBhawanEntryBinding binding;

    public interface GpBhawanEntryListener {
        void onView(GPBhawanEntry entry);
        void onEdit(GPBhawanEntry entry);
    }

    public class GpBhawanEntryViewHolder extends RecyclerView.ViewHolder {


        public GpBhawanEntryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
