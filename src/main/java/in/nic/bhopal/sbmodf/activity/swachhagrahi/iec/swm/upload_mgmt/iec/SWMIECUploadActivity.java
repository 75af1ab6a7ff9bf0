/*
 * Lists IEC activity details stored on the device, lets the user open a sheet for one of them or
 * upload it, and saves the upload result locally. onResume queries the DAO and rebuilds the
 * adapter. An upload tap checks connectivity, shows a progress dialog, refreshes the session for a
 * bearer token, and sends a multipart POST with up to two photos, the category id and an XML
 * description. IECUploadResultCallback passes the server's answer to onUploadResult, which flags
 * the detail, re-inserts it and reloads the list from the database.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.upload_mgmt.iec;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter2.IecActivityDetailAdapter;
import app.swm.SwmIndividualDetailFragment;
import app.swm2.SwmInstituteDetailFragment;
import swm.SwmCommunityDetailFragment;
import app.databinding.RecyclerBinding6;
import multipart.MultipartRequest;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;
import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.LoginHelper;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class SWMIECUploadActivity extends VillageEntranceActivity2 {

    RecyclerBinding6 binding;
    List<IECActivityDetail> details;

    /**
     * Passed as the second argument of the DAO lookup in reloadDetails.
     */
    int detailType = 2;

    /**
     * A new adapter is made on each reload; a null result from the DAO leaves the current adapter
     * in place.
     */
    private void setupAdapter() {
        if (details != null) {
            IecActivityDetailAdapter adapter = new IecActivityDetailAdapter(details, this);
            adapter.setListener(new IecActivityDetailAdapter.IecActivityDetailListener() {
                // Level 1 and level 2 each pick their own sheet, and any other level id, such as 0
                // or 3, falls through to the institute sheet; all three are shown under the same
                // fragment tag.
                @Override
                public void onView(IECActivityDetail detail) {
                    // the sheet the entries list of the detail's level (individual, community, institution) opens
                    (detail.getLevel_ID() == 1 ? SwmIndividualDetailFragment.newInstance(detail) : detail.getLevel_ID() == 2
                            ? SwmCommunityDetailFragment.newInstance(detail) : SwmInstituteDetailFragment.newInstance(detail))
                            .show(getSupportFragmentManager(), SwmInstituteDetailFragment.TAG);
                }

                @Override
                public void onEdit(IECActivityDetail detail) {
                    // Uploading needs a network; without one only an alert appears and nothing is
                    // sent.
                    if (isNetworkAvailable())
                        startUpload(detail);
                    else
                        showNoInternetAlert();
                }
            });
            binding.list.setAdapter(adapter);
        }
    }

    /**
     * Describes a multipart POST to the IEC details URL; the anonymous source keeps the token and
     * detail given here and supplies headers, files and params from them.
     */
    private RequestData buildUploadRequest(final String authToken, IECActivityDetail detail) {
        return RequestData.createWithFiles(ApiUrls.registerIecActivityDetailsUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + authToken);
                return headers;
            }

            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                // Each photo is optional and is read fully into memory; with neither path set the
                // file map is empty, and with only the second path set just Photo2 is sent.
                if (detail.getPhoto1() != null) {
                    File file = new File(detail.getPhoto1());
                    MultipartRequest.FilePart p1 = new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(detail.getPhoto1()));
                    files.put("Photo1", p1);
                }

                if (detail.getPhoto2() != null) {
                    File file = new File(detail.getPhoto2());
                    MultipartRequest.FilePart p2 = new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(detail.getPhoto2()));
                    files.put("Photo2", p2);
                }

                return files;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("XML", buildDetailXml(detail));
                // The category id is also sent as its own form field, besides the Category_ID
                // attribute inside the XML.
                params.put("CatID", detail.getCategory_ID());
                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                return params;
            }
        });
    }

    /**
     * Serializes one ROWS element inside ROOT, with each field as an attribute. If any getter
     * wrapped in String.valueOf returns a null object, the attribute is written as the text null
     * rather than left out, so a missing HOD name gives Activity_Place_HOD_Name="null".
     */
    private String buildDetailXml(IECActivityDetail detail) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "GPId", "" + detail.getGPId());
            serializer.attribute("", "VillageId", "" + detail.getVillageId());
            serializer.attribute("", "Category_ID", String.valueOf(detail.getCategory_ID()));
            serializer.attribute("", "Level_ID", String.valueOf(detail.getLevel_ID()));
            serializer.attribute("", "Activity_ID", String.valueOf(detail.getActivity_ID()));
            serializer.attribute("", "Sub_Activity_ID", String.valueOf(detail.getSub_Activity_ID()));
            serializer.attribute("", "Activity_DateTime", String.valueOf(detail.getActivity_DateTime()));
            serializer.attribute("", "Target_Audiance_TypeID", String.valueOf(detail.getTarget_Audiance_TypeID()));
            serializer.attribute("", "Target_Audience_Count", String.valueOf(detail.getTarget_Audience_Count()));
            serializer.attribute("", "Activity_Place_Type_ID", String.valueOf(detail.getActivity_Place_Type_ID()));
            serializer.attribute("", "Activity_Place_HOD_Name", String.valueOf(detail.getActivity_Place_HOD_Name()));
            serializer.attribute("", "Activity_Place_HOD_Gender_ID", String.valueOf(detail.getActivity_Place_HOD_Gender_ID()));
            serializer.attribute("", "Activity_Place_HOD_MobileNo", String.valueOf(detail.getActivity_Place_HOD_MobileNo()));
            serializer.attribute("", "Used_IEC_Material_Type_ID", String.valueOf(detail.getUsed_IEC_Material_Type_ID()));
            serializer.attribute("", "Built_Infrastructure_Type_Id", String.valueOf(detail.getBuilt_Infrastructure_Type_Id()));
            serializer.attribute("", "Built_Infrastructure_Completion_Year", String.valueOf(detail.getBuilt_Infrastructure_Completion_Year()));
            serializer.attribute("", "Built_Infrastructure_Completion_Month", String.valueOf(detail.getBuilt_Infrastructure_Completion_Month()));
            serializer.attribute("", "Nigrani_Samiti_Members_count", String.valueOf(detail.getNigrani_Samiti_Members_count()));
            serializer.attribute("", "Nigrani_Samiti_Member_1_Name", String.valueOf(detail.getNigrani_Samiti_Member_1_Name()));
            serializer.attribute("", "Nigrani_Samiti_Member_1_Gender_ID", String.valueOf(detail.getNigrani_Samiti_Member_1_Gender_ID()));
            serializer.attribute("", "Nigrani_Samiti_Member_1_MobileNo", String.valueOf(detail.getNigrani_Samiti_Member_1_MobileNo()));
            serializer.attribute("", "Nigrani_Samiti_Member_2_Name", String.valueOf(detail.getNigrani_Samiti_Member_2_Name()));
            serializer.attribute("", "Nigrani_Samiti_Member_2_Gender_ID", String.valueOf(detail.getNigrani_Samiti_Member_2_Gender_ID()));
            serializer.attribute("", "Nigrani_Samiti_Member_2_MobileNo", String.valueOf(detail.getNigrani_Samiti_Member_2_MobileNo()));
            serializer.attribute("", "Meeting_Group_Type_Id", String.valueOf(detail.getMeeting_Group_Type_Id()));
            serializer.attribute("", "Lat", String.valueOf(detail.getLat()));
            serializer.attribute("", "Long", String.valueOf(detail.getLon()));
            // These three values go in as returned by their getters, without String.valueOf.
            serializer.attribute("", "SwachhaGrahiID", detail.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", String.valueOf(detail.getCRUD_By()));
            serializer.attribute("", "Insert_IP", detail.getInsert_IP());
            serializer.attribute("", "IMEI", detail.getIMEI());
            serializer.attribute("", "UpdateAt", "" + detail.getInsertDate());
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            // endDocument closes open tags and flushes the serializer, so the writer's text is
            // complete only after it; if an exception occurs, the text written up to that point is
            // returned.
            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * Uses the list view from the binding, so it must run after setContentView in onCreate.
     */
    private void setupLayoutManager() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.list.setLayoutManager(mLayoutManager);
    }

    /**
     * Sends the request through Volley; the callback holds this activity and the detail, so the
     * reply is applied to that same record.
     */
    private void uploadDetail(final IECActivityDetail detail, final String authToken) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildUploadRequest(authToken, detail), new IECUploadResultCallback(this, detail)).call();
    }

    /**
     * Reached from the callback when the server accepted the detail or already had it: the flag is
     * set, the detail is written through the DAO insert, and the list is rebuilt from the
     * database.
     */
    final void onUploadResult(final IECActivityDetail detail, final String message, boolean uploaded) {
        detail.setUploaded(uploaded);
        db.iecActivityDetailDao().insert(detail);
        reloadDetails();

    }

    /**
     * The dialog shown here is dismissed in IECUploadResultCallback; the request is built only
     * once the session refresh yields a token.
     */
    private void startUpload(IECActivityDetail detail) {
        appConfig.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), authToken -> uploadDetail(detail, authToken));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rootView is set from the binding so that snackbars shown by the callback have a view to
        // attach to.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swm_iec_upload);
        rootView = binding.getRoot();
        setupToolbarWithClose();
        setupLayoutManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here shows changes to the stored details made while the activity was in the
        // background.
        reloadDetails();
    }

    /**
     * Passes userId and detailType to the DAO lookup, then rebuilds the adapter from its result.
     */
    public void reloadDetails() {
        details = db.iecActivityDetailDao().findByCrudByAndVillage(userId, detailType);
        setupAdapter();
    }
}
