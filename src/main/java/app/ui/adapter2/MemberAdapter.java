/*
 * Lists ActiveMember names, with mobile numbers, in item_member rows and reports Remove taps by
 * adapter position to an optional listener. The adapter never removes anything itself; the
 * listener gets only the position. setRemovable shows or hides the button on every row at once.
 */
package app.ui.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.ActiveMember;

import java.util.List;

/** Members taking part in a community activity; Remove is offered while the list is removable. */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.Holder> {

    public interface OnRemoveListener {
        void onRemove(int position);
    }

    private final List<ActiveMember> members;
    private OnRemoveListener removeListener;
    /**
     * Starts true, so Remove shows until setRemovable(false) is called.
     */
    private boolean removable = true;

    public MemberAdapter(List<ActiveMember> members) {
        this.members = members;
    }

    /**
     * Two names for one field; the later setter call wins.
     */
    public void setRemoveListener(OnRemoveListener listener) { this.removeListener = listener; }
    public void setOnRemoveListener(OnRemoveListener listener) { this.removeListener = listener; }

    public void setRemovable(boolean removable) {
        this.removable = removable;
        // A full rebind is needed so rows already on screen pick up the new button visibility.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ActiveMember member = members.get(position);
        // A null mobile leaves just the name. Any other value, even an empty string, is appended
        // in parentheses, so an empty one gives "name ()".
        holder.name.setText(member.getName() + (member.getMobile() == null ? "" : " (" + member.getMobile() + ")"));
        holder.remove.setVisibility(removable ? View.VISIBLE : View.GONE);
        holder.remove.setOnClickListener(v -> {
            // The position is read when the button is tapped, not captured at bind, so it stays
            // correct after rows above are inserted or removed. NO_POSITION, seen while a removal
            // is pending, is ignored.
            int at = holder.getBindingAdapterPosition();
            if (removeListener != null && at != RecyclerView.NO_POSITION) {
                removeListener.onRemove(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final Button remove;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.memberName);
            remove = view.findViewById(R.id.memberRemove);
        }
    }
}
