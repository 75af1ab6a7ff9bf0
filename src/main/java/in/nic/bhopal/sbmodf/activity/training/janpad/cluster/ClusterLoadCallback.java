/*
 * Handles the response to the cluster list request started by ManageClusterActivity.loadClusters.
 * It hides the progress indicator. On a "Result" of "00" it parses the "Data" array into Cluster
 * objects with Gson, stores them on the activity through its static accessors and shows them. An
 * empty list, any other result code, a parse error or a transport failure puts a message in the
 * activity's status view instead.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.cluster;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.Cluster;

import java.lang.reflect.Type;
import java.util.List;

import app.network2.ApiCallback;

public final class ClusterLoadCallback implements ApiCallback {

    final ManageClusterActivity activity;

    ClusterLoadCallback(ManageClusterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject jsonObject) {

        Log.e("TAG", "onSuccess: " + jsonObject);
        // Progress is hidden first, so it closes even when the body is null and nothing else
        // happens.
        activity.hideProgress();

        if (jsonObject != null) {
            try {
                String resultStr = jsonObject.get("Result").getAsString();
                String message;

                if (resultStr != null && resultStr.equals("00")) {

                    JsonArray clusterJsonArray = jsonObject.get("Data").getAsJsonArray();
                    Gson gson = new Gson();
                    Type clusterType = new ClusterListTypeToken().getType();
                    // ClusterListTypeToken supplies the full generic List type, which a plain
                    // List.class could not carry.
                    List<Cluster> clusters = gson.fromJson(clusterJsonArray, clusterType);

                    ManageClusterActivity.setClusterList(activity, clusters);

                    // The list is read back through the accessor; an empty "Data" array gives an
                    // empty list and the clusters_not_found message.
                    List<Cluster> list = ManageClusterActivity.getClusterList(activity);
                    if (!list.isEmpty()) {
                        ManageClusterActivity.populateClusters(activity);
                        return;
                    }

                    message = activity.getString(R.string.clusters_not_found);
                } else {
                    message = activity.getString(R.string.clusters_not_found);

                }
                ManageClusterActivity.displayStatusMessage(activity, message);

            } catch (Exception e) {
                // A missing key makes get() return null and the next call throw; the exception's
                // message is shown if it has one, otherwise the view stays as it was.
                Log.e("TAG", "onSuccess: " + e.getMessage());
                String msg = e.getMessage();
                if (msg != null) ManageClusterActivity.displayStatusMessage(activity, msg);
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
        activity.hideProgress();
        if (t != null) {
            String message = t.getMessage();
            if (message != null)
                ManageClusterActivity.displayStatusMessage(activity, message);
        }
        Log.e("TAG", "onSuccess: " + (t != null ? t.getMessage() : null));
    }
}
