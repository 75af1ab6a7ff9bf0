package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.csc_progress_entry;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CSCProgressEntryAdapter;

import app.databinding.RecyclerListBinding10;

import multipart.MultipartRequest;

import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.ListTypeToken;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import csc.CscProgressDetailFragment;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.CSCProgressEntry;
import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

/**
 * Lists the CSC progress entries saved locally for the selected village. Server entries are
 * downloaded once until the sync flag is set, and a tapped row is uploaded on its own.
 */
public class CSCProgressEntriesActivity extends VillageEntranceActivity2 {

    /**
     * Read from the "TOILETLESS_FAMILY" intent extra, and null when the starting intent has no
     * such extra.
     */
    ToiletlessFamily family;
    List<CSCProgressEntry> entries;
    RecyclerListBinding10 binding;

    /**
     * Sets up the recycler view
     */
    private void setupRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Returns the boolean value weather the construction details of this
     * village are saved as completed in the local database
     *
     * @return boolean value
     */
    private boolean hasCompletedConstruction() {
        // One completed entry is enough for onAddClick to block further entries for the village.
        return db.cscProgressEntryDao()
                .countByVillage(villageEntrance.getVillageId()) > 0 ?
                true : false;
    }

    /**
     * Fetches the progress entries of the CSC
     *
     * @param token - current session's token
     */
    private void fetchProgressEntries(final String token) {
        // GET request with registerId appended to the path; for example, registerId 42 gives a
        // path ending in "/42". The bearer header is the only credential sent.
        RequestFactory.createWithCallback(

                // pass the volley type as first args to use volley for the current network call
                BaseRequest.HttpLibrary.Volley,

                getApplicationContext(), // application's context

                // pass the request data as third argument to make type safe request
                RequestData.createWithParams(

                        // pass the api path as first args on string
                        ApiUrls.cscStatusBySwidUrl + "/" + registerId,

                        // pass the http method type as second args
                        // use the HttpMethod enum to get availed http methods
                        RequestData.HttpMethod.GET,

                        // pass the headers and params source as third argument
                        new RequestData.ParamsSource() {
                            @Override
                            public Map<String, Object> getHeaders() {
                                Map<String, Object> map = new ArrayMap<>();

                                // header values to be added to the request
                                map.put("Authorization", "Bearer " + token);

                                return map;
                            }

                            @Override
                            public Map<String, Object> getParams() {
                                return new ArrayMap<>();
                            }
                        }
                ),

                // pass the callback object as last argument
                new RequestCallback() {
                    @Override
                    public void onError(String result) {
                        appConfig.dismissProgress();
                        MessageUtils.showHtmlSnackbar(rootView, result);
                    }

                    @Override
                    public void onSuccess(String response) {
                        appConfig.dismissProgress();

                        try {

                            // The entry list is read from the parsed body in this callback.
                            ResponseEntity result = ListTypeToken.fromJson(response, ResponseEntity.class);

                            if (!result.isSuccess()) {
                                // The sync flag is set even when the server reports failure, so
                                // onResume does not fetch again.
                                syncStatus.setCSC_PROGRESS_STATUS_SYNC(true);
                                saveSyncStatus();
                                MessageUtils.showHtmlSnackbar(rootView, result.getMsg());
                                return;
                            }

                            // deserialize the list received from server
                            List<CSCProgressEntry> entries = ListTypeToken.fromJsonList(result.getData(), CSCProgressEntry.class);
                            saveDownloadedEntries(entries, result.getMsg());

                            syncStatus.setCSC_PROGRESS_STATUS_SYNC(true);
                            saveSyncStatus();

                        } catch (Exception e) {
                            e.printStackTrace();
                            // A body that cannot be parsed leaves the sync flag unset, so the next
                            // onResume tries the download again.
                            MessageUtils.showHtmlSnackbar(rootView, response);
                        }
                    }
                }
        ).call(); // invoke call method

    }

