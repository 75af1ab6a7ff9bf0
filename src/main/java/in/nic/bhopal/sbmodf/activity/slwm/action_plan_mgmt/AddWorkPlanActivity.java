/*
 * Lets the user choose a gram panchayat and lists the villages returned for action-plan
 * registration there, with per-village actions that open the LWM or SWM update screens. onCreate
 * fills the dropdown with the user's panchayats; choosing one stores its GPID in gpId and calls
 * loadVillages, which the button and onResume repeat once gpId is positive. Both loaders accept a
 * response only when Result is "00" and Rows is present, parse Rows with Gson into the activity's
 * list fields, and otherwise route to showMessage. showVillages renders the list or, when it is
 * empty, that same message state.
 */
package in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt;

import android.content.Intent;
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
import app.util.MessageUtils;

import app.network2.ApiCallback;
import app.network2.ApiRequests;

import app.renvavel.adapter.VillageActionAdapter;

import app.databinding.FormSpinnerBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt.update_work_plan.LWMUpdateActivity;
import in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt.update_work_plan.SWMUpdateActivity;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;
import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;

import java.util.ArrayList;
import java.util.List;

public class AddWorkPlanActivity extends BaseActivity
{

    /**
     * Assigned by setContentView in onCreate; every UI method reads it, so none may run earlier.
     */
    FormSpinnerBinding b;

    private VillageActionAdapter gaAdapter;

    /**
     * Replaced wholesale by the panchayat response; dropdown positions index straight into it.
     */
    private List<GramPanchayat> gramPanchayats;
    private List<Village> dataList;
    /**
     * GPID of the chosen panchayat; 0 means none yet, and the button and onResume load villages
     * only when it is positive.
     */
    private int gpId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(this, R.layout.activity_add_work_plan);
        b.executePendingBindings();

        rootView = b.getRoot();
        setupToolbar(false);
        gramPanchayats = new ArrayList<>();
        dataList = new ArrayList<>();

        setupRecyclerView();
        setListeners();
        loadGramPanchayats();
    }

    @Override
    protected void onResume()
    {
        // Reloads villages on every resume, so changes made in an update screen show when the user
        // returns. The first resume, with gpId still 0, loads nothing.
        super.onResume();
        if (gpId > 0) {
            loadVillages();
        }
    }

    /**
     * Fetches panchayats for the user's local body; on success it fills the dropdown and hides
     * progress, while every other outcome, including a thrown exception, ends in showMessage.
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
                        // JsonObject.get returns null for an absent member, so a reply missing
                        // Result or Message throws here and the catch shows the exception text.
                        String status = response.get("Result").getAsString();
                        String msg = response.get("Message").getAsString();

                        if (status.equalsIgnoreCase("00")) {
                            JsonArray ja = response.get("Rows").getAsJsonArray();

                            Gson gson = new Gson();
                            if (ja != null) {
                                // The anonymous TypeToken subclass keeps the List<GramPanchayat>
                                // element type that erasure would drop, so Gson builds
                                // GramPanchayat objects rather than maps.
                                gramPanchayats = gson.fromJson(ja.toString(), new TypeToken<List<GramPanchayat>>() {
                                }.getType());

                                // An empty array parses to an empty list, which is handled the
                                // same as a missing one.
                                if (gramPanchayats != null && gramPanchayats.size() > 0) {
                                    setDropdownItems(b.dropdown, gramPanchayats);
                                    b.includeList.progressView.setVisibility(View.GONE);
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

        // Uses the current gpId and the user's local body, so gpId must be set first; every
        // completion path hides progress, through showVillages or showMessage.
        ApiRequests.getVillageListForActionPlanRegistration(gpId, currentUser.getLbId(), new ApiCallback() {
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
                                // No size check here: showVillages turns an empty list into the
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

    /**
     * With gpId 0 nothing happens, not even the progress view, so the button does nothing until a
     * panchayat is picked.
     */
    private void onLoadVillagesClick(View view)
    {
        if (gpId > 0) {
            b.includeList.progressView.setVisibility(View.VISIBLE);
            loadVillages();
        }
    }

    private void onGramPanchayatSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // position indexes the list the dropdown was filled from; picking the third entry reads
        // gramPanchayats.get(2) and loads that panchayat's villages at once.
        gpId = gramPanchayats.get(position).getGPID();
        b.includeList.progressView.setVisibility(View.VISIBLE);
        loadVillages();
    }

    private void setListeners()
    {
        b.button.setOnClickListener(view -> onLoadVillagesClick(view));
        b.dropdown.setOnItemClickListener((parent, view, position, id) -> onGramPanchayatSelected(parent, view, position, id));
    }

    private void setupRecyclerView()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        b.recycler.setLayoutManager(layoutManager);
    }

    /**
     * Shared error and empty state that hides list and progress, so a failed reload also hides a
     * list shown earlier.
     */
    private void showMessage(String msg)
    {
        b.recycler.setVisibility(View.GONE);
        b.includeList.progressView.setVisibility(View.GONE);
        b.includeBar.messageLayout.setVisibility(View.VISIBLE);
        b.includeBar.messageText.setText(msg);
    }

    private void showVillages()
    {
        b.includeList.progressView.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(dataList)) {
            b.includeBar.messageLayout.setVisibility(View.GONE);
            b.recycler.setVisibility(View.VISIBLE);

            // A fresh adapter on every load binds the latest dataList, so a reload from onResume
            // shows statuses changed in an update screen.
            gaAdapter = new VillageActionAdapter(dataList, this);
            gaAdapter.setListener(new VillageActionAdapter.VillageActionListener() {
                @Override
                public void onPrimaryAction(Village model)
                {
                    // An LWM plan is editable while its status is below 20: status 10 opens
                    // LWMUpdateActivity, while 20 or more only shows the locked snackbar.
                    if (model.getLWM_AP_Status() < 20) {
                        // This local Bundle shadows the binding field b inside the callback; the
                        // Village goes through it as a serializable extra under "village".
                        Bundle b = new Bundle();
                        b.putSerializable("village", model);
                        Intent i = new Intent(AddWorkPlanActivity.this, LWMUpdateActivity.class);
                        i.putExtras(b);
                        startActivity(i);

                    } else {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.action_plan_locked));
                    }
                }

                @Override
                public void onSecondaryAction(Village model)
                {
                    // Secondary and tertiary actions only report a locked plan when the status is
                    // exactly 20; any other status does nothing.
                    if (model.getSWM_AP_Status() == 20) {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.action_plan_locked));
                    }
                }

                @Override
                public void onTertiaryAction(Village model)
                {
                    if (model.getLWM_AP_Status() == 20) {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.action_plan_locked));
                    }
                }

                @Override
                public void onLockAction(Village model)
                {
                    // onLockAction applies the same below-20 rule to the SWM plan, opening
                    // SWMUpdateActivity.
                    if (model.getSWM_AP_Status() < 20) {
                        Bundle b = new Bundle();
                        b.putSerializable("village", model);
                        Intent i = new Intent(AddWorkPlanActivity.this, SWMUpdateActivity.class);
                        i.putExtras(b);
                        startActivity(i);

                    } else {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.action_plan_locked));
                    }
                }
            });
            b.recycler.setAdapter(gaAdapter);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
        }
    }


}
