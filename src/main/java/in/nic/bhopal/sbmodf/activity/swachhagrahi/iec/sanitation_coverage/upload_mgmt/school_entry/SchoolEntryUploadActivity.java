/*
 * Shows the current user's saved school and institution entries and sends a chosen one to the
 * server. Tapping edit on a row checks the network, shows a progress dialog, refreshes the session
 * and posts the entry as an XML parameter with a bearer token. The package's UploadResponseHandler
 * reads the reply; on success or EXIST it calls onUploadResult, which writes the entry back
 * through the DAO and calls reloadEntries. The list is read only in onCreate and after each such
 * result, since this class does not override onResume.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.upload_mgmt.school_entry;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerViewBinding;
import adapter.SchoolEntryAdapter;
import app.util.ApiUrls;
import app.util.LoginHelper;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;
import sync.SwachhagrahiSyncActivity;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.SchoolEntry;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class SchoolEntryUploadActivity extends SwachhagrahiSyncActivity {
    RecyclerViewBinding binding;
    RecyclerView recyclerView;
    /**
     * Null until reloadEntries first runs in onCreate; showEntries binds nothing while it is null.
     */
    List<SchoolEntry> entries;

    private void showEntries() {

        // A null list keeps any existing adapter, but an empty list still binds an adapter with
        // zero rows.
        if (entries != null) {
            SchoolEntryAdapter adapter = new SchoolEntryAdapter(entries, this);

            adapter.setListener(new SchoolEntryAdapter.SchoolEntryListener() {
                @Override
                public void onEdit(SchoolEntry entry) {
                    // Checking connectivity first means no progress dialog or token refresh starts
                    // while offline.
                    if (isNetworkAvailable()) startUpload(entry);
                    else showNoInternetAlert();
                }

                @Override
                public void onView(SchoolEntry entry) {

                }
            });

            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * getParams and getHeaders are callbacks, so the XML is produced when the request library asks
     * for it, not when this method returns.
     */
    private RequestData buildUploadRequest(final String token, final SchoolEntry entry) {
        return RequestData.createWithParams(ApiUrls.registerSchoolUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> entries = new ArrayMap<>();
                entries.put("XML", buildEntryXml(entry));
                entries.put("ServiseKey", "YOUR_SERVICE_KEY");
                return entries;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }
        });
    }

    /**
     * Produces ROOT holding a single ROWS element whose attributes are the entry's fields,
     * including the institution type, name and student count. Non-string values are turned into
     * text by concatenation, and the toilet flags become "1" or "0", so a missing toilet gives
     * Is_toilet_available="0". Because startDocument is never called, the output has no XML
     * declaration.
     */
    private String buildEntryXml(SchoolEntry entry) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");
            xmlSerializer.attribute("", "GPId", entry.getGPId() + "");
            xmlSerializer.attribute("", "VillageId", entry.getVillageId() + "");
            xmlSerializer.attribute("", "Institution_Type", entry.getInstitution_Type() + "");
            xmlSerializer.attribute("", "Institution_Name", entry.getInstitution_Name() + "");
            xmlSerializer.attribute("", "No_students", entry.getNo_students() + "");
            xmlSerializer.attribute("", "wet_waste_disposal_type_id", entry.getWet_waste_disposal_type_id() + "");
            xmlSerializer.attribute("", "dry_waste_disposal_type_id", entry.getDry_waste_disposal_type_id() + "");
            xmlSerializer.attribute("", "gray_water_disposal_type_id", entry.getGray_water_disposal_type_id() + "");
            xmlSerializer.attribute("", "black_water_disposal_type_id", entry.getBlack_water_disposal_type_id() + "");
            xmlSerializer.attribute("", "Is_toilet_available", entry.isIs_toilet_available() ? "1" : "0");
            xmlSerializer.attribute("", "Is_toilet_usable", entry.isIs_toilet_usable() ? "1" : "0");
            xmlSerializer.attribute("", "SwachhaGrahiID", entry.getSwachagrahiId());
            xmlSerializer.attribute("", "CRUD_By", entry.getCRUD_By() + "");
            xmlSerializer.attribute("", "Insert_IP", entry.getInsert_IP());
            xmlSerializer.attribute("", "IMEI", entry.getIMEI());
            xmlSerializer.attribute("", "UpdateAt", entry.getInsertDate() + "");
            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_entry_upload);
        // UploadResponseHandler shows its snackbars on rootView, so it has to be set before any
        // upload.
        rootView = binding.getRoot();
        setupToolbarWithClose();
        initRecyclerView();
        // Loading here is the only reload outside onUploadResult, so the list is not refreshed
        // when the screen returns to the front.
        reloadEntries();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.listView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

    }

    private void uploadEntry(SchoolEntry entry, String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(),
                buildUploadRequest(token, entry), new UploadResponseHandler(this, entry)).call();
    }

    /**
     * Both calls from UploadResponseHandler pass true, for a success and for an EXIST reply. The
     * entry, carrying the server id when one was returned, is saved through insert before
     * reloadEntries rebuilds the list. The message argument is not used.
     */
    final void onUploadResult(SchoolEntry entry, String message, boolean deleteOnSuccess) {

        entry.setUploaded(deleteOnSuccess);
        db.schoolEntryDao().insert(entry);

        reloadEntries();
    }

    private void startUpload(final SchoolEntry entry) {
        // This dialog is closed by UploadResponseHandler on both the error and the success path.
        appConfig.showProgress(this, getString(R.string.please_wait), false);

        // uploadEntry runs only once refreshSession delivers a token, which is placed in the
        // Authorization header.
        LoginHelper.refreshSession(getApplicationContext(), (token) -> uploadEntry(entry, token));
    }

    public void reloadEntries() {
        entries = db.schoolEntryDao().findByCrudBy(userId);
        showEntries();
    }
}
