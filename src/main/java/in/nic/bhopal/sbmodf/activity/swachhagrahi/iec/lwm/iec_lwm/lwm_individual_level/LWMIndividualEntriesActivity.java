/*
 * Lists the individual-level entries stored locally for the current village and uploads a chosen
 * one to the server. The list is reloaded from the local database on every resume and again after
 * each upload result is saved, so rows show the current uploaded flag. An upload runs in order:
 * show a progress dialog, refresh the session for a token, build a multipart request with the
 * entry as XML plus up to two photos, send it, and pass the reply to IndividualUploadCallback,
 * which calls saveUploadState. The button opens LWMIndividualLevelActivity.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_individual_level;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import individual.IndividualIecActivityFragment;

import app.databinding.ButtonListBinding10;
import multipart.MultipartRequest.FilePart;
import app.ui.adapter2.IecActivityDetailAdapter;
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
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class LWMIndividualEntriesActivity extends VillageEntranceActivity2 {

    ButtonListBinding10 binding;
    /**
     * Holds the latest query result; each loadEntries call replaces it and builds a new adapter
     * around it.
     */
    List<IECActivityDetail> entries;
    // filters for the locally stored entries shown in the list
    int categoryId = 3;
    /**
     * Category 3 with level 1 selects the rows this screen shows; the community screen uses the
     * same category with level 2.
     */
    int levelId = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lwm_individual_entries);
        // The upload callback anchors its snackbars on rootView, so it has to be set before any
        // upload can finish.
        rootView = binding.getRoot();

        setupToolbarWithClose();
        setupLayoutManager();
        setupListeners();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate picks up rows saved in the screen opened by the
        // button when the user returns.
        loadEntries();
    }

    private void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    public void loadEntries() {

        // Rows are filtered by the current village id, categoryId and levelId.
        entries = db.iecActivityDetailDao().findByVillageAndLevels(villageEntrance.getVillageId(), categoryId, levelId);
        setupAdapter();

    }

    private void setupAdapter() {
        // A null result leaves whatever adapter was set before in place.
        if (entries != null) {
            IecActivityDetailAdapter adapter = new IecActivityDetailAdapter(entries, this);
            adapter.setListener(new IecActivityDetailAdapter.IecActivityDetailListener() {
                @Override
                public void onView(IECActivityDetail detail) {
                    // Viewing opens the individual-level detail fragment rather than the one used
                    // on the community screen.
                    IndividualIecActivityFragment.newInstance(detail).show(getSupportFragmentManager(), IndividualIecActivityFragment.FRAGMENT_TAG);
                }

                @Override
                public void onEdit(IECActivityDetail detail) {
                    if (isNetworkAvailable()) {
                        fetchTokenAndUpload(detail);
                    } else {
                        showNoInternetAlert();
                    }
                }
            });
            binding.recyclerView.setAdapter(adapter);

        }
    }

    private void fetchTokenAndUpload(final IECActivityDetail iecActivityDetail) {

        // The dialog cannot be cancelled by the user; the upload callback dismisses it in both
        // onError and onSuccess.
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        // The upload is started from the refresh callback, so the request is built with the token
        // that callback delivers.
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadEntry(iecActivityDetail, token));
    }

    private void uploadEntry(IECActivityDetail uploadedDetail, String token) {

        RequestData requestData = buildUploadRequest(token, uploadedDetail);
        // The callback keeps this activity and this same entry object, so the server id and the
        // uploaded flag are written onto the instance the request was built from.
        RequestCallback requestCallback = new IndividualUploadCallback(this, uploadedDetail);
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), requestData, requestCallback).call();
    }

    private RequestData buildUploadRequest(final String token, final IECActivityDetail uploadedDetail) {

        // Posts as multipart to the same activity-details endpoint as the community screen, with
        // headers, file parts and form params supplied by the three methods below.
        RequestData requestData = RequestData.createWithFiles(ApiUrls.registerIecActivityDetailsUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {

            @Override
            public Map<String, Object> getHeaders() {

                Map<String, Object> headers = new ArrayMap<>();
                // For a token abc the header value is "Bearer abc".
                headers.put("Authorization", "Bearer " + token);

                return headers;
            }

            @Override
            public Map<String, FilePart.DataPart> getFiles() {

                Map<String, FilePart.DataPart> filesMap = new ArrayMap<>();

                // Each photo is read from its stored local path and sent under its own part name
                // with the file's base name, so /x/img_2.jpg goes as img_2.jpg. A null path leaves
                // that part out, so a request carries zero, one or two files.
                if (uploadedDetail.getPhoto1() != null) {
                    File file = new File(uploadedDetail.getPhoto1());
                    filesMap.put("Photo1", new FilePart.DataPart(file.getName(), FileUtils.readFileBytes(uploadedDetail.getPhoto1())));

                }
                if (uploadedDetail.getPhoto2() != null) {
                    File file = new File(uploadedDetail.getPhoto2());
                    filesMap.put("Photo2", new FilePart.DataPart(file.getName(), FileUtils.readFileBytes(uploadedDetail.getPhoto2())));
                }

                return filesMap;
            }

            @Override
            public Map<String, Object> getParams() {

                Map<String, Object> paramsMap = new ArrayMap<>();
                // The whole entry travels as one XML string; CatID repeats its category as a
                // separate form field, and ServiseKey is sent with exactly that field name.
                paramsMap.put("XML", buildXml(uploadedDetail));
                paramsMap.put("CatID", uploadedDetail.getCategory_ID());
                paramsMap.put("ServiseKey", "YOUR_SERVICE_KEY");

                return paramsMap;
            }
        });
        return requestData;
    }

    private String buildXml(final IECActivityDetail detail) {

        // Builds a ROOT element holding one ROWS element whose attributes carry the entry's
        // fields; no text content is written.
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            // Concatenating with "" turns the value into text and writes "null" for a null object.
            serializer.attribute("", "GPId", "" + detail.getGPId());
            serializer.attribute("", "VillageId", "" + detail.getVillageId());
            serializer.attribute("", "Category_ID", String.valueOf(detail.getCategory_ID()));
            serializer.attribute("", "Level_ID", String.valueOf(detail.getLevel_ID()));
            serializer.attribute("", "Activity_ID", String.valueOf(detail.getActivity_ID()));
            serializer.attribute("", "Sub_Activity_ID", String.valueOf(detail.getSub_Activity_ID()));
            serializer.attribute("", "Activity_DateTime", String.valueOf(detail.getActivity_DateTime()));
            // Individual rows send an audience type id and a used IEC material type id where the
            // community builder sends Target_Audience_Count; Target_Audiance_TypeID keeps that
            // spelling on the wire.
            serializer.attribute("", "Target_Audiance_TypeID", String.valueOf(detail.getTarget_Audiance_TypeID()));
            serializer.attribute("", "Used_IEC_Material_Type_ID", String.valueOf(detail.getUsed_IEC_Material_Type_ID()));
            serializer.attribute("", "Lat", String.valueOf(detail.getLat()));
            // The getter is getLon, but the server receives the attribute under the name Long.
            serializer.attribute("", "Long", String.valueOf(detail.getLon()));
            serializer.attribute("", "SwachhaGrahiID", detail.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", String.valueOf(detail.getCRUD_By()));
            serializer.attribute("", "Insert_IP", detail.getInsert_IP());
            serializer.attribute("", "IMEI", detail.getIMEI());
            serializer.attribute("", "UpdateAt", "" + detail.getInsertDate());
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            // endDocument closes the document and flushes the serializer, so the writer holds the
            // full text before it is read below.
            serializer.endDocument();


        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            // If serialization throws, whatever was already written is still returned and sent as
            // the XML param.
            e.printStackTrace();
        }

        return writer.toString();
    }

    /**
     * The callback calls this after a success or an EXIST reply. It sets the flag on the entry,
     * stores the entry through the DAO insert, and reloads the list so the row shows its new
     * state.
     */
    final void saveUploadState(IECActivityDetail uploadedDetail, String msg, boolean isUploaded) {
        uploadedDetail.setUploaded(isUploaded);
        db.iecActivityDetailDao().insert(uploadedDetail);
        loadEntries();
    }

    private void setupListeners() {
        binding.button.setOnClickListener(this::openLevelActivity);
    }

    private void openLevelActivity(View view) {
        // The list refreshes in onResume when the user comes back from this screen.
        Intent intent = new Intent(getApplicationContext(), LWMIndividualLevelActivity.class);
        startActivity(intent);
    }

}
