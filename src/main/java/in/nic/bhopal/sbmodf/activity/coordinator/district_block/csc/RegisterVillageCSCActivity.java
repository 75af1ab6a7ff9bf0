/*
 * Records a CSC's name, location and current status against a village. The district comes from the
 * logged-in user, and the local body, gram panchayat and village come from ids kept in
 * SelectionStore. Saving validates the form and builds a VillageCscStatus. Online, the record is
 * sent as an XML parameter in a multipart POST with a refreshed bearer token, and
 * VillageUploadCallback handles the reply. Offline, it is stored locally as not uploaded. Both
 * paths end in finishSave, which sets the uploaded flag and inserts the record in a transaction.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity2;

import masterdata.LoadCallback;

import loader.CscStatusLoader;

import app.databinding.SearchFormBinding3;

import form.FormValidator;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.model.District;
import in.nic.bhopal.sbmodf.coordinator_db.model.CscStatus;
import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;
import in.nic.bhopal.sbmodf.coordinator_db.model.LocalBody;
import in.nic.bhopal.sbmodf.coordinator_db.model.Village;
import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatus;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import app.prefs.SelectionStore;

import fragment.VillageProfileFragment;

import multipart.MultipartRequest;

import app.util.ApiUrls;
import app.util.EditTextParser;
import app.util.LoginHelper;
import app.util.MessageUtils;

import app.validation.RequiredValidator;

import app.masterdata.LocationViewModel;

public class RegisterVillageCSCActivity extends BaseActivity2 implements View.OnClickListener {

    SearchFormBinding3 binding;
    private LocationViewModel viewModel;

    List<CscStatus> cscStatuses;
    int selectedCscId;

    District district;
    Village village;
    GramPanchayat gramPanchayat;
    LocalBody localBody;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model must exist before setFormData below, because the layout binds to it and
        // loadSelectedHierarchy pushes selections into it.
        viewModel = new ViewModelProvider(this).get(LocationViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_village_csc);
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);
        binding.setFormData(viewModel);
        rootView = binding.getRoot();

        setupToolbar(false);

        bindListeners();
        // The district is looked up once from the user's district id and reused for every save
        // built on this screen.
        district = commonDb.districtDao()
                .get(user.getDistrictId());
        loadCscStatuses();
        setupPlaceholder();
    }

    private void bindListeners() {
        binding.label.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        binding.dropdown.setOnItemClickListener((parent, view, position, id) -> onCscSelected(parent, view, position, id));
    }

    private void setupPlaceholder() {
    }

    /**
     * Loads the stored hierarchy first, then requests the status list. On success the list is kept
     * so that a dropdown position can be mapped back to its status.
     */
    private void loadCscStatuses() {
        loadSelectedHierarchy();
        new CscStatusLoader(this).load(new LoadCallback<List<CscStatus>>() {
            @Override
            public void onSuccess(List<CscStatus> data) {
                cscStatuses = data;
                fillDropdown(binding.dropdown, cscStatuses);
            }

            @Override
            public void onError(String error) {
                MessageUtils.showHtmlSnackbar(rootView, error);
            }
        });
    }

    /**
     * Only the CSC name, the location and the status dropdown are required. The hierarchy is not
     * checked here, so buildCscStatus relies on the stored lookups having found rows.
     */
    private boolean validateForm() {
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.filterInput),
                new RequiredValidator(binding.searchInput),
                new RequiredValidator(binding.dropdown)
        );
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Online saves go to the server first. Offline saves are written locally with uploaded set
        // to false.
        if (id == R.id.btnSave) {
            if (validateForm()) {
                VillageCscStatus data = buildCscStatus();
                if (isOnline()) {
                    startUpload(data);
                } else {
                    finishSave(data,
                            getString(R.string.detailHasBeenSavedInYourPhone),
                            false);
                }
            }
        } else if (id == R.id.changeVillageProfile) {
            // Opens the village profile picker; when it returns a choice, onHierarchyPicked
            // reloads the hierarchy.
            VillageProfileFragment.newInstance((district, localBody, gramPanchayat, village) -> onHierarchyPicked(district, localBody, gramPanchayat, village))
                    .show(getSupportFragmentManager(), VillageProfileFragment.TAG);
        }
    }

    /**
     * The progress dialog stays up until VillageUploadCallback dismisses it. The upload starts
     * only once the session refresh hands back a new token.
     */
    private void startUpload(VillageCscStatus data) {
        progressDialog.show(this, getString(R.string.please_wait), false);

        LoginHelper.refreshSession(getApplicationContext(), newToken -> uploadCsc(data, newToken));
    }

    private void bindSelections() {
        viewModel.setVillage(village);
        viewModel.setGramPanchayat(gramPanchayat);
    }

    /**
     * Combines the form text, the selected status id and the ids from the loaded district and
     * hierarchy, so each of those objects must be non-null here. insertDate is the current time in
     * epoch milliseconds, and it is written as that number in the XML.
     */
    private VillageCscStatus buildCscStatus() {
        return VillageCscStatus.builder()
                .cscStatusId(selectedCscId)
                .cscLocation(EditTextParser.getTextOrEmpty(binding.searchInput))
                .cscName(EditTextParser.getTextOrEmpty(binding.filterInput))
                .districtId(district.getId())
                .lbId(localBody.getLBID())
                .gpId(gramPanchayat.getGPID())
                .villageId(village.getVWID())
                .CRUD_By(userId)
                .IMEI(imei)
                .insertDate(System.currentTimeMillis()).build();
    }

    /**
     * Rereads the local body, panchayat and village ids saved in SelectionStore and fetches each
     * row from the coordinator database. It then passes the village and panchayat to the view
     * model, so the form shows them.
     */
    private void loadSelectedHierarchy() {
        int localBodyId = SelectionStore.getLocalBodyId(getApplicationContext());
        int gpId = SelectionStore.getGramPanchayatId(getApplicationContext());
        int villageId = SelectionStore.getVillageId(getApplicationContext());

        localBody = coordinatorDb.localBodyDao().get(localBodyId);
        gramPanchayat = coordinatorDb.gramPanchayatDao().get(gpId);
        village = coordinatorDb.villageDao().get(villageId);

        bindSelections();
    }

    /**
     * The request carries no file parts. The data travels only in the XML parameter, with the
     * refreshed token as a bearer Authorization header.
     */
    private RequestData buildUploadRequest(String authToken, VillageCscStatus data) {
        return RequestData.createWithFiles(
                ApiUrls.registerCscDetailsUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        return new ArrayMap<>();
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("XML", buildXml(data));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + authToken);
                        return headers;
                    }
                });
    }

    /**
     * Writes one ROWS element under ROOT, with each field as an attribute. Concatenating with an
     * empty string turns a null field into the text "null". If serialization throws, the error is
     * printed and whatever was written so far is returned.
     */
    private String buildXml(VillageCscStatus data) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "DID", data.getDistrictId() + "");
            serializer.attribute("", "LBID", data.getLbId() + "");
            serializer.attribute("", "GP_ID", data.getGpId() + "");
            serializer.attribute("", "Village_ID", data.getVillageId() + "");
            serializer.attribute("", "CSC_Name", data.getCscName() + "");
            serializer.attribute("", "CSS_Location", data.getCscLocation() + "");
            serializer.attribute("", "Current_Status_Id", data.getCscStatusId() + "");
            serializer.attribute("", "Insert_by", data.getCRUD_By() + "");
            serializer.attribute("", "IMEI", data.getIMEI());
            serializer.attribute("", "Insert_Date", data.getInsertDate() + "");
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException ex ) {
            ex.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * Called when the profile picker closes with a choice; it rebuilds the hierarchy from the
     * stored selection ids.
     */
    private void onHierarchyPicked(District district, LocalBody localBody, GramPanchayat gramPanchayat, Village village) {
        loadSelectedHierarchy();
    }

    /**
     * The position indexes cscStatuses, so this list must be the one the dropdown was filled from.
     * selectedCscId stays 0 until a status is picked.
     */
    private void onCscSelected(AdapterView<?> ads, View v, int i, long id) {
        selectedCscId = cscStatuses.get(i).getID();
    }

    private void uploadCsc(VillageCscStatus data, String authToken) {
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildUploadRequest(authToken, data),
                new VillageUploadCallback(this, data)
        ).call();
    }

    /**
     * Package-private so VillageUploadCallback can call it. The uploaded flag is set before the
     * transactional insert, so the stored row records whether the server already has the record.
     */
    final void finishSave(VillageCscStatus data, String message, boolean uploaded) {
        data.setUploaded(uploaded);

        coordinatorDb.runInTransaction(() -> saveLocally(data, message));
    }

    /**
     * Runs inside the transaction started by finishSave, and the result dialog is shown after the
     * insert.
     */
    private void saveLocally(VillageCscStatus status, String message) {
        coordinatorDb.villageCscStatusDao().insert(status);
        showResultDialog(this, "Success", message, 1);
    }
}
