/*
 * Lists training members for selection into a TMU, with two tappable views per row. imageEdit
 * flips the member's checked flag in place, and textTitle reports the member's id to a
 * TmuMemberSelectionListener. Each holder receives the adapter itself, so a toggle can call
 * notifyDataSetChanged and let every row rebind from the shared list. readOnly is fixed per
 * adapter and decides which of the two views a row shows, so only one of the two actions is
 * reachable at a time.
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

import app.databinding.TrainingMemberItemBinding2;

public final class TmuMemberSelectionAdapter extends RecyclerView.Adapter<TmuMemberSelectionAdapter.TmuMemberSelectionViewHolder> {

    private final List<TrainingMember> members;
    private final boolean readOnly;
    private final TmuMemberSelectionListener listener;

    public TmuMemberSelectionAdapter(@NotNull List<TrainingMember> list, boolean readOnly, @NotNull TmuMemberSelectionListener listener) {
        super();
        this.members = list;
        this.readOnly = readOnly;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NotNull TmuMemberSelectionViewHolder holder, int position) {
        TrainingMember member = members.get(position);
        holder.bind(member);
    }

    @NotNull
    @Override
    public TmuMemberSelectionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        TrainingMemberItemBinding2 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.tmu_member_selection_item_layout, parent, false);
        return new TmuMemberSelectionViewHolder(binding, readOnly, listener, this);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public interface TmuMemberSelectionListener {
        /**
         * Called with the tapped member's id, taken from getMemberId.
         */
        void onSelect(int trainerId);
    }

    public static final class TmuMemberSelectionViewHolder extends RecyclerView.ViewHolder {
        private final TrainingMemberItemBinding2 binding;
        private final boolean readOnly;
        private final TmuMemberSelectionListener listener;
        private final TmuMemberSelectionAdapter adapter;

        public TmuMemberSelectionViewHolder(
                @NotNull TrainingMemberItemBinding2 itemBinding,
                boolean readOnly,
                @NotNull TmuMemberSelectionListener listener,
                @NotNull TmuMemberSelectionAdapter adapter) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            this.readOnly = readOnly;
            this.listener = listener;
            this.adapter = adapter;
        }

        public void bind(@NotNull TrainingMember data) {
            binding.setTrainingMember(data);

            // When readOnly is true, the toggle view is shown and the select view hidden; when
            // false, the reverse. Both are set every time because recycled holders keep their last
            // state.
            if (readOnly) {
                binding.imageEdit.setVisibility(View.VISIBLE);
                binding.textTitle.setVisibility(View.GONE);
            } else {
                binding.imageEdit.setVisibility(View.GONE);
                binding.textTitle.setVisibility(View.VISIBLE);
            }

            // Listeners are reset on every bind so they capture the member currently shown in this
            // recycled holder.
            binding.imageEdit.setOnClickListener(v -> onCheckClick(data, this, v));
            binding.textTitle.setOnClickListener(v -> onSelectClick(this, data, v));
        }

        private static void onCheckClick(
                @NotNull TrainingMember member, @NotNull TmuMemberSelectionViewHolder holder, View view) {
            // getChecked returns a boxed Integer. The null test must come first, because checked
            // != 0 unboxes the value and would throw NullPointerException on null.
            Integer checked = member.getChecked();
            // 0 becomes 1; any other state, null included, becomes 0
            member.setChecked(checked == null || checked != 0 ? 0 : 1);
            // Rebinds every row so the layout's binding expressions reflect the new flag.
            holder.adapter.notifyDataSetChanged();
        }

        private static void onSelectClick(@NotNull TmuMemberSelectionViewHolder holder, @NotNull TrainingMember member, View view) {
            // Selecting changes neither the member nor its checked flag; it only passes the id on.
            holder.listener.onSelect(member.getMemberId());
        }
    }
}
