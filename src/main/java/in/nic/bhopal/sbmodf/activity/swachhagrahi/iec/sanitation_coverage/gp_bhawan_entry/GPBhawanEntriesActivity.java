/*
 * Shows the GP Bhawan entries stored on the phone for the current village, pulls them from the
 * server once, and re-uploads an entry when the user asks. onCreate inflates the layout, prepares
 * the list and wires the add button. Each onResume re-reads the local table through reloadEntries
 * and bindAdapter. If the GPBHAWAN sync flag is still false, it then refreshes the session and
 * calls fetchEntries, which stores the server rows as uploaded and reloads the list. The adapter's
 * edit action goes refreshTokenAndUpload → uploadEntry → onEntryUploaded, which rewrites the local
 * row and redraws the list.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.gp_bhawan_entry;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter2.GpBhawanEntryAdapter;
import village.VillageEntranceActivity2;
import app.databinding.ButtonRecyclerBinding3;
import mirinix.MiriNixDetailFragment;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.GPBhawanEntry;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;
import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;
import app.util.ApiUrls;
import app.util.ListTypeToken;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class GPBhawanEntriesActivity extends VillageEntranceActivity2 {

    ButtonRecyclerBinding3 binding;
    RecyclerView recyclerView;
    /**
     * Rows read from the local table for the current village; null until reloadEntries first runs,
     * which is why bindAdapter checks it.
     */
    List<GPBhawanEntry> entries;

    // Builds the XML payload expected by the upload service.
    private String toXml(GPBhawanEntry gPBhawanEntry) {

        // Writes a single ROWS element inside ROOT, with every entry field as an attribute. On a
        // serializer error the stack trace is printed and whatever text was written so far is
        // returned, which may be empty.
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {

            xmlSerializer.setOutput(writer);

            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");

            xmlSerializer.attribute("", "GPId", String.valueOf(gPBhawanEntry.getGPId()));
            xmlSerializer.attribute("", "VillageId", String.valueOf(gPBhawanEntry.getVillageId()));
            xmlSerializer.attribute("", "wet_waste_disposal_type_id", String.valueOf(gPBhawanEntry.getWet_waste_disposal_type_id()));
            xmlSerializer.attribute("", "dry_waste_disposal_type_id", String.valueOf(gPBhawanEntry.getDry_waste_disposal_type_id()));
            xmlSerializer.attribute("", "gray_water_disposal_type_id", String.valueOf(gPBhawanEntry.getGray_water_disposal_type_id()));
            xmlSerializer.attribute("", "black_water_disposal_type_id", String.valueOf(gPBhawanEntry.getBlack_water_disposal_type_id()));
            // Booleans are sent as digits: an available toilet gives "1", otherwise "0"; the
            // usable flag is encoded the same way.
            xmlSerializer.attribute("", "Is_toilet_available", String.valueOf(gPBhawanEntry.isIs_toilet_available() ? 1 : 0));
            xmlSerializer.attribute("", "Is_toilet_usable", String.valueOf(gPBhawanEntry.isIs_toilet_usable() ? 1 : 0));
            xmlSerializer.attribute("", "SwachhaGrahiID", gPBhawanEntry.getSwachagrahiId());
            xmlSerializer.attribute("", "CRUD_By", String.valueOf(gPBhawanEntry.getCRUD_By()));
            xmlSerializer.attribute("", "Insert_IP", gPBhawanEntry.getInsert_IP());
            xmlSerializer.attribute("", "IMEI", gPBhawanEntry.getIMEI());
            // The UpdateAt attribute carries the entry's insert date as a decimal string, not a
            // separate update time.
            xmlSerializer.attribute("", "UpdateAt", String.valueOf(gPBhawanEntry.getInsertDate()));

            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    private void setupRecyclerView() {
        // Must run before bindAdapter, because bindAdapter attaches the adapter to this field;
        // onCreate runs it ahead of the first onResume.
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    private boolean hasSavedEntries() {
        // Used by the add button to allow at most one entry per village: any stored row for the
        // village blocks a new one.
        return countVillageEntries() > 0;
    }

    private void fetchEntries(String header) {

        // GET request to the profile URL with registerId and the fixed segment 3 appended; only
        // the bearer header is sent, and the parameter map is empty.
        RequestData requestData = RequestData.createWithParams(ApiUrls.institutionProfileBySwidUrl +
                "/" + registerId + "/3", RequestData.HttpMethod.GET, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headerParams = new ArrayMap<>();
                headerParams.put("Authorization", "Bearer " + header);
                return headerParams;
            }

            @Override
            public Map<String, Object> getParams() {
                return new ArrayMap<>();
            }
        });

        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), requestData, new RequestCallback() {

            @Override
            public void onError(String response) {
                appConfig.hideProgress();
                MessageUtils.showHtmlSnackbar(rootView, response);
            }

            @Override
            public void onSuccess(String response) {
                appConfig.hideProgress();
                try {
                    ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
                    // A parsed failure still sets the sync flag, so onResume will not fetch again;
                    // only an exception while parsing leaves the flag false and causes a retry on
                    // the next resume.
                    if (!responseEntity.isSuccess()) {
                        syncStatus.setGPBHAWAN_SYNC(true);
                        saveSyncStatus();
                        MessageUtils.showHtmlSnackbar(rootView, responseEntity.getMsg());
                    } else {
                        // The data list is stored first and the flag is saved afterwards; if
                        // onEntriesDownloaded throws, the catch shows the raw response and the
                        // flag stays unset.
                        List<GPBhawanEntry> entries = ListTypeToken.fromJsonList(responseEntity.getData(), GPBhawanEntry.class);
                        onEntriesDownloaded(entries, responseEntity.getMsg());
                        syncStatus.setGPBHAWAN_SYNC(true);
                        saveSyncStatus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MessageUtils.showHtmlSnackbar(rootView, response);
                }
            }
        }).call();
    }

    private void uploadEntry(GPBhawanEntry entry, String header) {

        // Posts the XML form of the entry with the refreshed bearer token.
        RequestData requestData = buildUploadRequest(header, entry);

        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), requestData, new RequestCallback() {

            @Override
            public void onError(String response) {
                appConfig.hideProgress();
                MessageUtils.showHtmlSnackbar(rootView, response);
            }

            @Override
            public void onSuccess(String response) {
                appConfig.hideProgress();
                try {
                    ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
                    if (!responseEntity.isSuccess()) {
                        // An EXIST response code is handled like a success: the local row is
                        // marked uploaded without a server id being assigned.
                        if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                            onEntryUploaded(entry, responseEntity.getMsg(), true);
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, responseEntity.getMsg());
                        }
                    } else {
                        // On success the server's generated id is stored on the entry before it is
                        // written back to the local table.
                        String idOnServer = responseEntity.getGeneratedId();
                        entry.setIdOnServer(idOnServer);
                        onEntryUploaded(entry, responseEntity.getMsg(), true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MessageUtils.showHtmlSnackbar(rootView, response);
                }
            }
        }).call();
    }

    private void onAddClicked(View view) {
        // Opens the entry form only when the village has no saved row; otherwise it shows the
        // already-exists message.
        if (!hasSavedEntries()) {
            Intent intent = new Intent(getApplicationContext(), GPBhawanEntryActivity.class);
            startActivity(intent);
        } else
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.gpBhawanEntryAlreadyExist));
    }

    /**
     * Marks the entry, writes it through the DAO, then reloads so the adapter shows the new state.
     */
    final void onEntryUploaded(GPBhawanEntry entry, String successMsg, boolean isSucess) {
        entry.setUploaded(isSucess);
        db.gpBhawanEntryDao().insert(entry);
        reloadEntries();
    }

    final void onEntriesDownloaded(List<GPBhawanEntry> entries, String successMsg) {
        // An empty download stores nothing and shows no message; each downloaded row is marked
        // uploaded because it came from the server.
        if (!ListUtils.isListEmpty(entries)) {
            for (GPBhawanEntry entry : entries)
                entry.setUploaded(true);
            db.gpBhawanEntryDao().insertAll(entries);
            reloadEntries();
            MessageUtils.showHtmlSnackbar(rootView, "GP Bhawan Details Downloaded Successfully");
        }
    }

    private void refreshTokenAndUpload(GPBhawanEntry entry) {
        // The progress shown here is hidden by both callbacks in uploadEntry.
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), header -> uploadEntry(entry, header));
    }

    private void setupListeners() {
        binding.button.setOnClickListener(this::onAddClicked);
    }

    private void refreshTokenAndFetch() {
        // Unlike the upload path, this shows no progress dialog before the fetch starts.
        LoginHelper.refreshSession(getApplicationContext(), header -> fetchEntries(header));
    }

    private void bindAdapter() {
        // Builds a fresh adapter on every reload instead of updating the old one.
        if (this.entries != null) {
            GpBhawanEntryAdapter adapter = new GpBhawanEntryAdapter(entries, this);
            adapter.setListener(new GpBhawanEntryAdapter.GpBhawanEntryListener() {

                @Override
                public void onView(GPBhawanEntry entry) {
                    MiriNixDetailFragment fragment = MiriNixDetailFragment.newInstance(entry);
                    fragment.show(GPBhawanEntriesActivity.this.getSupportFragmentManager(), MiriNixDetailFragment.TAG);
                }

                @Override
                public void onEdit(GPBhawanEntry entry) {
                    // The upload is started only when a network is available; otherwise the
                    // no-internet alert is shown and the entry is left unchanged.
                    if (isNetworkAvailable()) {
                        refreshTokenAndUpload(entry);
                    } else {
                        showNoInternetAlert();
                    }
                }


            });
            recyclerView.setAdapter(adapter);
        }
    }

    private RequestData buildUploadRequest(String header, GPBhawanEntry entry) {
        return RequestData.createWithParams(ApiUrls.registerGpBhwanUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                // The XML is built inside getParams, so it reflects the entry's fields at the
                // moment the request asks for its parameters.
                params.put("XML", toXml(entry));
                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                return params;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + header);
                return headers;
            }
        });
    }

    private int countVillageEntries() {
        // The count is scoped to the village id from villageEntrance, the same key reloadEntries
        // uses.
        return db.gpBhawanEntryDao().countByVillage(villageEntrance.getVillageId());
    }

    public void reloadEntries() {
        // Public so that the upload and download callbacks, and onResume, can all redraw the list
        // from the local table.
        entries = db.gpBhawanEntryDao().get(villageEntrance.getVillageId());
        bindAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gpbhawan_entries);
        // rootView is assigned before any snackbar can be shown, because the network callbacks use
        // it as their anchor.
        rootView = binding.getRoot();
        setupToolbarWithClose();
        setupRecyclerView();
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes an entry saved in GPBhawanEntryActivity appear when the
        // user returns to this screen.
        reloadEntries();
        if (!syncStatus.isGPBHAWAN_SYNC()) {
            refreshTokenAndFetch();
        }
    }

}
