/*
 * Lists the user's IEC activity records of one type stored on the device, opens a detail sheet for
 * a record, and uploads a record to the server as a multipart request. The list is reloaded from
 * the database on each resume and after each finished upload, with a new adapter each time. An
 * upload shows a wait dialog, refreshes the session for a token, and sends an XML description of
 * the record with its category and up to two photos. IECUploadCallback then dismisses the dialog
 * and calls onUploadFinished to store the uploaded flag.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.upload_mgmt.iec;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerPanelBinding2;
import multipart.MultipartRequest;
import app.ui.adapter2.IecActivityDetailAdapter;
import app.fragment.IecActivityFragment;
import app.iec.IecDetailFragment;
import individual.IndividualIecActivityFragment;
import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.LoginHelper;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class LWMIECUploadActivity extends VillageEntranceActivity2 {

    RecyclerPanelBinding2 binding;
    List<IECActivityDetail> details;
    /**
     * Type value passed to the DAO query together with userId; only records matching both are
     * listed.
     */
    int activityType = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lwm_iec_upload);
        rootView = binding.getRoot();
        setupToolbarWithClose();
        setupRecyclerView();
    }

    /**
     * Reloading on every resume makes the list pick up records changed while this screen was
     * hidden.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadDetails();
    }

    /**
     * Runs on each resume and after each upload; the query takes the user id and activityType.
     */
    public void loadDetails() {
        details = db.iecActivityDetailDao().findByCrudByAndVillage(userId, activityType);
        setupAdapter();
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * A null query result leaves the recycler's current adapter in place. Edit starts an upload
     * only with a network; otherwise an alert is shown.
     */
    private void setupAdapter() {
        if (details != null) {
            IecActivityDetailAdapter adapter = new IecActivityDetailAdapter(details, this);
            adapter.setListener(new IecActivityDetailAdapter.IecActivityDetailListener() {
                // Level_ID picks the sheet: 1 gives IndividualIecActivityFragment, 2 gives
                // IecActivityFragment, and any other value, e.g. 3 or 0, gives IecDetailFragment;
                // each is shown under IecDetailFragment's tag.
                @Override
                public void onView(IECActivityDetail item) {
                    // the sheet the entries list of the item's level (individual, community, institution) opens
                    (item.getLevel_ID() == 1 ? IndividualIecActivityFragment.newInstance(item) : item.getLevel_ID() == 2
                            ? IecActivityFragment.newInstance(item) : IecDetailFragment.newInstance(item))
                            .show(getSupportFragmentManager(), IecDetailFragment.TAG);
                }

                @Override
                public void onEdit(IECActivityDetail item) {
                    if (isNetworkAvailable()) {
                        startUpload(item);
                    } else {
                        showNoInternetAlert();
                    }
                }
            });
            binding.recycler.setAdapter(adapter);
        }
    }

    /**
     * Writes one ROWS element inside ROOT with every field of the record as an attribute. Fields
     * passed through String.valueOf or concatenated with an empty string render a null as the text
     * null, while the swachhagrahi id, IP and IMEI go in as they are. A serializer exception
     * prints its trace and returns whatever was written up to that point.
     */
    private String buildXml(final IECActivityDetail item) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "GPId", item.getGPId() + "");
            serializer.attribute("", "VillageId", item.getVillageId() + "");
            serializer.attribute("", "Category_ID", String.valueOf(item.getCategory_ID()));
            serializer.attribute("", "Level_ID", String.valueOf(item.getLevel_ID()));
            serializer.attribute("", "Activity_ID", String.valueOf(item.getActivity_ID()));
            serializer.attribute("", "Sub_Activity_ID", String.valueOf(item.getSub_Activity_ID()));
            serializer.attribute("", "Activity_DateTime", String.valueOf(item.getActivity_DateTime()));
            serializer.attribute("", "Target_Audiance_TypeID", String.valueOf(item.getTarget_Audiance_TypeID()));
            serializer.attribute("", "Target_Audience_Count", String.valueOf(item.getTarget_Audience_Count()));
            serializer.attribute("", "Activity_Place_Type_ID", String.valueOf(item.getActivity_Place_Type_ID()));
            serializer.attribute("", "Activity_Place_HOD_Name", String.valueOf(item.getActivity_Place_HOD_Name()));
            serializer.attribute("", "Activity_Place_HOD_Gender_ID", String.valueOf(item.getActivity_Place_HOD_Gender_ID()));
            serializer.attribute("", "Activity_Place_HOD_MobileNo", String.valueOf(item.getActivity_Place_HOD_MobileNo()));
            serializer.attribute("", "Used_IEC_Material_Type_ID", String.valueOf(item.getUsed_IEC_Material_Type_ID()));
            serializer.attribute("", "Built_Infrastructure_Type_Id", String.valueOf(item.getBuilt_Infrastructure_Type_Id()));
            serializer.attribute("", "Built_Infrastructure_Completion_Year", String.valueOf(item.getBuilt_Infrastructure_Completion_Year()));
            serializer.attribute("", "Built_Infrastructure_Completion_Month", String.valueOf(item.getBuilt_Infrastructure_Completion_Month()));
            serializer.attribute("", "Nigrani_Samiti_Members_count", String.valueOf(item.getNigrani_Samiti_Members_count()));
            serializer.attribute("", "Nigrani_Samiti_Member_1_Name", String.valueOf(item.getNigrani_Samiti_Member_1_Name()));
            serializer.attribute("", "Nigrani_Samiti_Member_1_Gender_ID", String.valueOf(item.getNigrani_Samiti_Member_1_Gender_ID()));
            serializer.attribute("", "Nigrani_Samiti_Member_1_MobileNo", String.valueOf(item.getNigrani_Samiti_Member_1_MobileNo()));
            serializer.attribute("", "Nigrani_Samiti_Member_2_Name", String.valueOf(item.getNigrani_Samiti_Member_2_Name()));
            serializer.attribute("", "Nigrani_Samiti_Member_2_Gender_ID", String.valueOf(item.getNigrani_Samiti_Member_2_Gender_ID()));
            serializer.attribute("", "Nigrani_Samiti_Member_2_MobileNo", String.valueOf(item.getNigrani_Samiti_Member_2_MobileNo()));
            serializer.attribute("", "Meeting_Group_Type_Id", String.valueOf(item.getMeeting_Group_Type_Id()));
            serializer.attribute("", "Lat", String.valueOf(item.getLat()));
            serializer.attribute("", "Long", String.valueOf(item.getLon()));
            serializer.attribute("", "SwachhaGrahiID", item.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", String.valueOf(item.getCRUD_By()));
            serializer.attribute("", "Insert_IP", item.getInsert_IP());
            serializer.attribute("", "IMEI", item.getIMEI());
            serializer.attribute("", "UpdateAt", item.getInsertDate() + "");

            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * Headers, file parts and params are produced by the source object's methods when the network
     * layer calls them, so they reflect the record's fields at that moment.
     */
    private RequestData buildUploadRequest(final String token, final IECActivityDetail detail) {
        return RequestData.createWithFiles(ApiUrls.registerIecActivityDetailsUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> map = new ArrayMap<>();
                map.put("Authorization", "Bearer " + token);
                return map;
            }

            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                // Each photo is optional: a null path adds no part, so the request carries zero,
                // one or two files. Each part is named by the path's last segment, e.g.
                // /p/img1.jpg sends img1.jpg as Photo1, and the whole file is read into memory.
                Map<String, MultipartRequest.FilePart> map = new ArrayMap<>();
                if (detail.getPhoto1() != null) {
                    File file = new File(detail.getPhoto1());
                    map.put("Photo1", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(detail.getPhoto1())));
                }
                if (detail.getPhoto2() != null) {
                    File file = new File(detail.getPhoto2());
                    map.put("Photo2", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(detail.getPhoto2())));
                }
                return map;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> map = new ArrayMap<>();
                map.put("XML", buildXml(detail));
                // The category also goes as its own field beside the XML, as the raw value from
                // getCategory_ID.
                map.put("CatID", detail.getCategory_ID());
                map.put("ServiseKey", "SERVICE_KEY_PLACEHOLDER");
                return map;
            }
        });
    }

    private void uploadDetail(final IECActivityDetail detail, final String token) {
        // The callback keeps this activity and the record so it can dismiss the dialog and report
        // the result back.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,getApplicationContext(), buildUploadRequest(token, detail), new IECUploadCallback(this, detail))
                .call();
    }

    /**
     * Records the outcome in the uploaded flag, writes the record back through the DAO's insert,
     * and reloads so the row shows its new state.
     */
    final void onUploadFinished(final IECActivityDetail detail, String message, boolean success) {
        detail.setUploaded(success);
        db.iecActivityDetailDao().insert(detail);
        loadDetails();
    }

    /**
     * The wait dialog opens before the session refresh and is dismissed in IECUploadCallback; the
     * token from the refresh is passed on to uploadDetail.
     */
    private void startUpload(final IECActivityDetail item) {
        appConfig.show(LWMIECUploadActivity.this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadDetail(item, token));
    }
}
