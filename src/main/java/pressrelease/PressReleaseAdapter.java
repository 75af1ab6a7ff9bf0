/*
 * Shows press releases in a RecyclerView and turns button taps into calls on an
 * OnPressReleaseActionListener. The constructor reads the saved language and the active user once,
 * and bind uses them for every row. The language picks the English or Hindi fields, and the user
 * decides whether the edit button shows. Click handlers check the listener when tapped, so
 * setListener may be called after rows are bound; with no listener, taps do nothing.
 */
package pressrelease;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import app.databinding.PressReleaseBinding3;

public class PressReleaseAdapter extends RecyclerView.Adapter<PressReleaseAdapter.ViewHolder> {
    private OnPressReleaseActionListener listener;
    /**
     * The caller's list is used as is, with no copy, so changes to it show on the next bind.
     */
    private final List<PressRelease> items;
    private Context context;
    private String language;
    private User user;

    public PressReleaseAdapter(List<PressRelease> items, Context context) {
        this.items = items;
        this.context = context;
        language = MyApplication.readSavedLanguage(context);
        // Queried once here, so a user who signs in or out later is not reflected until a new
        // adapter is made.
        user = CommonApplicationDB.getInstance(context).activeUserDao().getActiveUser();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PressReleaseBinding3 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.press_release_item,
                parent,
                false
        );

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind replaces all five click listeners, so a recycled holder never keeps the
        // previous release's handlers.
        holder.bind(items.get(position));
    }

    public void setListener(OnPressReleaseActionListener listener) {
        this.listener = listener;
    }

    public interface OnPressReleaseActionListener {
        void onUpload(PressRelease pressRelease);

        void onView(PressRelease pressRelease);

        void onShare(PressRelease pressRelease);

        void onDelete(PressRelease pressRelease, int position);

        void onEdit(PressRelease pressRelease);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner rather than static, so the handlers can reach the adapter's listener, user and
     * language.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        PressReleaseBinding3 binding;

        public ViewHolder(PressReleaseBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onDetailsClicked(final PressRelease pressRelease, View view) {
            if (PressReleaseAdapter.this.listener != null) {
                listener.onView(pressRelease);
            }
        }

        private void onUploadClicked(final PressRelease pressRelease, View view) {
            // Upload fires only for releases not yet uploaded, and share fires only for uploaded
            // ones. For any release, at most one of the two reaches the listener.
            if (PressReleaseAdapter.this.listener != null && !pressRelease.isUploaded()) {
                listener.onUpload(pressRelease);
            }
        }

        private void onRemoveClicked(final PressRelease pressRelease, View view) {
            if (PressReleaseAdapter.this.listener != null) {
                // The position is read at tap time, so it is the row's current position rather
                // than the one at bind. It can be RecyclerView.NO_POSITION while the row is being
                // removed.
                listener.onDelete(pressRelease, getAdapterPosition());
            }
        }

        private void onSharedClicked(final PressRelease pressRelease, View view) {
            if (PressReleaseAdapter.this.listener != null) {
                if (pressRelease.isUploaded()) {
                    listener.onShare(pressRelease);
                }
            }
        }

        private void onEditClicked(final PressRelease pressRelease, View view) {
            if (PressReleaseAdapter.this.listener != null) {
                listener.onEdit(pressRelease);
            }
        }

        public void bind(final PressRelease pressRelease) {
            binding.setPressRelease(pressRelease);
            // Edit shows only for the signed-in author's unpublished, uploaded releases; a null
            // user hides it.
            binding.shareButton.setVisibility(user != null && user.getUserId() == pressRelease.getInsert_By() && !pressRelease.isPublished() && pressRelease.isUploaded() ? View.VISIBLE : View.GONE);
            // Numbers the rows from one: position 0 shows "1." and position 4 shows "5.".
            binding.footerText.setText((getAdapterPosition() + 1) + ".");
            // Any saved language other than "en" shows the Hindi title and subject fields.
            if (PressReleaseAdapter.this.language.equals("en")) {
                binding.valueText.setText(pressRelease.getTitle());
                binding.dateText.setText(pressRelease.getSubject());
            } else {
                binding.valueText.setText(pressRelease.getTitle_Hi());
                binding.dateText.setText(pressRelease.getSubject_Hi());
            }

            // Targets go by the code, not the view names: closeButton opens details, imageView
            // uploads, detailsButton deletes, secondaryButton shares, shareButton edits.
            binding.closeButton.setOnClickListener(v -> onDetailsClicked(pressRelease, v));
            binding.imageView.setOnClickListener(v -> onUploadClicked(pressRelease, v));
            binding.detailsButton.setOnClickListener(v -> onRemoveClicked(pressRelease, v));
            binding.secondaryButton.setOnClickListener(v -> onSharedClicked(pressRelease, v));
            binding.shareButton.setOnClickListener(v -> onEditClicked(pressRelease, v));
        }
    }
}
