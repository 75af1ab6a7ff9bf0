/*
 * Collects one village's CSC requirement (a yes/no choice, a CSC count and a set of reason
 * checkboxes), then uploads it or stores it on the phone. onResume loads the reason list while
 * none is held and builds one checkbox per reason, whose view id is the reason ID, so
 * onCheckedChanged can keep selectedReasonIds current. Saving validates the form and builds a
 * CSCRequiredStatus plus one CSCRequiredReason per selected ID. With a network it refreshes the
 * session and posts them as XML; without one it saves them locally marked as not uploaded.
 * UploadCallback reports back through onUploadFinished, which writes both records to the database
 * and ends the screen.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.csc_required_status;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TableRow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.ApiUrls;
import app.util.DropdownUtils;
import app.util.EditTextParser;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import form.FormValidator;
import app.validation.RequiredValidator;

import app.databinding.PanelFormBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.CSCRequiredReason;
import in.nic.bhopal.sbmodf.db.model.CSCRequiredStatus;
import in.nic.bhopal.sbmodf.db.model.DDValue;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import masterdata.DDValueByIdLoader;
import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class CSCRequiredStatusActivity extends VillageEntranceActivity2 implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    PanelFormBinding binding;

    /**
     * Set from the dropdown; decides whether the right panel is shown and whether the count field
     * and reason selection are validated.
     */
    boolean villageNeedsCsc;

    List<DDValue> reasonOptions;
    /**
     * IDs of the currently checked reasons, taken from each checkbox's view id; buildReasons reads
     * this list when saving.
     */
    List<Integer> selectedReasonIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_csc_required_status);
        binding = (PanelFormBinding) layout;
        binding.executePendingBindings();
        // rootView is the anchor for every snackbar here and in UploadCallback, so it must be set
        // before any load or upload starts.
        rootView = binding.getRoot();
        setupToolbar(false);
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the village bar and the dropdown options are reset each time;
        // the reason list itself is fetched only while reasonOptions is empty.
        loadReasons();
    }

    private void bindListeners() {
        binding.titleText.setOnClickListener(this);
        // The dropdown selection drives villageNeedsCsc through onNeedCscSelected.
        binding.spinner.setOnItemClickListener((parent, view, position, id) -> onNeedCscSelected(parent, view, position, id));
    }

    private void onNeedCscSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 of the yes/no options counts as needing a CSC. For example, position 0 sets
        // the flag true and shows the right panel, while position 1 sets it false and hides it.
        villageNeedsCsc = position == 0;
        binding.rightPanel.setVisibility(villageNeedsCsc ? View.VISIBLE : View.GONE);
    }

    private boolean validateForm() {
        // Checks run in order and stop at the first failure: the dropdown needs a choice, then the
        // needs-CSC details are checked.
        if (FormValidator.hasErrors(new RequiredValidator(binding.spinner))) return false;
        if (!validateVillageReasons()) return false;
        return true;
    }

    // The CSC count and reasons are only required when the village needs a CSC
    private boolean validateVillageReasons() {
        if (!villageNeedsCsc) return true;
        if (FormValidator.hasErrors(new RequiredValidator(binding.searchInput))) return false;
        if (!validateReasonsSelected()) return false;
        return true;
    }

    private boolean validateReasonsSelected() {
        // Fails with a snackbar when no reason is ticked, for example after the same checkbox is
        // checked and then unchecked.
        if (ListUtils.isListEmpty(selectedReasonIds)) {
            MessageUtils.showSnackbar(rootView, R.string.cscRequiredReason);
            return false;
        }
        return true;
    }

    //  POPULATE LISTS AND DROPDOWN OPTIONS

    private void populateReasonCheckboxes() {
        // Adds one table row holding one checkbox per reason. The checkbox id is the reason ID, so
        // onCheckedChanged can record the choice without a lookup. This runs only after a
        // successful load, and loading is skipped once reasonOptions holds data.
        for (DDValue reason : reasonOptions) {
            TableRow row = new TableRow(this);
            row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            CheckBox checkBox = new CheckBox(this);
            checkBox.setOnCheckedChangeListener(this);
            checkBox.setId(reason.getID());
            checkBox.setText(reason.getTypehi());
            row.addView(checkBox);
            binding.leftPanel.addView(row);
        }
    }


    //    LOAD LISTS

    private void loadReasons() {
        binding.buttonBarBinding.setVillage(MyApplication.getCurrentVillage());
        setDropdownItems(binding.spinner, DropdownUtils.getYesNoOptions());
        if (ListUtils.isListEmpty(reasonOptions)) {
            // On a loader error reasonOptions stays empty, so the next onResume tries the load
            // again.
            new DDValueByIdLoader(this, 12).load(new LoadCallback<List<DDValue>>() {
                @Override
                public void onSuccess(List<DDValue> data) {
                    reasonOptions = data;
                    populateReasonCheckboxes();
                }

                @Override
                public void onError(String error) {
                    MessageUtils.showHtmlSnackbar(rootView, error);
                }
            });
        }
    }


