/*
 * Shows trainers as selectable cards. Tapping a card's avatar flips that trainer's checked value
 * in the shared list and redraws the whole list. Each holder keeps a reference to its adapter so
 * the click can trigger the refresh. The layout reads the model through data binding, so the new
 * checked state appears when rows are rebound.
 */
package app.training.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainerModel;

import java.util.List;

import app.databinding.TrainerCardBinding;

public final class TrainerAdapter extends RecyclerView.Adapter<TrainerAdapter.TrainerViewHolder> {

    @NotNull
    private final Context context;
    @NotNull
    private final List<TrainerModel> trainers;

    public TrainerAdapter(@NotNull Context context, @NotNull List<TrainerModel> list) {
        this.context = context;
        this.trainers = list;
    }

    @Override
    public void onBindViewHolder(@NotNull TrainerViewHolder holder, int position) {
        holder.bind(this.trainers.get(position));
    }

    @NotNull
    @Override
    public TrainerViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        TrainerCardBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.checked_trainer_item_layout, parent, false);
        return new TrainerViewHolder(itemBinding, this);
    }

    @Override
    public int getItemCount() {
        return this.trainers.size();
    }

    public static final class TrainerViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final TrainerCardBinding binding;
        @NotNull
        private final TrainerAdapter adapter;

        public TrainerViewHolder(@NotNull TrainerCardBinding itemBinding, @NotNull TrainerAdapter adapter) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.adapter = adapter;
        }

        /**
         * 0 becomes 1 and any other value becomes 0, so a value of 2 is cleared rather than kept.
         * The model is changed in place, and the full refresh rebinds every row because the
         * clicked position is not tracked here.
         */
        private static final void toggleChecked(TrainerModel data, TrainerViewHolder holder, View it) {
            data.setChecked(data.getChecked() == 0 ? 1 : 0);
            holder.adapter.notifyDataSetChanged();
        }

        public final void bind(@NotNull TrainerModel data) {
            this.binding.setTrainerModel(data);
            // Reattached on each bind so the captured model is the one the row now shows.
            this.binding.imageAvatar.setOnClickListener(v -> toggleChecked(data, this, v));
        }
    }
}
