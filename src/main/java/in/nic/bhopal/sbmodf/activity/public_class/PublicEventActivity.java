package in.nic.bhopal.sbmodf.activity.public_class;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.adapter2.PublicEventAdapter;
import app.databinding.GalleryBinding;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.coordinator_db.model.Event;

import java.util.List;

/**
 * Public screen listing the published events, first page, all events.
 */
public class PublicEventActivity extends BaseActivity {

    private GalleryBinding binding;

    private void loadEvents() {
        binding.listBinding.progressBar.setVisibility(View.VISIBLE);
        // Event id "0" asks for every event.
        ApiRequests.fetchPublicEvents(1, "0", new ApiCallback() {
            @Override
            public void onSuccess(JsonObject res) {
                Log.e("public Event", res + " k");
                binding.listBinding.progressBar.setVisibility(View.GONE);
                try {
                    // Only Result "00" with rows lists events; anything else shows the not-found message.
                    if (res != null && res.get("Result").getAsString().equalsIgnoreCase("00")) {
                        JsonElement rowsElement = res.get("Rows").getAsJsonArray();
                        List<Event> events = new Gson().fromJson(rowsElement.toString(), new TypeToken<List<Event>>() {
                        }.getType());
                        if (events != null && !events.isEmpty()) {
                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(PublicEventActivity.this));
                            binding.recyclerView.setAdapter(new PublicEventAdapter(events, PublicEventActivity.this));
                            return;
                        }
                    }
                    MessageUtils.showHtmlSnackbar(rootView, getString(R.string.public_data_not_found));
                } catch (Exception e) {
                    MessageUtils.showHtmlSnackbar(rootView, "" + e.getMessage());
                }
            }

            @Override
            public void onError(Throwable error) {
                binding.listBinding.progressBar.setVisibility(View.GONE);
                MessageUtils.showHtmlSnackbar(rootView, "" + error.getMessage());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_event);
        rootView = binding.getRoot();
        setupToolbar(false);

        if (isNetworkAvailable()) {
            loadEvents();
        } else {
            showOptionDialog(getString(R.string.alert), getString(R.string.no_internet), 1);
        }
    }
}
