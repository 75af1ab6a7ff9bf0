/*
 * Lets the user pick a gram panchayat and then a village, and opens AddSLMWActivity for that
 * village's plan. On create it loads the panchayats for the user's local body into the dropdown.
 * Picking one stores its GPID in selectedGpId and loads the villages, and onResume and the button
 * reload them for that same GPID. Each village row's callbacks either open AddSLMWActivity with
 * plan type 2 or 1, or show a snackbar when the matching plan status is 20. Failed, unparseable or
 * empty responses hide the list and show the error text instead.
 */
package in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.add_activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.renvavel.adapter.VillageActionAdapter;
import app.databinding.DropdownFormBinding2;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.util.ListUtils;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;
import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class MasterActivitySelection extends BaseActivity {
    DropdownFormBinding2 binding;
    /**
     * Zero means no panchayat has been picked. onContinueClick and onResume both use it to skip
     * loading.
     */
    private int selectedGpId = 0;
    private List<GramPanchayat> gramPanchayats;
    private List<Village> villages;
    private VillageActionAdapter villageAdapter;

    private void loadGramPanchayats() {
        // The progress bar is hidden here only on a non-empty result; every failure path reaches
        // showError, which also hides it.
        ApiRequests.getMasterGramPanchayats(currentUser.getLbId(), new ApiCallback() {
            @Override
            public void onSuccess(JsonObject result) {
                Log.e("ddata", result + " kk");
                try {
                    if (result != null) {
                        String resultStatus = result.get("Result").getAsString();
                        String resultMessage = result.get("Message").getAsString();
                        if (resultStatus.equalsIgnoreCase("00")) {
                            JsonElement data = result.get("Rows").getAsJsonArray();
                            Gson gson = new Gson();
                            if (data != null) {
                                // The parsed list replaces the one from onCreate, and its order is
                                // the dropdown's item order that onGramPanchayatSelected relies
                                // on.
                                gramPanchayats = gson.fromJson(data.toString(), new TypeToken<List<GramPanchayat>>() {
                                }.getType());

                                if (gramPanchayats != null && gramPanchayats.size() > 0) {
                                    setDropdownItems(binding.dropdown, gramPanchayats);
                                    binding.footer.progressBar.setVisibility(View.GONE);
                                } else {
                                    showError(getString(R.string.noInfoAvailable));

                                }
                            } else {
                                showError(getString(R.string.noInfoAvailable));
                            }
                        } else {
                            showError(getString(R.string.noInfoAvailable));
                        }
                    } else {
                        showError(getString(R.string.noInfoAvailable));
                    }
                } catch (Exception e) {
                    showError(e.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                Log.e("Error", t.getMessage() + " k");
                showError(t.getMessage());
            }
        });
    }

    /**
     * This is also called from onResume. That happens only once a panchayat has been chosen, so
     * selectedGpId is no longer 0.
     */
    private void loadVillages() {
        // Requests the plan details for the villages of selectedGpId. A "00" status with a Rows
        // array goes to showVillages; anything else, including an exception while parsing, goes to
        // showError.
        ApiRequests.getLockedActionPlanDetailsList(selectedGpId, currentUser.getLbId(), new ApiCallback() {
            @Override
            public void onSuccess(JsonObject result) {
                Log.e("village", result + " kk");
                try {
                    if (result != null) {
                        String resultStatus = result.get("Result").getAsString();
                        String resultMessage = result.get("Message").getAsString();
                        if (resultStatus.equalsIgnoreCase("00")) {
                            JsonElement data = result.get("Rows").getAsJsonArray();
                            Gson gson = new Gson();
                            if (data != null) {
                                villages = gson.fromJson(data.toString(), new TypeToken<List<Village>>() {
                                }.getType());
                                showVillages();
                            } else {
                                showError(getString(R.string.noInfoAvailable));
                            }
                        } else {
                            showError(getString(R.string.noInfoAvailable));
                        }
                    } else {
                        showError(getString(R.string.noInfoAvailable));
                    }
                } catch (Exception e) {
                    showError(e.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                Log.e("Error", t.getMessage() + " k");
                showError(t.getMessage());
            }
        });
    }

    /**
     * Reloads the villages for the panchayat already picked, and does nothing until one has been
     * picked.
     */
    private void onContinueClick(View view) {
        if (selectedGpId > 0) {
            binding.footer.progressBar.setVisibility(View.VISIBLE);
            loadVillages();
        }
    }

    private void onGramPanchayatSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes gramPanchayats, the same list that was given to the dropdown.
        selectedGpId = gramPanchayats.get(position).getGPID();
        binding.footer.progressBar.setVisibility(View.VISIBLE);
        loadVillages();
    }

    private void setListeners() {
        binding.button.setOnClickListener(this::onContinueClick);
        binding.dropdown.setOnItemClickListener(this::onGramPanchayatSelected);
    }

    private void setupVillageList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.list.setLayoutManager(layoutManager);
    }

    private void showError(String message) {
        // The list is hidden so that stale villages from an earlier panchayat aren't left showing
        // under the error.
        binding.list.setVisibility(View.GONE);
        binding.footer.progressBar.setVisibility(View.GONE);
        binding.header.errorLayout.setVisibility(View.VISIBLE);
        binding.header.errorText.setText(message);
    }

    private void showVillages() {
        binding.footer.progressBar.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(villages)) {
            binding.header.errorLayout.setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);
            // A new adapter is built on each load, so results from onResume replace the previous
            // list in full.
            villageAdapter = new VillageActionAdapter(villages, this);
            villageAdapter.setListener(new VillageActionAdapter.VillageActionListener() {
                @Override
                public void onPrimaryAction(Village village) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("village", village);
                    // Type 2 is handled by AddSLMWActivity as "not 1", so it opens with the LWM
                    // header and writes LWM_AP_ID.
                    bundle.putInt("type", 2);  // action plan type
                    Intent intent = new Intent(MasterActivitySelection.this, AddSLMWActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onSecondaryAction(Village village) {
                    // Only status 20 produces feedback; for any other SWM status this action does
                    // nothing.
                    if (village.getSWM_AP_Status() == 20) {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.action_plan_already_locked));
                    }
                }

                @Override
                public void onTertiaryAction(Village village) {
                    if (village.getLWM_AP_Status() == 20) {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.action_plan_already_locked));
                    }
                }

                @Override
                public void onLockAction(Village village) {

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("village", village);
                    // Type 1 opens AddSLMWActivity in SWM mode, which uses the SWM header and
                    // SWM_AP_ID.
                    bundle.putInt("type", 1);  // action plan type
                    Intent intent = new Intent(MasterActivitySelection.this, AddSLMWActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }
            });
            binding.list.setAdapter(villageAdapter);
        } else {
            showError(getString(R.string.noInfoAvailable));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_master_selection);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        gramPanchayats = new ArrayList<>();
        villages = new ArrayList<>();
        setupVillageList();
        setListeners();
        loadGramPanchayats();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume after onCreate no panchayat has been picked yet, so this reloads
        // only when returning from AddSLMWActivity.
        if (selectedGpId > 0) {
            loadVillages();
        }
    }
}
