package in.nic.bhopal.sbmodf.activity.training.janpad.cluster;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.training.adapters.ClusterAdapter;
import app.databinding.SimpleListBinding;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.util.LoginHelper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.model.Cluster;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Read-only list of the clusters belonging to the current user's office.
 */
public final class ViewRegisteredClusterActivity extends BaseActivity {

    private SimpleListBinding binding;
    
    // List to store cluster data
    private List<Cluster> clusters;

    // This method is called when the activity is created
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_registered_cluster);

        setupToolbar(false);
        initRecyclerView();
    }

    // This method fetches data from the server using an API call
    private void fetchClusters() {
        // This progress is closed in both callbacks, before any parsing happens.
        showProgress(this, getString(R.string.please_wait));
        LoginHelper.refreshSession(this, token -> {
            // The API expects the token in Bearer form.
            final String actToken = "Bearer " + token;

            ApiCallback callback = new ApiCallback() {
                @Override
                public void onSuccess(JsonObject jsonObject) {
                    Log.e("TAG", "onSuccess: " + jsonObject);
                    hideProgress();
                    try {
                        // A null response changes no view, so the screen keeps its layout
                        // defaults.
                        if (jsonObject != null) {
                            // Get the "Result" field from JSON response
                            String result = jsonObject.get("Result").getAsString();
                            // If result is "00", then success
                            if (result != null && result.equals("00")) {
                                // Get the data array of clusters
                                JsonArray jsonArray = jsonObject.get("Data").getAsJsonArray();
                                // Convert JSON array to list of Cluster objects using Gson
                                Gson gson = new Gson();
                                Type type = new ClusterListType().getType();
                                clusters = gson.fromJson(jsonArray, type);

                                // If list is not empty, show it in RecyclerView
                                if (!clusters.isEmpty()) {
                                    showClusterList();
                                } else {
                                    showMessage(getString(R.string.clusters_not_found));
                                }
                            } else {
                                // If result is not success, show error
                                showMessage(getString(R.string.clusters_not_found));
                            }
                        }
                    } catch (Exception e) {
                        Log.e("TAG", "onSuccess: " + e.getMessage());
                        // An exception with no message leaves the views as they were.
                        String message = e.getMessage();
                        if (message != null) {
                            showMessage(message);
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    // If API call fails, show error message
                    hideProgress();
                    if (t != null) {
                        String message = t.getMessage();
                        if (message != null) {
                            showMessage(message);
                        }
                    }
                    Log.e("TAG", "onSuccess: " + (t != null ? t.getMessage() : null));
                }
            };
            // Call API to fetch cluster data
            ApiRequests.getClusters(actToken, currentUser.getOfficeId(), callback);
        });

    }

    // This method sets up RecyclerView
    private void initRecyclerView() {
        // The layout manager is set before any adapter arrives from the request.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if(isNetworkAvailable()) {
            fetchClusters(); // Fetch data from API
        } else {
            // Without a network connection no request is made and only this message is shown.
            showMessage(getString(R.string.no_internet));
        }
    }


    private void showClusterList() {
        final ClusterAdapter.ClusterListener listener = new ClusterItemListener();
        // Taps on items do nothing here, because the listener's methods are empty.
        ClusterAdapter adapter = new ClusterAdapter(clusters, true, listener);
        binding.recyclerView.setAdapter(adapter);
        // showClusterList and showMessage always leave exactly one of the list or the message
        // visible.
        binding.errorLayout.container.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    // This method updates the UI when there's no data
    private void showMessage(String message) {
        binding.errorLayout.container.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.errorLayout.messageText.setText(message);
    }
}
