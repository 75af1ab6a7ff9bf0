/*
 * Shows one village's CSC status with its locally stored photo records and lets each record be
 * uploaded on its own. onCreate reads the status from the intent and looks up its village and gram
 * panchayat in coordinatorDB. loadHistory then chooses the records and rebuilds the list adapter.
 * An upload click checks the network, shows a progress dialog and refreshes the login session to
 * get a token. sendUpload then posts a multipart request carrying the photos and an XML row.
 * UploadResponseCallback hands the outcome back to onUploadResult, which saves the record and
 * reloads the list.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.offline;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity2;

import cscadapter.CscStatusHistoryAdapter;

import app.databinding.VillageDetailBinding5;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;
import in.nic.bhopal.sbmodf.coordinator_db.model.Village;
import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatus;
import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatusWithImage;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import multipart.MultipartRequest;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.LoginHelper;

public class VillageCscStatusHistoryActivity extends BaseActivity2 {

    VillageDetailBinding5 binding;
    /**
     * Set once in onCreate from the intent extra; bindStatus and loadHistory dereference it, so
     * the extra must be present.
     */
    VillageCscStatus cscStatus;
    /**
     * Replaced wholesale on each loadHistory call and handed to a fresh adapter.
     */
    List<VillageCscStatusWithImage> statusHistory;

    private void setupAdapter() {
        // A new adapter is built on each call, so after an upload the list reflects what the
        // database now holds.
        if (statusHistory != null) {
            CscStatusHistoryAdapter adapter = new CscStatusHistoryAdapter(statusHistory, this);
            adapter.setOnUploadClickListener(VillageCscStatusHistoryActivity.this::onUploadClick);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    private void bindStatus() {
        Village village = coordinatorDB.villageDao().get(cscStatus.getVillageId());
        GramPanchayat gramPanchayat = coordinatorDB.gramPanchayatDao().get(cscStatus.getGpId());
        binding.setVillage(village);
        binding.setGramPanchayat(gramPanchayat);
        binding.setCscStatus(cscStatus);

        // Called last because it reads cscStatus and the recycler view must already have its
        // layout manager.
        loadHistory();
    }

    /**
     * The token and record are captured by the anonymous source, so headers, files and params are
     * all built from the values at the moment of this call.
     */
    private RequestData buildUploadRequest(final String token,
                                           final VillageCscStatusWithImage image) {

        return RequestData.createWithFiles(ApiUrls.ucConstructionStatusUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }

                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        String path1 = image.getPhoto1();
                        // Each photo part is added only when its path is set; a record with
                        // neither path sends the XML params with no file parts.
                        if (path1 != null) {
                            File file1 = new File(path1);
                            // The part carries the file's base name plus its full contents, read
                            // through FileUtils.readFileBytes.
                            files.put("Photo1", new MultipartRequest.FilePart(file1.getName(),
                                    FileUtils.readFileBytes(path1)));
                        }

                        String path2 = image.getPhoto2();
                        if (path2 != null) {
                            File file2 = new File(path2);
                            files.put("Photo2", new MultipartRequest.FilePart(file2.getName(),
                                    FileUtils.readFileBytes(path2)));
                        }
                        return files;
                    }

                    @Override
                    @SuppressWarnings("NullableProblems")
                    public Map<String, Object> getParams() {

                        Map<String, Object> params = new ArrayMap<>();
                        params.put("XML", buildXml(image));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                });
    }

    /**
     * Writes one ROWS element under ROOT. Lat and Long are the image's own (where its photos were taken),
     * Insert_by the activity's user. On a serializer error the trace is printed and whatever text was
     * written so far is returned.
     */
    private String buildXml(VillageCscStatusWithImage image) {

        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);

            serializer.startTag("", "ROOT");

            serializer.startTag("", "ROWS");

            // String concatenation turns the numeric ids into their decimal text for the attribute
            // values.
            serializer.attribute("", "CSC_ID", "" + image.getCscId());

            serializer.attribute("", "Status_ID", "" + image.getCscStatusId());

            serializer.attribute("", "Lat", String.valueOf(image.getLat()));

            serializer.attribute("", "Long", String.valueOf(image.getLon()));

            // Insert_by comes from the activity's userId, not from the record.
            serializer.attribute("", "Insert_by", String.valueOf(userId));

            serializer.attribute("", "IMEI", image.getIMEI());

            serializer.attribute("", "Insert_Date", "" + image.getInsertDate());

            serializer.endTag("", "ROWS");

            serializer.endTag("", "ROOT");

            // endDocument closes any open tags and flushes the serializer, so the writer holds the
            // complete text before it is returned.
            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }


    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Vertical orientation makes the history a single-column list.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
    }

    private void onUploadClick(final VillageCscStatusWithImage image) {

        // Offline, only the no-internet dialog is shown; the record stays unchanged and can be
        // uploaded later.
        if (isNetworkAvailable()) {
            startUpload(image);
        } else {
            showNoInternetDialog();
        }
    }

    private void onUploadSuccess(VillageCscStatusWithImage image, String message) {

        // Writes the record back with its uploaded flag, and with its server id when the callback
        // set one.
        coordinatorDB.villageCscStatusWithImageDao().insert(image);

        showMessageDialog(this, "Success", message, 0);

        // Reloads the list after the write, so the row's state shows the new upload result.
        loadHistory();
    }

    final void onUploadResult(VillageCscStatusWithImage image, String message, boolean success) {

        // The flag is set on the same object the adapter holds, before it is written back.
        image.setUploaded(success);

        // The insert, the success dialog and the reload all run inside one database transaction.
        coordinatorDB.runInTransaction(() -> onUploadSuccess(image, message));
    }

    private void sendUpload(VillageCscStatusWithImage image, String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildUploadRequest(token, image),
                new UploadResponseCallback(this, image))
                .call();
    }

    private void startUpload(final VillageCscStatusWithImage image) {

        // The dialog stays up until UploadResponseCallback dismisses it in either onError or
        // onSuccess.
        progressDialog.show(VillageCscStatusHistoryActivity.this,
                getString(R.string.please_wait), false);


        // The request is sent only after the session refresh supplies a token to the lambda, so
        // the Authorization header uses the refreshed value.
        LoginHelper.refreshSession(getApplicationContext(),
                s -> sendUpload(image, s));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_village_csc_status_history_new);

        rootView = binding.getRoot();

        initToolbar();

        // The status arrives serialized under the key "VillageCscStatusDto".
        cscStatus = (VillageCscStatus) getIntent().getSerializableExtra("VillageCscStatusDto");

        // The layout manager is attached before bindStatus, so it is in place when setupAdapter
        // attaches the adapter.
        setupRecyclerView();

        bindStatus();
    }

    public void loadHistory() {
        // An uploaded status selects its records by its server id; one not yet uploaded selects
        // them by its local id. Both queries are also filtered by the current userId.
        statusHistory = cscStatus.isUploaded() ? coordinatorDB.villageCscStatusWithImageDao().getWithImageByCrudByAndId(userId, cscStatus.getIdOnServer()) : coordinatorDB.villageCscStatusWithImageDao().getWithImageByCrudByAndRange(userId, cscStatus.getId());
        setupAdapter();
    }
}
