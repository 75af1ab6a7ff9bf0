/*
 * Lists Advertisement rows in a RecyclerView, with text from the plain or the _Hi fields per the
 * saved language and action buttons routed to an optional AdvertisementListener. The constructor
 * reads the language and the active user once, so later changes need a new adapter. Each view
 * holder keeps its own binding, and bind sets text, share button visibility and click handlers for
 * the advertisement it is given. Some actions depend on state: delete only for ads not uploaded,
 * publish only for uploaded ones, and the share button only for uploaded, unpublished ads whose
 * Insert_By equals the active user's id.
 */
package app.ui.advertisement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AdvertisementBinding2;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

public class AdvertisementAdapter extends RecyclerView.Adapter<AdvertisementAdapter.AdvertisementViewHolder> {

    private final List<Advertisement> advertisements;
    private Context context;
    private AdvertisementListener listener;
    private User user;
    private String language;

    public AdvertisementAdapter(List<Advertisement> advertisements, Context context) {
        this.advertisements = advertisements;
        this.context = context;
        language = MyApplication.readSavedLanguage(context);
        CommonApplicationDB db = CommonApplicationDB.getInstance(context);
        // May be null; bind checks it before comparing ids.
        user = db.activeUserDao().getActiveUser();
    }


    @Override
    public AdvertisementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdvertisementBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.advertisement_item, parent, false);
        return new AdvertisementViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AdvertisementViewHolder holder, int position) {
        Advertisement advertisement = advertisements.get(position);
        holder.bind(advertisement);
    }

    @Override
    public int getItemCount() {
        return advertisements.size();
    }

    public void setListener(AdvertisementListener listener) {
        this.listener = listener;
    }


    public interface AdvertisementListener {
        void onView(Advertisement advertisement);
        void onEdit(Advertisement advertisement, int position);
        void onDelete(Advertisement advertisement);
        void onPublish(Advertisement advertisement);
        void onShare(Advertisement advertisement);
    }

    public class AdvertisementViewHolder extends RecyclerView.ViewHolder {

        /**
         * Held per holder, so each row updates its own views.
         */
        AdvertisementBinding2 binding;

        public AdvertisementViewHolder(AdvertisementBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onViewClicked(Advertisement advertisement, View v) {
            if (listener != null) {
                listener.onView(advertisement);
            }
        }

        /**
         * Passes the position at click time; RecyclerView returns NO_POSITION (-1) if the row is
         * no longer in the adapter.
         */
        private void onEditClicked(Advertisement advertisement, View v) {
            if (listener != null) {
                listener.onEdit(advertisement, getAdapterPosition());
            }
        }

        /**
         * Delete is offered only for ads not uploaded and publish only for uploaded ones, so each
         * ad reaches at most one of the two.
         */
        private void onDeleteClicked(Advertisement advertisement, View v) {
            if (listener != null && !advertisement.isUploaded()) {
                listener.onDelete(advertisement);
            }
        }

        private void onPublishClicked(Advertisement advertisement, View v) {
            if (listener != null && advertisement.isUploaded()) {
                listener.onPublish(advertisement);
            }
        }

        private void onShareClicked(Advertisement advertisement, View v) {
            if (listener != null) {
                listener.onShare(advertisement);
            }
        }

        public void bind(Advertisement advertisement) {
            binding.setAdvertisement(advertisement);

            // All four conditions must hold to show the button; for example an uploaded ad by this
            // user that is already published keeps it hidden.
            if (user != null && user.getUserId() == advertisement.getInsert_By() && !advertisement.isPublished() && advertisement.isUploaded()) {
                binding.shareButton.setVisibility(View.VISIBLE);
            } else {
                binding.shareButton.setVisibility(View.GONE);
            }

            // Numbers the row from its adapter position plus one, so position 0 shows "1.".
            binding.contactText.setText(getAdapterPosition() + 1 + ".");

            // Any language other than "en" shows the _Hi fields; language must not be null since
            // equals is called on it.
            if (language.equals("en")) {
                binding.priceText.setText(advertisement.getTitle());
                binding.dateText.setText(advertisement.getSubject());
            } else {
                binding.priceText.setText(advertisement.getTitle_Hi());
                binding.dateText.setText(advertisement.getSubject_Hi());
            }


            // Wiring as set: actionButton to view, viewButton to edit, imageView to delete,
            // shareButton to publish and deleteButton to share.
            binding.actionButton.setOnClickListener(v -> onViewClicked(advertisement, v));
            binding.viewButton.setOnClickListener(v -> onEditClicked(advertisement, v));
            binding.imageView.setOnClickListener(v -> onDeleteClicked(advertisement, v));
            binding.shareButton.setOnClickListener(v -> onPublishClicked(advertisement, v));
            binding.deleteButton.setOnClickListener(v -> onShareClicked(advertisement, v));
        }
    }

}
