/*
 * Shows a list of circulars in a RecyclerView, one data-bound row per item, and passes taps on
 * each row's buttons to one OnCircularClickListener set by the host. The constructor reads the
 * saved display language and the active user once, and every bind reuses them, so a later language
 * change or user switch shows only in a newly built adapter. Each bind sets the edit button's
 * visibility from the user and the item's upload and publish flags, fills in the serial number and
 * subject, and attaches fresh click handlers that all go through a null check on the listener.
 */
package app.circular;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import app.databinding.CircularBinding;

public class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.CircularViewHolder> {


    /**
     * Null until setListener is called; every handler checks it, so taps made before a listener is
     * set are dropped.
     */
    private OnCircularClickListener listener;
    /**
     * Same list object the caller passed in, read directly by getItemCount and onBindViewHolder,
     * so any change to it must be followed by a notify call on the adapter.
     */
    private final List<Circular> circulars;
    private Context context;
    private String language;
    /**
     * Null when no user is active, in which case bind hides the edit button on every row.
     */
    private User user;

    /**
     * Constructs the adapter with the list of Circular items.
     *
     * @param circulars The list of Circular items to be displayed.
     * @param context   Context used to read the saved language and the active user.
     */
    public CircularAdapter(List<Circular> circulars, Context context) {
        this.circulars = circulars;
        this.context = context;
        this.language = MyApplication.readSavedLanguage(context);
        user= CommonApplicationDB.getInstance(context).activeUserDao().getActiveUser();

    }

    @NonNull
    @Override
    public CircularViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        CircularBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.circular_item, parent, false);
        return new CircularViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull CircularViewHolder holder, int position) {
        holder.bind(circulars.get(position));
    }


    /**
     * Sets the listener for handling item interactions (clicks, uploads, etc.).
     *
     * @param listener The listener to handle click events.
     */
    public void setListener(OnCircularClickListener listener) {
        this.listener = listener;
    }

    /**
     * Defines the interface for handling item interactions such as clicks, uploads, etc.
     */
    public interface OnCircularClickListener {
        void onItemClick(Circular item);

        void onUploadClick(Circular item);

        void onRemoveClick(Circular item, int pos);

        void onEditClick(Circular item);

        void onShareClick(Circular item);
    }

    /**
     * Returns the total number of items in the list.
     *
     * @return Total number of Circular items.
     */

    @Override
    public int getItemCount() {
        return circulars.size();
    }

    /**
     * CircularViewHolder handles the data binding for each item view in the RecyclerView.
     */
    public class CircularViewHolder extends RecyclerView.ViewHolder {
        CircularBinding binding;

        /**
         * Constructor for the CircularViewHolder.
         *
         * @param binding ViewDataBinding for the item view.
         */
        public CircularViewHolder(CircularBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds the data of a Circular item to the view.
         *
         * @param item The Circular item to be displayed.
         */
        public void bind(Circular item) {
            binding.setCircular(item);

            // The edit button shows only when all four hold: a user is active, that user's id
            // equals the item's Insert_By, the item is not published, and it is uploaded. Example:
            // an uploaded, unpublished circular inserted by user 12 shows the button to user 12
            // and hides it from user 13.
            if (user!=null&&user.getUserId()==item.getInsert_By()&& !item.isPublished()&&item.isUploaded())
                binding.downloadButton.setVisibility(View.VISIBLE);
            else
                binding.downloadButton.setVisibility(View.GONE);

                // One-based serial taken from the holder's position at bind time, so the row at
                // position 0 reads "1.".
                binding.statusText.setText((getAdapterPosition() + 1) + ".");
            // Only the exact value "en" selects getSubject; any other saved language, including
            // "EN", shows getSubject_Hi.
            if(language.equals("en"))binding.dateText.setText(item.getSubject());
            else binding.dateText.setText(item.getSubject_Hi());

            // Listeners are set again on every bind because holders are recycled; each lambda
            // captures the item being bound, so a reused row never reports the item it showed
            // before.
            binding.shareButton.setOnClickListener(v -> handleItemClick(item, v));
            // A tap on imageView goes through handleUploadClick, which drops items that are
            // already uploaded.
            binding.imageView.setOnClickListener(v -> handleUploadClick(item, v));
            // A tap on viewButton triggers the remove callback, which also carries the row
            // position.
            binding.viewButton.setOnClickListener(v -> handleRemoveClick(item, v));

            // downloadButton is the edit button (shown for the creator's unpublished uploads), detailButton the PDF
            binding.downloadButton.setOnClickListener(v -> handleEditClick(item, v));
            binding.detailButton.setOnClickListener(v -> handleShareClick(item, v));
        }

        /**
         * Handles the item click.
         *
         * @param item The Circular item clicked.
         * @param view The view that was clicked.
         */

        private void handleItemClick(Circular item, View view) {
            // Each handler forwards only when a listener is set, so a missing listener turns taps
            // into no-ops and never throws.
            if (listener != null) {
                listener.onItemClick(item);
            }
        }

        /**
         * Handles upload interaction for the item; only items not yet uploaded are passed on.
         *
         * @param item The Circular item for which upload is triggered.
         * @param view The view that was clicked.
         */
        private void handleUploadClick(Circular item, View view) {
            // Already uploaded items are filtered out here, so the host gets upload requests only
            // for items whose upload flag is false.
            if (listener != null && !item.isUploaded()) {
                listener.onUploadClick(item);
            }
        }

        /**
         * Handles removal interaction for the item.
         *
         * @param item The Circular item to be removed.
         * @param view The view that was clicked.
         */
        private void handleRemoveClick(Circular item, View view) {
            if (listener != null) {
                // The position is read at tap time, not bind time, so it follows earlier removals;
                // it can be RecyclerView.NO_POSITION (-1) while the row is being removed or the
                // adapter has pending changes.
                listener.onRemoveClick(item, getAdapterPosition());
            }
        }

        /**
         * Handles edit interaction for the item.
         *
         * @param item The Circular item to be edited.
         * @param view The view that was clicked.
         */
        private void handleEditClick(Circular item, View view) {
            if (listener != null) {
                listener.onEditClick(item);
            }
        }

        /**
         * Handles share interaction for the item.
         *
         * @param item The Circular item to be shared.
         * @param view The view that was clicked.
         */
        private void handleShareClick(Circular item, View view) {
            if (listener != null) {
                listener.onShareClick(item);
            }
        }
    }
}
