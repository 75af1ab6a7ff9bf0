/*
 * Lists training members and routes taps on five views per row to a TrainingMemberListener.
 * onView, onRemove and onSelect receive the member's id; onEdit receives the whole member. bind
 * has two row states. When the adapter is readOnly or the member's getStatus is true, photoImage,
 * iconImage, labelText and nameText are all hidden. Otherwise photoImage and iconImage show, along
 * with either nameText or an incomplete-profile message in labelText. Tapping secondaryCard passes
 * the member's image path to ImageUtils when one exists.
 */
package app.training.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainingMember;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.databinding.TrainingMemberBinding3;
import app.util.ImageUtils;

public final class TrainingMemberAdapter extends RecyclerView.Adapter<TrainingMemberAdapter.TrainingMemberViewHolder> {

    private final List<TrainingMember> members;
    private final boolean readOnly;
    private final TrainingMemberListener listener;

    public TrainingMemberAdapter(@NotNull List<TrainingMember> list, boolean readOnly, @NotNull TrainingMemberListener listener) {
        super();
        this.members = list;
        this.readOnly = readOnly;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NotNull TrainingMemberViewHolder holder, int position) {
        TrainingMember member = members.get(position);
        holder.bind(member);
    }

    @NotNull
    @Override
    public TrainingMemberViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        TrainingMemberBinding3 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.training_member_list_item_layout, parent, false);
        return new TrainingMemberViewHolder(binding, readOnly, listener);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * The id-based callbacks receive getMemberId() of the tapped member; onEdit receives the
     * member object.
     */
    public interface TrainingMemberListener {
        void onSelect(int id);

        void onRemove(int id);

        void onView(int id);

        void onEdit(TrainingMember member);
    }

    public static final class TrainingMemberViewHolder extends RecyclerView.ViewHolder {
        private final TrainingMemberBinding3 binding;
        private final boolean readOnly;
        private final TrainingMemberListener listener;

        public TrainingMemberViewHolder(
                TrainingMemberBinding3 itemBinding,
                boolean readOnly,
                TrainingMemberListener listener) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            this.readOnly = readOnly;
            this.listener = listener;
        }

        public void bind(@NotNull TrainingMember data) {
            binding.setTrainingMember(data);

            // One check covers two cases: readOnly applies to every row, while getStatus applies
            // to this member alone. All four views are set on every path so recycled holders do
            // not keep old visibility.
            if (readOnly || data.getStatus()) {
                binding.photoImage.setVisibility(View.GONE);
                binding.iconImage.setVisibility(View.GONE);
                binding.labelText.setVisibility(View.GONE);
                binding.nameText.setVisibility(View.GONE);
            } else {
                binding.photoImage.setVisibility(View.VISIBLE);
                binding.iconImage.setVisibility(View.VISIBLE);

                // Example: a member with an image path but null specializations shows labelText
                // with incomplete_profile and hides nameText. The select action stays unavailable
                // until both values are non-null.
                if (data.getImagePath() == null || data.getSpecializations() == null) {
                    binding.labelText.setVisibility(View.VISIBLE);
                    binding.nameText.setVisibility(View.GONE);
                    binding.labelText.setText(
                            binding.nameText.getContext().getString(R.string.incomplete_profile));
                } else {
                    binding.labelText.setVisibility(View.GONE);
                    binding.nameText.setVisibility(View.VISIBLE);
                }
            }

            binding.photoImage.setOnClickListener(v -> onViewClick(this, data, v));
            binding.secondaryCard.setOnClickListener(v -> onPhotoClick(data, this, v));
            binding.iconImage.setOnClickListener(v -> onRemoveClick(this, data, v));
            // nameText fires onSelect, and statusIcon fires onEdit. bind never changes the
            // visibility of statusIcon or secondaryCard, so read-only mode leaves them as the
            // layout sets them.
            binding.nameText.setOnClickListener(v -> onAssignClick(this, data, v));
            binding.statusIcon.setOnClickListener(v -> onDetailsClick(this, data, v));
        }

        private static void onViewClick(
                @NotNull TrainingMemberViewHolder holder, @NotNull TrainingMember member, View view) {
            holder.listener.onView(member.getMemberId());
        }

        private static void onPhotoClick(
                @NotNull TrainingMember member, @NotNull TrainingMemberViewHolder holder, View view) {
            // No action without an image path; otherwise the path string goes to
            // ImageUtils.showBase64Image with the card's context.
            if (member.getImagePath() != null) {
                ImageUtils.showBase64Image(holder.binding.secondaryCard.getContext(), member.getImagePath());
            }
        }

        private static void onRemoveClick(
                @NotNull TrainingMemberViewHolder holder, @NotNull TrainingMember member, View view) {
            holder.listener.onRemove(member.getMemberId());
        }

        private static void onAssignClick(
                @NotNull TrainingMemberViewHolder holder, @NotNull TrainingMember member, View view) {
            holder.listener.onSelect(member.getMemberId());
        }

        private static void onDetailsClick(
                @NotNull TrainingMemberViewHolder holder, @NotNull TrainingMember member, View view) {
            holder.listener.onEdit(member);
        }
    }
}
