/*
 * Shows TMU entries, each with two tappable text views that report to a TmuListListener: one asks
 * to edit the entry and the other to open it by id. readOnly is fixed per adapter and passed into
 * every holder. There, bind combines it with the entry's lock state and member count to decide
 * which of the two views appear. The adapter only forwards events; anything the listener does,
 * including changing the list, is left to the caller.
 */
package app.training.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TMUModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.databinding.TmuModelBinding;

public final class TmuListAdapter extends RecyclerView.Adapter<TmuListAdapter.TmuListViewHolder> {

    private final List<TMUModel> tmuList;
    /**
     * When true, every row hides both action views whatever the entry's own state.
     */
    private final boolean readOnly;
    private final TmuListListener listener;

    public TmuListAdapter(@NotNull List<TMUModel> list, boolean readOnly, @NotNull TmuListListener listener) {
        super();
        this.tmuList = list;
        this.readOnly = readOnly;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NotNull TmuListViewHolder holder, int position) {
        TMUModel tmu = tmuList.get(position);
        holder.bind(tmu);
    }

    @NotNull
    @Override
    public TmuListViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        TmuModelBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.tmu_list_item_layout, parent, false);
        return new TmuListViewHolder(binding, readOnly, listener);
    }

    @Override
    public int getItemCount() {
        return tmuList.size();
    }

    /**
     * Callbacks fired by the rows: onOpen receives only the entry's id, while onEdit receives the
     * whole model.
     */
    public interface TmuListListener {
        void onOpen(int tmuId);

        void onEdit(TMUModel tmu);
    }

    public static final class TmuListViewHolder extends RecyclerView.ViewHolder {
        private final TmuModelBinding binding;
        private final boolean readOnly;
        private final TmuListListener listener;

        public TmuListViewHolder(@NotNull TmuModelBinding itemBinding, boolean readOnly, @NotNull TmuListListener listener) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            this.readOnly = readOnly;
            this.listener = listener;
        }

        public void bind(@NotNull TMUModel data) {
            binding.setTmuModel(data);

            // Both views are set in every branch because a recycled holder keeps the visibility
            // from its last bind. Examples: in an editable list, an unlocked entry with 3 members
            // shows both views. The same entry with 0 members shows only subtitleText. A locked
            // entry shows neither.
            if (readOnly || data.isLocked()) {
                binding.subtitleText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
            } else {
                binding.subtitleText.setVisibility(View.VISIBLE);
                if (data.getTotalMembers() > 0) {
                    binding.titleText.setVisibility(View.VISIBLE);
                } else {
                    binding.titleText.setVisibility(View.GONE);
                }
            }

            // Listeners are attached even to hidden views. A GONE view takes no taps, so a
            // listener fires only while its view is shown.
            binding.subtitleText.setOnClickListener(v -> onEditClick(this, data, v));
            binding.titleText.setOnClickListener(v -> onOpenClick(this, data, v));
        }

        private static void onEditClick(@NotNull TmuListViewHolder holder, @NotNull TMUModel tmu, View view) {
            holder.listener.onEdit(tmu);
        }

        private static void onOpenClick(@NotNull TmuListViewHolder holder, @NotNull TMUModel tmu, View view) {
            holder.listener.onOpen(tmu.getTmuId());
        }
    }
}
