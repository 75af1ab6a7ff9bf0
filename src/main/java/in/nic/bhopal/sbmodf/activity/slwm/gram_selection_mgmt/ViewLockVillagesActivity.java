/*
 * Shows, read-only, the villages already selected for the current user's local body. onCreate
 * binds the layout, prepares a vertical RecyclerView and calls loadVillages. Its callback parses
 * the "Rows" array with Gson and passes the result to showVillages, which shows the list or falls
 * back to showMessage. That fallback covers empty lists, non-"00" results, null responses and
 * exceptions. No action button is wired here, so this screen sends no changes.
 */
package in.nic.bhopal.sbmodf.activity.slwm.gram_selection_mgmt;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.util.ListUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;

import app.callback.NoOpListener;
import app.databinding.RecyclerToolbarBinding;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.renvavel.adapter.VillageSelectionAdapter;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.reflect.TypeToken;

public class ViewLockVillagesActivity extends BaseActivity {

    RecyclerToolbarBinding binding;
    /**
     * Starts as an empty list in onCreate and is replaced by the parsed server rows.
     */
    private List<Village> villages;

    private VillageSelectionAdapter villageAdapter;

    private void loadVillages() {
        // Called once from onCreate with 0 and the user's local body id; this screen has no
        // refresh path.
        ApiRequests.getSelectedVillageList(0, currentUser.getLbId(), new ApiCallback() {
            @Override
            public void onSuccess(JsonObject response) {
                Log.e("village", response + " kk");
                try {

                    if (response != null) {
                        String Result = response.get("Result").getAsString();
                        String Message = response.get("Message").getAsString();
                        // A Result other than "00" shows the generic no-information text, not the
                        // server's Message.
                        if (Result.equalsIgnoreCase("00")) {
                            // A missing or non-array "Rows" throws here, and the catch shows the
                            // exception message.
                            JsonElement Rows = response.get("Rows").getAsJsonArray();
                            Gson gson = new Gson();
                            if (Rows != null) {
                                // The TypeToken keeps the List<Village> element type at runtime so
                                // Gson builds Village objects.
                                villages = gson.fromJson(Rows.toString(), new TypeToken<List<Village>>() {
                                }.getType());

                                showVillages();
                                return;
                            } else {
                                showMessage(getString(R.string.noInfoAvailable));
                            }

                        } else {
                            showMessage(getString(R.string.noInfoAvailable));
                        }
                    } else {
                        showMessage(getString(R.string.noInfoAvailable));
                    }
                } catch (Exception e) {
                    showMessage(e.getMessage());
                }


            }

            @Override
            public void onFailure(Throwable e) {
                Log.e("Error", e.getMessage() + " k");
                showMessage(e.getMessage());
            }
        });
    }

    private void initPlaceholder() {
    }


    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new
                LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Hides the list and the progress view and shows the header container with the text; every
     * failure and empty case in this activity ends here.
     */
    private void showMessage(String message) {

        binding.recyclerView.setVisibility(View.GONE);
        binding.progressLayout.progressView.setVisibility(View.GONE);
        binding.headerLayout.container.setVisibility(View.VISIBLE);
        binding.headerLayout.messageText.setText(message);
    }

    private void showVillages() {

        binding.progressLayout.progressView.setVisibility(View.GONE);
        // An empty parsed list is treated like an error and shown as the no-information message.
        if (!ListUtils.isListEmpty(villages)) {
            binding.headerLayout.container.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            villageAdapter = new VillageSelectionAdapter(villages, this);
            villageAdapter.setListener(new NoOpListener());
            binding.recyclerView.setAdapter(villageAdapter);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_lock_village);
        binding.executePendingBindings();

        this.rootView = binding.getRoot();
        setupToolbar(false);
        villages = new ArrayList<>();
        setupRecyclerView();
        initPlaceholder();
        loadVillages();
    }

}