//   SAVE DATA AND UPLOAD


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The view id is the reason ID assigned in populateReasonCheckboxes.
        int reasonId = buttonView.getId();
        if (isChecked) selectedReasonIds.add(reasonId);
        else {
            // Unchecking a box removes the matching ID from the list by its index.
            for (int i = 0; i < selectedReasonIds.size(); i++) {
                if (selectedReasonIds.get(i) == reasonId) selectedReasonIds.remove(i);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the save button is handled; clicks on other views, such as the title text, do
        // nothing.
        switch (v.getId()) {
            case R.id.btnSave:
                if (!validateForm()) return;
                CSCRequiredStatus status = buildStatus();
                List<CSCRequiredReason> requiredReasons = buildReasons();
                // Online, the session is refreshed and the result arrives in UploadCallback.
                // Offline, the entry is saved at once with uploaded set to false, and the
                // saved-in-phone message is shown.
                if (isNetworkAvailable()) uploadWithToken(status, requiredReasons);
                else
                    onUploadFinished(status, requiredReasons, getString(R.string.detailHasBeenSavedInYourPhone), false);
                break;
        }
    }

    private CSCRequiredStatus buildStatus() {
        // Village IDs and names come from MyApplication's current village, while buildReasons uses
        // villageEntrance's village ID. InsertDate is System.currentTimeMillis() and is later sent
        // as UpdateAt.
        CSCRequiredStatus status = new CSCRequiredStatus(userId);
        status.setGPId(MyApplication.getCurrentVillage().getGPID());
        status.setVillageId(MyApplication.getCurrentVillage().getVillageID());
        status.setVillageName(MyApplication.getCurrentVillage().getVillageName());
        status.setGpName(MyApplication.getCurrentVillage().getGpName());
        status.setNo_Of_CSC(EditTextParser.parseIntOrZero(binding.searchInput));
        status.setIs_village_Need_CSC(villageNeedsCsc);
        status.setInsert_IP(getDeviceIpAddress());
        status.setSwachagrahiId(registerId);
        status.setIMEI(androidId);
        status.setInsertDate(System.currentTimeMillis());
        return status;
    }

    private List<CSCRequiredReason> buildReasons() {
        List<CSCRequiredReason> requiredReasons = new ArrayList<>();
        // One reason row per checked reason, keyed by village ID and reason ID. An empty list
        // passes validation only when villageNeedsCsc is false.
        for (int reasonId : selectedReasonIds) {
            requiredReasons.add(new CSCRequiredReason(villageEntrance.getVillageId(), reasonId));
        }
        return requiredReasons;
    }

    private void uploadWithToken(CSCRequiredStatus status, List<CSCRequiredReason> requiredReasons) {
        // The progress dialog stays up until UploadCallback hides it; uploadToServer runs only
        // after LoginHelper hands back a token.
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadToServer(status, requiredReasons, token));
    }


    private void uploadToServer(CSCRequiredStatus status, List<CSCRequiredReason> requiredReasons, String token) {
        BaseRequest.HttpLibrary httpLibrary = BaseRequest.HttpLibrary.Volley;
        RequestData requestData = buildUploadRequest(token, status, requiredReasons);
        RequestCallback callback = new UploadCallback(this, status, requiredReasons);
        RequestFactory.createWithCallback(httpLibrary, getApplicationContext(), requestData, callback).call();
    }

    private RequestData buildUploadRequest(String token, CSCRequiredStatus status, List<CSCRequiredReason> requiredReasons) {
        // POSTs the XML and the service key as parameters with a bearer token header. buildXml
        // runs only when the request asks for its params.
        return RequestData.createWithParams(ApiUrls.registerRequestCscMastersUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("XML", buildXml(status, requiredReasons));
                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                return params;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }
        });
    }


    private String buildXml(CSCRequiredStatus status, List<CSCRequiredReason> requiredReasons) {
        // Writes a single ROOT element that holds the status as attributes, plus one ROWS child
        // per reason. For example, a village needing 2 CSCs with reasons 4 and 7 gives ROOT with
        // No_Of_CSC="2" and Is_village_Need_CSC="1", followed by ROWS Reason_ID="4" and ROWS
        // Reason_ID="7".
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            String HASH = "";
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag(HASH, "ROOT");
            xmlSerializer.attribute(HASH, "GPId", status.getGPId() + HASH);
            xmlSerializer.attribute(HASH, "VillageId", status.getVillageId() + HASH);
            xmlSerializer.attribute(HASH, "No_Of_CSC", status.getNo_Of_CSC() + HASH);
            // The flag is sent as 1 or 0 rather than as true or false.
            xmlSerializer.attribute(HASH, "Is_village_Need_CSC", (status.isIs_village_Need_CSC() ? "1" : "0"));
            xmlSerializer.attribute(HASH, "SwachhaGrahiID", status.getSwachagrahiId());
            xmlSerializer.attribute(HASH, "CRUD_By", String.valueOf(status.getCRUD_By()));
            xmlSerializer.attribute(HASH, "Insert_IP", status.getInsert_IP());
            xmlSerializer.attribute(HASH, "IMEI", status.getIMEI());
            xmlSerializer.attribute(HASH, "UpdateAt", status.getInsertDate() + HASH);
            for (CSCRequiredReason row : requiredReasons) {
                xmlSerializer.startTag(HASH, "ROWS");
                xmlSerializer.attribute(HASH, "Reason_ID", row.getReason_ID() + HASH);
                xmlSerializer.endTag(HASH, "ROWS");
            }
            xmlSerializer.endTag(HASH, "ROOT");
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }


    /**
     * Shared ending for both save paths: the offline path passes false and UploadCallback passes
     * true. The status row and its reason rows are written together inside db.runInTransaction,
     * then showMessageAndFinish is called with msg.
     */
    final void onUploadFinished(CSCRequiredStatus status, List<CSCRequiredReason> requiredReasons, String msg, boolean uploadedToServer) {
        status.setUploaded(uploadedToServer);
        Log.e("local", requiredReasons + " k");
        db.runInTransaction(() -> saveLocally(status, requiredReasons));
        showMessageAndFinish(this, "Success", msg, 1);
    }


    private void saveLocally(CSCRequiredStatus status, List requiredReasons) {
        db.cscRequiredStatusDao().insert(status);
        db.cscRequiredReasonDao().insertAll(requiredReasons);
    }

}
