/*
 * Displays a read-only list of TrainerModel entries, one data-bound review row per trainer, with
 * no click handling. Binding only hands the model to the layout, so the layout's bindings decide
 * what each row shows.
 */
package app.training.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainerModel;

import java.util.List;

import app.databinding.TrainerBaseBinding;

public final class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder> {

    @NotNull
    private final List<TrainerModel> trainers;

    /**
     * Keeps the caller's list by reference; the count and rows follow it, but changes need a
     * notify call to reach the screen.
     */
    public ReviewAdapter(@NotNull List<TrainerModel> list) {
        this.trainers = list;
    }

    @Override
    public void onBindViewHolder(@NotNull ReviewViewHolder holder, int position) {
        holder.bind(this.trainers.get(position));
    }

    @NotNull
    @Override
    public ReviewViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        TrainerBaseBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.trainer_review_item_layout, parent, false);
        return new ReviewViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return this.trainers.size();
    }

    public static final class ReviewViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final TrainerBaseBinding binding;

        public ReviewViewHolder(@NotNull TrainerBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        /**
         * Replaces the model in the binding, so a recycled row shows only the new trainer's
         * values.
         */
        public final void bind(@NotNull TrainerModel data) {
            binding.setTrainer(data);
        }
    }
}
