/*
 * Lists the CSC entries stored on the phone for the current village, lets the user add more until
 * the saved count matches the village's constructed count, and syncs entries with the server. On
 * resume it redraws the list from the database and, while the CSC sync flag is unset, refreshes
 * the session and downloads the volunteer's entries through DownloadCallback, which stores them
 * and sets the flag. Tapping sync on a row refreshes the session and posts that entry as XML;
 * UploadCallback then saves the result through onEntryUploaded, which redraws the list. Both
 * callbacks dismiss the progress dialog.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.preconstructed_csc_entry;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonRecyclerBinding4;
import app.csc3.CscDetailFragment;
import app.ui.adapter2.CscEntriesAdapter;
import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.CSCEntry;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class CSCEntriesActivity extends VillageEntranceActivity2 {

    ButtonRecyclerBinding4 binding;
    RecyclerView recyclerView;
    /**
     * Entries last read from the database for the current village; refreshList replaces it and
     * populateAdapter renders it.
     */
    List<CSCEntry> entries;


    /**
     * Wraps one entry as a single ROWS element inside ROOT, with every field as an attribute and
     * booleans written as 1 or 0, so a public-use entry gets
     * Is_Being_used_by_public_community_CSC="1". If the serializer throws, the trace is printed
     * and whatever text was written so far is returned.
     */
    private String buildXml(CSCEntry item) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "GPId", String.valueOf(item.getGPId()));
            serializer.attribute("", "VillageId", String.valueOf(item.getVillageId()));
            serializer.attribute("", "CSC_Location", String.valueOf(item.getCSC_Location()));
            serializer.attribute("", "CSC_Number", String.valueOf(item.getCSC_Number()));
            serializer.attribute("", "CSC_O_And_M_By", String.valueOf(item.getCSC_O_And_M_By()));
            serializer.attribute("", "Is_Being_used_by_public_community_CSC", String.valueOf(item.isIs_Being_used_by_public_community_CSC() ? 1:0));
            serializer.attribute("", "O_And_M_CSC", String.valueOf(item.isO_And_M_CSC()? 1:0));
            serializer.attribute("", "SwachhaGrahiID", item.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", String.valueOf(item.getCRUD_By()));
            serializer.attribute("", "Insert_IP", item.getInsert_IP());
            serializer.attribute("", "IMEI", item.getIMEI());
            // The insert time in milliseconds is sent under the UpdateAt name.
            serializer.attribute("", "UpdateAt", String.valueOf(item.getInsertDate()));
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }


    private void setupRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * True when the number of saved rows for this village equals the constructed count; with 3
     * constructed and 3 saved, onAddClick refuses to open the form.
     */
    private boolean hasAllEntries() {
        return villageEntrance.getNumber_of_CSC_constructed() == countSavedEntries();
    }

    /**
     * Builds the POST that uploads one entry: the XML from buildXml goes in the XML parameter and
     * the refreshed session token in a bearer Authorization header.
     */
    private RequestData buildPostRequest(String token, CSCEntry item) {

        return RequestData.createWithParams(ApiUrls.registerGpCscUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("XML", buildXml(item));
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

    private void downloadEntries(String authToken) {
        // The volunteer's register id is appended as a path segment; RequestParams adds only the
        // bearer header.
        RequestData request = RequestData.createWithParams(ApiUrls.omCscBySwidUrl + "/" + registerId, RequestData.HttpMethod.GET, new RequestParams(this, authToken));

        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), request, new DownloadCallback(this)).call();

    }

    private void uploadEntry(CSCEntry item, String authToken) {
        RequestData request = buildPostRequest(authToken, item);
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), request, new UploadCallback(this, item)).call();

    }

    /**
     * Counts the rows in the local table for the village being entered.
     */
    private int countSavedEntries() {
        return db.cscEntryDao().countByVillageId(villageEntrance.getVillageId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_csc_entries);
        rootView = binding.getRoot();
        setupToolbarWithClose();
        setupRecyclerView();
        setupClickListeners();
    }

    private void onAddClick(View view) {
        if (!hasAllEntries()){
            startActivity(new Intent(getApplicationContext(), PreconstructedCSCEntryActivity.class));
        }else {
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.cscEntryNotAllowedMoreThanPreviousNumber));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is redrawn before any download so stored rows show at once; a download that
        // returns data calls refreshList again.
        refreshList();

        // The download runs only until DownloadCallback sets this flag, so returning to the screen
        // does not fetch the same entries again.
        if (!syncStatus.isCSCEntry_SYNC()) {

            requestDownload();
        }
    }

    /**
     * Called from UploadCallback; stores the entry again with its uploaded flag and any server id
     * the callback set, then redraws so the row shows its new state. msg is not shown here.
     */
    final void onEntryUploaded(CSCEntry item, String msg, boolean uploaded) {
        item.setUploaded(uploaded);
        db.cscEntryDao().insert(item);
        refreshList();
    }

    /**
     * Each downloaded entry is marked uploaded because it came from the server, then the batch is
     * stored; an empty or null list leaves the database and screen unchanged.
     */
    final void onEntriesDownloaded(List<CSCEntry> serverData, String msg) {

        if (!ListUtils.isListEmpty(serverData)) {

            for (CSCEntry entry : serverData) {

                entry.setUploaded(true);
            }
            db.cscEntryDao().insertAll(serverData);
            refreshList();
            MessageUtils.showHtmlSnackbar(rootView, "Preconstructed CSC Details Downloaded Successfully");

        }
    }

    private void syncEntry(CSCEntry entry) {

        // The progress dialog stays up until UploadCallback dismisses it in onError or onSuccess.
        appConfig.show(this, getString(R.string.please_wait), false);

        // The upload waits for a fresh session token, which refreshSession hands to the lambda.
        LoginHelper.refreshSession(
                getApplicationContext(),
                authToken -> uploadEntry(entry, authToken)
        );
    }

    private void setupClickListeners() {

        binding.actionButton.setOnClickListener(this::onAddClick);
    }

    private void requestDownload() {

        LoginHelper.refreshSession(
                getApplicationContext(),
                authToken -> downloadEntries(authToken)
        );
    }

    /**
     * Creates a new adapter on every call; if entries is null the current adapter stays in place.
     */
    private void populateAdapter() {
        if(entries != null) {
            CscEntriesAdapter adapter = new CscEntriesAdapter(entries, this);
            adapter.setActionListener(new CscEntriesAdapter.CscEntryActionListener() {
                @Override
                public void onDetailsClick(CSCEntry item) {
                    CscDetailFragment.newInstance(item).show(getSupportFragmentManager(), CscDetailFragment.TAG);
                }

                @Override
                public void onSyncClick(CSCEntry item) {

                    // Without a network the entry stays unsynced and an alert is shown instead.
                    if (isNetworkAvailable()){

                        syncEntry(item);
                    }else {
                        showNoInternetAlert();
                    }

                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    public void refreshList() {

        entries = db.cscEntryDao().get(villageEntrance.getVillageId());
        populateAdapter();
    }

}
