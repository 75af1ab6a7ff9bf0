/*
 * Binds each VCMinute into a vc_item row, numbering rows from 1 and showing the subject in the
 * language saved when the adapter was built. Clicks fan out to two optional listeners,
 * ActionListener for the own list and Listener for the approve list, both read when the click
 * happens. A tap on the row or its detail button opens the minute, and a long press reports to
 * both listeners and consumes the event.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import app.databinding.VcMinuteItemBinding;

/**
 * The coordinator's VC minutes (vc_item): the own list reports open, upload, edit and document
 * clicks through ActionListener, the approve list open, edit, document and publish clicks through
 * Listener. In vc_item the detail button is deleteButton, the pdf button editButton, the edit
 * button firstButton, the publish button secondButton and the upload icon icon.
 */
public class VCMinuteAdapter extends RecyclerView.Adapter<VCMinuteAdapter.ViewHolder> {

    private final List<VCMinute> minutes;
    private ActionListener actionListener;
    private Listener listener;
    /**
     * Read once in the constructor, so a later language change shows only in a new adapter.
     */
    private final String language;

    public VCMinuteAdapter(List<VCMinute> minutes, Context context) {
        this.minutes = minutes;
        // Any saved value other than exactly "en" makes every row show getSubject_Hi.
        this.language = MyApplication.readSavedLanguage(context);
    }

    public void setOnItemActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VcMinuteItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.vc_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(minutes.get(position));
    }

    @Override
    public int getItemCount() {
        return minutes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final VcMinuteItemBinding binding;

        ViewHolder(VcMinuteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(VCMinute minute) {
            binding.setVcMinute(minute);
            binding.executePendingBindings();
            // Position 0 shows as "1.". Below, the publish button is only ever hidden, never shown
            // again, so setListener has to be called before rows bind.
            binding.labelTwo.setText((getAdapterPosition() + 1) + ".");
            // the subject in the saved language, as the other document lists show it
            binding.timeText.setText(language.equals("en") ? minute.getSubject() : minute.getSubject_Hi());
            // Publishing belongs to the approve list only.
            if (listener == null) binding.secondButton.setVisibility(View.GONE);

            // One handler serves both the row and the detail button, so each reports the same open
            // event to both listeners.
            View.OnClickListener open = v -> {
                if (actionListener != null) actionListener.onOpen(minute);
                if (listener != null) listener.onOpenDetail(minute);
            };
            binding.getRoot().setOnClickListener(open);
            binding.deleteButton.setOnClickListener(open);
            // Returning true consumes the long press, so no ordinary click and no open event
            // follow it; the position passed to onNotUploaded is read at that moment.
            binding.getRoot().setOnLongClickListener(v -> {
                if (actionListener != null) actionListener.onNotUploaded(minute, getAdapterPosition());
                if (listener != null) listener.onItemLongPress(minute);
                return true;
            });
            binding.editButton.setOnClickListener(v -> {
                if (actionListener != null) actionListener.onDocument(minute);
                if (listener != null) listener.onViewDocument(minute);
            });
            binding.firstButton.setOnClickListener(v -> {
                if (actionListener != null) actionListener.onEdit(minute);
                if (listener != null) listener.onEdit(minute);
            });
            // The cloud icon uploads a minute still kept only on the device.
            binding.icon.setOnClickListener(v -> {
                // An uploaded minute ignores the icon, and Listener never receives upload presses.
                if (actionListener != null && !minute.isUploaded()) actionListener.onUpload(minute);
            });
            binding.secondButton.setOnClickListener(v -> {
                // The position is read at press time and may be RecyclerView.NO_POSITION while the
                // row is leaving.
                if (listener != null) listener.onTogglePublish(minute, getAdapterPosition());
            });
        }
    }

    public interface ActionListener {
        void onOpen(VCMinute minute);

        void onNotUploaded(VCMinute minute, int position);

        void onUpload(VCMinute minute);

        void onEdit(VCMinute minute);

        void onDocument(VCMinute minute);
    }

    public interface Listener {
        void onOpenDetail(VCMinute vcMinute);

        void onTogglePublish(VCMinute vcMinute, int position);

        void onItemLongPress(VCMinute vcMinute);

        void onEdit(VCMinute vcMinute);

        void onViewDocument(VCMinute vcMinute);
    }
}
