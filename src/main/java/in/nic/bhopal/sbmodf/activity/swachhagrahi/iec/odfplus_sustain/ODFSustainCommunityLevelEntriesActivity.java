/*
 * Lists the current village's saved community-level ODF-sustain entries and uploads a chosen one
 * to the server. Each onResume re-queries the DAO and rebuilds the list adapter. The adapter's
 * view action opens a detail fragment. Its edit action starts an upload: it shows a please-wait
 * dialog, refreshes the session for a token, builds a multipart request carrying files plus an XML
 * body, and sends it with Volley. UploadResponseHandler receives the reply and calls back into
 * markUploaded, which saves the upload flag and reloads the list. The binding, rootView and
 * appConfig fields are shared with that handler.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odfplus_sustain;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import multipart.MultipartRequest.FilePart;
import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.LoginHelper;
import app.util.WasteStatus;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import app.databinding.ButtonListBinding7;
import app.ui.adapter2.IecActivityDetailAdapter;
import app.odf3.OdfSustainDetailFragment;
import village.VillageEntranceActivity2;

/**
 * Lists the locally saved community-level ODF-sustain entries for the current village and uploads
 * one on request. Rows are the village's entries of the category and level held in pageIndex and pageSize.
 */
public class ODFSustainCommunityLevelEntriesActivity extends VillageEntranceActivity2 {

