/*
 * Lists the CSCs stored locally for the current user and lets each be uploaded, opened in history,
 * or edited in UpdateVillageCscsStatusActivity. The list is read again on every resume, so
 * returning from another screen shows its changes. An upload refreshes the session, posts the CSC
 * as an XML row in a multipart request with no files, and leaves the reply to
 * ListCscStatusCallback, which calls finishUpload. finishUpload stores the CSC with its uploaded
 * flag and, on success, copies its server id onto the related photo-status records in the same
 * transaction.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.offline;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.CscStatusAdapter;

import app.util.ApiUrls;
import app.util.LoginHelper;

import app.databinding.RecyclerBinding8;
import multipart.MultipartRequest;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;
import base.BaseActivity2;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatus;
import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatusWithImage;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class VillageCscListActivity extends BaseActivity2 {
    RecyclerBinding8 binding;
    /**
     * Rows whose CRUD-by field matches this user, reloaded by loadStatuses.
     */
    List<VillageCscStatus> statusList;

    /**
     * A new adapter is bound on every reload; a null list leaves the old one in place.
     */
    private void setupAdapter() {
        if (statusList != null) {
            CscStatusAdapter adapter = new CscStatusAdapter(statusList, this);
            adapter.setListener(new CscStatusAdapter.ClickListener() {
                @Override
                public void onUpload(VillageCscStatus item) {
                    // Without a connection only a notice is shown, and the record is left as it
                    // is.
                    if (isConnected()) {
                        startUpload(item);
                    } else {
                        showNoInternet();
                    }
                }

                @Override
                public void onHistory(VillageCscStatus item) {
                    openHistory(item);
                }

                @Override
                public void onEdit(VillageCscStatus item) {
                    // Uses the same extra key that UpdateVillageCscsStatusActivity reads back as a
                    // Serializable.
                    startActivity(new Intent(getApplicationContext(), UpdateVillageCscsStatusActivity.class).
                            putExtra("VillageCscStatusDto", item));
                }
            });
            binding.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * getFiles returns an empty map, so the multipart body holds only the XML and service-key
     * params; the token goes in a bearer Authorization header.
     */
    private RequestData buildSubmitRequest(String token, VillageCscStatus status) {
        return RequestData.createWithFiles(
                ApiUrls.registerCscDetailsUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files =
                                new ArrayMap<>();
                        return files;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params =
                                new ArrayMap<>();

                        params.put("XML", buildStatusXml(status));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers =
                                new ArrayMap<>();

                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }
                }
        );
    }

    /**
     * One ROWS element carries the CSC's ids, name, location, current status, creator, IMEI and
     * insert date as attributes, e.g. <ROOT><ROWS DID="4" LBID="12" .../></ROOT>. A serializer
     * error prints its trace and returns what was written up to that point.
     */
    private String buildStatusXml(VillageCscStatus status) {

        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);

            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "DID", status.getDistrictId() + "");
            serializer.attribute("", "LBID", status.getLbId() + "");
            serializer.attribute("", "GP_ID", status.getGpId() + "");
            serializer.attribute("", "Village_ID", status.getVillageId() + "");
            serializer.attribute("", "CSC_Name", status.getCscName() + "");
            serializer.attribute("", "CSS_Location", status.getCscLocation() + "");
            serializer.attribute("", "Current_Status_Id", status.getCscStatusId() + "");
            serializer.attribute("", "Insert_by", status.getCRUD_By() + "");
            serializer.attribute("", "IMEI", status.getIMEI());
            serializer.attribute("", "Insert_Date", status.getInsertDate() + "");
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException
                 e) {
            e.printStackTrace();
        }
        return writer.toString();

    }

    private void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }


    /**
     * Points a photo-status record at the CSC's server id.
     */
    private static void copyServerId(
            VillageCscStatus status,
            VillageCscStatusWithImage img) {

        img.setCscId(status.getIdOnServer());
    }

    /**
     * ListCscStatusCallback calls this with true, both for a fresh upload and for an EXIST reply.
     */
    final void finishUpload(VillageCscStatus status, String message, boolean success) {
        status.setUploaded(success);
        database.runInTransaction(() ->
                saveAndNotify(status, success, message)
        );
    }

    private void saveAndNotify(
            VillageCscStatus status,
            boolean success,
            String message
    ) {
        // The CSC is written first, so its uploaded flag and any server id are stored even when no
        // photo records exist.
        database.villageCscStatusDao().insert(status);

        if (success) {
            // Photos saved before the upload still point to the local CSC id
            List<VillageCscStatusWithImage> list =
                    database.villageCscStatusWithImageDao()
                            .getWithImageByCrudBy(status.getId());

            // Each record gets the server id in memory, and insertAll writes the changed list
            // back.
            list.forEach(img ->
                    copyServerId(status, img)
            );
            database.villageCscStatusWithImageDao().insertAll(list);
        }
        showDialog(
                VillageCscListActivity.this,
                "Success",
                message,
                0
        );
    }

    /**
     * Replies go to ListCscStatusCallback, which hides the progress and finishes the upload.
     */
    private void uploadStatus(VillageCscStatus status, String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildSubmitRequest(token, status),
                new ListCscStatusCallback(this, status)).call();

    }

    /**
     * Shows a progress that stays up until ListCscStatusCallback answers; the request is only
     * built once refreshSession supplies a token.
     */
    private void startUpload(VillageCscStatus villageCscStatus) {
        progress.show(this, getString(R.string.please_wait), false);

        LoginHelper.refreshSession(
                getApplicationContext(),
                t -> uploadStatus(villageCscStatus, t));
    }

    /**
     * Passes the record under the same key as the edit action.
     */
    private void openHistory(VillageCscStatus item) {
        startActivity(new Intent(getApplicationContext(), VillageCscStatusHistoryActivity.class).putExtra("VillageCscStatusDto", item));

    }

    /**
     * The list is not loaded here; onResume does that, which also covers the first showing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_village_csc_list
        );

        rootView = binding.getRoot();

        setupToolbar();
        setupLayoutManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadStatuses();
    }

    /**
     * Re-reads this user's CSCs and binds a fresh adapter over them.
     */
    public void loadStatuses() {
        statusList = database.villageCscStatusDao()
                .getByCrudBy(userId);
        setupAdapter();
    }


}
