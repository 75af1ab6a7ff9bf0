/*
 * Lists the current village's type 2 action plans from the local database and lets the user upload
 * a plan, open its PDF or start a new entry. On resume the list is reloaded from the DAO. Until
 * the sync flag is set, a session refresh is followed by a download whose reply SyncCallback feeds
 * into saveDownloadedPlans. An upload runs through startUpload, a session refresh and a multipart
 * POST with the plan as XML plus its PDF. PlanUploadCallback then calls onUploadSuccess, which
 * stores the plan and redraws the list.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.village_action_plan_entry;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonListBinding6;
import multipart.MultipartRequest;
import app.ui.adapter2.VillageActionPlanAdapter;
import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.ListUtils;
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

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class LWMVillageActionPlanEntriesActivity extends VillageEntranceActivity2 {

    /**
     * Filters the DAO query in refreshPlans, and 2 is the type the entry form writes, so plans
     * saved there appear here.
     */
    int actionPlanType = 2;
    ButtonListBinding6 binding;
    /**
     * Filled by refreshPlans. While it is null, setupAdapter returns without touching the
     * RecyclerView.
     */
    List<VillageActionPlan> plans;
    RecyclerView recyclerView;

    private void loadPlansFromServer(String token) {
        // The register id becomes the last path segment, for example the base URL followed by
        // "/42" for register id 42. The reply goes to SyncCallback.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(),
                        RequestData.createWithParams(ApiUrls.getVillageActionPlanSwidUrl + "/" + registerId,
                                RequestData.HttpMethod.GET, new HeaderParamsProvider(this, token)),
                        new SyncCallback(this))
                .call();
    }

    /**
     * Writes one ROWS element inside ROOT, with each plan field as an attribute. Numbers are
     * turned into text by concatenation. If the serializer throws, the trace is printed and
     * whatever was already written to the StringWriter is returned.
     */
    private String toXml(VillageActionPlan model) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter stringWriter = new StringWriter();
        try {
            xmlSerializer.setOutput(stringWriter);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");

            xmlSerializer.attribute("", "GPId", model.getGPId() + "");
            xmlSerializer.attribute("", "VillageId", model.getVillageId() + "");
            xmlSerializer.attribute("", "Action_Plan_Type", model.getAction_Plan_Type() + "");
            // The boolean is sent as a digit: a prepared plan gives
            // Is_Village_Action_plan_Been_Prepared="1", otherwise "0".
            xmlSerializer.attribute("", "Is_Village_Action_plan_Been_Prepared", model.isIs_Village_Action_plan_Been_Prepared() ? "1" : "0");
            xmlSerializer.attribute("", "Approval_Date", model.getApproval_Date() + "");
            xmlSerializer.attribute("", "Lat", model.getLat() + "");
            xmlSerializer.attribute("", "Long", model.getLon() + "");
            xmlSerializer.attribute("", "SwachhaGrahiID", model.getSwachagrahiId());
            xmlSerializer.attribute("", "CRUD_By", model.getCRUD_By() + "");
            xmlSerializer.attribute("", "Insert_IP", model.getInsert_IP());
            xmlSerializer.attribute("", "IMEI", model.getIMEI());
            xmlSerializer.attribute("", "UpdateAt", model.getInsertDate() + "");
            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");

            // endDocument flushes the serializer into the StringWriter; the text is read from the
            // writer only after this call.
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException ex) {
            ex.printStackTrace();
        }
        return stringWriter.toString();
    }

    private void setupRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(LWMVillageActionPlanEntriesActivity.this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * Needs the token from LoginHelper.refreshSession. The reply goes to PlanUploadCallback, which
     * hides the progress shown by startUpload.
     */
    private void uploadPlan(VillageActionPlan plan, String token){
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildMultipartRequest(token, plan),
                new PlanUploadCallback(this, plan))
                .call();
    }

    private void openNewEntry(View ignoredV) {
        startActivity(new Intent(getApplicationContext(), LWMVillageActionPlanEntryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lwm_village_action_plan_entries);
        rootView = binding.getRoot();
        setupToolbarWithClose();
        setupRecyclerView();
        setupListeners();
    }

    /**
     * Called by PlanUploadCallback. The plan is written back with its uploaded flag, and its
     * server id when one came back, then the list is reloaded from the database so the row shows
     * its new state.
     */
    final void onUploadSuccess(VillageActionPlan plan, String msg, boolean uploaded) {
        plan.setUploaded(uploaded);
        db.villageActionPlanDao().insert(plan);
        refreshPlans();
    }

    /**
     * When ListUtils reports the download empty, the method returns with nothing written, no
     * refresh and no snackbar, although SyncCallback still sets the sync flag. Each downloaded
     * plan is marked uploaded before insertAll because it already exists on the server.
     */
    final void saveDownloadedPlans(List<VillageActionPlan> list, String msg) {
        if (ListUtils.isListEmpty(list)) {
            return;
        }
        for (VillageActionPlan model : list) {
            model.setUploaded(true);
        }
        db.villageActionPlanDao().insertAll(list);
        refreshPlans();
        MessageUtils.showHtmlSnackbar(rootView, "Village Action Plan Details Downloaded Successfully");
    }

    /**
     * The upload waits for LoginHelper to supply a fresh token. The progress shown here is hidden
     * in both onError and onSuccess of PlanUploadCallback.
     */
    private void startUpload(VillageActionPlan plan) {
        appConfig.showProgress(LWMVillageActionPlanEntriesActivity.this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadPlan(plan, token));
    }

    private void setupListeners(){
        binding.actionButton.setOnClickListener(this::openNewEntry);
    }

    private void syncPlansFromServer() {
        LoginHelper.refreshSession(getApplicationContext(), token -> loadPlansFromServer(token));
    }

    /**
     * Builds a new adapter over the current plans on each refresh, so any change in the database
     * shows up after refreshPlans.
     */
    private void setupAdapter() {
        if (plans == null) return;
        VillageActionPlanAdapter adapter = new VillageActionPlanAdapter(plans, this);

        //Click Listener
        adapter.setPlanClickListener(new VillageActionPlanAdapter.PlanClickListener() {
            @Override
            public void onUploadClick(VillageActionPlan plan) {
                // Offline, only the no-internet alert is shown, and the plan stays as it is.
                if (isNetworkAvailable()) {
                    startUpload(plan);
                } else {
                    showNoInternetAlert();
                }
            }

            @Override
            public void onPdfClick(VillageActionPlan plan) {
                Log.e("url", String.valueOf(plan.getPdfPath()));
                // The stored path goes through ApiUrls.resolveUrl. A null result shows the no-info
                // snackbar instead of the viewer. FILE_NAME_ONLY is "pdf_" followed by the current
                // milliseconds, so each opened file gets its own name.
                String fulPath = ApiUrls.resolveUrl(plan.getPdfPath());
                if(fulPath!=null)
                    startActivity(new Intent((getApplicationContext()), PDFViewerActivity.class).putExtra("url", fulPath).putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf").putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis()).putExtra("themeColor", themeColor));
                else
                    MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.noInfoAvailable));
            }
        });

        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends the bearer header and the XML and ServiseKey params. When the plan has a PDF path, the
     * file's bytes go in a PdfDoc part named after the file; a plan with no path is sent with no
     * file part. The bytes are read when getFiles runs, not when this request is built.
     */
    private RequestData buildMultipartRequest(String token, VillageActionPlan plan) {
        return RequestData.createWithFiles(
                ApiUrls.registerVillageActionPlanUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> fileParts = new ArrayMap<>();
                        if (plan.getPdfPath() != null) {
                            File pdf = new File(plan.getPdfPath());
                            fileParts.put(
                                    "PdfDoc",
                                    new MultipartRequest.FilePart(pdf.getName(), FileUtils.readFileBytes(plan.getPdfPath())));
                        }
                        return fileParts;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> parms = new ArrayMap<>();
                        parms.put("Authorization", "Bearer " + token);
                        return parms;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> parms = new ArrayMap<>();
                        parms.put("XML", toXml(plan));
                        parms.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return parms;
                    }
                });
    }

    /**
     * Reloads the plans for the current village and type 2, then rebuilds the adapter. The first
     * plan's prepared flag decides the add button: true hides it and false shows it. With no plans
     * the button keeps its current visibility.
     */
    public void refreshPlans() {
        plans = db.villageActionPlanDao().getByVillageAndType(villageEntrance.getVillageId(), actionPlanType);
        setupAdapter();
        if (!ListUtils.isListEmpty(plans)) {
            boolean isPlanPrepared = plans.get(0).isIs_Village_Action_plan_Been_Prepared();
            binding.actionButton.setVisibility(isPlanPrepared ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshPlans();
        // The download repeats on each resume until SyncCallback sets the flag. It does so for any
        // reply it can parse, success or failure. A network error or an unparsable body leaves the
        // flag unset, so the next resume tries again.
        if (!syncStatus.isVILLAGE_ACTION_PLAN_SYNC()) {
            syncPlansFromServer();
        }
    }
}