    /**
     * Replaced on every loadEntries call, and the adapter is built from it.
     */
    List<IECActivityDetail> entries;
    ButtonListBinding7 binding;
    /**
     * Passed as the two level filters of findByVillageAndLevels after the village ID, so changing
     * either one changes which rows the screen shows.
     */
    int pageIndex=4,pageSize=2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_odf_sustain_community_level_entries);
        // UploadResponseHandler uses rootView to anchor its snackbars, so it must be set before
        // any upload can start.
        rootView = binding.getRoot();
        setupToolbarWithClose();
        setupLayoutManager();
        setupClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not in onCreate, lets entries saved on the new-entry screen or re-saved
        // after an upload appear when the user returns.
        loadEntries();
    }

    private void bindEntries() {
        // If the DAO gives back null, the previous adapter stays in place and nothing is rebound.
        if (entries!=null){
            // A new adapter is created on each load instead of refreshing the old one, so the
            // listener is attached again every time.
            IecActivityDetailAdapter adapter= new IecActivityDetailAdapter(entries, this);
            adapter.setListener(new IecActivityDetailAdapter.IecActivityDetailListener() {
                @Override
                public void onView(IECActivityDetail detail) {
                    OdfSustainDetailFragment.newInstance(detail).show(getSupportFragmentManager(),OdfSustainDetailFragment.TAG);
                }

                @Override
                public void onEdit(IECActivityDetail detail) {

                    // The upload only starts when a network is available; otherwise the user sees
                    // an alert and no dialog is shown.
                    if (isNetworkAvailable())
                        requestTokenAndUpload(detail);
                    else
                        showNoInternetAlert();
                }
            });
            binding.list.setAdapter(adapter);
        }
    }

    public void loadEntries(){
        // Reads the village ID from MyApplication, so a current village must already be set when
        // this screen resumes.
        entries= IECApplicationDB.getInstance(this).iecActivityDetailDao().findByVillageAndLevels(MyApplication.getCurrentVillage().getVillageID(),pageIndex,pageSize);
        bindEntries();
    }

    /**
     * Builds a multipart POST with the bearer token in the header, up to three photos and the certificate as file parts,
     * and the entry serialized as XML in the "XML" field.
     */
    private RequestData buildUploadRequest(final String token, final IECActivityDetail detail){
        // Volley calls the anonymous FilesSource for headers, files and params when it builds the
        // multipart POST.
        return RequestData.createWithFiles(ApiUrls.registerIecActivityDetailsUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            @Override
            public Map<String, Object> getHeaders() {
                Map<String,Object> headers=new ArrayMap<>();
                headers.put("Authorization","Bearer "+token);
                return headers;
            }

            @Override
            public Map<String, FilePart> getFiles() {
                Map<String,FilePart> files=new ArrayMap<>();
                // A null path adds no part for that photo, so an entry with no photos sends only
                // the form fields.
                if (detail.getPhoto1()!=null) {
                    File file1= new File(detail.getPhoto1());
                    // The part name is the last segment of the stored path, and the whole file is
                    // read into memory as bytes.
                    files.put("Photo1", new FilePart(file1.getName(), FileUtils.readFileBytes(detail.getPhoto1())));
                }

                if (detail.getPhoto2()!=null) {
                    File file1= new File(detail.getPhoto2());
                    files.put("Photo2", new FilePart(file1.getName(), FileUtils.readFileBytes(detail.getPhoto2())));
                }
                // the third photo and the certificate go as the form sends them
                if (detail.getPhoto3()!=null) {
                    files.put("Photo3", new FilePart(new File(detail.getPhoto3()).getName(), FileUtils.readFileBytes(detail.getPhoto3())));
                }
                if (detail.getOdfCertificatePath()!=null) {
                    files.put("Photo3", new FilePart(new File(detail.getOdfCertificatePath()).getName(), FileUtils.readFileBytes(detail.getOdfCertificatePath())));
                }
                return files;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String,Object> params=new ArrayMap<>();
                // The XML built by buildXml holds the question rows and entry attributes. CatID is
                // also sent as a separate field.
                params.put("XML",buildXml(detail));
                params.put("CatID",detail.getCategory_ID());
                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                return params;
            }
        });
    }

    /**
     * Fixed question IDs 1, 2 and 3 pair each found flag with its responsible group, and the list
     * keeps that order.
     */
    private List<WasteStatus> buildQuestions(IECActivityDetail detail){
        WasteStatus openDefecationWasteStatus
                = new WasteStatus(1,detail.isOpenDefecationFound(),detail.getOpenDefecation_Responsible());
        WasteStatus dryPlasticStatus
                = new WasteStatus(2,detail.isDryPlasticFound(),detail.getDryPlastic_Responsible());
        WasteStatus dirtyWaterWasteStatus
                = new WasteStatus(3,detail.isDirtyWaterFound(),detail.getDirtyWater_Responsible());

        return Arrays.asList(openDefecationWasteStatus,dryPlasticStatus,dirtyWaterWasteStatus);
    }

    private boolean hasQuestions(IECActivityDetail detail){
        // Only activity 17 carries the three waste questions. Any other activity ID sends no
        // QUESTION elements.
        return (detail.getActivity_ID()==17);
    }

    private String buildXml(IECActivityDetail detail) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            // Output is one ROOT element. For activity 17 it holds three QUESTION elements
            // followed by one ROWS element; for any other activity it holds only ROWS.
            xmlSerializer.startTag("", "ROOT");
            if (hasQuestions(detail)){
                List<WasteStatus> questions = buildQuestions(detail);
                for (WasteStatus status:questions){
                    xmlSerializer.startTag("", "QUESTION");
                    xmlSerializer.attribute("","Activity_Question_Id",String.valueOf(status.getActivity_Question_Id()));
                    xmlSerializer.attribute("","Is_Found",String.valueOf(status.isIs_Found()));
                    xmlSerializer.attribute("","Responsible_Group_Id",String.valueOf(status.getResponsible_Group_Id()));
                    xmlSerializer.endTag("", "QUESTION");
                }
            }
            xmlSerializer.startTag("", "ROWS");
            xmlSerializer.attribute("", "GPId",""+detail.getGPId());
            xmlSerializer.attribute("", "VillageId",""+detail.getVillageId());
            xmlSerializer.attribute("", "Category_ID",String.valueOf(detail.getCategory_ID()));
            xmlSerializer.attribute("", "Level_ID",String.valueOf(detail.getLevel_ID()));
            xmlSerializer.attribute("", "Activity_ID",String.valueOf(detail.getActivity_ID()));
            xmlSerializer.attribute("", "Sub_Activity_ID",String.valueOf(detail.getSub_Activity_ID()));
            xmlSerializer.attribute("", "Activity_DateTime",String.valueOf(detail.getActivity_DateTime()));
            xmlSerializer.attribute("", "IPC_session_organized_With_Whom",String.valueOf(detail.getIPC_session_organized_With_Whom()));
            xmlSerializer.attribute("", "GramSabha_Date",String.valueOf(detail.getGramSabha_Date()));
            xmlSerializer.attribute("", "Target_Audience_Count",String.valueOf(detail.getTarget_Audience_Count()));
            xmlSerializer.attribute("", "Lat",String.valueOf(detail.getLat()));
            xmlSerializer.attribute("", "Long",String.valueOf(detail.getLon()));
            xmlSerializer.attribute("", "SwachhaGrahiID",detail.getSwachagrahiId());
            xmlSerializer.attribute("", "CRUD_By",String.valueOf(detail.getCRUD_By()));
            xmlSerializer.attribute("", "Insert_IP",detail.getInsert_IP());
            xmlSerializer.attribute("", "IMEI",detail.getIMEI());
            // UpdateAt is filled from the entry's insert date.
            xmlSerializer.attribute("", "UpdateAt",""+detail.getInsertDate());
            xmlSerializer.endTag("", "ROWS");

            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    private void uploadEntry(IECActivityDetail detail, String token){
        // The handler gets this activity and the same detail object, so a successful reply updates
        // that instance before it is saved again.
        RequestFactory
                .createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildUploadRequest(token,detail),new UploadResponseHandler(this,detail))
                .call();
    }

    private void setupLayoutManager() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.list.setLayoutManager(layoutManager);
    }

    private void openNewEntry(View view) {
        startActivity(new Intent(getApplicationContext(),ODFSustainCommunityLevelActivity.class));
    }

    /**
     * Package-private so UploadResponseHandler can call it. It sets the flag, writes the entry
     * back through the DAO's insert, then reloads the list so the row shows its new state.
     */
    final void markUploaded(IECActivityDetail detail, String msg, boolean upladed){
        detail.setUploaded(upladed);
        IECApplicationDB.getInstance(this).iecActivityDetailDao().insert(detail);
        loadEntries();
    }

    private void requestTokenAndUpload(IECActivityDetail detail){
        // This dialog is dismissed by UploadResponseHandler on both success and error.
        appConfig.show(this,getString(R.string.please_wait),false);
        // The upload runs inside the refreshSession callback, so the request is only built once a
        // token has been handed back.
        LoginHelper.refreshSession(getApplicationContext(), token->uploadEntry(detail,token));
    }

    private void setupClickListeners() {
        // The button opens ODFSustainCommunityLevelActivity to add a new entry. The list refreshes
        // through onResume when that screen closes.
        binding.button.setOnClickListener(view->openNewEntry(view));
    }

}
