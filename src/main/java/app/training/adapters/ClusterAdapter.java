/*
 * Shows a list of Cluster rows in a RecyclerView, inflating one data-bound item layout per holder
 * and binding the cluster at each position. The adapter passes its review-mode flag and listener
 * to every holder it creates, so all rows share one mode and one callback target. Each bind
 * chooses which of the sequence text, icon and arrow to show from the mode and the cluster's
 * locked state. It then wires the sequence text to report the cluster id and the icon to report
 * the whole cluster.
 */
package app.training.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.Cluster;

import java.util.List;

import app.databinding.ClusterItemBinding;

public final class ClusterAdapter extends RecyclerView.Adapter<ClusterAdapter.ClusterViewHolder> {

    @NotNull
    private final List<Cluster> clusters;
    /**
     * Fixed at construction and copied into each holder, so switching mode needs a new adapter
     * rather than a change here.
     */
    private final boolean isReviewMode;
    @NotNull
    private final ClusterListener listener;

    public interface ClusterListener {
        void onClusterIdClicked(int clusterId);

        void onClusterClicked(@NotNull Cluster cluster);
    }

    /**
     * The list is kept by reference, so later edits to it reach the screen only after the caller
     * notifies the adapter.
     */
    public ClusterAdapter(@NotNull List<Cluster> list, boolean isReviewMode, @NotNull ClusterListener listener) {
        this.clusters = list;
        this.isReviewMode = isReviewMode;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NotNull ClusterViewHolder holder, int position) {
        holder.bind(this.clusters.get(position));
    }

    @NotNull
    @Override
    public ClusterViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ClusterItemBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.training_cluster_list_item_layout, parent, false);
        return new ClusterViewHolder(itemBinding, isReviewMode, listener);
    }

    @Override
    public int getItemCount() {
        return this.clusters.size();
    }

    public static final class ClusterViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final ClusterItemBinding binding;
        private final boolean reviewMode;
        @NotNull
        private final ClusterAdapter.ClusterListener listener;

        public ClusterViewHolder(@NotNull ClusterItemBinding itemBinding, boolean reviewMode, @NotNull ClusterAdapter.ClusterListener listener) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.reviewMode = reviewMode;
            this.listener = listener;
        }

        /**
         * Passes only the id to the listener, not the cluster object.
         */
        private static final void onClusterIdClick(ClusterAdapter.ClusterViewHolder holder, Cluster data, View it) {
            holder.listener.onClusterIdClicked(data.getClusterId());
        }

        private static final void onClusterClick(ClusterAdapter.ClusterViewHolder holder, Cluster data, View view) {
            holder.listener.onClusterClicked(data);
        }

        /**
         * Every branch sets all three views explicitly because holders are
         * recycled. A skipped setter would keep the previous row's state.
         */
        public final void bind(@NotNull Cluster data) {
            this.binding.setCluster(data);

            // In review mode the sequence and icon are always hidden and only a locked cluster
            // shows the arrow. Outside it, an unlocked cluster shows sequence and icon without the
            // arrow, and a locked one shows only the arrow.
            if (this.reviewMode) {
                this.binding.tvSequence.setVisibility(View.GONE);
                this.binding.imgIcon.setVisibility(View.GONE);
                if (!data.getLocked()) {
                    this.binding.imgArrow.setVisibility(View.GONE);
                } else {
                    this.binding.imgArrow.setVisibility(View.VISIBLE);
                }
            } else if (!data.getLocked()) {
                this.binding.tvSequence.setVisibility(View.VISIBLE);
                this.binding.imgIcon.setVisibility(View.VISIBLE);
                this.binding.imgArrow.setVisibility(View.GONE);
            } else {
                this.binding.tvSequence.setVisibility(View.GONE);
                this.binding.imgIcon.setVisibility(View.GONE);
                this.binding.imgArrow.setVisibility(View.VISIBLE);
            }

            // Listeners are reattached on every bind so a recycled holder reports the cluster it
            // now shows. They are set even when the view is gone, where they cannot be tapped.
            this.binding.tvSequence.setOnClickListener(v -> onClusterIdClick(this, data, v));
            this.binding.imgIcon.setOnClickListener(v -> onClusterClick(this, data, v));
        }
    }
}
