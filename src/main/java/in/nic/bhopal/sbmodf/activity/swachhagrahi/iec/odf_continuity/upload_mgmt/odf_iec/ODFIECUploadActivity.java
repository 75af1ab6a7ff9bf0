/*
 * Lists the user's locally saved IEC activity details and uploads a chosen one as a multipart
 * POST. The edit action checks the network, shows a progress dialog, refreshes the session for a
 * token, then sends the request through the Volley-backed factory. The request carries XML for one
 * record, a CatID field, the service key, up to two photo files read from disk and a bearer
 * header. UploadCallback reports the result through onUploadFinished, which saves the detail again
 * and reloads the list. The view action opens a detail sheet picked by the record's Level_ID.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.odf_iec;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerOnlyBinding;
import multipart.MultipartRequest;
import app.ui.adapter2.IecActivityDetailAdapter;
import app.institute.ui.InstituteDetailFragment;
import app.odf.OdfCommunityDetailFragment;
import app.odf2.OdfDetailFragment;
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

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import village.VillageEntranceActivity2;

import org.xmlpull.v1.XmlSerializer;

public class ODFIECUploadActivity extends VillageEntranceActivity2 {

    RecyclerOnlyBinding binding;
    List<IECActivityDetail> details;
    /**
     * Fixed at 1 in this class and passed as the second argument of the DAO query in reloadData.
     */
    int page = 1;

    private void setupAdapter() {
        if (details != null) {
            IecActivityDetailAdapter adapter = new IecActivityDetailAdapter(details, this);
            adapter.setListener(new IecActivityDetailAdapter.IecActivityDetailListener() {
                // Worked cases: Level_ID 1 opens OdfDetailFragment, 2 opens
                // OdfCommunityDetailFragment, and any other value, such as 3 or 0, opens
                // InstituteDetailFragment; all three are shown under OdfDetailFragment.TAG.
                @Override
                public void onView(IECActivityDetail detail) {
                    // the sheet the entries list of the detail's level (individual, community, institution) opens
                    (detail.getLevel_ID() == 1 ? OdfDetailFragment.newInstance(detail) : detail.getLevel_ID() == 2
                            ? OdfCommunityDetailFragment.newInstance(detail) : InstituteDetailFragment.newInstance(detail))
                            .show(getSupportFragmentManager(), OdfDetailFragment.TAG);
                }

                // The edit action starts the upload.
                @Override
                public void onEdit(IECActivityDetail detail) {
                    // The network is checked before requestUpload, so no progress dialog appears
                    // while offline.
                    if (isNetworkAvailable()) {
                        requestUpload(detail);
                    } else {
                        showNoInternetAlert();
                    }
                }

            });
            binding.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * The headers, file parts and params are supplied on demand by the anonymous source; the token
     * is captured from this call.
     */
    private RequestData buildUploadRequest(String token, final IECActivityDetail activityDetail) {
        RequestData data = RequestData.createWithFiles(ApiUrls.registerIecActivityDetailsUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }

            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                // A photo path that is null adds no part, so the map holds zero, one or two
                // entries; with only Photo2 set it holds just Photo2.
                if (activityDetail.getPhoto1() != null) {
                    File photo1 = new File(activityDetail.getPhoto1());
                    byte[] fileBytes = FileUtils.readFileBytes(activityDetail.getPhoto1());
                    // The part's file name is the last segment of the stored path, for example
                    // a.jpg for a path ending in /a.jpg.
                    files.put("Photo1", new MultipartRequest.FilePart(photo1.getName(), fileBytes));
                }
                if (activityDetail.getPhoto2() != null) {
                    File photo2 = new File(activityDetail.getPhoto2());
                    byte[] fileBytes = FileUtils.readFileBytes(activityDetail.getPhoto2());
                    files.put("Photo2", new MultipartRequest.FilePart(photo2.getName(), fileBytes));
                }
                return files;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("XML", buildXml(activityDetail));
                // The category travels twice: as Category_ID inside the XML and as its own CatID
                // field.
                params.put("CatID", activityDetail.getCategory_ID());
                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                return params;
            }

        });
        return data;
    }

    /**
     * Writes ROOT with a single ROWS child whose attributes are the detail's fields. Numbers and
     * other values become text through string concatenation. If the serializer throws, the trace
     * is printed and whatever text was written so far is returned.
     */
    private String buildXml(IECActivityDetail detail) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "GPId", detail.getGPId() + "");
            serializer.attribute("", "VillageId", detail.getVillageId() + "");
            serializer.attribute("", "Category_ID", detail.getCategory_ID() + "");
            serializer.attribute("", "Level_ID", detail.getLevel_ID() + "");
            serializer.attribute("", "Activity_ID", detail.getActivity_ID() + "");
            serializer.attribute("", "Sub_Activity_ID", detail.getSub_Activity_ID() + "");
            serializer.attribute("", "Activity_DateTime", detail.getActivity_DateTime() + "");
            serializer.attribute("", "Target_Audiance_TypeID", detail.getTarget_Audiance_TypeID() + "");
            serializer.attribute("", "Target_Audience_Count", detail.getTarget_Audience_Count() + "");
            serializer.attribute("", "Activity_Place_Type_ID", detail.getActivity_Place_Type_ID() + "");
            serializer.attribute("", "Activity_Place_HOD_Name", detail.getActivity_Place_HOD_Name() + "");
            serializer.attribute("", "Activity_Place_HOD_Gender_ID", detail.getActivity_Place_HOD_Gender_ID() + "");
            serializer.attribute("", "Activity_Place_HOD_MobileNo", detail.getActivity_Place_HOD_MobileNo() + "");
            serializer.attribute("", "Used_IEC_Material_Type_ID", detail.getUsed_IEC_Material_Type_ID() + "");
            serializer.attribute("", "Built_Infrastructure_Type_Id", detail.getBuilt_Infrastructure_Type_Id() + "");
            serializer.attribute("", "Built_Infrastructure_Completion_Year", detail.getBuilt_Infrastructure_Completion_Year() + "");
            serializer.attribute("", "Built_Infrastructure_Completion_Month", detail.getBuilt_Infrastructure_Completion_Month() + "");
            serializer.attribute("", "Nigrani_Samiti_Members_count", detail.getNigrani_Samiti_Members_count() + "");
            serializer.attribute("", "Nigrani_Samiti_Member_1_Name", detail.getNigrani_Samiti_Member_1_Name() + "");
            serializer.attribute("", "Nigrani_Samiti_Member_1_Gender_ID", detail.getNigrani_Samiti_Member_1_Gender_ID() + "");
            serializer.attribute("", "Nigrani_Samiti_Member_1_MobileNo", detail.getNigrani_Samiti_Member_1_MobileNo() + "");
            serializer.attribute("", "Nigrani_Samiti_Member_2_Name", detail.getNigrani_Samiti_Member_2_Name() + "");
            serializer.attribute("", "Nigrani_Samiti_Member_2_Gender_ID", detail.getNigrani_Samiti_Member_2_Gender_ID() + "");
            serializer.attribute("", "Nigrani_Samiti_Member_2_MobileNo", detail.getNigrani_Samiti_Member_2_MobileNo() + "");
            serializer.attribute("", "Meeting_Group_Type_Id", detail.getMeeting_Group_Type_Id() + "");
            serializer.attribute("", "Lat", String.valueOf(detail.getLat()));
            // The attribute is named Long, but its value comes from getLon; both coordinates use
            // String.valueOf, so 23.25 is written as 23.25.
            serializer.attribute("", "Long", String.valueOf(detail.getLon()));
            serializer.attribute("", "SwachhaGrahiID", detail.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", detail.getCRUD_By() + "");
            serializer.attribute("", "Insert_IP", detail.getInsert_IP());
            serializer.attribute("", "IMEI", detail.getIMEI());
            serializer.attribute("", "UpdateAt", detail.getInsertDate() + "");
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            // endDocument flushes the serializer so writer.toString sees the full document.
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

    private void uploadDetail(final IECActivityDetail detail, String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,
                getApplicationContext(), buildUploadRequest(token, detail),
                new UploadCallback(this, detail)).call();
    }

    /**
     * Inserts the detail again with its uploaded flag and any server id that UploadCallback set,
     * then refreshes the list. Package-private and final so the callback in this package can call
     * it.
     */
    final void onUploadFinished(IECActivityDetail detail, String msg, boolean result) {
        detail.setUploaded(result);
        db.iecActivityDetailDao().insert(detail);
        reloadData();
    }

    private void requestUpload(final IECActivityDetail detail) {
        // The dialog shown here is dismissed only by UploadCallback, on error or success.
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(),
                token -> uploadDetail(detail, token));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_odf_iec_upload);
        // UploadCallback shows its snackbars on rootView, so it must be set here.
        rootView = binding.getRoot();
        setupToolbarWithClose();
        setupLayoutManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up records saved or changed while this screen was in the
        // background.
        reloadData();
    }

    public void reloadData() {
        details = db.iecActivityDetailDao().findByCrudByAndVillage(userId, page);
        setupAdapter();
    }

}
