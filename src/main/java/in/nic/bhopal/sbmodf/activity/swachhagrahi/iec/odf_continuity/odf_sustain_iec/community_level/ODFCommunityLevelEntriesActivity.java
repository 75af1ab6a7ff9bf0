/*
 * Lists the locally stored IEC activity entries for the current village whose category and level
 * match the fixed filters, and lets the user view one in a dialog or send it to the server again.
 * onResume reloads the rows from the DAO and builds a new adapter, so the list is current whenever
 * the screen comes back. To send a row, sendToServer shows a progress dialog and refreshes the
 * session. uploadDetail then sends a Volley multipart request whose headers, photo files and XML
 * parameters come from buildUploadRequest and buildXml. markUploaded writes the upload flag back
 * to the database and reloads the list.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.community_level;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.LoginHelper;
import app.odf.OdfCommunityDetailFragment;
import app.databinding.ActionRecyclerBinding;
import app.ui.adapter2.IecActivityDetailAdapter;
import multipart.MultipartRequest;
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

public class ODFCommunityLevelEntriesActivity extends VillageEntranceActivity2 {
    ActionRecyclerBinding binding;
    /**
     * Replaced as a whole by loadEntries; while it is null, setupAdapter leaves whatever adapter
     * the list already has.
     */
    List<IECActivityDetail> entries;

    /**
     * categoryId and levelId are passed with the village id to findByVillageAndLevels, which
     * selects the rows shown here.
     */
    int categoryId = 1;
    int levelId = 2;

    /**
     * Builds a new adapter on each call instead of updating the old one, so every reload resets
     * the list.
     */
    private void setupAdapter() {
        if (entries != null) {
            IecActivityDetailAdapter adapter = new IecActivityDetailAdapter(entries, this);
            adapter.setListener(new IecActivityDetailAdapter.IecActivityDetailListener() {
                @Override
                public void onView(IECActivityDetail activityDetail) {
                    OdfCommunityDetailFragment.newInstance(activityDetail).show(getSupportFragmentManager(), OdfCommunityDetailFragment.TAG);
                }

                @Override
                public void onEdit(IECActivityDetail activityDetail) {
                    // Connectivity is checked before sendToServer, so no progress dialog opens
                    // while offline.
                    if (isNetworkAvailable()) {
                        sendToServer(activityDetail);
                    } else {
                        showNoInternetAlert();
                    }

                }
            });
            binding.list.setAdapter(adapter);
        }
    }

    /**
     * The token is captured by the anonymous FilesSource, which supplies the headers, files and
     * form fields of the multipart POST to registerIecActivityDetailsUrl.
     */
    private RequestData buildUploadRequest(final String token, final IECActivityDetail activityDetail) {
        return RequestData.createWithFiles(ApiUrls.registerIecActivityDetailsUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }

            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> filesMap = new ArrayMap<>();

                // A photo is attached only when its path is non-null; the part's file name is the
                // file's name and its bytes are read from that path. For example, with only Photo2
                // set, the map holds a single "Photo2" entry.
                if (activityDetail.getPhoto1() != null) {
                    File file = new File(activityDetail.getPhoto1());
                    filesMap.put("Photo1", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(activityDetail.getPhoto1())));
                }

                if (activityDetail.getPhoto2() != null) {
                    File file = new File(activityDetail.getPhoto2());
                    filesMap.put("Photo2", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(activityDetail.getPhoto2())));
                }

                return filesMap;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                // The whole record goes as one XML string field; the category id is also sent as a
                // separate CatID field.
                params.put("XML", buildXml(activityDetail));
                params.put("CatID", activityDetail.getCategory_ID());
                params.put("ServiseKey", "SERVICE_KEY_PLACEHOLDER");

                return params;
            }
        });
    }

    /**
     * Writes a single ROWS element inside ROOT and puts every field on it as an attribute. If the
     * serializer throws, the stack trace is printed and the method returns whatever text had
     * reached the writer, which may be partial or empty.
     */
    private String buildXml(IECActivityDetail iecActivityDetail) {
        XmlSerializer xmlSerializer = Xml.newSerializer();

        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);

            //Write Start Tag for ROOT
            xmlSerializer.startTag("", "ROOT");

            //Write Start Tag for ROWS
            xmlSerializer.startTag("", "ROWS");

            xmlSerializer.attribute("", "GPId", iecActivityDetail.getGPId() + "");
            xmlSerializer.attribute("", "VillageId", iecActivityDetail.getVillageId() + "");
            xmlSerializer.attribute("", "Category_ID", String.valueOf(iecActivityDetail.getCategory_ID()));
            xmlSerializer.attribute("", "Level_ID", String.valueOf(iecActivityDetail.getLevel_ID()));
            xmlSerializer.attribute("", "Activity_ID", String.valueOf(iecActivityDetail.getActivity_ID()));
            xmlSerializer.attribute("", "Sub_Activity_ID", String.valueOf(iecActivityDetail.getSub_Activity_ID()));
            xmlSerializer.attribute("", "Activity_DateTime", String.valueOf(iecActivityDetail.getActivity_DateTime()));
            xmlSerializer.attribute("", "Nigrani_Samiti_Members_count", String.valueOf(iecActivityDetail.getNigrani_Samiti_Members_count()));
            xmlSerializer.attribute("", "Nigrani_Samiti_Member_1_Name", String.valueOf(iecActivityDetail.getNigrani_Samiti_Member_1_Name()));
            xmlSerializer.attribute("", "Nigrani_Samiti_Member_1_Gender_ID", String.valueOf(iecActivityDetail.getNigrani_Samiti_Member_1_Gender_ID()));
            xmlSerializer.attribute("", "Nigrani_Samiti_Member_1_MobileNo", String.valueOf(iecActivityDetail.getNigrani_Samiti_Member_1_MobileNo()));
            xmlSerializer.attribute("", "Nigrani_Samiti_Member_2_Name", String.valueOf(iecActivityDetail.getNigrani_Samiti_Member_2_Name()));
            xmlSerializer.attribute("", "Nigrani_Samiti_Member_2_Gender_ID", String.valueOf(iecActivityDetail.getNigrani_Samiti_Member_2_Gender_ID()));
            xmlSerializer.attribute("", "Nigrani_Samiti_Member_2_MobileNo", String.valueOf(iecActivityDetail.getNigrani_Samiti_Member_2_MobileNo()));
            xmlSerializer.attribute("", "Target_Audience_Count", String.valueOf(iecActivityDetail.getTarget_Audience_Count()));
            xmlSerializer.attribute("", "Lat", String.valueOf(iecActivityDetail.getLat()));
            xmlSerializer.attribute("", "Long", String.valueOf(iecActivityDetail.getLon()));
            xmlSerializer.attribute("", "SwachhaGrahiID", iecActivityDetail.getSwachagrahiId());
            xmlSerializer.attribute("", "CRUD_By", String.valueOf(iecActivityDetail.getCRUD_By()));
            xmlSerializer.attribute("", "Insert_IP", iecActivityDetail.getInsert_IP());
            xmlSerializer.attribute("", "IMEI", iecActivityDetail.getIMEI());
            // UpdateAt is filled from the record's insert date.
            xmlSerializer.attribute("", "UpdateAt", iecActivityDetail.getInsertDate() + "");

            //Close the end tag for the ROWS
            xmlSerializer.endTag("", "ROWS");

            //Close the end tag for ROOT
            xmlSerializer.endTag("", "ROOT");

            // endDocument flushes the serializer, so the writer holds the full text before
            // toString reads it.
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    private void setupRecyclerLayout() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.list.setLayoutManager(linearLayoutManager);
    }

    /**
     * This runs from the session-refresh callback with a fresh token.
     * CommunityEntriesUploadCallback is given this activity and the record so it can handle the
     * reply.
     */
    private void uploadDetail(IECActivityDetail iecActivityDetail, String token) {
        RequestData requestData = buildUploadRequest(token, iecActivityDetail);
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), requestData, new CommunityEntriesUploadCallback(this, iecActivityDetail)).call();
    }

    /**
     * The View parameter goes unused; it is there so the method matches OnClickListener for the
     * method reference in setupClickListeners.
     */
    private void openCommunityLevel(View v) {
        Intent intent = new Intent(getApplicationContext(), ODFCommunityLevelActivity.class);
        startActivity(intent);
    }

    /**
     * The record is saved again with its new flag through the DAO's insert. loadEntries then
     * rebuilds the list, so the row shows the changed state.
     */
    final void markUploaded(IECActivityDetail iecActivityDetail, String message, boolean uploaded) {
        iecActivityDetail.setUploaded(uploaded);
        db.iecActivityDetailDao().insert(iecActivityDetail);
        loadEntries();
    }

    /**
     * The progress dialog opened here is dismissed only by CommunityEntriesUploadCallback, once a reply arrives.
     */
    private void sendToServer(IECActivityDetail iecActivityDetail) {
        appConfig.show(this, getString(R.string.please_wait), false);
        // The upload starts only once the session refresh hands back a token, so the request never
        // goes out before a token exists.
        LoginHelper.refreshSession(getApplicationContext(), token1 -> uploadDetail(iecActivityDetail, token1));
    }

    private void setupClickListeners() {
        binding.actionButton.setOnClickListener(this::openCommunityLevel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before rootView and the setup calls below, because they all use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_odf_community_level_entries);
        rootView = binding.getRoot();

        setupToolbarWithClose();
        setupRecyclerLayout();
        setupClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not only in onCreate, shows rows added or changed on other screens when
        // the user returns.
        loadEntries();
    }

    public void loadEntries() {
        // The village id comes from villageEntrance, so the query follows the village chosen for
        // this screen.
        this.entries = db.iecActivityDetailDao().findByVillageAndLevels(villageEntrance.getVillageId(), categoryId, levelId);
        setupAdapter();
    }
}
