/*
 * Lets the user pick a gram panchayat of their local body and lists the villages whose action
 * plans are locked for it, opening a plan's detail screen on tap. onCreate builds the layout,
 * listeners and list, then requests the panchayat list. Choosing a panchayat stores its GPID in
 * selectedGpId, and the dropdown, the refresh button and onResume all fetch the village list for
 * that id. Both requests expect the same response shape, a Result code plus a Rows array, and send
 * every failure or empty result to showMessage, which swaps the list for the no-data panel.
 */
package in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.renvavel.adapter.VillageActionAdapter;
import app.databinding.DropdownFormBinding6;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.util.ListUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;
import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ViewWorkPlanActivity extends BaseActivity {
    DropdownFormBinding6 binding;

    private List<GramPanchayat> gramPanchayats;
    private List<Village> villages;
    private VillageActionAdapter villageAdapter;
    /**
     * Zero means no panchayat has been chosen yet; onResume and onRefreshClicked both skip the
     * village request until onGramPanchayatSelected sets a positive id.
     */
    private int selectedGpId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_work_plan);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);

        gramPanchayats = new ArrayList<>();
        villages = new ArrayList<>();
        setupRecyclerView();
        setListeners();

        loadGramPanchayats();
    }

    /**
     * Once a panchayat is set, loadVillages runs here, so coming back from WorkPlanDetailActivity
     * reloads the list for the same panchayat.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // On the first resume no gram panchayat has been picked yet, so nothing is requested.
        if (selectedGpId > 0) {
            loadVillages();
        }
    }

    private void loadGramPanchayats() {
        // The panchayats are requested for the current user's local body id. The progress view is
        // hidden only when a non-empty list arrives or when showMessage runs.
        ApiRequests.getMasterGramPanchayats(currentUser.getLbId(), new ApiCallback() {
            @Override
            public void onSuccess(JsonObject result) {
                Log.e("ddata", result + " kk");
                try {
                    if (result != null) {
                        String resultString = result.get("Result").getAsString();
                        result.get("Message").getAsString();
                        // Only the Result code "00" counts as success; any other code shows the
                        // no-information message, the same as a null response.
                        if (resultString.equalsIgnoreCase("00")) {
                            JsonElement dataElement = result.get("Rows").getAsJsonArray();

                            Gson gson = new Gson();
                            if (dataElement != null) {
                                gramPanchayats = gson.fromJson(dataElement.toString(),
                                        new TypeToken<List<GramPanchayat>>() {
                                        }.getType());
                                // An empty Rows array leaves the dropdown unfilled and shows the
                                // no-information message instead.
                                if (gramPanchayats != null && gramPanchayats.size() > 0) {
                                    setDropdownItems(binding.dropdown, gramPanchayats);
                                    binding.header.progressView.setVisibility(View.GONE);

                                } else
                                    showMessage(getString(R.string.noInfoAvailable));
                            } else
                                showMessage(getString(R.string.noInfoAvailable));
                        } else
                            showMessage(getString(R.string.noInfoAvailable));
                    } else
                        showMessage(getString(R.string.noInfoAvailable));

                } catch (Exception ex) {
                    // A missing Result, Message or Rows key, or rows that Gson cannot map, throws
                    // inside the try, and the exception message is shown in the no-data panel.
                    showMessage(ex.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Log.e("Error", error.getMessage() + " k");
                showMessage(error.getMessage());
            }
        });
    }

    private void loadVillages() {
        // Fetches the locked action plan rows for the selected panchayat and the user's local
        // body. The parsed list replaces the villages field before showVillageList reads it.
        ApiRequests.getLockedActionPlanDetailsList(selectedGpId, currentUser.getLbId(), new ApiCallback() {
            @Override
            public void onSuccess(JsonObject result) {
                Log.e("village", result + " kk");
                try {
                    if (result != null) {
                        String resultString = result.get("Result").getAsString();
                        result.get("Message").getAsString();
                        if (resultString.equalsIgnoreCase("00")) {
                            JsonElement dataElement = result.get("Rows").getAsJsonArray();

                            Gson gson = new Gson();
                            if (dataElement != null) {
                                villages = gson.fromJson(dataElement.toString(),
                                        new TypeToken<List<Village>>() {
                                        }.getType());

                                // showVillageList chooses between the list and the no-information
                                // message, so an empty Rows array is handled there rather than in
                                // this method.
                                showVillageList();
                            } else
                                showMessage(getString(R.string.noInfoAvailable));
                        } else
                            showMessage(getString(R.string.noInfoAvailable));
                    } else
                        showMessage(getString(R.string.noInfoAvailable));

                } catch (Exception ex) {
                    showMessage(ex.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Log.e("Error", error.getMessage() + " k");
                showMessage(error.getMessage());
            }
        });
    }

    /**
     * Does nothing until a panchayat has been chosen, because there is no id to query.
     */
    private void onRefreshClicked(View v) {
        if (selectedGpId > 0) {
            binding.header.progressView.setVisibility(View.VISIBLE);
            loadVillages();
        }
    }

    private void onGramPanchayatSelected(AdapterView<?> parent, View v, int position, long id) {
        // The clicked position indexes gramPanchayats directly, so this relies on the dropdown
        // holding the items in the order they were passed to setDropdownItems.
        selectedGpId = gramPanchayats.get(position).getGPID();
        binding.header.progressView.setVisibility(View.VISIBLE);
        loadVillages();
    }

    private void setListeners() {
        binding.button.setOnClickListener(this::onRefreshClicked);
        binding.dropdown.setOnItemClickListener(this::onGramPanchayatSelected);
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.list.setLayoutManager(linearLayoutManager);
    }

    /**
     * Every failure path uses this method. It hides the list and the progress view and shows the
     * message text in the no-data layout.
     */
    private void showMessage(String message) {
        binding.list.setVisibility(View.GONE);
        binding.header.progressView.setVisibility(View.GONE);
        binding.item.noDataLayout.setVisibility(View.VISIBLE);
        binding.item.messageText.setText(message);
    }

    private void showVillageList() {
        binding.header.progressView.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(villages)) {
            binding.item.noDataLayout.setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);

            // A new adapter is built on every load, so the listener below is attached again each
            // time the list is refreshed.
            villageAdapter = new VillageActionAdapter(villages, ViewWorkPlanActivity.this);
            villageAdapter.setListener(new VillageActionAdapter.VillageActionListener() {
                @Override
                public void onPrimaryAction(Village village) {
                    // Only villages with an LWM plan id above zero open the detail screen; type 1
                    // tells WorkPlanDetailActivity to load and label the LWM plan.
                    if (village.getLWM_AP_ID() > 0) {
                        Bundle extras = new Bundle();
                        extras.putSerializable("village", village);
                        extras.putInt("type", 1);
                        Intent i = new Intent(ViewWorkPlanActivity.this, WorkPlanDetailActivity.class);
                        i.putExtras(extras);
                        startActivity(i);
                    }
                }

                @Override
                public void onSecondaryAction(Village village) {

                }

                @Override
                public void onTertiaryAction(Village village) {

                }

                @Override
                public void onLockAction(Village village) {
                    // The lock action opens the SWM plan instead, and only when its id is above
                    // zero. Type 0 selects the SWM plan id and label in the detail screen.
                    if (village.getSWM_AP_ID() > 0) {
                        Bundle extras = new Bundle();
                        extras.putSerializable("village", village);
                        extras.putInt("type", 0);
                        Intent i = new Intent(ViewWorkPlanActivity.this, WorkPlanDetailActivity.class);
                        i.putExtras(extras);
                        startActivity(i);
                    }
                }
            });
            binding.list.setAdapter(villageAdapter);
        } else
            showMessage(getString(R.string.noInfoAvailable));
    }
}
