/*
 * Lists the IEC activity records saved locally for the current village and lets the user upload
 * one of them to the server. onResume reloads the list from the database each time the screen
 * comes back to the foreground. Each list item offers view, which opens a detail dialog, and edit,
 * which starts an upload. An upload first refreshes the session to get an API token, then sends a
 * multipart POST through Volley carrying up to two photos, an XML copy of the record and its
 * category id. UploadCallback parses the JSON reply; on success, or when the server says the
 * record already exists, it flags the record as uploaded, saves it and reloads the list.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.institution_level;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonRecyclerFourthBinding;
import app.institute.ui.InstituteDetailFragment;
import multipart.MultipartRequest.FilePart;
import app.ui.adapter2.IecActivityDetailAdapter;
import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.ListTypeToken;
import app.util.LoginHelper;
import app.util.MessageUtils;
import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;
import village.VillageEntranceActivity2;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * Displays the entries saved by user at institution level.
 */

public class ODFInstituteLevelEntriesActivity extends VillageEntranceActivity2 {

    ButtonRecyclerFourthBinding binding;
    /**
     * Passed with pageSize to the DAO query in loadEntries. Neither value changes in this class,
     * so every reload asks for page 1 with a size of 3.
     */
    int pageNumber = 1;
    int pageSize = 3;
    /**
     * Replaced on each loadEntries call; when the query returns null, setupAdapter leaves the
     * current adapter on screen.
     */
    List<IECActivityDetail> entries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_odf_institute_level_entries);
        rootView = binding.getRoot();
        setupToolbarWithClose();

        setupRecyclerView();

        setupListeners();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than only in onCreate refreshes the list whenever the user comes
        // back, for example from the screen opened by the button.
        loadEntries();

    }

    public void loadEntries() {
        entries = db.iecActivityDetailDao().findByVillageAndLevels(villageEntrance.getVillageId(),pageNumber,pageSize);
        // A new adapter is built from every query result, so the whole list is rebuilt after each
        // reload.
        setupAdapter();
    }

    private void setupAdapter() {

        if(entries != null){
            IecActivityDetailAdapter adapter=new IecActivityDetailAdapter(entries,this);
            adapter.setListener(new IecActivityDetailAdapter.IecActivityDetailListener() {
                @Override
                public void onView(IECActivityDetail activityDetail) {

                    InstituteDetailFragment fragment=InstituteDetailFragment.newInstance(activityDetail);
                    fragment.show(getSupportFragmentManager(),InstituteDetailFragment.TAG);

                }

                @Override
                public void onEdit(IECActivityDetail activityDetail) {

                    // Edit starts an upload; without a network only the alert is shown and nothing
                    // is sent.
                    if(isNetworkAvailable()){
                        requestTokenAndUpload(activityDetail);
                    }else{
                        showNoInternetAlert();
                    }

                }
            });
            binding.list.setAdapter(adapter);
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.list.setLayoutManager(layoutManager);
    }

    private void setupListeners() {

        binding.button.setOnClickListener(v -> {
            openInstitutionLevel(v);
        });

    }

    /**
     * Requests a new api token and then invokes upload request with it.
     *
     * @param activityDetail IECActivityDetail to upload to server.
     */
    private void requestTokenAndUpload(IECActivityDetail activityDetail) {

        // The dialog stays up until UploadCallback dismisses it in onError or onSuccess.
        appConfig.showProgress(this, getString(R.string.please_wait),false);

        // The upload is started from inside the refresh callback, so the request carries the token
        // that callback supplies.
        LoginHelper.refreshSession(getApplicationContext(),apiToken->{
            uploadEntry(activityDetail,apiToken);
        });
    }

    private void uploadEntry(IECActivityDetail activityDetail, String apiToken) {

        RequestData requestData = buildUploadRequest(apiToken,activityDetail);

        // UploadCallback keeps both this activity and the same record object, so a successful
        // reply updates that object directly.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                requestData,
                new UploadCallback(this,activityDetail)).call();
    }

    private RequestData buildUploadRequest(String apiToken,IECActivityDetail activityDetail) {

        RequestData requestData=RequestData.createWithFiles(ApiUrls.registerIecActivityDetailsUrl,
                RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
                    @Override
                    public Map<String, Object> getHeaders() {

                        Map<String,Object> map=new ArrayMap<>();
                        // Bearer scheme: a token abc produces the header value "Bearer abc".
                        map.put("Authorization","Bearer "+apiToken);

                        return map;
                    }

                    @Override
                    public Map<String, FilePart> getFiles() {

                        Map<String, FilePart> map = new ArrayMap<>();

                        // A photo part is added only when its path is non-null, so a record with
                        // just Photo1 sends one file part. Each part is named after the file's
                        // name and holds the bytes FileUtils reads from the path when getFiles is
                        // called.
                        if(activityDetail.getPhoto1() != null){
                            File file=new File(activityDetail.getPhoto1());
                            map.put("Photo1",new FilePart(file.getName(), FileUtils.readFileBytes(activityDetail.getPhoto1())));
                        }

                        if(activityDetail.getPhoto2() != null){
                            File file=new File(activityDetail.getPhoto2());
                            map.put("Photo2",new FilePart(file.getName(), FileUtils.readFileBytes(activityDetail.getPhoto2())));
                        }

                        return map;
                    }

                    @Override
                    public Map<String, Object> getParams() {

                        // The record's fields travel as one XML string under the form key XML,
                        // with the category id also sent as its own parameter.
                        String xml=buildEntryXml(activityDetail);
                        Map<String,Object> map=new ArrayMap<>();
                        map.put("XML",xml);
                        map.put("CatID", activityDetail.getCategory_ID());
                        map.put("ServiseKey", "YOUR_SERVICE_KEY");

                        return map;
                    }
                });

        return requestData;
    }

    /**
     * Writes the record as a single ROWS element nested in ROOT, with every field as an attribute.
     * Most values go through String.valueOf or string concatenation, so a null object field
     * becomes the text "null". SwachhaGrahiID, Insert_IP and IMEI are written exactly as their
     * getters return them. For a record in village 12 the output begins <ROOT><ROWS GPId="…"
     * VillageId="12". If the serializer throws, the exception is printed and whatever the writer
     * holds so far is returned.
     */
    private String buildEntryXml(IECActivityDetail detail) {

        XmlSerializer xmlSerializer= Xml.newSerializer();
        StringWriter writer=new StringWriter();
        String text="";

        try{

            xmlSerializer.setOutput(writer);

            xmlSerializer.startTag("", "ROOT");

            xmlSerializer.startTag("", "ROWS");

            xmlSerializer.attribute("", "GPId", ""+detail.getGPId());
            xmlSerializer.attribute("", "VillageId", ""+detail.getVillageId());
            xmlSerializer.attribute("", "Category_ID", String.valueOf(detail.getCategory_ID()));
            xmlSerializer.attribute("", "Level_ID", String.valueOf(detail.getLevel_ID()));
            xmlSerializer.attribute("", "Activity_ID", String.valueOf(detail.getActivity_ID()));
            xmlSerializer.attribute("", "Sub_Activity_ID", String.valueOf(detail.getSub_Activity_ID()));
            xmlSerializer.attribute("", "Activity_DateTime",String.valueOf(detail.getActivity_DateTime()));
            xmlSerializer.attribute("", "Activity_Place_Type_ID",String.valueOf(detail.getActivity_Place_Type_ID()));
            xmlSerializer.attribute("", "Activity_Place_HOD_Name",String.valueOf(detail.getActivity_Place_HOD_Name()));
            xmlSerializer.attribute("", "Activity_Place_HOD_Gender_ID",String.valueOf(detail.getActivity_Place_HOD_Gender_ID()));
            xmlSerializer.attribute("", "Activity_Place_HOD_MobileNo",String.valueOf(detail.getActivity_Place_HOD_MobileNo()));
            xmlSerializer.attribute("", "Target_Audience_Count",String.valueOf(detail.getTarget_Audience_Count()));
            xmlSerializer.attribute("", "Lat",String.valueOf(detail.getLat()));
            // The attribute name is Long, but its value comes from getLon.
            xmlSerializer.attribute("", "Long",String.valueOf(detail.getLon()));
            xmlSerializer.attribute("", "SwachhaGrahiID", detail.getSwachagrahiId());
            xmlSerializer.attribute("", "CRUD_By",String.valueOf(detail.getCRUD_By()));
            xmlSerializer.attribute("", "Insert_IP",detail.getInsert_IP());
            xmlSerializer.attribute("", "IMEI",detail.getIMEI());
            // UpdateAt is filled from the record's insert date.
            xmlSerializer.attribute("", "UpdateAt",""+detail.getInsertDate());

            xmlSerializer.endTag("", "ROWS");

            xmlSerializer.endTag("", "ROOT");

            // endDocument flushes pending output so the StringWriter holds the full text before
            // toString. No startDocument call is made, so no XML declaration is written.
            xmlSerializer.endDocument();

        }catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        text=writer.toString();

        return text;
    }

    private void openInstitutionLevel(View v) {
        Intent intent=new Intent(getApplicationContext(), ODFInstitutionLevelActivity.class);
        startActivity(intent);
    }

    /**
     * Sets the upload flag of activityDetail, saves it to db and reloads the entries.
     *
     * @param activityDetail IECActivityDetail to update.
     * @param message Message received from api call.
     */
    final void saveUploadResult(IECActivityDetail activityDetail, String message, boolean isUploadd) {
        activityDetail.setUploaded(isUploadd);
        db.iecActivityDetailDao().insert(activityDetail);
        loadEntries();
    }

    /**
     * Callback for IECActivityDetail upload request. Handles all success and error responses from
     * server.
     */
    private static class UploadCallback implements RequestCallback{

        final IECActivityDetail activityDetail;

        final ODFInstituteLevelEntriesActivity activity;

        UploadCallback(ODFInstituteLevelEntriesActivity activity, IECActivityDetail activityDetail){
            this.activityDetail=activityDetail;
            this.activity=activity;
        }

        @Override
        public void onError(String message) {

            // Progress is dismissed on both callback paths to match the showProgress call in
            // requestTokenAndUpload.
            activity.appConfig.dismissProgress();
            MessageUtils.showHtmlSnackbar(activity.rootView,message);

        }

        @Override
        public void onSuccess(String message) {

            activity.appConfig.dismissProgress();

            try{

                // The body is expected to be a ResponseEntity in JSON. Both the EXIST case
                // and the success case mark the record as uploaded.
                ResponseEntity entity = ListTypeToken.fromJson(message,ResponseEntity.class);

                //If upload is not successfully, server also sends reason of failure, show this to user
                if(!entity.isSuccess()){

                    //Response we get if data already exists on server
                    if(entity.getResponseCode().equals(ResponseCode.EXIST)){

                        // EXIST is treated as uploaded too, so a record the server already has is
                        // flagged the same as a new one, but no server id is stored in this case.
                        activity.saveUploadResult(activityDetail, entity.getMsg(),true);

                    }else{
                        // Any other failure leaves the record unchanged and only shows the
                        // server's message.
                        MessageUtils.showHtmlSnackbar(activity.rootView,entity.getMsg());
                    }

                }else{

                    //Response on successfull data upload, We get id of new record on sever
                    String idOnServer=entity.getGeneratedId();
                    // On success the server-generated id is stored on the record before it is
                    // saved.
                    activityDetail.setIdOnServer(idOnServer);
                    activity.saveUploadResult(activityDetail, entity.getMsg(),true);
                }

            }catch (Exception e){
                // This handler also catches a null entity or a null response code, because
                // dereferencing either inside the try throws.
                e.printStackTrace();
                /*
                Response could not be parsed,
                simply show response from api to user
                 */
                MessageUtils.showHtmlSnackbar(activity.rootView,message);
            }

        }
    }

}
