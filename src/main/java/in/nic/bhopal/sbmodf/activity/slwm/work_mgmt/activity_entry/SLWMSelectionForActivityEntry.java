/*
 * Lets the user pick a gram panchayat from a dropdown, then lists the villages that the locked
 * action plan request returns for that panchayat and the user's lbId, and opens
 * ActivityEntryActivity for a chosen village. onCreate binds the layout, sets up the list and
 * listeners, then fetches the panchayats. Choosing one stores gramPanchayatId and fetches
 * villages; the refresh button and onResume repeat that fetch once an id is set. Both fetches
 * handle responses the same way: a Result of "00" with a Rows array is parsed by Gson, and every
 * other outcome goes through showMessage, which swaps the list for a text message.
 */
package in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.activity_entry;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.renvavel.adapter.VillageActionAdapter;

import app.databinding.DropdownFormBinding8;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;
import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;

import java.util.ArrayList;
import java.util.List;

import app.network2.ApiCallback;
import app.network2.ApiRequests;

import com.google.gson.reflect.TypeToken;

import app.util.ListUtils;
import app.util.MessageUtils;

public class SLWMSelectionForActivityEntry extends BaseActivity {
    DropdownFormBinding8 binding;


    /**
     * Zero means no panchayat has been chosen yet, and the refresh button and onResume only load
     * villages when this is above zero.
     */
    private int gramPanchayatId = 0;
    /**
     * Dropdown positions index straight into this list in onGramPanchayatSelected, so it must keep
     * the order of the items given to setDropdownItems.
     */
    private List<GramPanchayat> gramPanchayats;
    private List<Village> villages;
    private VillageActionAdapter villageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_slwmselection_for_entry);

        binding.executePendingBindings();

        // rootView is the anchor for the snackbars shown from the village list actions, so it is
        // set before any list action can be tapped.
        rootView = binding.getRoot();

        setupToolbar(false);

        // Starting with empty lists keeps the fields non-null until the first response replaces
        // them.
        gramPanchayats = new ArrayList<>();
        villages = new ArrayList<>();

        setupRecyclerView();
        setListeners();

        // The fetch starts last, so the layout manager and listeners already exist when the
        // response arrives.
        loadGramPanchayats();
    }

    private void loadGramPanchayats() {
        ApiRequests.getMasterGramPanchayats(currentUser.getLbId(), new ApiCallback() {
            @Override
            public void onSuccess(JsonObject jsonObject) {
                Log.e("ddata", jsonObject + " kk");
                try {
                    if (jsonObject != null) {
                        // If the response has no Result key, get returns null and getAsString
                        // throws. The catch below turns that into a message on screen.
                        String Result = jsonObject.get("Result").getAsString();
                        String Message = jsonObject.get("Message").getAsString();
                        // Success is only "00", compared without regard to case. Any other code
                        // shows the generic no-information text.
                        if (Result.equalsIgnoreCase("00")) {
                            JsonArray jsonElement = jsonObject.get("Rows").getAsJsonArray();
                            Gson gson = new Gson();
                            if (jsonElement != null) {
                                gramPanchayats = gson.fromJson(jsonElement.toString(), new TypeToken<List<GramPanchayat>>() {
                                }.getType());

                                // The progress view is hidden here only for a non-empty list. The
                                // other paths hide it through showMessage.
                                if (gramPanchayats != null && gramPanchayats.size() > 0) {
                                    setDropdownItems(binding.dropdown, gramPanchayats);

                                    binding.listBinding.progressView.setVisibility(View.GONE);
                                } else {
                                    showMessage(getString(R.string.noInfoAvailable));
                                }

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
            public void onError(Throwable t) {
                Log.e("Error", t.getMessage() + " k");
                showMessage(t.getMessage());
            }
        });
    }

    private void loadVillages() {

        // The request uses gramPanchayatId as it is at call time, so the latest dropdown choice
        // decides which villages load.
        ApiRequests.getLockedActionPlanDetailsList(gramPanchayatId, currentUser.getLbId(), new ApiCallback() {
            @Override
            public void onSuccess(JsonObject jsonObject) {
                Log.e("village", jsonObject + " kk");
                try {
                    if (jsonObject != null) {
                        String Result = jsonObject.get("Result").getAsString();
                        String Message = jsonObject.get("Message").getAsString();

                        if (Result.equalsIgnoreCase("00")) {
                            JsonArray jsonElement = jsonObject.get("Rows").getAsJsonArray();
                            Gson gson = new Gson();
                            if (jsonElement != null) {
                                // The parsed list replaces the old one entirely, and showVillages
                                // then rebuilds the adapter from it.
                                villages = gson.fromJson(jsonElement.toString(), new TypeToken<List<Village>>() {
                                }.getType());

                                showVillages();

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
            public void onError(Throwable t) {
                Log.e("Error", t.getMessage() + " k");
                showMessage(t.getMessage());
            }
        });
    }

    private void onRefreshClicked(View view) {
        // Taps on the refresh button are ignored until a panchayat has been chosen.
        if (gramPanchayatId > 0) {
            binding.listBinding.progressView.setVisibility(View.VISIBLE);

            loadVillages();
        }
    }

    private void onGramPanchayatSelected(AdapterView<?> parent, View view, int position, long id) {
        // The click position maps to the list by index. Picking the third item, for example, reads
        // gramPanchayats.get(2).getGPID().
        gramPanchayatId = gramPanchayats.get(position).getGPID();

        // The progress view is shown before the request starts, and it is hidden again by
        // showVillages or showMessage when the callback runs.
        binding.listBinding.progressView.setVisibility(View.VISIBLE);

        loadVillages();
    }

    private void setListeners() {
        binding.actionButton.setOnClickListener(this::onRefreshClicked);
        binding.dropdown.setOnItemClickListener(this::onGramPanchayatSelected);
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
    }

    private void showMessage(String message) {
        // The message layout stays visible until a later non-empty village load hides it in
        // showVillages.
        binding.recyclerView.setVisibility(View.GONE);
        binding.listBinding.progressView.setVisibility(View.GONE);
        binding.contentBinding.messageLayout.setVisibility(View.VISIBLE);
        binding.contentBinding.messageText.setText(message);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, such as after an entry screen closes, so the
        // list is refetched. Right after onCreate, when gramPanchayatId is still 0, nothing loads.
        if (gramPanchayatId > 0) {
            loadVillages();
        }
    }

    private void showVillages() {
        binding.listBinding.progressView.setVisibility(View.GONE);
        // A new adapter and listener are built on every load instead of updating the old ones, so
        // each refresh or resume replaces both.
        if (!ListUtils.isListEmpty(villages)) {
            binding.contentBinding.messageLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            villageAdapter = new VillageActionAdapter(villages, this);
            villageAdapter.setListener(new VillageActionAdapter.VillageActionListener() {
                @Override
                public void onPrimaryAction(Village village) {
                    // A village opens the entry screen with type 2 only when its LWM_AP_ID is
                    // positive. Otherwise the tap does nothing.
                    if (village.getLWM_AP_ID() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("village", village);
                        bundle.putInt("type", 2);
                        Intent intent = new Intent(SLWMSelectionForActivityEntry.this,ActivityEntryActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }

                @Override
                public void onSecondaryAction(Village village) {
                    // status 20 means the action plan is locked
                    if (village.getSWM_AP_Status() == 20) {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.action_plan_already_locked));
                    }
                }

                @Override
                public void onTertiaryAction(Village village) {
                    // This uses the LWM status with the same value 20 that the secondary action
                    // checks for SWM. Any other status gives no feedback.
                    if (village.getLWM_AP_Status() == 20) {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.action_plan_already_locked));
                    }
                }

                @Override
                public void onLockAction(Village village) {
                    // The lock callback opens the same entry screen, with type 1 and only when
                    // SWM_AP_ID is positive, so type 1 goes with the SWM id and type 2 with the
                    // LWM id.
                    if (village.getSWM_AP_ID() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("village", village);
                        bundle.putInt("type", 1);
                        Intent intent = new Intent(SLWMSelectionForActivityEntry.this,ActivityEntryActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });

            binding.recyclerView.setAdapter(villageAdapter);
        } else {
            // An empty or missing list shows the no-information text in place of the recycler
            // view.
            showMessage(getString(R.string.noInfoAvailable));
        }

    }
}
