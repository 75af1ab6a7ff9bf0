/*
 * Lists reviews in a second row layout with two actions each, approve and reject, which are
 * forwarded to a TrainingReviewedListener along with the full review. It follows the same pattern
 * as TrainingReviewAdapter but with a different layout and binding class. It sets the binding
 * variable through setReview and has no reply callback. Visibility is left entirely to the layout;
 * bind only sets the data and wires the two listeners.
 */
package app.training.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainingReview;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.databinding.TrainingReviewBinding4;

public final class TrainingReviewedAdapter extends RecyclerView.Adapter<TrainingReviewedAdapter.TrainingReviewedViewHolder> {

    private final List<TrainingReview> reviews;
    private final TrainingReviewedListener listener;

    public TrainingReviewedAdapter(List<TrainingReview> list, TrainingReviewedListener listener) {
        super();
        this.reviews = list;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(TrainingReviewedViewHolder holder, int position) {
        TrainingReview item = reviews.get(position);
        holder.bind(item);
    }

    @NonNull
    @Override
    public TrainingReviewedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrainingReviewBinding4 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.training_reviewed_item_layout, parent, false);
        return new TrainingReviewedViewHolder(binding, listener);
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    /**
     * Separate from TrainingReviewAdapter's listener, so callers of this list implement only these
     * two callbacks.
     */
    public interface TrainingReviewedListener {
        void onApprove(TrainingReview review);

        void onReject(TrainingReview review);
    }

    public static final class TrainingReviewedViewHolder extends RecyclerView.ViewHolder {
        private final TrainingReviewBinding4 binding;
        private final TrainingReviewedListener listener;

        public TrainingReviewedViewHolder(TrainingReviewBinding4 itemBinding, TrainingReviewedListener listener) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            this.listener = listener;
        }

        public void bind(TrainingReview data) {
            binding.setReview(data);

            // imageStart approves and tvTitle rejects. Both are rewired on each bind so taps act
            // on the review currently shown by this recycled holder.
            binding.imageStart.setOnClickListener(v -> onApproveClick(this, data, v));
            binding.tvTitle.setOnClickListener(v -> onRejectClick(this, data, v));
        }

        private static void onApproveClick(@NotNull TrainingReviewedViewHolder holder, @NotNull TrainingReview review, View view) {
            holder.listener.onApprove(review);
        }

        private static void onRejectClick(@NotNull TrainingReviewedViewHolder holder, @NotNull TrainingReview review, View view) {
            holder.listener.onReject(review);
        }
    }
}
