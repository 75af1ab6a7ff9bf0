/*
 * Binds each BestPractice into a best_practice_item row through data binding, numbers the rows
 * from 1, and routes the row's clicks to up to two listeners: Listener for the approve list and
 * OnItemActionListener for the own list. Both are adapter-wide fields read when the click happens,
 * so a click reaches every listener that is set. Rows read the same list object the constructor
 * was given, so getItemCount and binding always see its current contents.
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
import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;

import java.util.List;

import app.databinding.BestPracticeBinding3;

/**
 * The coordinator's best practices (best_practice_item): the own list reports upload, edit, pdf
 * and video clicks through OnItemActionListener, the approve list edit, document, video and
 * publish clicks through Listener. The pdf and video buttons show only when the practice has a
 * document or a video link.
 */
public class BestPracticeAdapter extends RecyclerView.Adapter<BestPracticeAdapter.ViewHolder> {

    private final List<BestPractice> practices;
    private Listener listener;
    private OnItemActionListener actionListener;

    public BestPracticeAdapter(List<BestPractice> practices, Context context) {
        this.practices = practices;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Overload chosen by parameter type; a bare null argument matches both overloads and won't
     * compile without a cast.
     */
    public void setListener(OnItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BestPracticeBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.best_practice_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(practices.get(position));
    }

    @Override
    public int getItemCount() {
        return practices.size();
    }

    /**
     * True for any non-null, non-empty string, so a value made only of spaces still shows its
     * button.
     */
    private static boolean hasText(String value) {
        return value != null && !value.isEmpty();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final BestPracticeBinding3 binding;

        ViewHolder(BestPracticeBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(BestPractice practice) {
            binding.setBestPractice(practice);
            binding.executePendingBindings();
            // Position 0 shows as "1."; the number is set at bind time, so a row keeps it until it
            // is rebound.
            binding.statusText.setText((getAdapterPosition() + 1) + ".");
            // The document and video buttons are set both ways on every bind, so a recycled row
            // never keeps a stale state; the share button below is only ever hidden, never shown
            // again, so setListener(Listener) must be called before rows bind.
            binding.likeButton.setVisibility(hasText(practice.getDoc_Path()) ? View.VISIBLE : View.GONE);
            binding.bookmarkButton.setVisibility(hasText(practice.getVideoLink()) ? View.VISIBLE : View.GONE);
            // Publishing belongs to the approve list only.
            if (listener == null) binding.shareButton.setVisibility(View.GONE);

            // Each lambda captures this row's practice, while positions passed on are read with
            // getAdapterPosition at click time, not at bind time.
            binding.getRoot().setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(practice);
                if (actionListener != null) actionListener.onItemClick(practice, getAdapterPosition());
            });
            binding.likeButton.setOnClickListener(v -> {
                if (listener != null) listener.onDocumentClick(practice);
                if (actionListener != null) actionListener.onPdfClick(practice);
            });
            binding.bookmarkButton.setOnClickListener(v -> {
                if (listener != null) listener.onVideoClick(practice);
                if (actionListener != null) actionListener.onVideoClick(practice);
            });
            binding.editButton.setOnClickListener(v -> {
                if (listener != null) listener.onEditClick(practice);
                if (actionListener != null) actionListener.onEditClick(practice);
            });
            // The cloud icon uploads a practice still kept only on the device.
            binding.photoImage.setOnClickListener(v -> {
                // Both conditions are checked on every click, so an uploaded practice ignores the
                // icon even when the own-list listener is set.
                if (actionListener != null && !practice.isUploaded()) actionListener.onUploadClick(practice);
            });
            binding.shareButton.setOnClickListener(v -> {
                // The position is read at press time and can be RecyclerView.NO_POSITION while the
                // row is being removed.
                if (listener != null) listener.onPublishClick(practice, getAdapterPosition());
            });
        }
    }

    /**
     * Approve-list callbacks; a non-null Listener is also what keeps the publish button shown.
     */
    public interface Listener {
        void onItemClick(BestPractice practice);

        void onDocumentClick(BestPractice practice);

        void onVideoClick(BestPractice practice);

        void onShareClick(BestPractice practice);

        void onEditClick(BestPractice practice);

        void onPublishClick(BestPractice practice, int position);
    }

    /**
     * Own-list callbacks; only this listener receives upload clicks, and its onItemClick also gets
     * the click-time position.
     */
    public interface OnItemActionListener {
        void onItemClick(BestPractice item, int position);

        void onPdfClick(BestPractice item);

        void onDocumentClick(BestPractice item);

        void onVideoClick(BestPractice item);

        void onUploadClick(BestPractice item);

        void onEditClick(BestPractice item);
    }
}
