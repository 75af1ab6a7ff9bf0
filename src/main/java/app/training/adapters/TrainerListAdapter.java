/*
 * Lists trainers and routes taps on seven views in each row to a TrainerListListener, forwarding
 * either the trainer's id or the whole model. bind picks one of three row states. readOnly hides
 * all six optional views. Otherwise, a trainer whose getStatus is true shows exactly one of
 * roleText or phoneText, chosen by getProfile. Any other trainer shows photo and statusIcon plus
 * either nameText or an incomplete-profile message in eighthLabel. The list uses a wildcard type
 * so callers can pass lists of any TrainerModel subtype; the adapter only reads from it.
 */
package app.training.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainerModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.databinding.TrainerModelBinding;
import app.util.ImageUtils;

public final class TrainerListAdapter extends RecyclerView.Adapter<TrainerListAdapter.TrainerListViewHolder> {

    /**
     * Kept by reference; rows reflect changes once the caller notifies the adapter.
     */
    private final List<? extends TrainerModel> trainers;
    private final boolean readOnly;
    private final TrainerListListener listener;

    public TrainerListAdapter(List<? extends TrainerModel> list, boolean readOnly, TrainerListListener listener) {
        super();
        this.trainers = list;
        this.readOnly = readOnly;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(TrainerListViewHolder holder, int position) {
        TrainerModel trainer = trainers.get(position);
        holder.bind(trainer);
    }

    @NonNull
    @Override
    public TrainerListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrainerModelBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.trainer_list_item_layout, parent, false);
        return new TrainerListViewHolder(binding, readOnly, listener);
    }

    @Override
    public int getItemCount() {
        return trainers.size();
    }

    /**
     * The id-based callbacks receive getId() of the tapped trainer; the others receive the model
     * object itself.
     */
    public interface TrainerListListener {
        void onSelect(int trainerId);

        void onRemove(int trainerId);

        void onView(int trainerId);

        void onEdit(TrainerModel trainer);

        void onAssign(TrainerModel trainer);

        void onDelete(TrainerModel trainer);
    }

    public static final class TrainerListViewHolder extends RecyclerView.ViewHolder {
        private final TrainerModelBinding binding;
        private final boolean readOnly;
        private final TrainerListListener listener;

        public TrainerListViewHolder(TrainerModelBinding itemBinding, boolean readOnly, TrainerListListener listener) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            this.readOnly = readOnly;
            this.listener = listener;
        }

        public void bind(TrainerModel data) {
            binding.setTrainerModel(data);

            // Every branch sets all six views so a recycled holder never keeps a previous row's
            // visibility.
            if (readOnly) {
                binding.photo.setVisibility(View.GONE);
                binding.statusIcon.setVisibility(View.GONE);
                binding.eighthLabel.setVisibility(View.GONE);
                binding.nameText.setVisibility(View.GONE);
                binding.roleText.setVisibility(View.GONE);
                binding.phoneText.setVisibility(View.GONE);
            } else if (data.getStatus()) {
                binding.photo.setVisibility(View.GONE);
                binding.statusIcon.setVisibility(View.GONE);
                binding.eighthLabel.setVisibility(View.GONE);
                binding.nameText.setVisibility(View.GONE);
                if (data.getProfile() == 0) {
                    binding.roleText.setVisibility(View.VISIBLE);
                    binding.phoneText.setVisibility(View.GONE);
                } else {
                    binding.roleText.setVisibility(View.GONE);
                    binding.phoneText.setVisibility(View.VISIBLE);
                }
            } else {
                binding.photo.setVisibility(View.VISIBLE);
                binding.statusIcon.setVisibility(View.VISIBLE);
                binding.roleText.setVisibility(View.GONE);
                binding.phoneText.setVisibility(View.GONE);
                // A profile counts as incomplete when either the image path or the specializations
                // value is null. In that case nameText, and with it the select action, is hidden,
                // and eighthLabel shows the incomplete_profile string. Any non-null
                // specializations value counts as complete here.
                if (data.getImagePath() == null || data.getSpecializations() == null) {
                    binding.eighthLabel.setVisibility(View.VISIBLE);
                    binding.nameText.setVisibility(View.GONE);
                    binding.eighthLabel.setText(
                            binding.nameText.getContext().getString(R.string.incomplete_profile));
                } else {
                    binding.eighthLabel.setVisibility(View.GONE);
                    binding.nameText.setVisibility(View.VISIBLE);
                }
            }

            // Listeners go on every view at each bind, hidden ones included; GONE views take no
            // taps, so only visible views act. bind never changes the visibility of firstIcon or
            // actionCard.
            binding.photo.setOnClickListener(v -> onDetailsClick(this, data, v));
            binding.actionCard.setOnClickListener(v -> onPhotoClick(data, this, v));
            binding.statusIcon.setOnClickListener(v -> onRemoveClick(this, data, v));
            binding.nameText.setOnClickListener(v -> onSelectClick(this, data, v));
            binding.firstIcon.setOnClickListener(v -> onEditClick(this, data, v));
            binding.roleText.setOnClickListener(v -> onDeleteClick(this, data, v));
            binding.phoneText.setOnClickListener(v -> onAssignClick(this, data, v));
        }

        private static void onDetailsClick(@NotNull TrainerListViewHolder holder, @NotNull TrainerModel trainer, View view) {
            holder.listener.onView(trainer.getId());
        }

        /**
         * Does nothing when the trainer has no image path; otherwise it passes the path string to
         * ImageUtils.showBase64Image with the card's context.
         */
        private static void onPhotoClick(@NotNull TrainerModel trainer, @NotNull TrainerListViewHolder holder, View view) {
            if (trainer.getImagePath() != null) {
                ImageUtils.showBase64Image(holder.binding.actionCard.getContext(), trainer.getImagePath());
            }
        }

        private static void onRemoveClick(@NotNull TrainerListViewHolder holder, @NotNull TrainerModel trainer, View view) {
            holder.listener.onRemove(trainer.getId());
        }

        private static void onSelectClick(@NotNull TrainerListViewHolder holder, @NotNull TrainerModel trainer, View view) {
            holder.listener.onSelect(trainer.getId());
        }

        private static void onEditClick(@NotNull TrainerListViewHolder holder, @NotNull TrainerModel trainer, View view) {
            holder.listener.onEdit(trainer);
        }

        private static void onDeleteClick(@NotNull TrainerListViewHolder holder, @NotNull TrainerModel trainer, View view) {
            holder.listener.onDelete(trainer);
        }

        private static void onAssignClick(@NotNull TrainerListViewHolder holder, @NotNull TrainerModel trainer, View view) {
            holder.listener.onAssign(trainer);
        }
    }
}
