/*
 * Shows the Anganwadi entries stored on the device for the current village, lets the user open one
 * entry's details or upload it, and opens the entry form only while the saved count differs from
 * the village's Number_of_Anganwadis. Each onResume reloads the list from the local database. If
 * the Anganwadi sync flag is still false, it refreshes the session token and downloads the
 * server's records into the database. Uploads refresh the token, POST the entry as XML and write
 * the entry back with its uploaded flag set. Every write ends in reloadEntries, which rebuilds the
 * adapter from the database.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.anganwadi_entry;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AnganwadiEntryAdapter;
import app.databinding.ActionListBinding;
import app.ui.anganwadi.AnganwadiDetailFragment;
import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.ListTypeToken;
import app.util.LoginHelper;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.AnganwadiEntry;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class AnganwadiEntriesActivity extends VillageEntranceActivity2 {
    /**
     * Latest rows read from the database for the current village; null until the first
     * reloadEntries, and displayEntries skips drawing while it is null.
     */
    List<AnganwadiEntry> entries;
    ActionListBinding binding;
    /**
     * Assigned in setupRecyclerView during onCreate, which runs before onResume, so it exists by
     * the time reloadEntries calls setAdapter.
     */
    RecyclerView recyclerView;

    // Builds the XML payload expected by the upload service.
    private String toXml(AnganwadiEntry model) {
        // Writes one ROWS element inside ROOT and puts every entry field on it as an attribute. No
        // startDocument call is made, so the text begins directly with the ROOT tag.
        StringWriter stringWriter = new StringWriter();
        XmlSerializer xml = Xml.newSerializer();

        try {
            xml.setOutput(stringWriter);

            xml.startTag("", "ROOT");

            xml.startTag("", "ROWS");
            xml.attribute("", "GPId", "" + model.getGPId());
            xml.attribute("", "VillageId", "" + model.getVillageId());

            xml.attribute("", "Institution_Name", String.valueOf(model.getInstitution_Name()));
            xml.attribute("", "No_students", String.valueOf(model.getNo_students()));

            xml.attribute("", "wet_waste_disposal_type_id", String.valueOf(model.getWet_waste_disposal_type_id()));
            xml.attribute("", "dry_waste_disposal_type_id", String.valueOf(model.getDry_waste_disposal_type_id()));
            xml.attribute("", "gray_water_disposal_type_id", String.valueOf(model.getGray_water_disposal_type_id()));
            xml.attribute("", "black_water_disposal_type_id", String.valueOf(model.getBlack_water_disposal_type_id()));

            // Booleans go out as 1 or 0, so an available but unusable toilet gives
            // Is_toilet_available="1" and Is_toilet_usable="0".
            xml.attribute("", "Is_toilet_available", String.valueOf(model.isIs_toilet_available() ? 1 : 0));
            xml.attribute("", "Is_toilet_usable", String.valueOf(model.isIs_toilet_usable() ? 1 : 0));
            xml.attribute("", "SwachhaGrahiID", model.getSwachagrahiId());

            xml.attribute("", "CRUD_By", String.valueOf(model.getCRUD_By()));
            xml.attribute("", "Insert_IP", model.getInsert_IP());
            xml.attribute("", "IMEI", model.getIMEI());
            // The entry's insert date is sent under the UpdateAt name as its plain decimal value.
            xml.attribute("", "UpdateAt", "" + model.getInsertDate());

            xml.endTag("", "ROWS");

            xml.endTag("", "ROOT");
            xml.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException ex) {
            // On a serializer error only the stack trace is printed, and whatever was already
            // written, possibly an unclosed fragment, is still returned below.
            ex.printStackTrace();
        }

        return stringWriter.toString();
    }

    private void setupRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // One column of entries scrolling top to bottom.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Compares the village's declared Anganwadi count with the number of local rows for its
     * village id. For example, 3 allowed and 3 saved returns true and onAddClick refuses, while 3
     * allowed and 2 saved returns false and the form opens.
     */
    private boolean hasReachedLimit() {
        int allowedAnganwadis = villageEntrance.getNumber_of_Anganwadis();
        int savedAnganwadis = getSavedCount();

        return allowedAnganwadis == savedAnganwadis;
    }

    /**
     * GET request authorised with the bearer token; the JSON reply is a ResponseEntity whose data
     * holds the list of entries.
     */
    private void downloadEntries(String token) {
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onError(String error) {
                appConfig.hideProgressDialog();
                MessageUtils.showHtmlSnackbar(rootView, error);
            }

            @Override
            public void onSuccess(String response) {
                appConfig.hideProgressDialog();

                try {
                    ResponseEntity entity = ListTypeToken.fromJson(response, ResponseEntity.class);

                    if (entity.isSuccess()) {
                        List<AnganwadiEntry> items = ListTypeToken.fromJsonList(entity.getData(), AnganwadiEntry.class);
                        onEntriesDownloaded(items, entity.getMsg());
                        // The sync flag is set and saved whether or not the server reports
                        // success, so later resumes do not download again. Only a transport error
                        // or an unparseable reply leaves it false, and the download then repeats
                        // on the next onResume.
                        syncStatus.setANGANWADI_SYNC(true);
                        saveSyncStatus();
                    } else {
                        syncStatus.setANGANWADI_SYNC(true);
                        saveSyncStatus();
                        MessageUtils.showHtmlSnackbar(rootView, entity.getMsg());
                    }

                } catch (Exception ex) {
                    // A reply that cannot be parsed as JSON is shown to the user as raw text.
                    ex.printStackTrace();
                    MessageUtils.showHtmlSnackbar(rootView, response);
                }
            }
        };

        // Path built from registerId, the current user's id from the base activity, followed by
        // the literal segment /2.
        String url = ApiUrls.institutionProfileBySwidUrl + "/" + registerId + "/2";
        RequestData.ParamsSource source = new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }

            @Override
            public Map<String, Object> getParams() {
                return new ArrayMap<>();
            }
        };


        RequestData request = RequestData.createWithParams(url, RequestData.HttpMethod.GET, source);
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), request, callback).call();
    }

    /**
     * POSTs one entry and hides the progress dialog that uploadWithToken showed, on both error and
     * success.
     */
    private void uploadEntry(AnganwadiEntry entry, String token) {
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onError(String error) {
                appConfig.hideProgressDialog();
                MessageUtils.showHtmlSnackbar(rootView, error);
            }

            @Override
            public void onSuccess(String response) {
                appConfig.hideProgressDialog();

                try {
                    ResponseEntity entity = ListTypeToken.fromJson(response, ResponseEntity.class);

                    if (entity.isSuccess()) {
                        // The server-generated id is stored on the entry before it is written
                        // back, so the local row keeps the server id.
                        String id = entity.getGeneratedId();
                        entry.setIdOnServer(id);
                        onEntryUploaded(entry, entity.getMsg(), true);
                    } else {
                        // An EXIST reply also marks the entry uploaded, without a server id, so an
                        // entry the server already holds stops offering upload. Any other failure
                        // leaves the local row unchanged.
                        if (entity.getResponseCode().equals(ResponseCode.EXIST)) {
                            onEntryUploaded(entry, entity.getMsg(), true);
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, entity.getMsg());
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    MessageUtils.showHtmlSnackbar(rootView, response);
                }
            }
        };

        RequestData request = buildUploadRequest(token, entry);
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), request, callback).call();
    }

    /**
     * Bound to the action button in setupListeners; opens a blank AnganwadiEntryActivity, and the
     * new row appears through the reload in onResume when the user returns.
     */
    private void onAddClick(View view) {
        if (!hasReachedLimit()) {
            startActivity(new Intent(getApplicationContext(), AnganwadiEntryActivity.class));
        } else {
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.anganwadiEntryNotAllowedMoreThanPreviousValue));
        }
    }

    /**
     * Inserts the entry again with its uploaded flag and any server id, then rebuilds the list so
     * the change shows at once.
     */
    final void onEntryUploaded(AnganwadiEntry entry, String message, boolean isEntered) {
        entry.setUploaded(isEntered);

        db.anganwadiEntryDao().insert(entry);
        reloadEntries();
    }

    final void onEntriesDownloaded(List<AnganwadiEntry> items, String message) {
        // A null or empty download writes nothing and shows no message, though downloadEntries
        // still marks the sync as done.
        if (!ListUtils.isListEmpty(items)) {
            for (AnganwadiEntry entry : items) {
                // Rows that came from the server are already held there, so they are stored as
                // uploaded and their upload action is not offered.
                entry.setUploaded(true);
            }

            db.anganwadiEntryDao().insertAll(items);
            reloadEntries();
            MessageUtils.showHtmlSnackbar(rootView, "Anganwadi Details Downloaded Successfully");
        }
    }

    /**
     * The progress dialog stays up until uploadEntry's callback hides it; the token arrives
     * asynchronously from refreshSession.
     */
    private void uploadWithToken(AnganwadiEntry entry) {
        appConfig.showProgressDialog(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadEntry(entry, token));
    }

    private void setupListeners() {
        binding.actionButton.setOnClickListener(this::onAddClick);
    }

    /**
     * No progress dialog is shown for the background download, and the user can keep using the
     * list.
     */
    private void fetchTokenThenDownload() {
        LoginHelper.refreshSession(getApplicationContext(), token -> downloadEntries(token));
    }

    private void displayEntries() {
        if (entries != null) {
            // A new adapter is built on every reload instead of updating the old one, so the list
            // always matches the last database read.
            AnganwadiEntryAdapter adapter = new AnganwadiEntryAdapter(entries, this);
            adapter.setListener(new AnganwadiEntryAdapter.OnEntryActionListener() {
                @Override
                public void onDetailsClick(AnganwadiEntry entry) {
                    AnganwadiDetailFragment.newInstance(entry)
                            .show(getSupportFragmentManager(), AnganwadiDetailFragment.FRAGMENT_TAG);
                }

                @Override
                public void onUploadClick(AnganwadiEntry entry) {
                    // Uploading is tried only with a network connection; otherwise the user gets
                    // an alert and the entry stays local.
                    if (isNetworkAvailable()) {
                        uploadWithToken(entry);
                    } else {
                        showNoInternetAlert();
                    }
                }
            });

            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * The body carries the XML payload and a service key as form parameters, with the same bearer
     * header as the download.
     */
    private RequestData buildUploadRequest(String token, AnganwadiEntry entry) {
        RequestData.ParamsSource source = new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> body = new ArrayMap<>();
                body.put("XML", toXml(entry));
                body.put("ServiseKey", "YOUR_SERVICE_KEY");
                return body;
            }
        };


        return RequestData.createWithParams(ApiUrls.registerAnganwadiUrl, RequestData.HttpMethod.POST, source);
    }

    /**
     * Counts only rows for the current village's id; hasReachedLimit compares this with the
     * allowed count.
     */
    private int getSavedCount() {
        return db.anganwadiEntryDao().countByVillageId(villageEntrance.getVillageId());
    }

    /**
     * Reads the village's rows again and redraws; also called after each download and upload.
     */
    public void reloadEntries() {
        entries = db.anganwadiEntryDao().get(villageEntrance.getVillageId());
        displayEntries();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_anganwadi_entries);
        // rootView is the anchor for every snackbar in this activity, so it must be set before any
        // request can call back.
        rootView = binding.getRoot();

        setupToolbarWithClose();
        setupRecyclerView();
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // We may have new entry, so we'll reload the data.
        reloadEntries();

        // Downloads from the server only until the sync flag is saved as true. After that the list
        // comes only from the local database.
        if (!syncStatus.isANGANWADI_SYNC()) {
            fetchTokenThenDownload();
        }
    }
}
