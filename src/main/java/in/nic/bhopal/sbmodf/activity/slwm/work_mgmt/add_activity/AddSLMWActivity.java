/*
 * Lets the user add activities to one village's action plan and submit them. On start it makes
 * three requests in a chain, each started only from the previous one's success: activity groups,
 * then the activity masters for actionPlanType, then the village's existing plan details. Picking
 * a group filters availableActivities into the second dropdown. Add moves the picked activity into
 * chosenActivities, or adds a named copy when the activity is "Other", and Preview sends that list
 * to PreviewAddSLMWActivity. An OK result from the preview refreshes the session, serializes
 * chosenActivities to XML and posts it, and SubmitCallback handles the reply.
 */
package in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.add_activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.slwm.model.ActivityDetail;
import in.nic.bhopal.sbmodf.activity.slwm.model.ActivityGroupMaster;
import in.nic.bhopal.sbmodf.activity.slwm.model.ActivityMaster;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.renvavel.adapter.ActivityMasterAdapter;
import app.databinding.VillageFormBinding3;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.util.LoginHelper;
import form.FormValidator;
import app.validation.RequiredValidator;

import com.google.gson.reflect.TypeToken;

import org.xmlpull.v1.XmlSerializer;

public class AddSLMWActivity extends BaseActivity {
    VillageFormBinding3 binding;
    private Village village;
    /**
     * Activities already recorded in this village's plan, taken from the "ActivityDetails" rows;
     * computeAvailableActivities uses them only to leave masters out.
     */
    private List<ActivityDetail> activityDetails;
    private List<ActivityGroupMaster> activityGroups;
    private List<ActivityMaster> activityMasters;
    /**
     * Null until the village details load. Holds masters that are not yet in the plan; non-Other
     * entries are also removed here once added on this screen.
     */
    private List<ActivityMaster> availableActivities;
    /**
     * Items currently in the activity dropdown, in the same order, so onActivitySelected can index
     * this list directly by the clicked position.
     */
    private List<ActivityMaster> groupActivities;
    private ActivityGroupMaster selectedGroup;
    private ActivityMaster selectedActivity;
    /**
     * The activities added on this screen: shown in photoList, passed to the preview, and written
     * to the submitted XML.
     */
    private List<ActivityMaster> chosenActivities;
    /**
     * Comes from the "type" extra: 1 selects the SWM header and SWM_AP_ID, and any other value
     * selects the LWM ones.
     */
    private int actionPlanType = 0;

