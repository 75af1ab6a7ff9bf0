/*
 * Lets the user pick a gram panchayat, lists its villages returned for action-plan locking, and
 * locks a village's LWM or SWM plan after confirmation. The panchayat list fills the dropdown,
 * choosing one sets gpId and fetches villages, and the button and onResume fetch them again. A
 * lock passes through confirmLock and then lockVillageActionPlan, which shows progress and
 * refreshes the session before sendLockRequest calls the API. LockResponseHandler then hides
 * progress, reports the result and calls onResume, so the list reloads with the new statuses.
 */
package in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;

import app.network2.ApiCallback;
import app.network2.ApiRequests;

import app.renvavel.adapter.VillageActionAdapter;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import app.databinding.FormDropdownBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;
import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;

import java.util.ArrayList;
import java.util.List;

public class LockWorkPlanActivity extends BaseActivity
{
    /**
     * Assigned in onCreate; showMessage, which LockResponseHandler also calls, reads it.
     */
    FormDropdownBinding b;

    private VillageActionAdapter gaAdapter;

    /**
     * Filled from the panchayat response; dropdown positions index into it.
     */
    private List<GramPanchayat> gramPanchayats;
    private List<Village> dataList;
    /**
     * GPID of the chosen panchayat; it stays 0 until a dropdown pick, and onResume and the button
     * load nothing while it is 0.
     */
    private int gpId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(this, R.layout.activity_lock_work_plan);
        b.executePendingBindings();

        rootView = b.getRoot();
        setupToolbar(false);
        gramPanchayats = new ArrayList<>();
        dataList = new ArrayList<>();

