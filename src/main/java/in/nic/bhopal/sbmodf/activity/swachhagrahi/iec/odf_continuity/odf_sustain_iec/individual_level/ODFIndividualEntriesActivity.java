/*
 * Lists the locally stored IEC activity records for the current village at category 1 and level 1,
 * and lets each be viewed or sent again. The list is reloaded in onResume, so records added in
 * ODFIndividualActivity, which opens from the add button, appear on return. Sending again
 * refreshes the session and builds the same multipart request as ODFIndividualActivity.
 * EntryUploadCallback then passes the reply to saveUploadResult, which stores the record and
 * reloads the list.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.individual_level;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter2.IecActivityDetailAdapter;

import app.databinding.ButtonListBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import multipart.MultipartRequest;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import app.odf2.OdfDetailFragment;

import org.xmlpull.v1.XmlSerializer;

import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.LoginHelper;

import village.VillageEntranceActivity2;

public class ODFIndividualEntriesActivity extends VillageEntranceActivity2 {

    ButtonListBinding binding;

    int categoryId = 1; // odf continued
    int levelId = 1; // individual

    /**
     * Query result for the current village. When it is null, no adapter is attached.
     */
    List<IECActivityDetail> details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_odf_individual_entries);
        rootView = binding.getRoot();

        setupToolbarWithClose();

        setupRecyclerView();
        setupListeners();
    }

    @Override
    protected void onResume() {
        // Reloads on every return to the screen, including after the add screen closes.
        super.onResume();
        loadEntries();
    }

    /**
     * Queries the DAO and builds a new adapter from the result, so each reload replaces the whole
     * list.
     */
    public void loadEntries() {
        details = db.iecActivityDetailDao().findByVillageAndLevels(villageEntrance.getVillageId(), categoryId, levelId);
        setupAdapter();
    }

    /**
     * View opens a detail dialog. Edit sends the record again only when the network is available,
     * and otherwise shows the no-internet alert without changing anything.
     */
    private void setupAdapter() {
        if (details != null) {
            IecActivityDetailAdapter adapter = new IecActivityDetailAdapter(details, this);
            adapter.setListener(new IecActivityDetailAdapter.IecActivityDetailListener() {
                @Override
                public void onView(IECActivityDetail detail) {
                    OdfDetailFragment.newInstance(detail)
                            .show(getSupportFragmentManager(), OdfDetailFragment.TAG);
                }

                @Override
                public void onEdit(IECActivityDetail detail) {
                    if (isNetworkAvailable()) {
                        uploadDetail(detail);
                    } else {
                        showNoInternetAlert();
                    }
                }
            });

            binding.list.setAdapter(adapter);
        }
    }

    /**
     * Called by EntryUploadCallback after a success or EXIST reply. It sets the uploaded flag,
     * inserts the record and reloads, so the list shows the new state while the screen stays open.
     */
    final void saveUploadResult(IECActivityDetail detail, String message, boolean uploaded) {
        detail.setUploaded(uploaded);
        db.iecActivityDetailDao().insert(detail);

        loadEntries();
    }

    /**
     * The progress dialog shown here is hidden by EntryUploadCallback. The upload waits for the
     * refreshed token.
     */
    private void uploadDetail(IECActivityDetail entity) {
        appConfig.showProgress(this, getString(R.string.please_wait), false);

        LoginHelper.refreshSession(getApplicationContext(), token -> uploadEntry(entity, token));
    }

    /**
     * A Bearer token header, a file part for each photo path that is not null, and form fields
     * with the XML row and the category id.
     */
    private RequestData buildUploadRequest(String token, IECActivityDetail detail) {
        return RequestData.createWithFiles(ApiUrls.registerIecActivityDetailsUrl,
                RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("Authorization", "Bearer " + token);
                return params;
            }

            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                if (detail.getPhoto1() != null) {
                    File file = new File(detail.getPhoto1());
                    MultipartRequest.FilePart photo = new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(detail.getPhoto1()));
                    files.put("Photo1", photo);
                }

                if (detail.getPhoto2() != null) {
                    File file = new File(detail.getPhoto2());
                    MultipartRequest.FilePart photo = new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(detail.getPhoto2()));
                    files.put("Photo2", photo);
                }

                return files;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("XML", buildXml(detail));
                params.put("CatID", detail.getCategory_ID());
                params.put("ServiseKey", "SERVICE_KEY_PLACEHOLDER");

                return params;
            }
        });
    }

    /**
     * One ROWS element inside ROOT with every field as an attribute. If the serializer throws, the
     * stack trace is printed and the text written so far is returned.
     */
    private String buildXml(IECActivityDetail detail) {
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
            serializer.attribute("", "Lat", String.valueOf(detail.getLat()));
            serializer.attribute("", "Long", String.valueOf(detail.getLon()));
            serializer.attribute("", "SwachhaGrahiID", detail.getSwachagrahiId());

            serializer.attribute("", "CRUD_By", String.valueOf(detail.getCRUD_By()));
            serializer.attribute("", "Insert_IP", detail.getInsert_IP());
            serializer.attribute("", "IMEI", detail.getIMEI());
            serializer.attribute("", "UpdateAt", detail.getInsertDate() + "");
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    /**
     * Runs inside the session callback. The callback keeps this screen and the record, so the
     * reply is stored against that record.
     */
    private void uploadEntry(IECActivityDetail entity, String token) {
        RequestData requestData = buildUploadRequest(token, entity);
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), requestData,
                new EntryUploadCallback(this, entity)).call();
    }

    /**
     * Set once in onCreate, before any adapter is attached by loadEntries.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.list.setLayoutManager(layoutManager);
    }

    /**
     * Records saved there show up here when onResume reloads the list.
     */
    private void onAddClicked(View view) {
        startActivity(new Intent(getApplicationContext(), ODFIndividualActivity.class));
    }

    private void setupListeners() {
        binding.button.setOnClickListener(this::onAddClicked);
    }
}
