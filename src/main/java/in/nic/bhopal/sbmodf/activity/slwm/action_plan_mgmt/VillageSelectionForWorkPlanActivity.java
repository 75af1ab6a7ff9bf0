/*
 * Lists the villages awaiting action plan confirmation for the user's local body and submits the
 * ones the user selects. onCreate requests the list, and showVillageList fills a
 * VillageSelectionAdapter and reveals the submit button. On submit, the selected villages pass
 * through a confirmation dialog, a progress dialog is shown, and LoginHelper refreshes the
 * session. submitWorkPlan then writes the villages as XML and posts them with the fresh token. The
 * screen closes only when the server answers with Result "00".
 */
package in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt;

import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.renvavel.adapter.VillageSelectionAdapter;
import app.callback.NoOpListener;
import app.databinding.ParticipantListBinding;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.util.ListUtils;
import app.util.LoginHelper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlSerializer;

public class VillageSelectionForWorkPlanActivity extends BaseActivity {
    ParticipantListBinding binding;

    private List<Village> villages;
    /**
     * Stays null until a non-empty village list has loaded; onSubmitClicked ignores clicks while
     * it is null.
     */
    private VillageSelectionAdapter villageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gram_selection_for_work_plan);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);

        villages = new ArrayList<>();
        setupRecyclerView();
        setListeners();

        loadVillages();
    }

    private void loadVillages() {
        // Requests the list with 0 as its first argument and the user's local body id. Only Result
        // "00" with a Rows array reaches showVillageList. A null response or any other code shows
        // the no-information message, which also hides the submit button.
        ApiRequests.getVillageListForActionPlanConfirmation(0, currentUser.getLbId(), new ApiCallback() {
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

                                showVillageList();
                            } else
                                showMessage(getString(R.string.noInfoAvailable));
                        } else
                            showMessage(getString(R.string.noInfoAvailable));
                    } else
                        showMessage(getString(R.string.noInfoAvailable));

                } catch (Exception ex) {
                    // A missing key or a row Gson cannot map throws, and its message replaces the
                    // list just as a failed request does.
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
     * Builds the request body as XML text. If the serializer throws, the stack trace is printed
     * and whatever was written before the failure is returned, so the caller still posts a string.
     */
    private String buildVillagesXml(List<Village> villages) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            // One ROWS element per selected village inside a ROOT element
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            for (Village village : villages) {
                serializer.startTag("", "ROWS");
                serializer.attribute("", "VillageID", String.valueOf(village.getVillageID()));
                // OfficeID, Insert_by and Insert_IP come from the current user and the device, so
                // they are the same on every row; only VillageID and Master_ID change from village
                // to village.
                serializer.attribute("", "OfficeID", String.valueOf(currentUser.getOfficeId()));
                serializer.attribute("", "Insert_by", String.valueOf(currentUser.getUserId()));
                serializer.attribute("", "Insert_IP", String.valueOf(getDeviceIpAddress()));
                serializer.attribute("", "Master_ID", String.valueOf(village.getMasterID()));
                serializer.endTag("", "ROWS");
            }
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    private void submitWorkPlan(List<Village> villages, String token) {
        String payload = buildVillagesXml(villages);

        // The token arrives from the session refresh in submitAfterConfirm and is sent as a Bearer
        // value alongside the XML payload.
        ApiRequests.insertVillageActionPlanConfirmation("Bearer " + token, payload, new ApiCallback() {
            @Override
            public void onSuccess(JsonObject response) {
                Log.e("response", response + " k");
                // The progress dialog is dismissed before the response is parsed, so it closes
                // even when the parsing below throws.
                appConfig.dismissProgress();
                try {
                    if (response != null) {
                        String resultString = response.get("Result").getAsString();
                        String message = response.get("Message").getAsString();

                        // On "00" the server message is shown and the activity finishes. Any other
                        // code shows the same message but keeps the screen open, so the selection
                        // can be submitted again.
                        if (resultString.equalsIgnoreCase("00")) {
                            Toast.makeText(VillageSelectionForWorkPlanActivity.this, message, Toast.LENGTH_SHORT).show();
                            finish();
                        } else
                            Toast.makeText(VillageSelectionForWorkPlanActivity.this, message, Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(VillageSelectionForWorkPlanActivity.this, "some thing went wrong.", Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    Toast.makeText(VillageSelectionForWorkPlanActivity.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                appConfig.dismissProgress();
                Log.e("err", error.getMessage() + " k");
                Toast.makeText(VillageSelectionForWorkPlanActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void onSubmitClicked(View v) {
        if (villageAdapter != null) {
            List<Village> selectedVillages = villageAdapter.getSelectedVillages();
            // An empty selection only shows a prompt, and nothing is sent.
            if (selectedVillages.size() == 0)
                Toast.makeText(VillageSelectionForWorkPlanActivity.this, getString(R.string.select_assigned_village_list), Toast.LENGTH_SHORT).show();
            else {
                // Submission happens only from onConfirm; cancelling the dialog does nothing and
                // leaves the selection as it was.
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.show(getResources().getString(R.string.confirm_title),
                        getResources().getString(R.string.work_plan_village_confirmation),
                        getResources().getString(R.string.label_yes),
                        getResources().getString(R.string.label_no),
                        new ConfirmListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                submitAfterConfirm(selectedVillages);
                            }
                        });
            }
        }
    }

    final void submitAfterConfirm(List<Village> villages) {
        // The progress dialog is shown before the session refresh, so it covers both the token
        // request and the upload; the callbacks in submitWorkPlan dismiss it.
        appConfig.showProgress(VillageSelectionForWorkPlanActivity.this,
                getString(R.string.please_wait), false);
        // submitWorkPlan runs inside the refresh callback, so the upload waits until
        // refreshSession hands over a token.
        LoginHelper.refreshSession(getApplicationContext(), token -> submitWorkPlan(villages, token));
    }

    private void setListeners() {
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.list.setLayoutManager(linearLayoutManager);
    }

    /**
     * Besides swapping the list for the no-data panel, this hides the submit button, so nothing
     * can be submitted without a loaded list.
     */
    private void showMessage(String message) {
        binding.list.setVisibility(View.GONE);
        binding.includeProgress.progressView.setVisibility(View.GONE);
        binding.includeHeader.noDataLayout.setVisibility(View.VISIBLE);
        binding.submitButton.setVisibility(View.GONE);
        binding.includeHeader.messageText.setText(message);
    }

    private void showVillageList() {
        binding.includeProgress.progressView.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(villages)) {
            binding.includeHeader.noDataLayout.setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);
            binding.submitButton.setVisibility(View.VISIBLE);

            villageAdapter = new VillageSelectionAdapter(villages, VillageSelectionForWorkPlanActivity.this);
            // This screen reads the selection only through getSelectedVillages when submit is
            // pressed, so the adapter gets a listener that does nothing.
            villageAdapter.setListener(new NoOpListener());
            binding.list.setAdapter(villageAdapter);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
            binding.submitButton.setVisibility(View.GONE);
        }
    }
}
