/*
 * Lists training reviews and forwards taps on three views of each row to a TrainingReviewListener
 * as reply, approve or reject for that review. There is no readOnly mode: every row has all three
 * actions wired. Which views are visible is left to the layout's binding expressions, fed by
 * setTrainingReview. The adapter never changes a review itself; the caller handles the decision
 * and any list update.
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

import app.databinding.TrainingReviewBinding3;

public final class TrainingReviewAdapter extends RecyclerView.Adapter<TrainingReviewAdapter.TrainingReviewViewHolder> {

    /**
     * Kept by reference; the caller must notify the adapter after adding or removing reviews for
     * rows to match.
     */
    private final List<TrainingReview> reviews;
    private final TrainingReviewListener listener;

    public TrainingReviewAdapter(List<TrainingReview> list, TrainingReviewListener listener) {
        super();
        this.reviews = list;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(TrainingReviewViewHolder holder, int position) {
        TrainingReview item = reviews.get(position);
        holder.bind(item);
    }

    @NonNull
    @Override
    public TrainingReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrainingReviewBinding3 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.training_review_item_layout, parent, false);
        return new TrainingReviewViewHolder(binding, listener);
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    /**
     * Each callback receives the full review object rather than an id.
     */
    public interface TrainingReviewListener {
        void onApprove(TrainingReview review);

        void onReject(TrainingReview review);

        void onReply(TrainingReview review);
    }

    public static final class TrainingReviewViewHolder extends RecyclerView.ViewHolder {
        private final TrainingReviewBinding3 binding;
        private final TrainingReviewListener listener;

        public TrainingReviewViewHolder(TrainingReviewBinding3 itemBinding, TrainingReviewListener listener) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            this.listener = listener;
        }

        public void bind(TrainingReview data) {
            binding.setTrainingReview(data);

            // ivStatus triggers reply, ivExpand triggers approve, and tvDescription triggers
            // reject. Listeners are replaced on each bind so a recycled holder reports the review
            // it now shows.
            binding.ivStatus.setOnClickListener(v -> onReplyClick(this, data, v));
            binding.ivExpand.setOnClickListener(v -> onApproveClick(this, data, v));
            binding.tvDescription.setOnClickListener(v -> onRejectClick(this, data, v));
        }

        private static void onReplyClick(@NotNull TrainingReviewViewHolder holder, @NotNull TrainingReview review, View view) {
            holder.listener.onReply(review);
        }

        private static void onApproveClick(@NotNull TrainingReviewViewHolder holder, @NotNull TrainingReview review, View view) {
            holder.listener.onApprove(review);
        }

        private static void onRejectClick(@NotNull TrainingReviewViewHolder holder, @NotNull TrainingReview review, View view) {
            holder.listener.onReject(review);
        }
    }
}
