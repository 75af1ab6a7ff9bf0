/*
 * Lists the current user's locally saved CSC-required status records and uploads a chosen one to
 * the server. reloadData runs on every resume and after each finished upload; it reads the records
 * and rebuilds the adapter. Tapping upload loads the reasons stored for that record's village,
 * shows a progress dialog, refreshes the session for a token, then posts XML built from the status
 * and its reasons with a bearer header. UploadCallback hides the dialog and, when the server
 * accepts the record, calls onUploadFinished. That saves the status and reasons again in one
 * transaction and redraws the list.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.csc_required_status;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerListBinding;
import adapter.CscRequiredStatusAdapter;
import app.csc.CscRequiredDetailFragment;
import app.util.ApiUrls;
import app.util.LoginHelper;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.CSCRequiredReason;
import in.nic.bhopal.sbmodf.db.model.CSCRequiredStatus;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import village.VillageEntranceActivity2;

import org.xmlpull.v1.XmlSerializer;

public class CSCRequiredStatusUploadActivity extends VillageEntranceActivity2 {

    RecyclerListBinding binding;
    /**
     * Null until the first reloadData, which happens in onResume; setupAdapter does nothing while
     * it is null.
     */
    List<CSCRequiredStatus> statuses;

    private void setupAdapter() {
        // A null result from the DAO leaves whatever adapter is already attached in place.
        if (statuses != null) {
            CscRequiredStatusAdapter adapter = new CscRequiredStatusAdapter(statuses, this);
            adapter.setListener(new CscRequiredStatusAdapter.Listener() {
                @Override
                public void onUpload(CSCRequiredStatus status) {
                    if (isNetworkAvailable()) {
                        // Reasons are looked up by village id, so every reason stored for that
                        // village goes out with this status.
                        List<CSCRequiredReason> reasons = db.cscRequiredReasonDao().get(status.getVillageId());
                        requestUpload(status, reasons);
                    } else {
                        showNoInternetAlert();
                    }
                }

                @Override
                public void onView(CSCRequiredStatus status) {
                    CscRequiredDetailFragment.newInstance(status).show(getSupportFragmentManager(), CscRequiredDetailFragment.TAG);
                }
            });
            // A new adapter replaces the old one on each reload, so the list always matches the
            // latest query.
            binding.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * The token is captured by the anonymous source, and the XML is built only when getParams is
     * called by the request.
     */
    private RequestData buildUploadRequest(String token, final CSCRequiredStatus status, final List<CSCRequiredReason> reasons) {
        RequestData data = RequestData.createWithParams(ApiUrls.registerRequestCscMastersUrl,
                RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("XML", buildXml(status, reasons));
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

        return data;
    }

    /**
     * Writes one ROOT element carrying the status fields as attributes, with one ROWS child per
     * reason holding its Reason_ID. An empty reasons list gives ROOT with no children. If the
     * serializer throws, the trace is printed and the text written up to that point is returned.
     */
    private String buildXml(CSCRequiredStatus status, List<CSCRequiredReason> reasons) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.attribute("", "GPId", status.getGPId() + "");
            serializer.attribute("", "VillageId", status.getVillageId() + "");
            serializer.attribute("", "No_Of_CSC", status.getNo_Of_CSC() + "");
            // The boolean is sent as 1 for true and 0 for false.
            serializer.attribute("", "Is_village_Need_CSC", status.isIs_village_Need_CSC() ? "1" : "0");
            serializer.attribute("", "SwachhaGrahiID", status.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", status.getCRUD_By() + "");
            serializer.attribute("", "Insert_IP", status.getInsert_IP());
            serializer.attribute("", "IMEI", status.getIMEI());
            serializer.attribute("", "UpdateAt", status.getInsertDate() + "");
            for (CSCRequiredReason reason : reasons) {
                serializer.startTag("", "ROWS");
                serializer.attribute("", "Reason_ID", reason.getReason_ID() + "");
                serializer.endTag("", "ROWS");
            }
            serializer.endTag("", "ROOT");
            // endDocument closes any open tags and flushes output into the StringWriter before it
            // is read.
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    private void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    private void saveLocally(CSCRequiredStatus status, List reasons) {
        db.cscRequiredStatusDao().insert(status);
        db.cscRequiredReasonDao().insertAll(reasons);
    }

    private void uploadStatus(final CSCRequiredStatus status, final List reasons, String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,
                getApplicationContext(), buildUploadRequest(token, status, reasons),
                new UploadCallback(this, status, reasons)).call();
    }

    /**
     * Stores the result flag on the record, saves it through db.runInTransaction and redraws the
     * list.
     */
    final void onUploadFinished(CSCRequiredStatus status, List<CSCRequiredReason> reasons, String msg, boolean result) {
        status.setUploaded(result);
        // Both inserts run in one transaction, so the status row and its reason rows are written
        // together.
        db.runInTransaction(() -> CSCRequiredStatusUploadActivity.this.saveLocally(status, reasons));
        reloadData();
    }

    /**
     * The progress dialog shown here is dismissed only in UploadCallback, on either error or
     * success.
     */
    private void requestUpload(final CSCRequiredStatus status, final List<CSCRequiredReason> reasons) {
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(),
                token -> uploadStatus(status, reasons, token));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rootView is set here because UploadCallback anchors its snackbars on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_csc_required_status_upload);
        rootView = binding.getRoot();
        setupToolbarWithClose();
        // Only the layout manager is set at creation; the adapter is attached later through
        // reloadData in onResume.
        setupLayoutManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        reloadData();
    }

    public void reloadData() {
        // Only records whose CRUD_By matches the logged-in userId are listed.
        statuses = db.cscRequiredStatusDao().getByCrudBy(userId);
        setupAdapter();
    }

}