        setupRecyclerView();
        setListeners();
        // Runs before the first onResume, where gpId is still 0, so no village load happens then.
        loadGramPanchayats();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Also the reload point after a successful lock: LockResponseHandler calls onResume to
        // fetch the list again. Nothing loads until a gram panchayat is chosen.
        if (gpId > 0) {
            loadVillages();
        }
    }

    /**
     * Loads the user's panchayats into the dropdown; only success hides progress here, and every
     * failure path goes through showMessage.
     */
    private void loadGramPanchayats()
    {
        ApiRequests.getMasterGramPanchayats(currentUser.getLbId(), new ApiCallback() {
            @Override
            public void onResponse(JsonObject response)
            {
                Log.e("ddata", response + " kk");
                try {
                    if (response != null) {
                        // A missing Result or Message member makes get return null, so getAsString
                        // throws and the catch displays the exception text.
                        String status = response.get("Result").getAsString();
                        String msg = response.get("Message").getAsString();

                        // Only "00" counts as success; other codes, a null Rows or an empty list
                        // all show the no-information message.
                        if (status.equalsIgnoreCase("00")) {
                            JsonArray ja = response.get("Rows").getAsJsonArray();

                            Gson gson = new Gson();
                            if (ja != null) {
                                gramPanchayats = gson.fromJson(ja.toString(), new TypeToken<List<GramPanchayat>>() {
                                }.getType());

                                if (gramPanchayats != null && gramPanchayats.size() > 0) {
                                    setDropdownItems(b.dropdown, gramPanchayats);
                                    // Progress is hidden here only on success; failures hide it
                                    // through showMessage.
                                    b.stateBinding.progressView.setVisibility(View.GONE);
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
                } catch (Exception ex) {
                    showMessage(ex.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t)
            {
                Log.e("Error", t.getMessage() + " k");
                showMessage(t.getMessage());
            }
        });
    }

    private void loadVillages()
    {
        // Fetches the villages offered for locking in panchayat gpId for the user's local body;
        // the parsed list replaces dataList and goes to showVillages.
        ApiRequests.getVillageListForLockingActionPlan(gpId, currentUser.getLbId(), new ApiCallback() {
            @Override
            public void onResponse(JsonObject response)
            {
                Log.e("village", response + " kk");
                try {
                    if (response != null) {
                        String status = response.get("Result").getAsString();
                        String msg = response.get("Message").getAsString();

                        if (status.equalsIgnoreCase("00")) {
                            JsonArray ja = response.get("Rows").getAsJsonArray();

                            Gson gson = new Gson();
                            if (ja != null) {
                                // An empty array is left to showVillages, which shows the
                                // no-information message.
                                dataList = gson.fromJson(ja.toString(), new TypeToken<List<Village>>() {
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
                } catch (Exception ex) {
                    showMessage(ex.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t)
            {
                Log.e("Error", t.getMessage() + " k");
                showMessage(t.getMessage());
            }
        });
    }

    private void onLoadVillagesClick(View view)
    {
        // gpId 0 means no panchayat was picked, so the button does nothing.
        if (gpId > 0) {
            b.stateBinding.progressView.setVisibility(View.VISIBLE);
            loadVillages();
        }
    }

    private void onGramPanchayatSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // position must index the same list given to setDropdownItems; for example, the first
        // entry reads gramPanchayats.get(0).
        gpId = gramPanchayats.get(position).getGPID();
        // Picking the same panchayat again still reloads, which refreshes the list.
        b.stateBinding.progressView.setVisibility(View.VISIBLE);
        loadVillages();
    }

    private void setListeners()
    {
        b.submitButton.setOnClickListener(view -> onLoadVillagesClick(view));
        b.dropdown.setOnItemClickListener((parent, view, position, id) -> onGramPanchayatSelected(parent, view, position, id));
    }

    private void setupRecyclerView()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        b.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Package-private so LockResponseHandler can show the server's success text. That hides the
     * list, and the onResume it calls next reloads villages, whose showVillages hides the message
     * again, so the text stays only until the reload answers.
     */
    void showMessage(String msg)
    {
        b.recyclerView.setVisibility(View.GONE);
        b.stateBinding.progressView.setVisibility(View.GONE);
        b.header.messageLayout.setVisibility(View.VISIBLE);
        b.header.messageText.setText(msg);
    }

    private void showVillages()
    {
        // Progress is hidden first, so it clears whether the list or the empty message follows.
        b.stateBinding.progressView.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(dataList)) {
            b.header.messageLayout.setVisibility(View.GONE);
            b.recyclerView.setVisibility(View.VISIBLE);

            // A new adapter per load binds the refreshed statuses after a lock.
            gaAdapter = new VillageActionAdapter(dataList, this);
            gaAdapter.setListener(new VillageActionAdapter.VillageActionListener() {
                @Override
                public void onPrimaryAction(Village village)
                {
                    // An LWM lock needs status exactly 10 and a positive total cost. Status 10
                    // with cost 0 asks for the plan to be updated first, 20 says it is already
                    // locked, and any other status does nothing.
                    if (village.getLWM_AP_Status() == 10 && village.getLWM_AP_Total_Cost_Action_Plan() > 0) {
                        // Type 1 makes sendLockRequest send the LWM plan id.
                        confirmLock(1, village);
                    } else if (village.getLWM_AP_Status() == 10) {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.update_work_plan_msg));
                    } else if (village.getLWM_AP_Status() == 20) {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.action_plan_already_locked));
                    }
                }

                @Override
                public void onSecondaryAction(Village model)
                {
                    // Secondary and tertiary actions only report an already locked plan at status
                    // 20.
                    if (model.getSWM_AP_Status() == 20) {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.action_plan_already_locked));
                    }
                }

                @Override
                public void onTertiaryAction(Village model)
                {
                    if (model.getLWM_AP_Status() == 20) {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.action_plan_already_locked));
                    }
                }

                @Override
                public void onLockAction(Village village)
                {
                    // Same rule for the SWM plan; type 0 makes sendLockRequest send the SWM plan
                    // id.
                    if (village.getSWM_AP_Status() == 10 && village.getSWM_AP_Total_Cost_Action_Plan() > 0) {
                        confirmLock(0, village);
                    } else if (village.getSWM_AP_Status() == 10) {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.update_work_plan_msg));
                    } else if (village.getSWM_AP_Status() == 20) {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.action_plan_already_locked));
                    }
                }
            });
            b.recyclerView.setAdapter(gaAdapter);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
        }
    }


    private void confirmLock(int pickUpType, Village village)
    {
        // Cancel does nothing; only onConfirm goes on to lockVillageActionPlan with the captured
        // type and village.
        ConfirmDialog alertDialog = new ConfirmDialog(this);
        alertDialog.show("Alert", "Are you sure want to lock this action plan?",
                "OK", "cancel", new ConfirmListener() {
                    @Override
                    public void onCancel()
                    {

                    }

                    @Override
                    public void onConfirm()
                    {
                        lockVillageActionPlan(pickUpType, village);
                    }
                });
    }

    private void lockVillageActionPlan(int PikupType, Village village)
    {
        // Progress stays up until LockResponseHandler hides it on reply or failure; with no
        // network nothing is sent and it is hidden at once.
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        // The request is sent from the refreshSession callback, using the token that callback
        // supplies rather than a stored one.
        if (NetworkUtils.isNetworkAvailable(this)) {
            LoginHelper.refreshSession(getApplicationContext(), sessionToken ->
                    sendLockRequest(PikupType, village, sessionToken));
        } else {
            appConfig.hideProgress();
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
        }
    }

    // type 0 locks the SWM action plan, any other value the LWM one
    private void sendLockRequest(int type, Village village, String token)
    {
        // Each lock gets its own LockResponseHandler bound to this activity; it hides the progress
        // shown in lockVillageActionPlan and triggers the reload.
        ApiRequests.lockVillageActionPlanDetails("Bearer " + token,
                type == 0 ? village.getSWM_AP_ID() : village.getLWM_AP_ID(),
                village.getVillageID(), new LockResponseHandler(this));
    }

}
