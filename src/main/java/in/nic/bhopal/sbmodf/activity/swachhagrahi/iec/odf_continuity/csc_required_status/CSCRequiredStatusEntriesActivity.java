/*
 * Lists the CSC entries stored for the current village and keeps them in step with the server.
 * Each onResume reloads the list from the database and, until the sync flag is set, fetches the
 * registered user's entries through AuthHeaderParams and SyncCallback, which passes them to
 * onSyncSuccess. The add button opens CSCRequiredStatusActivity only when the village has no
 * stored entry. Each row can show details or be uploaded. An upload reads the village's reasons
 * from the database, refreshes the session and posts the same XML format as the entry screen;
 * SaveCallback then calls onUploadFinished, which stores the result and redraws the list.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.csc_required_status;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import app.csc.CscRequiredDetailFragment;

import app.databinding.ButtonRecyclerAltBinding;

import adapter.CscRequiredStatusAdapter;

import village.VillageEntranceActivity2;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.CSCRequiredReason;
import in.nic.bhopal.sbmodf.db.model.CSCRequiredStatus;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

public class CSCRequiredStatusEntriesActivity extends VillageEntranceActivity2 {
    ButtonRecyclerAltBinding binding;
    /**
     * Entries for villageEntrance's village, reloaded by refreshList; when this is null
     * populateList leaves the list as it was.
     */
    List<CSCRequiredStatus> statuses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_csc_required_status_entries);
        binding = (ButtonRecyclerAltBinding) layout;
        rootView = binding.getRoot();
        setupToolbarWithClose();
        setupRecyclerView();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshList();
        // Sync runs on each resume until SyncCallback sets the flag after handling a server reply.
        if (!syncStatus.isCSC_REQUIRED_STATUS_SYNC()) syncFromServer();
    }

    public void refreshList() {
        // Called on resume and after each upload or sync, so the adapter is rebuilt from the
        // database each time.
        statuses = db.cscRequiredStatusDao().get(villageEntrance.getVillageId());
        populateList();
    }

    private void bindListeners() {
        View.OnClickListener clickListener = v -> onAddClick(v);
        binding.button.setOnClickListener(clickListener);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.list.setLayoutManager(layoutManager);
    }

    private void populateList() {
        if (statuses != null) {
            // Each refresh builds a new adapter and listener over the freshly loaded list.
            CscRequiredStatusAdapter previewAdapter = new CscRequiredStatusAdapter(statuses, this);
            previewAdapter.setItemActionListener(new CscRequiredStatusAdapter.ItemActionListener() {
                @Override
                public void onUploadClick(CSCRequiredStatus status) {
                    // An upload needs a network connection; without one an alert is shown and
                    // nothing is sent.
                    if (isNetworkAvailable()) {
                        // Reasons are looked up by the status's village ID, which matches how
                        // CSCRequiredStatusActivity keys its reason rows.
                        List<CSCRequiredReason> reasons = db.cscRequiredReasonDao().get(status.getVillageId());
                        uploadEntry(status, reasons);
                    } else showNoInternetAlert();
                }

                @Override
                public void onDetailsClick(CSCRequiredStatus status) {
                    CscRequiredDetailFragment.newInstance(status).show(getSupportFragmentManager(), CscRequiredDetailFragment.TAG);
                }
            });
            binding.list.setAdapter(previewAdapter);
        }
    }

    // Only one CSC entry is allowed per village
    private void onAddClick(View v) {
        if (!hasCscEntryForVillage()) {
            Intent intent = new Intent(getApplicationContext(), CSCRequiredStatusActivity.class);
            startActivity(intent);
        } else
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.cscEntryAlreadyExistForSelectedVillage));
    }

    private boolean hasCscEntryForVillage() {
        // Counts the stored rows for the village, so entries pulled in by sync also block adding a
        // new one.
        return db.cscRequiredStatusDao().countByVillageId(villageEntrance.getVillageId()) > 0;
    }

    private void uploadEntry(CSCRequiredStatus status, List<CSCRequiredReason> reasons) {
        // The progress dialog stays visible until SaveCallback hides it.
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadToServer(status, reasons, token));
    }


    private void uploadToServer(CSCRequiredStatus status, List<CSCRequiredReason> requiredReasons, String token) {
        BaseRequest.HttpLibrary httpLibrary = BaseRequest.HttpLibrary.Volley;
        RequestData requestData = buildUploadRequest(token, status, requiredReasons);
        RequestCallback callback = new SaveCallback(this, status, requiredReasons);
        RequestFactory.createWithCallback(httpLibrary, getApplicationContext(), requestData, callback).call();
    }

    private RequestData buildUploadRequest(String token, CSCRequiredStatus status, List<CSCRequiredReason> requiredReasons) {
        // Same request shape as the entry screen: the XML and the service key go as POST
        // parameters with a bearer token header, and the XML is built when the params are
        // requested.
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

    final void onUploadFinished(CSCRequiredStatus status, List<CSCRequiredReason> requiredReasons, String msg, boolean uploadedToServer) {
        // Called by SaveCallback with uploadedToServer true. The status and its reasons are
        // written together inside db.runInTransaction, then the list is reloaded so the row shows
        // its new state.
        status.setUploaded(uploadedToServer);
        db.runInTransaction(() -> saveLocally(status, requiredReasons));
        refreshList();
    }

    private void saveLocally(CSCRequiredStatus status, List requiredReasons) {
        db.cscRequiredStatusDao().insert(status);
        db.cscRequiredReasonDao().insertAll(requiredReasons);
    }

    private String buildXml(CSCRequiredStatus status, List<CSCRequiredReason> requiredReasons) {
        // Builds the same XML as the entry screen: status attributes on ROOT and one ROWS element
        // per reason. For example, reasons 4 and 7 give two ROWS children, and with no reasons
        // ROOT has none. On a serializer error the text written so far is returned.
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            String HASH = "";
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag(HASH, "ROOT");
            xmlSerializer.attribute(HASH, "GPId", status.getGPId() + HASH);
            xmlSerializer.attribute(HASH, "VillageId", status.getVillageId() + HASH);
            xmlSerializer.attribute(HASH, "No_Of_CSC", status.getNo_Of_CSC() + HASH);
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

    
//   SYNC FROM SERVER

    private void syncFromServer() {
        // The request starts only once LoginHelper supplies a token; no progress dialog is shown
        // for this sync.
        LoginHelper.refreshSession(getApplicationContext(), token -> fetchFromServer(token));
    }

    private void fetchFromServer(String token) {
        BaseRequest.HttpLibrary httpLibrary = BaseRequest.HttpLibrary.Volley;
        // Entries are fetched for registerId, appended to the URL as a path segment.
        // AuthHeaderParams adds the bearer token and sends no parameters.
        RequestData requestData = RequestData.createWithParams(ApiUrls.cscDetailsBySwidUrl + "/" + registerId, RequestData.HttpMethod.GET, new AuthHeaderParams(this, token));
        RequestCallback callback = new SyncCallback(this);
        RequestFactory.createWithCallback(httpLibrary, getApplicationContext(), requestData, callback).call();
    }

    final void onSyncSuccess(List<CSCRequiredStatus> statuses, List<CSCRequiredReason> requiredReasons, String msg) {
        // When isListEmpty reports the status list empty, nothing is stored, not even reasons.
        // Otherwise each status is marked uploaded because it came from the server, then statuses
        // and reasons are inserted and the list reloaded.
        if (!ListUtils.isListEmpty(statuses)) {
            for (CSCRequiredStatus status : statuses) status.setUploaded(true);
            db.cscRequiredStatusDao().insertAll(statuses);
            db.cscRequiredReasonDao().insertAll(requiredReasons);
            refreshList();
            MessageUtils.showHtmlSnackbar(rootView, "CSC Details Downloaded Successfully");
        }
    }


}
