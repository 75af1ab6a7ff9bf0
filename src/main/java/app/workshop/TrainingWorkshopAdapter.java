/*
 * Lists training workshops in a RecyclerView and turns taps on each row into
 * WorkshopActionListener callbacks. The constructor reads the active user and the saved language
 * once, and bind uses them to decide which buttons a row shows and which subject text appears. The
 * photo status line comes first from the workshop's own photo total, then, for uploaded workshops,
 * from a count in the local coordinator database. The click handlers read the listener field at
 * click time, so setListener may be called after binding, and clicks are dropped while it is null.
 */
package app.workshop;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import app.databinding.TrainingWorkshopItemBindingBase;

public class TrainingWorkshopAdapter extends RecyclerView.Adapter<TrainingWorkshopAdapter.WorkshopViewHolder> {

    /**
     * Row actions; the adapter checks upload state before calling some of these.
     */
    public interface WorkshopActionListener {
        void onDocumentClick(TrainingWorkshop workshop);

        void onUploadClick(TrainingWorkshop workshop);

        void onPhotosClick(TrainingWorkshop workshop, int position);

        void onDeleteClick(TrainingWorkshop workshop);

        void onSubmitClick(TrainingWorkshop workshop);

        void onAddPhotosClick(TrainingWorkshop workshop);

        void onDetailsClick(TrainingWorkshop workshop);
    }

    /**
     * Held by reference from the caller, so the caller's changes show only after a notify call.
     */
    private final List<TrainingWorkshop> workshops;
    private WorkshopActionListener listener;
    private Context context;
    private User user;
    private String language;

    public TrainingWorkshopAdapter(List<TrainingWorkshop> workshops, Context context) {
        this.workshops = workshops;
        this.context = context;
        // Read once at construction; a null user hides editButton and actionButton on every row.
        this.user = CommonApplicationDB.getInstance(context).activeUserDao().getActiveUser();
        this.language = MyApplication.readSavedLanguage(context);
    }

