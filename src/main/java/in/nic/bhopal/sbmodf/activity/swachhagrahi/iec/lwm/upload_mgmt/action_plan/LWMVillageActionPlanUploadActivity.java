/*
 * Lists a village's action plans stored on the device, lets the user open a plan's PDF, and
 * uploads a plan to the server as a multipart request. The list is reloaded from the database on
 * every resume and after every finished upload, each time with a new adapter. An upload runs in
 * order: the wait dialog is shown, the session is refreshed for a token, and the request is sent
 * with an XML description of the plan plus its optional PDF. VillageActionPlanUploadCallback then
 * dismisses the dialog and, when the server accepts the plan, calls onUploadFinished to store the
 * uploaded flag.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.upload_mgmt.action_plan;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlainListBinding;
import multipart.MultipartRequest;
import app.ui.adapter2.VillageActionPlanAdapter;
import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import in.nic.bhopal.pdfviewer.PDFViewerActivity;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.VillageActionPlan;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class LWMVillageActionPlanUploadActivity extends VillageEntranceActivity2 {


    RecyclerView recyclerView;
    PlainListBinding binding;
    List<VillageActionPlan> plans;
    /**
     * Type value passed to the DAO query; only plans of this type for the current village are
     * listed.
     */
    int planType = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lwm_village_action_plan_upload);
        rootView = binding.getRoot();
        setupToolbarWithClose();
        setupRecyclerView();
    }

    /**
     * Reloading here, not only in onCreate, makes the list pick up changes made while this screen
     * was hidden.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadPlans();
    }

    /**
     * Queries plans for the current village and planType, then rebuilds the adapter;
     * onUploadFinished also calls it so a row shows its new state.
     */
    public void loadPlans() {
        plans = db.villageActionPlanDao().getByVillageAndType(villageEntrance.getVillageId(), planType);
        setupAdapter();
    }

    private void setupRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * When the query gives null, no adapter is set and the recycler keeps what it showed before.
     * View opens the PDF; edit starts an upload only when a network is available.
     */
    private void setupAdapter() {
        if (plans != null) {
            VillageActionPlanAdapter adapter = new VillageActionPlanAdapter(plans, this);
            adapter.setClickListener(new VillageActionPlanAdapter.PlanClickListener() {
                @Override
                public void onView(VillageActionPlan item) {
                    // A null URL from resolveUrl means there is nothing to open, so a snackbar is
                    // shown instead. The file name extra differs on each open, e.g. pdf_ followed
                    // by the current milliseconds.
                    String url = ApiUrls.resolveUrl(item.getPdfPath());
                    if (url != null)
                        startActivity(new Intent(getApplicationContext(), PDFViewerActivity.class).putExtra("url", url).putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf").putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis()).putExtra("themeColor", themeColor));
                    else
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.noInfoAvailable));
                }

                @Override
                public void onEdit(VillageActionPlan item) {

                    if (isNetworkAvailable()) {
                        startUpload(item);
                    } else {
                        showNoInternetAlert();
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Writes one ROWS element inside ROOT with every field as an attribute; the prepared flag goes
     * as 1 or 0, e.g. true gives "1". Fields passed through String.valueOf or concatenated with an
     * empty string render a null as the text null. If the serializer throws, the trace is printed
     * and whatever was written so far is returned.
     */
    private String buildXml(final VillageActionPlan plan) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");

            serializer.attribute("", "GPId", plan.getGPId() + "");
            serializer.attribute("", "VillageId", plan.getVillageId() + "");
            serializer.attribute("", "Action_Plan_Type", String.valueOf(plan.getAction_Plan_Type()));
            serializer.attribute("", "Is_Village_Action_plan_Been_Prepared", String.valueOf(plan.isIs_Village_Action_plan_Been_Prepared() ? 1 : 0));
            serializer.attribute("", "Approval_Date", String.valueOf(plan.getApproval_Date()));
            serializer.attribute("", "Lat", String.valueOf(plan.getLat()));
            serializer.attribute("", "Long", String.valueOf(plan.getLon()));
            serializer.attribute("", "SwachhaGrahiID", plan.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", String.valueOf(plan.getCRUD_By()));
            serializer.attribute("", "Insert_IP", plan.getInsert_IP());
            serializer.attribute("", "IMEI", plan.getIMEI());
            serializer.attribute("", "UpdateAt", plan.getInsertDate() + "");

            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * Headers, file parts and params come from the source object's methods when the network layer
     * calls them, so the XML and file bytes reflect the plan's fields at that moment.
     */
    private RequestData buildUploadRequest(final String token, final VillageActionPlan plan) {

        return RequestData.createWithFiles(ApiUrls.registerVillageActionPlanUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> map = new ArrayMap<>();
                // Without a PDF path the map stays empty and the request goes without a file part.
                // The part is named by the path's last segment, e.g. /a/b/plan.pdf gives plan.pdf,
                // and the whole file is read into memory.
                if (plan.getPdfPath() != null) {
                    File file = new File(plan.getPdfPath());
                    map.put("PdfDoc", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(plan.getPdfPath())));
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
                map.put("XML", buildXml(plan));
                map.put("ServiseKey", "SERVICE_KEY_PLACEHOLDER");
                return map;
            }
        });

    }

    private void uploadPlan(final VillageActionPlan plan, final String token) {

        // The callback keeps this activity and the plan so it can dismiss the dialog and report
        // the result back.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildUploadRequest(token, plan), new VillageActionPlanUploadCallback(this, plan))
                .call();

    }

    /**
     * Stores the outcome in the plan's uploaded flag, writes the plan back through the DAO's
     * insert, and reloads the list.
     */
    final void onUploadFinished(final VillageActionPlan plan, String message, boolean success) {
        plan.setUploaded(success);
        db.villageActionPlanDao().insert(plan);
        loadPlans();
    }

    /**
     * The wait dialog opens before the session refresh and is dismissed in the upload callback's
     * onError or onSuccess; the refreshed token is handed to uploadPlan.
     */
    private void startUpload(final VillageActionPlan item) {
        appConfig.show(LWMVillageActionPlanUploadActivity.this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadPlan(item, token));
    }
}
