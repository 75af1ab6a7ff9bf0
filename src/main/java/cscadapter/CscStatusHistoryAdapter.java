/*
 * Binds each VillageCscStatusWithImage in the given list to a data-bound row, numbers the rows,
 * and shows the upload button only for entries not yet uploaded. A tap on that button hands the
 * entry to the OnUploadClickListener that the screen set. The list is used as passed in, so the
 * screen must call the adapter's notify methods after changing it.
 */
package cscadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatusWithImage;

import java.util.List;

import app.databinding.VillageCscItemBinding;

/**
 * The status history of one CSC (village_csc_history_item_new): each status with its photos,
 * with an upload button while the entry is kept only on the device.
 */
public class CscStatusHistoryAdapter extends RecyclerView.Adapter<CscStatusHistoryAdapter.ViewHolder> {

    private final List<VillageCscStatusWithImage> history;
    /**
     * May be set before or after rows are bound. The click handler reads it at tap time and
     * ignores taps while it is null.
     */
    private OnUploadClickListener uploadListener;

    public CscStatusHistoryAdapter(List<VillageCscStatusWithImage> history, Context context) {
        this.history = history;
    }

    public void setOnUploadClickListener(OnUploadClickListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VillageCscItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.village_csc_history_item_new, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(history.get(position));
    }

    @Override
    public int getItemCount() {
        return history.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final VillageCscItemBinding binding;

        ViewHolder(VillageCscItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(VillageCscStatusWithImage image) {
            // executePendingBindings applies the item at once, so a recycled row never shows the
            // previous entry's values for a frame.
            binding.setItem(image);
            binding.executePendingBindings();
            // Row numbers start at 1: position 0 shows "1." and position 4 shows "5.".
            binding.tvName.setText((getAdapterPosition() + 1) + ".");
            // GONE removes the button from the layout, so rows of uploaded entries leave no empty
            // space for it.
            binding.btnEdit.setVisibility(image.isUploaded() ? View.GONE : View.VISIBLE);
            binding.btnEdit.setOnClickListener(v -> {
                if (uploadListener != null) uploadListener.onUploadClick(image);
            });
        }
    }

    public interface OnUploadClickListener {
        void onUploadClick(VillageCscStatusWithImage image);
    }
}
