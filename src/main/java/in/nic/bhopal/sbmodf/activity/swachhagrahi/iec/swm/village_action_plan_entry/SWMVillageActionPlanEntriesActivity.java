/*
 * Shows the village action plans stored on the phone for the current village, uploads any of them,
 * and downloads existing plans from the server when they have not been synced yet. Each onResume
 * reloads the list from the local database and, while the sync flag in syncStatus is false, calls
 * syncPlans, which refreshes the session token and then fetches the plans by registerId. Upload
 * clicks from the adapter go through requestUpload, which refreshes the token, sends a multipart
 * request holding the plan as XML plus its PDF, and then saves the row back with its uploaded
 * flag. Every database write ends in refreshList, so the adapter and the add button always follow
 * the stored rows.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.village_action_plan_entry;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import multipart.MultipartRequest;
import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.ListTypeToken;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.ui.adapter2.VillageActionPlanAdapter;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.VillageActionPlan;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import app.databinding.ButtonListBinding3;

import village.VillageEntranceActivity2;

public class SWMVillageActionPlanEntriesActivity extends VillageEntranceActivity2 {

    RecyclerView recyclerView;

    /**
     * Passed as the type argument of getByVillageAndType; the entry screen saves plans with
     * Action_Plan_Type 1, so the list shows those plans.
     */
    int pageIndex=1;
    /**
     * Rows loaded by refreshList; null until the first load, and setupAdapter does nothing while
     * it is null.
     */
    List<VillageActionPlan> villageActionPlans;

    ButtonListBinding3 binding;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swm_village_action_plan_entries);
        // rootView is the anchor for every snackbar on this screen, so it is set before any
        // request can report a message.
        rootView = binding.getRoot();

        setupToolbarWithClose();

        //recyclerView
        setupRecyclerView();

        //setup listeners
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so a plan saved on the entry screen appears as soon as that screen
        // finishes and this one comes back.
        refreshList();

        // The flag is set after any reply the server sends, so the download runs once; a network
        // error or an unparseable reply leaves it false, and the download runs again on the next
        // resume.
        if (syncStatus.isVILLAGE_ACTION_PLAN_SYNC()==false){
            syncPlans();
        }
    }

    private void setupRecyclerView() {

        recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Opens the entry screen.
     * @param view View that was clicked.
     */
    private void openEntryScreen(View view) {
        startActivity(new Intent(getApplicationContext(), SWMVillageActionPlanEntryActivity.class));
    }

    private void setupListeners() {
        binding.button.setOnClickListener(view -> openEntryScreen(view));
    }

    private void requestUpload(final VillageActionPlan plan){
        // The dialog is shown before the token refresh, and both callbacks in uploadPlan hide it.
        appConfig.showProgressDialog(this, getString(R.string.please_wait), false);

        LoginHelper.refreshSession(getApplicationContext(), token-> uploadPlan(plan,token));
    }

    /**
     * The reply body is parsed in onSuccess. A success flag or an EXIST code both mark the row
     * uploaded. Any other failure leaves the row unchanged and shows the server message. An
     * unparseable body is shown raw.
     */
    private void uploadPlan(final VillageActionPlan plan, String token) {

        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,getApplicationContext(),
                buildUploadRequest(token,plan), new RequestCallback() {
            @Override
            public void onError(String response) {
                appConfig.hideProgressDialog();
                MessageUtils.showHtmlSnackbar(rootView,response);
            }

            @Override
            public void onSuccess(String message) {
                appConfig.hideProgressDialog();
                String response = message;
                try {
                    ResponseEntity responseEntity = ListTypeToken.fromJson(message, ResponseEntity.class);
                    if (responseEntity.isSuccess() == false) {
                        if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)){
                            onPlanUploaded(plan, responseEntity.getMsg(), true);
                        }
                        else {
                            MessageUtils.showHtmlSnackbar(rootView, responseEntity.getMsg());
                        }
                    } else {
                        String id = responseEntity.getGeneratedId();
                        // The server id is stored on the plan before onPlanUploaded writes it, so
                        // the saved row keeps it.
                        plan.setIdOnServer(id);
                        onPlanUploaded(plan, responseEntity.getMsg(), true);

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    MessageUtils.showHtmlSnackbar(rootView,response);
                }

            }
        }).call();
    }

    final void onPlanUploaded(VillageActionPlan plan, String message, boolean ok) {
        // The row is written again with the new flag, and the list is then reloaded from the
        // database.
        plan.setUploaded(ok);
        db.villageActionPlanDao().insert(plan);

        refreshList();
    }

    final void onPlanDetailDownloaded(List<VillageActionPlan> list, String message) {
        // A null or empty download changes nothing and shows no message.
        if (ListUtils.isListEmpty(list) == false) {
            for (VillageActionPlan obj : list) {
                // Rows that came from the server count as uploaded, so they are not offered for
                // upload again.
                obj.setUploaded(true);
            }
            db.villageActionPlanDao().insertAll(list);

            refreshList();
            MessageUtils.showHtmlSnackbar(rootView, "Village Action Plan Details Downloaded Successfully");
        }
    }

    private void setupAdapter() {
        // A new adapter is built on each refresh, wired to the click listener below.
        if (villageActionPlans!=null) {
            VillageActionPlanAdapter adapter = new VillageActionPlanAdapter(this.villageActionPlans,this);
            adapter.setPlanClickListener(new VillageActionPlanAdapter.PlanClickListener() {
                @Override
                public void onUploadClick(VillageActionPlan villageActionPlan) {
                    // Uploads need the network, so the request starts only when it is available;
                    // otherwise the user gets the no-internet alert.
                    if (isNetworkAvailable()==true) {
                        requestUpload(villageActionPlan);
                    }
                    else {
                        showNoInternetAlert();
                    }
                }

                @Override
                public void onViewPdfClick(VillageActionPlan villageActionPlan) {
                    Log.e("url",String.valueOf(villageActionPlan.getPdfPath()));
                    // A null result from resolveUrl means there is no PDF to show, and the else
                    // branch reports that.
                    String url= ApiUrls.resolveUrl(villageActionPlan.getPdfPath());
                    if (url!=null) {
                        // The file name carries the current time in milliseconds, so each viewing
                        // gets its own name.
                        startActivity(new Intent(getApplicationContext(), PDFViewerActivity.class)
                                .putExtra("url",url).putExtra("APPLICATION_ID","in.nic.bhopal.sbmodf").putExtra("FILE_NAME_ONLY","pdf_"+System.currentTimeMillis())
                                .putExtra("themeColor",themeColor));
                    }
                    else {
                        MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.noInfoAvailable));
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    public void refreshList() {
        // The village comes from villageEntrance, which the base class supplies.
        villageActionPlans =  db.villageActionPlanDao().getByVillageAndType(villageEntrance.getVillageId(),pageIndex);

        setupAdapter();

        // Only the first row is checked: once it says the plan was prepared, the add button is
        // hidden. With an empty list the button keeps whatever visibility it already had.
        if (ListUtils.isListEmpty(villageActionPlans)==false) {
            boolean isVillageActionPlanPrepared = villageActionPlans.get(0).isIs_Village_Action_plan_Been_Prepared();
            binding.button.setVisibility(isVillageActionPlanPrepared==true?View.GONE:View.VISIBLE);
        }
    }

    private void syncPlans(){

        // The fetch starts only after the session refresh hands back a token, which goes into the
        // bearer header.
        LoginHelper.refreshSession(getApplicationContext(), token-> fetchPlansFromServer(token));
    }

    private void fetchPlansFromServer(final String token){
        // The registerId is appended as a path segment, so the server returns the plans for that
        // user.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(),
                RequestData.createWithParams(ApiUrls.getVillageActionPlanSwidUrl+"/"+registerId, RequestData.HttpMethod.GET, new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String,Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        // The GET sends no parameters; the request is selected by the URL and the
                        // token alone.
                        Map<String, Object> params = new ArrayMap<>();
                        return params;

                    }
                }), new RequestCallback() {
            @Override
            public void onError(String response) {
                appConfig.hideProgressDialog();
                MessageUtils.showHtmlSnackbar(rootView, response);
            }

            @Override
            public void onSuccess(String message) {
                appConfig.hideProgressDialog();
                String response = message;
                try {
                    ResponseEntity responseEntity = ListTypeToken.fromJson(message, ResponseEntity.class);
                    if (responseEntity.isSuccess() == false) {
                        // A reply with the success flag false still marks the sync as done, so the
                        // request is not repeated on later resumes.
                        syncStatus.setVILLAGE_ACTION_PLAN_SYNC(true);
                        saveSyncStatus();
                        MessageUtils.showHtmlSnackbar(rootView, responseEntity.getMsg());
                    } else {
                        List<VillageActionPlan> list = ListTypeToken.fromJsonList(responseEntity.getData(), VillageActionPlan.class);

                        onPlanDetailDownloaded(list, responseEntity.getMsg());
                        syncStatus.setVILLAGE_ACTION_PLAN_SYNC(true);
                        saveSyncStatus();
                    }
                } catch (Exception ex) {
                    // When parsing fails the raw reply is shown and the sync flag stays false.
                    ex.printStackTrace();
                    MessageUtils.showHtmlSnackbar(rootView,message);
                }
            }
        }).call();
    }

    private RequestData buildUploadRequest(final String token, final VillageActionPlan plan) {
        // The request carries the bearer token, the plan as XML, and the PDF when one is set.
        return RequestData.createWithFiles(ApiUrls.registerVillageActionPlanUrl, RequestData.HttpMethod.MULTIPART_POST,  new RequestData.FilesSource() {
            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                // A plan without a PDF path is sent with no file part.
                if (plan.getPdfPath()!= null) {
                    File file = new File(plan.getPdfPath());
                    // The whole file is read into memory and sent under the part name PdfDoc,
                    // named after the last path segment.
                    files.put("PdfDoc", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(plan.getPdfPath())));
                }
                return files;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                // toXml runs when the request asks for its parameters, so it serializes the plan's
                // current values.
                params.put("XML",toXml(plan));
                params.put("ServiseKey","YOUR_SERVICE_KEY");
                return params;
            }
        });
    }

    private String toXml(VillageActionPlan plan) {
        // Builds one ROWS element inside ROOT and puts every plan field on it as an attribute.
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            {
                xmlSerializer.startTag("", "ROWS");
                {
                    xmlSerializer.attribute("", "GPId", ""+plan.getGPId());
                    xmlSerializer.attribute("", "VillageId", ""+plan.getVillageId());
                    xmlSerializer.attribute("", "Action_Plan_Type", String.valueOf(plan.getAction_Plan_Type()));
                    // The boolean is sent as 1 or 0, not true or false.
                    xmlSerializer.attribute("", "Is_Village_Action_plan_Been_Prepared", String.valueOf(plan.isIs_Village_Action_plan_Been_Prepared()==true?1:0));
                    xmlSerializer.attribute("", "Approval_Date",String.valueOf(plan.getApproval_Date()));
                    xmlSerializer.attribute("", "Lat", String.valueOf(plan.getLat()));
                    xmlSerializer.attribute("", "Long", String.valueOf(plan.getLon()));
                    xmlSerializer.attribute("", "SwachhaGrahiID", plan.getSwachagrahiId());
                    xmlSerializer.attribute("", "CRUD_By", String.valueOf(plan.getCRUD_By()));
                    xmlSerializer.attribute("", "Insert_IP", plan.getInsert_IP());
                    xmlSerializer.attribute("", "IMEI", plan.getIMEI());
                    // UpdateAt takes the insert time in milliseconds.
                    xmlSerializer.attribute("", "UpdateAt", ""+plan.getInsertDate());
                }
                xmlSerializer.endTag("", "ROWS");
            }
            xmlSerializer.endTag("", "ROOT");
            // endDocument closes any open tags and flushes the serializer into the writer, so the
            // string below is complete.
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {

            e.printStackTrace();
        }
        // If serialization throws, the trace is printed and whatever text had already been written
        // is returned.
        return writer.toString();
    }
}
