/*
 * Feeds a list of participants into a RecyclerView. onCreateViewHolder inflates a data-bound row,
 * and onBindViewHolder hands the participant at each position to the holder, which sets it as the
 * binding's only variable. The adapter keeps the caller's list by reference, so changes to that
 * list appear only after the caller notifies the adapter.
 */
package app.training.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.Participant;

import java.util.List;

import app.databinding.ParticipantBinding;

public final class ParticipantAdapter extends RecyclerView.Adapter<ParticipantAdapter.ParticipantViewHolder> {

    private final List<Participant> participants;

    public ParticipantAdapter(List<Participant> list) {
        super();
        this.participants = list;
    }

    @Override
    public void onBindViewHolder(ParticipantViewHolder holder, int position) {
        Participant item = participants.get(position);
        holder.bind(item);
    }

    @NonNull
    @Override
    public ParticipantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; attaching
        // it here would add it twice.
        ParticipantBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.participant_list_item_layout, parent, false);
        return new ParticipantViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return participants.size();
    }

    public static final class ParticipantViewHolder extends RecyclerView.ViewHolder {
        private final ParticipantBinding binding;

        public ParticipantViewHolder(ParticipantBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(Participant data) {
            // Only the binding variable is set, so the layout's binding expressions decide
            // everything the row shows.
            binding.setParticipant(data);
        }
    }
}