    /**
     * Called to upload last entered entry on the server
     *
     * @param entry - entry which is to be uploaded on the server
     * @param token - session's token
     */
    private void uploadEntry(final CSCProgressEntry entry, final String token) {

        RequestData data = buildUploadRequest(token, entry);

        // create the volley request
        RequestFactory.createWithCallback(

                // pass the volley type as first args to use volley for the current network call
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(), // application's context,

                data, // pass the request data as third argument to make type safe request

                // pass the callback object as last argument
                new RequestCallback() {
                    @Override
                    public void onError(String result) {
                        appConfig.dismissProgress();
                        MessageUtils.showHtmlSnackbar(rootView, result);
                    }

                    @Override
                    public void onSuccess(String response) {
                        appConfig.dismissProgress();

                        try {
                            ResponseEntity result = ListTypeToken.fromJson(response, ResponseEntity.class);
                            String message;
                            if (!result.isSuccess()) {


                                // An EXIST code counts as already on the server: the entry is
                                // still marked uploaded, but without a server id. Any other
                                // failure leaves it not uploaded.
                                if (!result.getResponseCode().equals(ResponseCode.EXIST)) {
                                    MessageUtils.showHtmlSnackbar(rootView, result.getMsg());
                                    return;
                                }

                                message = result.getMsg();

                            } else {

                                // set the server's ID returned from the server
                                String serversId = result.getGeneratedId();
                                // The server id is stored only on a successful insert.
                                entry.setIdOnServer(serversId);

                                message = result.getMsg();
                            }

                            // Reached for success and for EXIST only; saveUploadedEntry persists
                            // the flag and reloads the list.
                            saveUploadedEntry(entry, message, true);

                        } catch (Exception e) {
                            e.printStackTrace();
                            MessageUtils.showHtmlSnackbar(rootView, response);
                        }
                    }
                }
        ).call(); // invoke call method


    }

