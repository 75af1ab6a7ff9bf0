/*
 * Lists the IEC activity entries stored locally for the current village, using activity id 2 and
 * level id 1, and uploads a chosen one to the server. onResume calls loadEntries, which queries
 * the DAO and rebuilds the adapter. The edit action checks the network, shows a progress dialog,
 * refreshes the session and sends a multipart POST whose XML param comes from buildXml and whose
 * files are the entry's photos. UploadCallback dismisses the dialog and, on success or when the
 * entry already exists on the server, calls markUploaded, which saves the entry and reloads the
 * list.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_individual_level;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonListBinding9;
import app.ui.adapter2.IecActivityDetailAdapter;
import multipart.MultipartRequest;
import app.swm.SwmIndividualDetailFragment;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;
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

public class SWMIndividualEntriesActivity extends VillageEntranceActivity2 {

    List<IECActivityDetail> entries;
    ButtonListBinding9 binding;
    /**
     * Passed with the village id to findByVillageAndLevels. Level 1 here, against level 2 on the
     * community screen, is what separates the two lists.
     */
    int activityId = 2;
    int levelId = 1;

    /**
     * A new adapter replaces the old one on each reload. When the query returns null, the last
     * adapter stays.
     */
    private void setupAdapter() {
        if (entries != null) {
            IecActivityDetailAdapter adapter = new IecActivityDetailAdapter(entries, this);
            adapter.setListener(new IecActivityDetailAdapter.IecActivityDetailListener() {
                @Override
                public void onView(IECActivityDetail activityDetail) {
                    // Shows the detail fragment as a dialog, tagged with
                    // SwmIndividualDetailFragment.TAG.
                    SwmIndividualDetailFragment.newInstance(activityDetail).show(getSupportFragmentManager(), SwmIndividualDetailFragment.TAG);
                }

                @Override
                public void onEdit(IECActivityDetail activityDetail) {
                    // The upload starts only with a network, so the progress dialog is never shown
                    // without a request that will dismiss it.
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
     * The anonymous FilesSource captures the token and the entry and supplies the headers, photo
     * parts and form params for the POST to registerIecActivityDetailsUrl.
     */
    private RequestData buildRequest(String accessToken, IECActivityDetail activityDetail) {
        return RequestData.createWithFiles(
                ApiUrls.registerIecActivityDetailsUrl, RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        // The token comes from the session refresh in startUpload.
                        headers.put("Authorization", "Bearer " + accessToken);
                        return headers;
                    }

                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        // Each photo is attached only when its path is non-null. The part name is
                        // the file's last path segment, for example "/a/b/p2.jpg" becomes
                        // "p2.jpg".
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
                        // The record travels as the XML string, with the category id also sent
                        // separately as CatID.
                        requestParams.put("XML", buildXml(activityDetail));
                        requestParams.put("CatID", activityDetail.getCategory_ID());
                        requestParams.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return requestParams;
                    }
                });
    }


    /**
     * Writes <ROOT><ROWS .../></ROOT>, with one attribute per entry field. Serializer exceptions
     * are printed and swallowed, so the returned string may be empty or cut short.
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
            // These two attributes, audience type and IEC material type, are the individual-level
            // fields in place of the community screen's infrastructure and meeting fields.
            serializer.attribute("", "Target_Audiance_TypeID", String.valueOf(activityDetail.getTarget_Audiance_TypeID()));
            serializer.attribute("", "Used_IEC_Material_Type_ID", String.valueOf(activityDetail.getUsed_IEC_Material_Type_ID()));
            serializer.attribute("", "Lat", String.valueOf(activityDetail.getLat()));
            serializer.attribute("", "Long", String.valueOf(activityDetail.getLon()));
            serializer.attribute("", "SwachhaGrahiID", activityDetail.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", String.valueOf(activityDetail.getCRUD_By()));
            serializer.attribute("", "Insert_IP", activityDetail.getInsert_IP());
            serializer.attribute("", "IMEI", activityDetail.getIMEI());
            serializer.attribute("", "UpdateAt", activityDetail.getInsertDate() + "");
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            // endDocument closes open tags and flushes the output into the writer.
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
        binding.listView.setLayoutManager(layoutManager);
    }

    private void uploadEntry(IECActivityDetail activityDetail, String accessToken) {
        // Volley sends the request after call(), and UploadCallback receives the reply
        // asynchronously.
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley, getApplicationContext(),
                buildRequest(accessToken, activityDetail), new UploadCallback(this, activityDetail)).call();

    }


    /**
     * This screen stays below the level screen, and onResume reloads the list on return.
     */
    private void openLevelActivity(View view) {
        Intent intent = new Intent(getApplicationContext(), SWMIndividualLevelActivity.class);
        startActivity(intent);
    }

    /**
     * Called by UploadCallback after it may have set the id on the server. Saving the same object
     * stores that id along with the flag. The message argument is not used.
     */
    final void markUploaded(IECActivityDetail activityDetail, String message, boolean isUploaded) {
        activityDetail.setUploaded(isUploaded);
        db.iecActivityDetailDao().insert(activityDetail);
        loadEntries();
    }

    private void startUpload(IECActivityDetail activityDetail) {
        // UploadCallback dismisses this dialog on both error and success.
        progressDialog.show(this, getString(R.string.please_wait), false);
        // uploadEntry runs only once the refresh supplies a token.
        LoginHelper.refreshSession(getApplicationContext(), accessToken -> uploadEntry(activityDetail, accessToken));
    }

    private void setupClickListeners() {
        binding.actionButton.setOnClickListener(view -> openLevelActivity(view));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swm_individual_entries);
        // UploadCallback shows its snackbars on rootView, so it must be set before any upload can
        // start.
        rootView = binding.getRoot();
        setupToolbar();
        setupLayoutManager();
        setupClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes to the front, so changes made on other screens
        // appear.
        loadEntries();
    }

    public void loadEntries() {
        entries = db.iecActivityDetailDao().findByVillageAndLevels(villageEntrance.getVillageId(), activityId, levelId);
        setupAdapter();
    }
}