    /**
     * Changing the group drops any pending activity and hides the "Other" name field, so an
     * activity from the previous group can't be added under the new group.
     */
    private void onGroupSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedGroup = activityGroups.get(position);
        binding.otherInputLayout.setVisibility(View.GONE);
        selectedActivity = null;
        loadActivitiesForGroup(selectedGroup.getID());
    }

    private void onActivitySelected(AdapterView<?> parent, View view, int position, long id) {
        // Stays null until a group has been picked once.
        if (groupActivities != null) {
            selectedActivity = groupActivities.get(position);
            binding.nameInput.setText("");
            // The name field is cleared first so a name typed for an earlier pick isn't carried
            // over; only "Other" (in any case) shows it.
            binding.otherInputLayout.setVisibility(selectedActivity.getActivityTypeEn().equalsIgnoreCase("Other") ? View.VISIBLE : View.GONE);
        }
    }

    private void onAddClick(View view) {
        // The name is trimmed once here, so the duplicate check and the stored value see the same
        // text.
        String otherActivityName = Objects.requireNonNull(binding.nameInput.getText()).toString().trim();
        if (!isFilled(binding.districtDropdown)) return;
        if (!isFilled(binding.villageDropdown)) return;

        // With no activity picked, a click that passes both required checks does nothing.
        if (selectedActivity != null) {
            selectedActivity.setGroupName(selectedGroup.getGroupNameHi());
            if (selectedActivity.getActivityTypeEn().equalsIgnoreCase("Other")) {
                if (!isFilled(binding.nameInput)) return;
                // Duplicates are checked per group and without regard to case: "Pond" then "pond"
                // in group 3 is refused, but "Pond" in group 4 is accepted.
                if (isDuplicateOther(selectedActivity, otherActivityName)) {
                    showFieldError(binding.nameInput, "Already exist");
                    return;
                } else {
                    clearFieldError(binding.nameInput);
                }

                // "Other" is added as a fresh copy so the same master can be added again under
                // other names and stays in availableActivities; adding the master itself would
                // make every entry share one otherValue.
                ActivityMaster newActivity = new ActivityMaster();
                newActivity.setActivityTypeID(selectedActivity.getActivityTypeID());
                newActivity.setGroup_ID(selectedActivity.getGroup_ID());
                newActivity.setAP_Type(selectedActivity.getAP_Type());
                newActivity.setActivityTypeEn(selectedActivity.getActivityTypeEn());
                newActivity.setActivityTypeHi(selectedActivity.getActivityTypeHi());
                newActivity.setOtherValue(otherActivityName);
                newActivity.setGroupName(selectedGroup.getGroupNameHi());
                chosenActivities.add(newActivity);
            } else {
                // Removing the activity from availableActivities keeps it out of the dropdown once
                // loadActivitiesForGroup rebuilds it below, so it can't be added twice.
                chosenActivities.add(selectedActivity);
                availableActivities.remove(selectedActivity);
            }

            binding.photoButton.setVisibility(View.VISIBLE);
            // A new adapter is built on each add so the list shows all of chosenActivities; the
            // Preview button shows up only after the first add.
            ActivityMasterAdapter activityAdapter = new ActivityMasterAdapter(chosenActivities, this);
            binding.photoList.setAdapter(activityAdapter);
            binding.otherInputLayout.setVisibility(View.GONE);
            selectedActivity = null;
            loadActivitiesForGroup(selectedGroup.getID());
        }
    }

    /**
     * The list is an ArrayList, created in onCreate, so the cast to Serializable holds. Request
     * code 1002 is matched in onActivityResult.
     */
    private void onPreviewClick(View view) {
        if (chosenActivities != null && chosenActivities.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("activity", (Serializable) chosenActivities);
            Intent intent = new Intent(AddSLMWActivity.this, PreviewAddSLMWActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1002);
        } else {
            Toast.makeText(this, getResources().getString(R.string.select_activity), Toast.LENGTH_SHORT).show();
        }
    }

    private void loadActivitiesForGroup(int groupId) {
        // The dropdown is emptied first, so it stays empty when no activities are available or the
        // village details haven't loaded yet.
        setDropdownItems(binding.villageDropdown, new ArrayList<>());
        binding.villageDropdown.setText("", false);
        groupActivities = new ArrayList<>();
        // Example: if the available masters have group IDs 1, 1 and 2 and groupId is 1, the
        // dropdown gets the first two.
        if (availableActivities != null && availableActivities.size() > 0) {
            for (int i = 0; i < availableActivities.size(); i++) {
                if (availableActivities.get(i).getGroup_ID() == groupId) {
                    groupActivities.add(availableActivities.get(i));
                }
            }
            setDropdownItems(binding.villageDropdown, groupActivities);
        }
    }

    private void submitAfterTokenFetch() {
        // This progress dialog is dismissed by SubmitCallback when the submit request finishes.
        appConfig.show(AddSLMWActivity.this, getString(R.string.please_wait), false);
        AddSLMWActivity activity = AddSLMWActivity.this;
        LoginHelper.refreshSession(getApplicationContext(), token -> {
            activity.submitPlan(token);
        });
    }

    private void setListeners() {
        binding.districtDropdown.setOnItemClickListener(this::onGroupSelected);
        binding.villageDropdown.setOnItemClickListener(this::onActivitySelected);
        binding.submitButton.setOnClickListener(this::onAddClick);
        binding.photoButton.setOnClickListener(this::onPreviewClick);
    }

    /**
     * Runs only after the village details load. It compares every master with every existing
     * detail by activity type ID; for example, a plan that already holds type 5 removes master 5,
     * unless that master is "Other".
     */
    private void computeAvailableActivities() {
        availableActivities = new ArrayList<>();
        if (activityMasters != null) {
            for (int i = 0; i < activityMasters.size(); i++) {
                ActivityMaster master = activityMasters.get(i);
                // Activities already in the plan are left out, except "Other" which may repeat
                boolean isAvailable = true;
                for (int j = 0; j < activityDetails.size(); j++) {
                    if (activityDetails.get(j).getActivityType_ID() == master.getActivityTypeID()
                            && !master.getActivityTypeEn().equalsIgnoreCase("Other")) {
                        isAvailable = false;
                        break;
                    }
                }
                if (isAvailable) {
                    availableActivities.add(master);
                }
            }
        }
    }

    private void setupHeaderAndList() {
        if (actionPlanType == 1) {
            binding.noticeText.setText(getResources().getString(R.string.type_swm));
        } else {
            binding.noticeText.setText(getResources().getString(R.string.type_lwm));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.photoList.setLayoutManager(layoutManager);
    }

    /**
     * Casts the field's grandparent to TextInputLayout, so the field must sit in that nesting
     * inside a TextInputLayout or this throws.
     */
    private void showFieldError(EditText field, String message) {
        ((TextInputLayout) (field.getParent()).getParent()).setErrorEnabled(true);
        ((TextInputLayout) (field.getParent()).getParent()).setError(message);
    }

    /**
     * Package-private so that SubmitCallback can call it. Every load failure calls it with isExit
     * true, which closes the screen.
     */
    final void showMessageAndExit(String message,boolean isExit) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        if (isExit)
            finish();
    }

    /**
     * Only entries with a non-null otherValue can match, so regular activities never count as
     * duplicates.
     */
    private boolean isDuplicateOther(ActivityMaster master, String text) {
        for (ActivityMaster chosen : chosenActivities) {
            if (chosen.getGroup_ID() == master.getGroup_ID()) {
                if (chosen.getOtherValue() != null && chosen.getOtherValue().equalsIgnoreCase(text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when RequiredValidator reports no error for the field.
     */
    private boolean isFilled(EditText field) {
        return !FormValidator.hasErrors(new RequiredValidator(field));
    }

    private void clearFieldError(EditText field) {
        ((TextInputLayout) (field.getParent()).getParent()).setErrorEnabled(false);
        ((TextInputLayout) (field.getParent()).getParent()).setError(null);
    }

    /**
     * Second request in the chain, filtered by actionPlanType. On success it starts
     * loadVillageDetails. A null result, a status other than "00", missing rows or a parse
     * exception shows a message and finishes the activity.
     */
    private void loadActivityMasters() {
        ApiRequests.getActivityTypeMaster(0, actionPlanType, new ApiCallback() {
            @Override
            public void onSuccess(JsonObject result) {
                Log.e("activity", result + " kk");
                try {
                    if (result != null) {
                        // A response without "Result" or "Message" throws here, and the catch
                        // below turns that into an exit with the exception's message.
                        String resultStatus = result.get("Result").getAsString();
                        String resultMessage = result.get("Message").getAsString();
                        if (resultStatus.equalsIgnoreCase("00")) {
                            JsonElement data = result.get("Rows").getAsJsonArray();
                            if (data != null) {
                                Gson gson = new Gson();
                                activityMasters = gson.fromJson(data.toString(), new TypeToken<List<ActivityMaster>>() {
                                }.getType());
                                loadVillageDetails();
                            } else {
                                showMessageAndExit(getString(R.string.noInfoAvailable),true);
                            }
                        } else {
                            showMessageAndExit(getString(R.string.noInfoAvailable),true);
                        }
                    } else {
                        showMessageAndExit(getString(R.string.noInfoAvailable),true);
                    }
                } catch (Exception e) {
                    showMessageAndExit(e.getMessage(),true);
                }
            }

            @Override
            public void onError(Throwable t) {
                Log.e("Error", t.getMessage() + " k");
                showMessageAndExit(t.getMessage(),true);
            }
        });
    }

    /**
     * First request in the chain. The group dropdown is filled before the masters load, so the
     * user can pick a group while the later requests are still running.
     */
    private void loadActivityGroups() {
        ApiRequests.getActivityGroupMaster(new ApiCallback() {
            @Override
            public void onSuccess(JsonObject result) {
                Log.e("group", result + " kk");
                try {
                    if (result != null) {
                        String resultStatus = result.get("Result").getAsString();
                        String resultMessage = result.get("Message").getAsString();
                        if (resultStatus.equalsIgnoreCase("00")) {
                            JsonElement data = result.get("Rows").getAsJsonArray();
                            if (data != null) {
                                Gson gson = new Gson();
                                activityGroups = gson.fromJson(data.toString(), new TypeToken<List<ActivityGroupMaster>>() {
                                }.getType());
                                if (activityGroups != null) {
                                    setDropdownItems(binding.districtDropdown, activityGroups);
                                }
                                loadActivityMasters();
                            } else {
                                showMessageAndExit(getString(R.string.noInfoAvailable),true);
                            }
                        } else {
                            showMessageAndExit(getString(R.string.noInfoAvailable),true);
                        }
                    } else {
                        showMessageAndExit(getString(R.string.noInfoAvailable),true);
                    }
                } catch (Exception e) {
                    showMessageAndExit(e.getMessage(),true);
                }
            }

            @Override
            public void onError(Throwable t) {
                Log.e("Error", t.getMessage() + " k");
                showMessageAndExit(t.getMessage(),true);
            }
        });
    }

    /**
     * Last request in the chain. It fills the three cost fields from the first "ActionPlanDetails"
     * row, then builds availableActivities from "ActivityDetails". Until this finishes, the
     * activity dropdown stays empty.
     */
    private void loadVillageDetails() {
        ApiRequests.getActionPlanActivityDetailsByVillage(village.getVillageID(), actionPlanType, new ApiCallback() {
            @Override
            public void onSuccess(JsonObject result) {
                Log.e("village", result + " kk");
                try {
                    if (result != null) {
                        String resultStatus = result.get("Result").getAsString();
                        String resultMessage = result.get("Message").getAsString();
                        if (resultStatus.equalsIgnoreCase("00")) {
                            JsonObject data = result.get("Rows").getAsJsonObject();
                            if (data != null) {
                                JsonArray planData = data.get("ActionPlanDetails").getAsJsonArray();
                                Gson gson = new Gson();
                                // An empty plan-details array only leaves the cost fields unset;
                                // it doesn't end the screen.
                                if (planData != null && planData.size() > 0) {
                                    JsonObject planDetails = planData.get(0).getAsJsonObject();
                                    if (planDetails != null) {
                                        long sanctionedCost = planDetails.get("AP_Cost_Sanctioned_SBMG").getAsLong();
                                        long sanctionedMerged = planDetails.get("AP_Cost_Sanctioned_15FC").getAsLong();
                                        long nregsCost = planDetails.get("AP_Cost_NREGS").getAsLong();
                                        binding.countText.setText(String.valueOf(sanctionedCost));
                                        binding.ageText.setText(String.valueOf(sanctionedMerged));
                                        binding.statusText.setText(String.valueOf(nregsCost));
                                    }
                                }

                                JsonElement activityData = data.get("ActivityDetails").getAsJsonArray();
                                if (activityData != null) {
                                    activityDetails = gson.fromJson(activityData.toString(), new TypeToken<List<ActivityDetail>>() {
                                    }.getType());
                                    computeAvailableActivities();
                                }
                            } else {
                                showMessageAndExit(getString(R.string.noInfoAvailable),true);
                            }
                        } else {
                            showMessageAndExit(getString(R.string.noInfoAvailable),true);
                        }
                    } else {
                        showMessageAndExit(getString(R.string.noInfoAvailable),true);
                    }
                } catch (Exception e) {
                    showMessageAndExit(e.getMessage(),true);
                }
            }

            @Override
            public void onError(Throwable t) {
                Log.e("Error", t.getMessage() + " k");
                showMessageAndExit(t.getMessage(),true);
            }
        });
    }

    /**
     * Writes one ROWS element per chosen activity inside ROOT, each carrying the plan, village,
     * panchayat, type and user attributes. If the serializer throws, the trace is printed and the
     * text written up to then is returned.
     */
    private String buildActivitiesXml() {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            for (ActivityMaster activity : chosenActivities) {
                serializer.startTag("", "ROWS");
                // The plan ID attribute follows actionPlanType: 1 uses the village's SWM_AP_ID,
                // and any other value uses LWM_AP_ID.
                serializer.attribute("", "ActionPlanID", String.valueOf(actionPlanType == 1 ? village.getSWM_AP_ID() : village.getLWM_AP_ID()));
                serializer.attribute("", "VillageID", String.valueOf(village.getVillageID()));
                serializer.attribute("", "GPID", String.valueOf(village.getGPID()));
                serializer.attribute("", "Activity_Type_ID", String.valueOf(activity.getActivityTypeID()));
                serializer.attribute("", "ActionPlan_TypeID", String.valueOf(actionPlanType));
                serializer.attribute("", "InsertBy", String.valueOf(currentUser.getUserId()));
                serializer.attribute("", "InsertIP", getDeviceIpAddress());
                // Entries added as "Other" send their typed name; all others send the English type
                // name.
                serializer.attribute("", "Activity_Name", activity.getOtherValue() != null && !activity.getOtherValue().isEmpty() ? activity.getOtherValue() : activity.getActivityTypeEn());
                serializer.endTag("", "ROWS");
            }

            serializer.endTag("", "ROOT");
            // No startDocument call comes first, so no XML declaration is written; endDocument
            // closes any open tags and flushes the output.
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    private void submitPlan(String token) {
        // The refreshed token is sent as a Bearer authorization value along with the XML body.
        ApiRequests.insertVillageActionPlanActivities("Bearer " + token, buildActivitiesXml(), new SubmitCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002) {
            // Only a confirmed preview submits the list. Any other result leaves chosenActivities
            // unchanged, so the user can keep adding.
            if (resultCode == Activity.RESULT_OK) {
                submitAfterTokenFetch();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_slmwactivity);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        // The lists are created before any request goes out; availableActivities is left null on
        // purpose until the village details arrive.
        chosenActivities = new ArrayList<>();
        activityDetails = new ArrayList<>();
        activityGroups = new ArrayList<>();
        activityMasters = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing loads and no header is set, but the listeners below are still
        // attached.
        if (bundle != null) {
            village = (Village) bundle.getSerializable("village");
            actionPlanType = bundle.getInt("type");
            binding.setVillage(village);
            setupHeaderAndList();
            loadActivityGroups();
        }
        setListeners();
    }
}