    @Override
    public WorkshopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrainingWorkshopItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.training_workshop_item, parent, false);
        return new WorkshopViewHolder(binding);
    }

    /**
     * Chooses the status line. A positive photo total on the workshop wins; otherwise an uploaded
     * workshop is counted in the local photo table by its server id; otherwise the no-photo
     * message shows. Example: total 0, uploaded, and 3 local rows gives the photo_uploaded text
     * followed by " 3".
     */
    public void bindUploadStatus(TrainingWorkshopItemBindingBase binding, TrainingWorkshop workshop) {
        if (workshop.getTotalTrainingPhoto() > 0) {
            showUploadedCount(binding, workshop.getTotalTrainingPhoto());
            return;
        }

        if (workshop.isUploaded()) {
            // This query runs on the calling thread during binding, once for each uploaded row
            // whose photo total is not positive.
            CoordinatorDB db = CoordinatorDB.getInstance(context);
            int totalPhotos = db.trainingWorkshopPhotoDao().countByWorkshopId(workshop.getIdOnServer());

            if (totalPhotos > 0) {
                showUploadedCount(binding, totalPhotos);
                return;
            }
        }

        showNoUploads(binding);
    }

    /**
     * Also reveals shareButton, which forwards to onAddPhotosClick.
     */
    private void showUploadedCount(TrainingWorkshopItemBindingBase binding, int count) {
        binding.field5.setText(context.getResources().getString(R.string.photo_uploaded) + " " + count);
        binding.field5.setTextColor(Color.parseColor("#222222"));
        binding.shareButton.setVisibility(View.VISIBLE);
    }

    /**
     * Hides shareButton so rows without photos offer no add-photos action.
     */
    private void showNoUploads(TrainingWorkshopItemBindingBase binding) {
        binding.shareButton.setVisibility(View.GONE);
        binding.field5.setText(context.getResources().getString(R.string.no_photo_uploaded));
        binding.field5.setTextColor(context.getResources().getColor(R.color.errorColor));
    }

    @Override
    public void onBindViewHolder(WorkshopViewHolder holder, int position) {
        TrainingWorkshop workshop = workshops.get(position);
        holder.bind(workshop);
    }

    @Override
    public int getItemCount() {
        return workshops.size();
    }

    public void setListener(WorkshopActionListener listener) {
        this.listener = listener;
    }

    public class WorkshopViewHolder extends RecyclerView.ViewHolder {
        TrainingWorkshopItemBindingBase binding;

        public WorkshopViewHolder(TrainingWorkshopItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TrainingWorkshop workshop) {

            // Only the workshop's creator sees editButton; actionButton also needs the workshop to
            // be uploaded and not yet published.
            if (user != null && user.getUserId() == workshop.getInsert_By()) {
                binding.editButton.setVisibility(View.VISIBLE);
                if (!workshop.isPublished() && workshop.isUploaded()) {
                    binding.actionButton.setVisibility(View.VISIBLE);
                } else {
                    binding.actionButton.setVisibility(View.GONE);
                }
            } else {
                binding.editButton.setVisibility(View.GONE);
                binding.actionButton.setVisibility(View.GONE);
            }

            // deleteButton shows only when a document path is set; it forwards to onDocumentClick.
            if (workshop.getDoc_Path() == null || workshop.getDoc_Path().isEmpty()) {
                binding.deleteButton.setVisibility(View.GONE);
            } else {
                binding.deleteButton.setVisibility(View.VISIBLE);
            }

            bindUploadStatus(binding, workshop);

            // One-based row number, so position 0 shows "1.".
            binding.field6.setText((getAdapterPosition() + 1) + ".");

            // Any language other than English shows the Hindi subject
            if (language.equals("en")) {
                binding.venue.setText(workshop.getSubject());
            } else {
                binding.venue.setText(workshop.getSubject_Hi());
            }

            binding.setTrainingWorkshop(workshop);

            // Listeners are replaced on each bind so a recycled row calls back with the workshop
            // it now shows. The wiring is menuButton to details, icon to upload, detailsButton to
            // photos, editButton to delete, actionButton to submit, shareButton to add photos, and
            // deleteButton to document.
            binding.menuButton.setOnClickListener(view -> handleDetails(workshop, view));
            binding.icon.setOnClickListener(view -> handleUpload(workshop, view));
            binding.detailsButton.setOnClickListener(view -> handlePhotos(workshop, view));
            binding.editButton.setOnClickListener(view -> handleDelete(workshop, view));
            binding.actionButton.setOnClickListener(view -> handleSubmit(workshop, view));
            binding.shareButton.setOnClickListener(view -> handleAddPhotos(workshop, view));
            binding.deleteButton.setOnClickListener(view -> handleDocument(workshop, view));
        }

        private void handleDetails(TrainingWorkshop workshop, View view) {
            if (listener != null) {
                listener.onDetailsClick(workshop);
            }
        }

        private void handleUpload(TrainingWorkshop workshop, View view) {
            // The icon does nothing once the workshop is uploaded.
            if (listener != null && !workshop.isUploaded()) {
                listener.onUploadClick(workshop);
            }
        }

        private void handlePhotos(TrainingWorkshop workshop, View view) {
            if (listener != null) {
                // The position is read at click time, so it reflects moves made since binding.
                listener.onPhotosClick(workshop, getAdapterPosition());
            }
        }

        private void handleDelete(TrainingWorkshop workshop, View view) {
            // Fires only for uploaded workshops; the same rule holds for submit below.
            if (listener != null && workshop.isUploaded()) {
                listener.onDeleteClick(workshop);
            }
        }

        private void handleSubmit(TrainingWorkshop workshop, View view) {
            if (listener != null && workshop.isUploaded()) {
                listener.onSubmitClick(workshop);
            }
        }

        private void handleAddPhotos(TrainingWorkshop workshop, View view) {
            if (listener != null) {
                listener.onAddPhotosClick(workshop);
            }
        }

        private void handleDocument(TrainingWorkshop workshop, View view) {
            if (listener != null) {
                listener.onDocumentClick(workshop);
            }
        }
    }
}
