/*
 * Lists the school entries saved locally for the current village and keeps them in step with the
 * server. onResume reloads the rows from the local database into the adapter. Until the
 * school-sync flag is set, it also refreshes the session and downloads the server's entries for
 * this registerId, which SyncCallback stores as already uploaded. Tapping upload on a row
 * refreshes the session and posts that entry as a one-row XML document; UploadCallback then marks
 * the entry uploaded and saves it. The add button opens the entry form only while the stored count
 * differs from the village's declared number of schools.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.school_entry;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SchoolEntryAdapter;
import app.databinding.ButtonListBinding4;
import app.school.SchoolDetailFragment;
import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.SchoolEntry;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class SchoolEntriesActivity extends VillageEntranceActivity2 {

    ButtonListBinding4 binding;

    RecyclerView recyclerView;

    List<SchoolEntry> schoolEntries;

    /**
     * Produces a ROOT element holding one ROWS element, with every field written as an attribute
     * and booleans written as 1 or 0, so a usable toilet gives Is_toilet_usable="1". If the
     * serializer throws, the stack trace is printed and whatever text was written so far is
     * returned.
     */
    private String buildEntryXml(SchoolEntry schoolEntry) {

        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            xmlSerializer.setOutput(writer);

            final String nsp = "";

            xmlSerializer.startTag(nsp, "ROOT");
            xmlSerializer.startTag(nsp, "ROWS");

            xmlSerializer.attribute(nsp, "GPId", schoolEntry.getGPId() + "");
            xmlSerializer.attribute(nsp, "VillageId", schoolEntry.getVillageId() + "");
            xmlSerializer.attribute(nsp, "Institution_Type", String.valueOf(schoolEntry.getInstitution_Type()));
            xmlSerializer.attribute(nsp, "Institution_Name", String.valueOf(schoolEntry.getInstitution_Name()));
            xmlSerializer.attribute(nsp, "No_students", String.valueOf(schoolEntry.getNo_students()));
            xmlSerializer.attribute(nsp, "wet_waste_disposal_type_id", String.valueOf(schoolEntry.getWet_waste_disposal_type_id()));
            xmlSerializer.attribute(nsp, "dry_waste_disposal_type_id", String.valueOf(schoolEntry.getDry_waste_disposal_type_id()));
            xmlSerializer.attribute(nsp, "gray_water_disposal_type_id", String.valueOf(schoolEntry.getGray_water_disposal_type_id()));
            xmlSerializer.attribute(nsp, "black_water_disposal_type_id", String.valueOf(schoolEntry.getBlack_water_disposal_type_id()));
            xmlSerializer.attribute(nsp, "Is_toilet_available", String.valueOf(schoolEntry.isIs_toilet_available() ? 1 : 0));
            xmlSerializer.attribute(nsp, "Is_toilet_usable", String.valueOf(schoolEntry.isIs_toilet_usable() ? 1 : 0));
            xmlSerializer.attribute(nsp, "SwachhaGrahiID", schoolEntry.getSwachagrahiId());
            xmlSerializer.attribute(nsp, "CRUD_By", String.valueOf(schoolEntry.getCRUD_By()));
            xmlSerializer.attribute(nsp, "Insert_IP", schoolEntry.getInsert_IP());
            xmlSerializer.attribute(nsp, "IMEI", schoolEntry.getIMEI());
            // The UpdateAt attribute carries the entry's insert date, and concatenating it with ""
            // turns a null reference into the text null.
            xmlSerializer.attribute(nsp, "UpdateAt", schoolEntry.getInsertDate() + "");


            xmlSerializer.endTag(nsp, "ROWS");

            xmlSerializer.endTag(nsp, "ROOT");

            // No startDocument call is made, so no XML declaration is written; endDocument closes
            // any tags still open and flushes the output into the writer before toString.
            xmlSerializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    private void setupRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * True only when the stored count equals the declared number, so with 3 schools declared, 3
     * stored entries block adding while 2 allow it.
     */
    private boolean isEntryCountComplete() {
        return villageEntrance.getNumber_of_Schools() == countVillageEntries();
    }

    /**
     * The URL is the base address followed by /registerId/1, and the reply goes to SyncCallback,
     * which parses it and stores any entries.
     */
    private void downloadSchools(String token) {
        RequestData requestData = RequestData.createWithParams(
                ApiUrls.institutionProfileBySwidUrl + "/" + registerId + "/1",
                RequestData.HttpMethod.GET,
                new AuthHeaderParams(this, token));

        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                requestData, new SyncCallback(this)).call();
    }

    /**
     * The request is built with the freshly obtained token, and the callback keeps this entry so
     * the outcome can be written back to it.
     */
    private void uploadEntry(SchoolEntry schoolEntry, String token) {

        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildUploadRequest(token, schoolEntry),
                new UploadCallback(this, schoolEntry)).call();
    }

    /**
     * When the count is complete, a Hindi snackbar refuses further entries instead of opening the
     * form.
     */
    private void onAddEntryClick(View view) {
        if (isEntryCountComplete()) {
            MessageUtils.showHtmlSnackbar(rootView, "विद्यालयों की प्रविष्टि दर्ज संख्या से अधिक नहीं कर सकते");
        } else
            startActivity(new Intent(getApplicationContext(), SchoolEntryActivity.class));
    }

    /**
     * Saves the entry through the DAO with the given uploaded flag, then reloads the list so the
     * row shows its new state.
     */
    final void onEntryUploaded(SchoolEntry schoolEntry, String msg, boolean uploaded) {
        schoolEntry.setUploaded(uploaded);
        db.schoolEntryDao().insert(schoolEntry);
        loadSchoolEntries();
    }

    /**
     * Downloaded rows are marked uploaded because they already exist on the server; a null or
     * empty list stores nothing and shows no snackbar.
     */
    final void onEntriesDownloaded(List<SchoolEntry> entries, String message) {
        if (!ListUtils.isListEmpty(entries)) {
            for (SchoolEntry entry : entries)
                entry.setUploaded(true);
            db.schoolEntryDao().insertAll(entries);
            loadSchoolEntries();
            MessageUtils.showHtmlSnackbar(rootView, "School Details Downloaded Successfully");
        }
    }

    /**
     * The progress dialog shown here is dismissed by UploadCallback in both onError and onSuccess.
     */
    private void authenticateAndUpload(SchoolEntry schoolEntry) {
        appConfig.show(this,
                getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(),
                token -> uploadEntry(schoolEntry, token));
    }

    private void setupClickListeners() {
        binding.addButton.setOnClickListener(this::onAddEntryClick);
    }

    private void authenticateAndDownload() {
        LoginHelper.refreshSession(getApplicationContext(), token -> downloadSchools(token));
    }

    /**
     * A new adapter is built on every load; when the list is null, the recycler view keeps
     * whatever adapter it already had.
     */
    private void populateAdapter() {
        if (schoolEntries != null) {
            SchoolEntryAdapter adapter = new SchoolEntryAdapter(schoolEntries, this);
            adapter.setListener(new SchoolEntryAdapter.Listener() {
                @Override
                public void onUploadClick(SchoolEntry schoolEntry) {
                    // Connectivity is checked before the session refresh, so no token request is
                    // made while offline.
                    if (isNetworkAvailable())
                        authenticateAndUpload(schoolEntry);
                    else
                        showNoInternetAlert();
                }

                @Override
                public void onDetailsClick(SchoolEntry schoolEntry) {
                    SchoolDetailFragment.newInstance(schoolEntry).show(getSupportFragmentManager(), SchoolDetailFragment.TAG);
                }
            });

            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Posts the XML and a service key as form parameters with a bearer header. The XML is built
     * only when the request library asks for the parameters.
     */
    private RequestData buildUploadRequest(String token, SchoolEntry schoolEntry) {
        return RequestData.createWithParams(ApiUrls.registerSchoolUrl,
                RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("XML", buildEntryXml(schoolEntry));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("Authorization", "Bearer " + token);
                        return params;
                    }
                });
    }

    private int countVillageEntries() {
        return db.schoolEntryDao().countByVillage(villageEntrance.getVillageId());
    }

    /**
     * Called on every resume and after each upload or download, so the list always reflects the
     * database.
     */
    public void loadSchoolEntries() {
        schoolEntries = db.schoolEntryDao().get(villageEntrance.getVillageId());
        populateAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_entries);
        binding.executePendingBindings();

        // rootView must be set here because both callbacks anchor their snackbars to it.
        rootView = binding.getRoot();

        setupToolbarWithClose();

        // The recycler view has to exist before onResume, where loadSchoolEntries and
        // populateAdapter attach the adapter to it.
        setupRecyclerView();

        setupClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume makes entries added in SchoolEntryActivity appear on return.
        loadSchoolEntries();

        // The download repeats on each resume until SyncCallback sets and saves the school-sync
        // flag.
        if (!syncStatus.isSCHOOL_SYNC())
            authenticateAndDownload();
    }
}
