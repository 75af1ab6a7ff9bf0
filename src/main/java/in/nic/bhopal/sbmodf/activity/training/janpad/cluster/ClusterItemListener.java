package in.nic.bhopal.sbmodf.activity.training.janpad.cluster;

import app.training.adapters.ClusterAdapter;

import in.nic.bhopal.sbmodf.activity.training.model.Cluster;

/**
 * Both callbacks are empty, so the clusters listed by ViewRegisteredClusterActivity can only be
 * viewed.
 */
public final class ClusterItemListener implements ClusterAdapter.ClusterListener {
    @Override
    public void onClusterIdClicked(int clusterId) {
        // No action required for ID click in this activity
    }

    @Override
    public void onClusterClicked(Cluster cluster) {
        // No action required for item click in this activity
    }
}
