/*
 * Binds a list of events to cards in a RecyclerView and turns button taps into EventActionListener
 * calls. The active user and saved language are read once in the constructor. Each bind compares
 * the event's inserter with that user to decide whether delete and un-publish show, and picks the
 * English or the _Hi title. The photo line comes from the event's own count, then from the local
 * photo table for uploaded events, and otherwise shows a no-photo message. Click handlers recheck
 * the listener and, for upload, delete and un-publish, the uploaded flag, so a tap on an event in
 * the wrong upload state is dropped.
 */
package event.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EventViewBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.Event;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventViewHolder> {
    /**
     * Held by reference, not copied; getItemCount and binding read this list, so a caller that
     * changes it must notify the adapter.
     */
    private final List<Event> events;
    private Context context;
    private EventActionListener listener;
    private String language;
    private User user;

    public EventAdapter(List<Event> events, Context context) {
        this.events = events;
        this.context = context;
        // Read once, so a user switch after construction shows only in a new adapter; a null user
        // hides the owner controls on every card.
        this.user = CommonApplicationDB.getInstance(context).activeUserDao().getActiveUser();
        this.language = MyApplication.readSavedLanguage(context);
    }

    /**
     * Shows the localized prefix, a space and the count (for example 3) in dark grey, and makes
     * buttonFive, which fires the edit action, visible.
     */
    private void showUploadedCount(EventViewBinding binding, int count) {
        String prefix = context.getResources().getString(R.string.photo_uploaded);
        binding.textEight.setText(prefix + " " + count);
        binding.textEight.setTextColor(Color.parseColor("#222222"));
        binding.buttonFive.setVisibility(View.VISIBLE);
    }

    private void showNoPhotos(EventViewBinding binding) {
        // Hiding buttonFive here means the edit action is reachable only on events that show a
        // photo count.
        binding.buttonFive.setVisibility(View.GONE);
        binding.textEight.setText(context.getResources().getString(R.string.no_photo_uploaded));
        binding.textEight.setTextColor(context.getResources().getColor(R.color.errorColor));
    }

    @Override
    public void onBindViewHolder(EventViewHolder holder, @SuppressLint("RecyclerView") final int p) {
        holder.bind(events.get(p));
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EventViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.event_item, parent, false);
        return new EventViewHolder(binding);
    }

    /**
     * Cases are tried in order. An event count of 5 shows 5 without touching the database. A count
     * of 0 on an uploaded event queries photos by server id, and 2 rows show 2. A not-uploaded
     * event, or a database result of 0, shows the no-photo message.
     */
    public void bindPhotoCount(EventViewBinding binding, Event event) {
        // Prefer the photo count that comes with the event itself.
        if (event.getTotalEventPhoto() > 0) {
            showUploadedCount(binding, event.getTotalEventPhoto());
            return;
        }

        // Uploaded events without a count fall back to the local
        // coordinator database.
        if (event.isUploaded()) {
            int cnt = CoordinatorDB.getInstance(context)
                    .eventPhotoDao().countByEventId(event.getIdOnServer());
            if (cnt > 0) {
                showUploadedCount(binding, cnt);
                return;
            }
        }

        // default behaviour: nothing recorded
        showNoPhotos(binding);
    }

    public void setListener(EventActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public interface EventActionListener {
        void onEdit(Event event);

        void onOpen(Event event);

        void onViewDocument(Event event);

        void onDelete(Event event);

        void onUpload(Event event);

        void onUnpublish(Event event);

        void onPhotosClicked(Event event, int position);
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {
        EventViewBinding binding;

        public EventViewHolder(EventViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onOpenClicked(Event event, View view) {
            if (listener != null) {
                listener.onOpen(event);
            }
        }

        private void onUploadClicked(Event event, View view) {
            // Upload is forwarded only for events not yet on the server.
            if (listener != null && !event.isUploaded()) {
                listener.onUpload(event);
            }
        }

        private void onPhotosClicked(Event event, View view) {
            if (listener != null) {
                // The position is read at tap time, so it reflects moves since binding;
                // RecyclerView returns NO_POSITION while the item is being removed.
                listener.onPhotosClicked(event, getAdapterPosition());
            }
        }

        private void onDeleteClicked(Event event, View view) {
            // Delete needs the event to be uploaded, even though the owner sees the button either
            // way.
            if (listener != null && event.isUploaded()) {
                listener.onDelete(event);
            }
        }

        private void onEditClicked(Event event, View view) {
            if (listener != null) {
                listener.onEdit(event);
            }
        }

        private void onDocumentClicked(Event event, View view) {
            if (listener != null) {
                listener.onViewDocument(event);
            }
        }

        private void onUnpublishClicked(Event event, View view) {
            if (listener != null && event.isUploaded()) {
                listener.onUnpublish(event);
            }
        }

        public void bind(Event event) {
            // only the owner of the event sees the delete/un-publish controls.

            if (user != null && user.getUserId() == event.getInsert_By()) {
                // owner; delete is always shown, but un-publish only for
                // events that have been uploaded but aren't yet published.
                binding.buttonOne.setVisibility(View.VISIBLE);
                if (!event.isPublished() && event.isUploaded()) {
                    binding.buttonTwo.setVisibility(View.VISIBLE);
                } else {
                    binding.buttonTwo.setVisibility(View.GONE);
                }
            } else {
                // not the owner: hide both controls
                binding.buttonOne.setVisibility(View.GONE);
                binding.buttonTwo.setVisibility(View.GONE);
            }

            // The document button appears only for a non-null, non-empty path.
            if (event.getDoc_Path() != null && !event.getDoc_Path().isEmpty()) {
                binding.buttonSix.setVisibility(View.VISIBLE);
            } else {
                binding.buttonSix.setVisibility(View.GONE);
            }

            bindPhotoCount(binding, event);

            binding.setEvent(event);
            // Any saved language other than exactly en uses the _Hi title.
            if (language.equals("en")) {
                binding.textSeven.setText(event.getEvent_Title_En());
            } else {
                binding.textSeven.setText(event.getEvent_Title_Hi());
            }

            // action binding
            binding.buttonFour.setOnClickListener(v -> onOpenClicked(event, v));
            binding.imageView.setOnClickListener(v -> onUploadClicked(event, v));
            binding.buttonThree.setOnClickListener(v -> onPhotosClicked(event, v));
            binding.buttonOne.setOnClickListener(v -> onDeleteClicked(event, v));
            binding.buttonFive.setOnClickListener(v -> onEditClicked(event, v));
            binding.buttonSix.setOnClickListener(v -> onDocumentClicked(event, v));
            binding.buttonTwo.setOnClickListener(v -> onUnpublishClicked(event, v));
        }
    }
}
