/*
 * Lists the IEC activity entries stored locally for the current village, using activity id 2 and
 * level id 2, and lets the user view or upload each one. onResume calls loadEntries, which queries
 * the DAO and rebuilds the adapter. The adapter's edit action checks the network, shows a progress
 * dialog, refreshes the session and then sends a multipart POST from buildRequest; its params
 * embed the XML from buildXml and its files are the entry's photos. CommunityEntriesUploadCallback
 * handles the reply and calls markUploaded, which saves the flag and reloads the list. The action
 * button opens SWMCommunityLevelActivity.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_community_level;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonListBinding5;
import app.ui.adapter2.IecActivityDetailAdapter;
import multipart.MultipartRequest;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;
import swm.SwmCommunityDetailFragment;
import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.LoginHelper;
import village.VillageEntranceActivity2;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class SWMCommunityLevelEntriesActivity extends VillageEntranceActivity2 {

    /**
     * Replaced on every loadEntries call and read only by setupAdapter.
     */
    List<IECActivityDetail> entries;
    ButtonListBinding5 binding;
    /**
     * activityId and levelId go to findByVillageAndLevels together with the village id, so this
     * screen and the individual-level screen differ only in levelId (2 here, 1 there).
     */
    int activityId = 2;
    int levelId = 2;

    /**
     * Builds a fresh adapter on each call, so every reload swaps in the whole list. When the query
     * returns null, the previous adapter stays on screen unchanged.
     */
    private void setupAdapter() {
        if (entries != null) {
            IecActivityDetailAdapter adapter = new IecActivityDetailAdapter(entries, this);
            adapter.setListener(new IecActivityDetailAdapter.IecActivityDetailListener() {
                @Override
                public void onView(IECActivityDetail activityDetail) {
                    // The detail fragment is shown as a dialog, with ARG_KEY used as its fragment
                    // tag.
                    SwmCommunityDetailFragment.newInstance(activityDetail).show(getSupportFragmentManager(), SwmCommunityDetailFragment.ARG_KEY);
                }

                @Override
                public void onEdit(IECActivityDetail activityDetail) {
                    // Without a network no dialog is shown and no request is made, so nothing is
                    // left waiting for a callback to dismiss it.
                    if (isNetworkAvailable()) {
                        startUpload(activityDetail);
                    } else {
                        showNoInternetMessage();
                    }
                }
            });
            binding.listView.setAdapter(adapter);
        }

    }

    /**
     * Headers, files and params come from the anonymous FilesSource below, which captures the
     * access token and the entry. The request is sent to registerIecActivityDetailsUrl as a
     * multipart POST.
     */
    private RequestData buildRequest(String accessToken, IECActivityDetail activityDetail) {
        return RequestData.createWithFiles(
                ApiUrls.registerIecActivityDetailsUrl, RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        // The token comes from the session refresh in startUpload. For example,
                        // the token "abc" gives the header value "Bearer abc".
                        headers.put("Authorization", "Bearer " + accessToken);
                        return headers;
                    }

                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        // Each photo is attached only when its path is non-null, so an entry with
                        // no photos sends an empty file map. The part name is the file's last path
                        // segment: "/x/y/img1.jpg" becomes "img1.jpg". The bytes come from
                        // FileUtils.readFileBytes.
                        if (activityDetail.getPhoto1() != null) {
                            File file = new File(activityDetail.getPhoto1());
                            MultipartRequest.FilePart filePart = new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(activityDetail.getPhoto1()));
                            files.put("Photo1", filePart);

                        }
                        if (activityDetail.getPhoto2() != null) {
                            File file = new File(activityDetail.getPhoto2());
                            MultipartRequest.FilePart filePart = new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(activityDetail.getPhoto2()));
                            files.put("Photo2", filePart);
                        }
                        return files;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> requestParams = new ArrayMap<>();
                        // The whole record travels as the XML string, and the category id is also
                        // sent on its own as CatID.
                        requestParams.put("XML", buildXml(activityDetail));
                        requestParams.put("CatID", activityDetail.getCategory_ID());
                        requestParams.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return requestParams;
                    }
                });
    }


    /**
     * Writes one ROOT element holding a single ROWS element whose attributes are the entry's
     * fields, as in <ROOT><ROWS GPId=".." VillageId=".." ... /></ROOT>. Serializer exceptions are
     * printed and swallowed, so the method returns whatever reached the writer so far, possibly
     * empty or cut short, instead of failing.
     */
    private String buildXml(IECActivityDetail activityDetail) {
        // we create a XmlSerializer in order to write xml data
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {

            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "GPId", "" + activityDetail.getGPId());
            serializer.attribute("", "VillageId", "" + activityDetail.getVillageId());
            serializer.attribute("", "Category_ID", String.valueOf(activityDetail.getCategory_ID()));
            serializer.attribute("", "Level_ID", String.valueOf(activityDetail.getLevel_ID()));
            serializer.attribute("", "Activity_ID", String.valueOf(activityDetail.getActivity_ID()));
            serializer.attribute("", "Sub_Activity_ID", String.valueOf(activityDetail.getSub_Activity_ID()));
            serializer.attribute("", "Activity_DateTime", String.valueOf(activityDetail.getActivity_DateTime()));
            // These four built-infrastructure, meeting-group and audience-count attributes are
            // specific to community-level entries. The individual-level screen sends
            // target-audience and material types in their place.
            serializer.attribute("", "Built_Infrastructure_Type_Id", String.valueOf(activityDetail.getBuilt_Infrastructure_Type_Id()));
            serializer.attribute("", "Built_Infrastructure_Completion_Year", String.valueOf(activityDetail.getBuilt_Infrastructure_Completion_Year()));
            serializer.attribute("", "Built_Infrastructure_Completion_Month", String.valueOf(activityDetail.getBuilt_Infrastructure_Completion_Month()));
            serializer.attribute("", "Meeting_Group_Type_Id", String.valueOf(activityDetail.getMeeting_Group_Type_Id()));
            serializer.attribute("", "Target_Audience_Count", String.valueOf(activityDetail.getTarget_Audience_Count()));
            serializer.attribute("", "Lat", String.valueOf(activityDetail.getLat()));
            // The attribute is named Long but takes its value from getLon.
            serializer.attribute("", "Long", String.valueOf(activityDetail.getLon()));
            serializer.attribute("", "SwachhaGrahiID", activityDetail.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", String.valueOf(activityDetail.getCRUD_By()));
            serializer.attribute("", "Insert_IP", activityDetail.getInsert_IP());
            serializer.attribute("", "IMEI", activityDetail.getIMEI());
            serializer.attribute("", "UpdateAt", activityDetail.getInsertDate() + "");
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            // endDocument closes any open tags and flushes the serializer, so without it the
            // writer could miss buffered output.
            serializer.endDocument();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    private void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Gives the list a single vertical column.
        binding.listView.setLayoutManager(layoutManager);
    }

    /**
     * CommunityEntriesUploadCallback gets the reply and updates this same entry object. The application context is
     * passed, not the activity.
     */
    private void uploadEntry(IECActivityDetail activityDetail, String accessToken) {
        // The request is sent through Volley and call() starts it. The reply arrives later in the
        // callback, not in this method.
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley, getApplicationContext(),
                buildRequest(accessToken, activityDetail), new CommunityEntriesUploadCallback(this, activityDetail)).call();

    }


    /**
     * Starts the level screen with the application context and no extras. This screen stays below
     * it, and onResume reloads the list when the user comes back.
     */
    private void openLevelActivity(View view) {
        Intent intent = new Intent(getApplicationContext(), SWMCommunityLevelActivity.class);
        startActivity(intent);
    }

    /**
     * CommunityEntriesUploadCallback calls this when the server accepts the entry or reports that it already
     * exists. It saves the flag and reloads the list so the row shows the new state. The message
     * is not used here.
     */
    final void markUploaded(IECActivityDetail activityDetail, String message, boolean isUploaded) {
        activityDetail.setUploaded(isUploaded);
        // The object saved is the same one the callback holds, so any change the callback made to
        // it before this call is stored together with the flag.
        db.iecActivityDetailDao().insert(activityDetail);
        loadEntries();
    }

    /**
     * The dialog shown here is dismissed by CommunityEntriesUploadCallback on both success and error. The session
     * is refreshed first so the upload carries a current access token.
     */
    private void startUpload(IECActivityDetail activityDetail) {
        progressDialog.show(this, getString(R.string.please_wait), false);
        // uploadEntry runs only from the refresh callback, once a token is available.
        LoginHelper.refreshSession(getApplicationContext(), accessToken -> uploadEntry(activityDetail, accessToken));
    }

    private void setupClickListeners() {
        binding.actionButton.setOnClickListener(view -> openLevelActivity(view));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swm_community_level_entries);
        // rootView must be set before any upload starts, because CommunityEntriesUploadCallback shows its
        // snackbars on it.
        rootView = binding.getRoot();
        setupToolbar();
        setupLayoutManager();
        setupClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate lets rows added or changed on other screens show
        // up whenever this screen returns to the front.
        loadEntries();
    }

    public void loadEntries() {
        // villageEntrance comes from the base activity and picks the village whose entries are
        // listed.
        entries = db.iecActivityDetailDao().findByVillageAndLevels(villageEntrance.getVillageId(), activityId, levelId);
        setupAdapter();
    }
}