    /**
     * Invoked when the user presses the add button
     * and navigates to {@link CSCProgressEntryActivity}
     *
     * @param v - the view which was clicked
     */
    private void onAddClick(View v) {

        // check weather the construction already completed in the
        // selected village
        if (!hasCompletedConstruction()) {

            // New entries can be added only while no completed construction entry exists for the
            // village.
            startActivity(new Intent(
                    getApplicationContext(),
                    CSCProgressEntryActivity.class
            ));

            return;
        }

        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.cscConstructionCompletedInSelectedVillage));
    }

    /**
     * Saves uploaded entry and loads the entries
     *
     * @param entry
     * @param message
     */
    final void saveUploadedEntry(CSCProgressEntry entry, String message, boolean isUploaded) {
        entry.setUploaded(isUploaded);
        db.cscProgressEntryDao().insert(entry);
        loadEntries();
    }

    final void saveDownloadedEntries(List<CSCProgressEntry> entries, String message) {
        // An empty download changes nothing: no insert, no reload and no snackbar.
        if (ListUtils.isListEmpty(entries)) return;

        for (CSCProgressEntry entry : entries)
            entry.setUploaded(true);

        db.cscProgressEntryDao().insertAll(entries);
        loadEntries();

        MessageUtils.showHtmlSnackbar(rootView, "CSC Progress Details Downloaded Successfully");
    }

    /**
     * Called to upload the CSCProgressEntry
     *
     * @param entry - the entry which has to be uploaded
     */
    private void syncEntry(final CSCProgressEntry entry) {

        // The progress shown here is dismissed by the upload callbacks, which run only after the
        // session refresh delivers a token.
        appConfig.showProgress(this, getString(R.string.please_wait), false);

        LoginHelper.refreshSession(
                getApplicationContext(),
                // if token received then start uploading entry
                token -> uploadEntry(entry, token)
        );
    }

    private void setClickListeners() {
        binding.button.setOnClickListener(this::onAddClick);
    }

    private void syncWithServer() {
        LoginHelper.refreshSession(getApplicationContext(),
                token -> {
                    // if token received then start getting the details
                    fetchProgressEntries(token);
                });
    }

    /**
     * When entries is null, the adapter already set stays in place. Otherwise every call builds a
     * fresh adapter from the current list.
     */
    private void bindEntriesToList() {
        if (entries != null) {

            CSCProgressEntryAdapter adapter = new CSCProgressEntryAdapter(
                    entries,
                    this
            );

            adapter.setListener(new CSCProgressEntryAdapter.OnEntryActionListener() {
                @Override
                public void onItemClick(CSCProgressEntry entry) {
                    // Tapping a row starts the upload; without a network only the alert is shown.
                    if (isNetworkAvailable())
                        syncEntry(entry);
                    else
                        showNoInternetAlert();
                }

                @Override
                public void onDetailClick(CSCProgressEntry entry) {
                    CscProgressDetailFragment.newInstance(entry)
                            .show(getSupportFragmentManager(), CscProgressDetailFragment.ARG_KEY);
                }
            });

            binding.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Multipart POST made of the photo parts, a bearer header, and the entry as XML in the "XML"
     * param.
     */
    private RequestData buildUploadRequest(final String token, final CSCProgressEntry entry) {
        // create the request data object
        return RequestData.createWithFiles(
                // pass the url as first argument
                ApiUrls.registerRequestCscDetailsUrl, // upload url

                // pass the http method type as second argument
                // use the HttpMethod enum to define http request
                RequestData.HttpMethod.MULTIPART_POST,

                // pass the FilesSource as third argument
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> map = new ArrayMap<>();

                        // add the files to be uploaded
                        // with this request
                        if (entry.getPhoto1() != null) {
                            File file = new File(entry.getPhoto1());
                            MultipartRequest.FilePart filePart = new MultipartRequest.FilePart(
                                    file.getName(), // name of the file
                                    FileUtils.readFileBytes(entry.getPhoto1()) // file's bytes
                            );

                            // set the key name for the first image as required by the API
                            // and add the FilePart object
                            map.put("Photo1", filePart);
                        }

                        // check for the second image if have value
                        if (entry.getPhoto2() != null) {
                            File file = new File(entry.getPhoto2());
                            MultipartRequest.FilePart filePart = new MultipartRequest.FilePart(
                                    file.getName(), // name of the second file
                                    FileUtils.readFileBytes(entry.getPhoto2()) // file's bytes
                            );

                            // set the key name for the second image as required by the API
                            // and add the FilePart object
                            map.put("Photo2", filePart);
                        }

                        return map;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("Authorization", "Bearer " + token);
                        return map;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("XML", toXml(entry)); // xml data
                        map.put("ServiseKey", "YOUR_SERVICE_KEY"); // service key
                        return map;
                    }
                });
    }

    /**
     * Builds one ROWS element inside ROOT, with the entry fields as attributes, e.g. <ROOT><ROWS
     * GPId="5" VillageId="7" .../></ROOT>. The attribute names are what the server reads,
     * including "Long" for getLon.
     */
    private String toXml(CSCProgressEntry entry) {

        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {

            serializer.setOutput(writer);
            String namespace = "";

            // startDocument is never called, so the output has no XML declaration.
            serializer.startTag(namespace, "ROOT");
            serializer.startTag(namespace, "ROWS");

            serializer.attribute(namespace, "GPId", "" + entry.getGPId());
            serializer.attribute(namespace, "VillageId", "" + entry.getVillageId());
            serializer.attribute(namespace, "Physical_Progress_Status_CSC", String.valueOf(entry.getPhysical_Progress_Status_CSC()));
            serializer.attribute(namespace, "Complete_MonthID", String.valueOf(entry.getComplete_MonthID()));
            serializer.attribute(namespace, "Complete_YearID", String.valueOf(entry.getComplete_YearID()));
            serializer.attribute(namespace, "Lat", String.valueOf(entry.getLat()));
            serializer.attribute(namespace, "Long", String.valueOf(entry.getLon()));
            serializer.attribute(namespace, "CRUD_By", String.valueOf(entry.getCRUD_By()));
            serializer.attribute(namespace, "Insert_IP", entry.getInsert_IP());
            serializer.attribute(namespace, "IMEI", entry.getIMEI());
            serializer.attribute(namespace, "UpdateAt", "" + entry.getInsertDate());

            serializer.endTag(namespace, "ROWS");
            serializer.endTag(namespace, "ROOT");

            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();

    }

    /**
     * Gets the entries from the local database
     * and binds it to the list
     */

    public void loadEntries() {
        // set the entries and update the list
        entries = db.cscProgressEntryDao().get(villageEntrance.getVillageId());
        // Called on every resume and after each save, so the list always reflects the database.
        bindEntriesToList();
    }

    /**
     * Overriding methods
     */


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // bind the layout to activity using data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_csc_progress_entries);
        // Set before any network callback can show a snackbar on it.
        rootView = binding.getRoot(); // set this layout's root view to rootView value

        // sets the toolbar attached with close button
        setupToolbarWithClose();

        // gets the passed intent objects
        family = (ToiletlessFamily) getIntent().getSerializableExtra("TOILETLESS_FAMILY");

        // initially set up the recycler view
        setupRecyclerView();

        // set the views click listener
        setClickListeners();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Local entries are shown first, and the server fetch runs only while the CSC progress
        // sync flag is still unset.
        loadEntries();

        // fetch the entries from the server until
        // the sync status has been set
        if (!syncStatus.isCSC_PROGRESS_STATUS_SYNC()) {
            syncWithServer();
        }
    }
}
