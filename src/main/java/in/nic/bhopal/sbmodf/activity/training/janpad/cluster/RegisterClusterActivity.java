/*
 * Lets the user register a new cluster, or update one passed in the intent, by entering two names
 * and choosing a headquarters gram panchayat. On creation the form is bound and an edit-mode
 * cluster is read and pre-filled. Then the user's local-body gram panchayats are fetched into the
 * dropdown, and the cluster's own one is preselected. Submitting validates the form, refreshes the
 * session token, writes the form as one XML ROOT element and posts it; SaveClusterCallback shows
 * an error or a success dialog that returns to ManageClusterActivity. The fields cluster, hqGpId
 * and gramPanchayats are shared between these steps.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.cluster;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Xml;

import androidx.databinding.DataBindingUtil;

import app.databinding.ProfileFormBinding2;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.util.LoginHelper;
import form.FormValidator;
import app.validation.RequiredValidator;
import app.validation.Validator;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import dialog.ConfirmDialog;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.model.Cluster;
import in.nic.bhopal.sbmodf.activity.training.model.GramPanchayat;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import org.xmlpull.v1.XmlSerializer;
import cn.pedant.SweetAlert.SweetAlertDialog;

public final class RegisterClusterActivity extends BaseActivity {
    private ProfileFormBinding2 binding;
    /**
     * Sent as HQGPId; stays 0 until the user picks a gram panchayat or the edit-mode cluster's one
     * is matched.
     */
    private int hqGpId;
    /**
     * Null until the gram panchayat request succeeds with Result "00".
     */
    private List<GramPanchayat> gramPanchayats;
    /**
     * Non-null only in edit mode; it decides the XML ID and the dropdown preselection.
     */
    private Cluster cluster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_cluster);
        setupToolbar(false);
        // Runs before loading so that cluster is already set when the response handler looks for
        // the gram panchayat to preselect.
        initViews();
        loadGramPanchayats();
    }

    private boolean validateForm() {
        List<Validator> validators = new ArrayList<>();
        validators.add(new RequiredValidator(binding.inputOne));
        validators.add(new RequiredValidator(binding.inputTwo));
        validators.add(new RequiredValidator(binding.dropdown));

        // Returns true only when each of the three required fields is filled.
        return !FormValidator.hasErrors(validators.toArray(new Validator[0]));
    }


    private void loadGramPanchayats() {
        showProgress(this, getString(R.string.please_wait));

        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(JsonObject jsonObject) {
                Log.e("TAG", "onSuccess: " + jsonObject);
                try {
                    // Hidden first, so the progress closes even if parsing below throws.
                    hideProgress();
                    if (jsonObject != null) {
                        String result = jsonObject.get("Result").getAsString();
                        // Only "00" counts as success; any other code leaves the dropdown empty
                        // with no message.
                        if (result != null && result.equals("00")) {
                            JsonArray jsonArray = jsonObject.get("Data").getAsJsonArray();
                            Gson gson = new Gson();
                            Type type = new GramPanchayatListType().getType();
                            gramPanchayats = gson.fromJson(jsonArray, type);
                            if (!gramPanchayats.isEmpty()) {
                                setDropdownItems(binding.dropdown, gramPanchayats);

                                // In edit mode, finds the gram panchayat whose GPID equals the
                                // cluster's GPId, stores it as hqGpId and shows its Hindi name;
                                // passing false to setText keeps the dropdown from filtering.
                                if(cluster != null) {
                                    for (int i = 0; i < gramPanchayats.size(); i++) {
                                        boolean b = cluster != null && gramPanchayats.get(i).getGPID() == cluster.getGPId();
                                        if (b) {
                                            hqGpId = cluster.getGPId();
                                            binding.dropdown.setText(gramPanchayats.get(i).getGPNameHi(), false);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // A missing Result or Data field ends up here and is only logged.
                    Log.e("TAG", "onSuccess: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("TAG", "onSuccess: " + (t != null ? t.getMessage() : null));
                hideProgress();
            }
        };


        ApiRequests.getGramPanchayats(currentUser.getLbId(), callback);
    }
    private String buildClusterXml() {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            // ID "0" marks a new cluster; an existing cluster's id makes the request an update.
            serializer.attribute("", "ID", cluster == null ? "0" : String.valueOf(cluster.getClusterId()));
            serializer.attribute("", "NameHi", String.valueOf(binding.inputTwo.getText()));
            serializer.attribute("", "NameEn", String.valueOf(binding.inputOne.getText()));
            // If hqGpId is still 0 here, the XML carries HQGPId="0".
            serializer.attribute("", "HQGPId", String.valueOf(hqGpId));
            serializer.attribute("", "IpAddress", getDeviceIpAddress());
            serializer.attribute("", "InsertBy", String.valueOf(currentUser.getUserId()));
            serializer.attribute("", "OfficeId", String.valueOf(currentUser.getOfficeId()));
            serializer.attribute("", "LBID", String.valueOf(currentUser.getLbId()));
            serializer.endTag("", "ROOT");
            // No startDocument call is made, so the output has no XML declaration, only the ROOT
            // element with its attributes.
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            // On a serializer error the text written so far, possibly empty, is still returned and
            // sent.
            e.printStackTrace();
        }
        return writer.toString();
    }


    /**
     * Static, so it holds only the activity it is given. It closes the progress opened through
     * appConfig in submitCluster, not the one opened by showProgress.
     */
    private static final class SaveClusterCallback implements ApiCallback {
        private final RegisterClusterActivity activity;

        SaveClusterCallback(RegisterClusterActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(JsonObject response) {
            Log.e("result", response + " kk");
            // Dismissed before the response is read, so it closes on every path, including the
            // exceptions caught below.
            activity.appConfig.dismissProgress();
            try {
                String resultCode = response.get("Result").getAsString();
                String message = response.get("Message").getAsString();
                // The result code is compared to "00" ignoring case; any other code shows the
                // server's Message.
                if (StringsKt.equals(resultCode, "00", true)) {
                    activity.showSuccessDialogAndExit();
                } else {
                    activity.showAlert(message);
                }
            } catch (Exception ex) {
                // A response lacking Result or Message shows the exception text instead.
                activity.showAlert(ex.getMessage());
            }
        }

        @Override
        public void onFailure(Throwable t) {

            activity.appConfig.dismissProgress();
            activity.showAlert(t.getMessage());
        }
    }

    private void showSuccessDialogAndExit() {
        final ConfirmDialog.AlertDialogCallback callback = dialog -> {
            if(dialog != null){dialog.dismiss();}
            Intent intent = new Intent(this, ManageClusterActivity.class);
            // CLEAR_TOP removes the activities above an existing ManageClusterActivity in the back
            // stack, and finish() closes this screen in any case.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        };
        ConfirmDialog alertHelper = new ConfirmDialog(this);
        alertHelper.show("", getString(R.string.cluster_registered_success), ConfirmDialog.SUCCESS_TYPE, callback);
    }

    private void submitCluster() {
        // Opened through appConfig because SaveClusterCallback dismisses it through appConfig.
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> {
            // Built inside the token callback, so the form values are read when the token arrives,
            // not when the button is pressed.
            final String xmlData = buildClusterXml();
            ApiRequests.saveCluster("Bearer " + token, xmlData, new SaveClusterCallback(this));
        });
    }

    private void initViews() {
        Bundle bundle = getIntent().getExtras();
        // A "cluster" extra switches the screen into update mode: both names are pre-filled and
        // the title label changes.
        cluster = (Cluster) (bundle != null ? bundle.getSerializable("cluster") : null);

        if (cluster != null) {
            binding.inputTwo.setText(cluster.getNameHi());
            binding.inputOne.setText(cluster.getNameEn());
            binding.labelOne.setText(getString(R.string.update_cluster));
        }

        binding.submitButton.setOnClickListener(v -> {
            if (validateForm()) {
                if (isNetworkAvailable()) {
                    submitCluster();
                } else {
                    showNoInternetAlert();
                }
            }
        });

        // The position indexes gramPanchayats, the same list given to setDropdownItems, so the
        // list must have loaded before a pick is possible.
        binding.dropdown.setOnItemClickListener((parent, view, position, id) ->
                hqGpId = gramPanchayats.get(position).getGPID()
        );
    }

    private void showAlert(String message) {
        // Server and exception messages are shown in an error-type dialog titled with the alert
        // string.
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE);
    }
}
