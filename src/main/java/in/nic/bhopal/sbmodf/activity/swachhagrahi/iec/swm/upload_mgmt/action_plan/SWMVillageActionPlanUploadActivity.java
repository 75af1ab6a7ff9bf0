/*
 * Lists the village action plans stored on the device for one plan type, lets the user upload any
 * of them or open its PDF, and saves the upload result back to the local database. onResume
 * reloads the list from the DAO and rebuilds the adapter. An upload tap checks connectivity, shows
 * a progress dialog, refreshes the session for a bearer token, then sends a multipart request
 * carrying an XML description and the PDF. UploadResultCallback passes the server's answer to
 * onUploadResult, which flags the plan, re-inserts it and reloads the list. Each row's shown state
 * therefore always comes from the database.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.upload_mgmt.action_plan;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter2.VillageActionPlanAdapter;
import app.databinding.RecyclerListBinding2;
import multipart.MultipartRequest;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;
import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import in.nic.bhopal.pdfviewer.PDFViewerActivity;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.VillageActionPlan;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class SWMVillageActionPlanUploadActivity extends VillageEntranceActivity2 {

    RecyclerListBinding2 binding;
    List<VillageActionPlan> plans;
    RecyclerView recyclerView;
    /**
     * The DAO query in reloadPlans uses this value, so with 1 only plans stored under type 1 for
     * the current village are listed.
     */
    int planType = 1;

    /**
     * A new adapter is built on each call, so every reload replaces the whole list; when the DAO
     * returned null the previous adapter stays in place.
     */
    private void setupAdapter() {
        if (plans != null) {
            VillageActionPlanAdapter adapter = new VillageActionPlanAdapter(plans, this);
            adapter.setListener(new VillageActionPlanAdapter.PlanClickListener() {
                @Override
                public void onEdit(VillageActionPlan plan) {
                    // Uploading needs a network; without one only an alert is shown and nothing is
                    // sent.
                    if (isNetworkAvailable())
                        startUpload(plan);
                    else
                        showNoInternetAlert();
                }

                @Override
                public void onView(VillageActionPlan plan) {
                    // ApiUrls turns the stored PDF path into a URL; a null result means there is
                    // nothing to open, so a snackbar reports that instead.
                    String url = ApiUrls.resolveUrl(plan.getPdfPath());
                    // The file name includes the current time in milliseconds, so each viewing
                    // gets a distinct name.
                    if (url != null)
                        startActivity(new Intent(getApplicationContext(), PDFViewerActivity.class).putExtra("url", url).putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf").putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis()).putExtra("themeColor", themeColor));
                    else
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.noInfoAvailable));
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Describes the upload as a multipart POST to the action plan URL; the anonymous source keeps
     * the token and plan given here and supplies the headers, files and form params from them.
     */
    private RequestData buildUploadRequest(final String authToken, VillageActionPlan plan) {
        return RequestData.createWithFiles(ApiUrls.registerVillageActionPlanUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            @Override
            public Map<String, Object> getHeaders() {

                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + authToken);
                return headers;
            }

            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();

                // A plan without a PDF path is sent with an empty file map; otherwise the whole
                // file is read into memory and sent as part PdfDoc under its own file name.
                if (plan.getPdfPath() != null) {
                    File file = new File(plan.getPdfPath());
                    MultipartRequest.FilePart pdf = new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(plan.getPdfPath()));
                    files.put("PdfDoc", pdf);
                }
                return files;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("XML", buildPlanXml(plan));
                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                return params;
            }
        });
    }

    /**
     * Writes one ROWS element inside ROOT, with each plan field as an attribute; the prepared flag
     * becomes 1 or 0, so a prepared plan gives Is_Village_Action_plan_Been_Prepared="1". If the
     * serializer throws, the stack trace is printed and whatever text was written so far is
     * returned.
     */
    private String buildPlanXml(VillageActionPlan plan) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "GPId", "" + plan.getGPId());
            serializer.attribute("", "VillageId", "" + plan.getVillageId());
            serializer.attribute("", "Action_Plan_Type", String.valueOf(plan.getAction_Plan_Type()));
            serializer.attribute("", "Is_Village_Action_plan_Been_Prepared", String.valueOf(plan.isIs_Village_Action_plan_Been_Prepared() ? 1 : 0));
            serializer.attribute("", "Approval_Date", String.valueOf(plan.getApproval_Date()));
            serializer.attribute("", "Lat", String.valueOf(plan.getLat()));
            serializer.attribute("", "Long", String.valueOf(plan.getLon()));
            serializer.attribute("", "SwachhaGrahiID", plan.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", String.valueOf(plan.getCRUD_By()));
            serializer.attribute("", "Insert_IP", plan.getInsert_IP());
            serializer.attribute("", "IMEI", plan.getIMEI());
            serializer.attribute("", "UpdateAt", "" + plan.getInsertDate());
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            // endDocument closes open tags and flushes the serializer, so the writer holds the
            // complete text only after this call.
            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    /**
     * Must run after setContentView, because it looks up the RecyclerView in the inflated layout,
     * and setupAdapter later uses this field.
     */
    private void setupLayoutManager() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * Builds the request and sends it through Volley; the callback holds this activity and the
     * plan, so the reply is applied to that same plan.
     */
    private void uploadPlan(final VillageActionPlan plan, final String authToken) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildUploadRequest(authToken, plan), new UploadResultCallback(this, plan)).call();
    }

    /**
     * Reached from the callback when the server accepted the plan or already had it: the uploaded
     * flag is set, the plan is written through the DAO insert, and the list is rebuilt from the
     * database.
     */
    final void onUploadResult(final VillageActionPlan plan, final String message, boolean uploaded) {
        plan.setUploaded(uploaded);
        db.villageActionPlanDao().insert(plan);
        reloadPlans();
    }

    /**
     * The progress dialog shown here is dismissed in UploadResultCallback; the request is built
     * only once LoginHelper hands back a token.
     */
    private void startUpload(VillageActionPlan plan) {
        appConfig.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), authToken -> uploadPlan(plan, authToken));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rootView is taken from the binding so that snackbars, including those from the callback,
        // have a view to attach to.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swm_village_action_plan_upload);
        rootView = binding.getRoot();
        setupToolbarWithClose();
        setupLayoutManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from other screens,
        // such as the PDF viewer.
        reloadPlans();
    }

    /**
     * Queries plans by the village id from villageEntrance and by planType, then rebuilds the
     * adapter from the result.
     */
    public void reloadPlans() {
        plans = db.villageActionPlanDao().getByVillageAndType(villageEntrance.getVillageId(), planType);
        setupAdapter();
    }
}
