/*
 * Lists the current village's IEC activity detail records kept in the local database and lets the
 * user view one in a dialog or upload it to the server. The list is reloaded in onResume, so
 * records added on the screen opened by the button show up when the user returns. An upload first
 * refreshes the session. It then sends a multipart POST whose params carry an XML string built
 * from the record, plus the record's photo files. UploadCallback reports back through
 * onUploadResult, which saves the uploaded flag and reloads the list.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_institution_level;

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

import app.databinding.ButtonRecyclerThirdBinding;

import app.ui.adapter2.IecActivityDetailAdapter;

import app.iec.IecDetailFragment;

import village.VillageEntranceActivity2;

public class LWMInstitutionLevelEntriesActivity extends VillageEntranceActivity2 {

    /**
     * Passed together with pageSize as the two level arguments of findByVillageAndLevels in
     * loadEntries; neither value is reassigned in this class.
     */
    int pageIndex = 3;

    int pageSize = 3;

    ButtonRecyclerThirdBinding binding;

    /**
     * Rows from the last loadEntries query, replaced on each reload; setupAdapter skips binding
     * while this is null.
     */
    List<IECActivityDetail> entries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lwm_institution_level_entries);
        // rootView is set here because UploadCallback anchors its snackbars to it.
        this.rootView = binding.getRoot();
        setupToolbarWithClose();
        setupLayoutManager();
        setupClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying on every resume rather than once in onCreate keeps the list in step with rows
        // saved on other screens.
        loadEntries();
    }

    public void loadEntries() {
        entries = db.iecActivityDetailDao().findByVillageAndLevels(villageEntrance.getVillageId(), pageIndex, pageSize);
        setupAdapter();
    }

    private void setupClickListeners() {
        binding.button.setOnClickListener(v -> openInstitutionLevelActivity(v));
    }

    private void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.list.setLayoutManager(layoutManager);
    }

    private void openInstitutionLevelActivity(View v) {
        startActivity(new Intent(getApplicationContext(), LWMInstitutionLevelActivity.class));
    }

    /**
     * A new adapter is built on every call instead of updating the old one, so each reload rebinds
     * the whole list.
     */
    private void setupAdapter() {
        if (entries != null) {
            IecActivityDetailAdapter adapter = new IecActivityDetailAdapter(entries, this);
            adapter.setListener(new IecActivityDetailAdapter.IecActivityDetailListener() {
                @Override
                public void onView(IECActivityDetail data) {
                    IecDetailFragment.newInstance(data).show(getSupportFragmentManager(), IecDetailFragment.TAG);
                }

                @Override
                public void onEdit(IECActivityDetail data) {
                    // The edit action uploads the record; the network check comes first, so
                    // without a connection no progress dialog is shown and the user gets an alert.
                    if (isNetworkAvailable()) {
                        startUpload(data);
                    } else {
                        showNoInternetAlert();
                    }
                }
            });
            binding.list.setAdapter(adapter);
        }
    }

    private void startUpload(IECActivityDetail entry) {
        // The dialog cannot be cancelled; UploadCallback hides it in both onError and onSuccess.
        progressHelper.show(this, getString(R.string.please_wait), false);
        // uploadEntry runs only inside the refresh callback, so the bearer header is built from
        // the token that the refresh returns.
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadEntry(entry, token));
    }

    private void uploadEntry(IECActivityDetail entry, String token) {
        // The callback gets both the activity and this entry, so the server result is written back
        // to the same record that was sent.
        RequestFactory
                .createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildUploadRequest(token, entry), new UploadCallback(LWMInstitutionLevelEntriesActivity.this, entry))
                .call();
    }

    private RequestData buildUploadRequest(String token, IECActivityDetail entry) {
        return RequestData.createWithFiles(ApiUrls.registerIecActivityDetailsUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                // Each photo is optional: a null path leaves its part out, so the request carries
                // zero, one or two files; File is used only to take the file name, while the bytes
                // are read from the path.
                if (entry.getPhoto1() != null) {
                    File file = new File(entry.getPhoto1());
                    files.put("Photo1", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(entry.getPhoto1())));
                }
                if (entry.getPhoto2() != null) {
                    File file = new File(entry.getPhoto2());
                    files.put("Photo2", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(entry.getPhoto2())));
                }
                return files;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                // The XML param holds every field of the record, and CatID repeats the category
                // separately.
                params.put("XML", buildXml(entry));
                params.put("CatID", entry.getCategory_ID());
                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                return params;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }
        });
    }

    private String buildXml(IECActivityDetail entry) {
        // The output is one ROOT element holding a single ROWS element whose attributes are the
        // record's fields, for example <ROOT><ROWS GPId="…" VillageId="…" …/></ROOT>.
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);

            // The empty namespace strings make the tags and attributes carry no namespace prefix.
            String attrEmpty = "";
            String tagEmpty = "";

            serializer.startTag(tagEmpty, "ROOT");

            serializer.startTag(tagEmpty, "ROWS");

            // Numeric fields are turned into text with String.valueOf or string concatenation;
            // SwachhaGrahiID, Insert_IP and IMEI are passed exactly as their getters return them.
            serializer.attribute(attrEmpty, "GPId", entry.getGPId() + "");
            serializer.attribute(attrEmpty, "VillageId", entry.getVillageId() + "");
            serializer.attribute(attrEmpty, "Category_ID", String.valueOf(entry.getCategory_ID()));
            serializer.attribute(attrEmpty, "Level_ID", String.valueOf(entry.getLevel_ID()));
            serializer.attribute(attrEmpty, "Activity_ID", String.valueOf(entry.getActivity_ID()));
            serializer.attribute(attrEmpty, "Sub_Activity_ID", String.valueOf(entry.getSub_Activity_ID()));
            serializer.attribute(attrEmpty, "Activity_DateTime", String.valueOf(entry.getActivity_DateTime()));
            serializer.attribute(attrEmpty, "Activity_Place_Type_ID", String.valueOf(entry.getActivity_Place_Type_ID()));
            serializer.attribute(attrEmpty, "Activity_Place_HOD_Name", String.valueOf(entry.getActivity_Place_HOD_Name()));
            serializer.attribute(attrEmpty, "Activity_Place_HOD_Gender_ID", String.valueOf(entry.getActivity_Place_HOD_Gender_ID()));
            serializer.attribute(attrEmpty, "Activity_Place_HOD_MobileNo", String.valueOf(entry.getActivity_Place_HOD_MobileNo()));
            serializer.attribute(attrEmpty, "Target_Audience_Count", String.valueOf(entry.getTarget_Audience_Count()));
            serializer.attribute(attrEmpty, "Lat", String.valueOf(entry.getLat()));
            serializer.attribute(attrEmpty, "Long", String.valueOf(entry.getLon()));
            serializer.attribute(attrEmpty, "SwachhaGrahiID", entry.getSwachagrahiId());
            serializer.attribute(attrEmpty, "CRUD_By", String.valueOf(entry.getCRUD_By()));
            serializer.attribute(attrEmpty, "Insert_IP", entry.getInsert_IP());
            serializer.attribute(attrEmpty, "IMEI", entry.getIMEI());
            // UpdateAt is filled from the record's insert date.
            serializer.attribute(attrEmpty, "UpdateAt", entry.getInsertDate() + "");

            serializer.endTag(tagEmpty, "ROWS");

            serializer.endTag(tagEmpty, "ROOT");

            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    /**
     * UploadCallback calls this on success or when the server reports that the record already
     * exists. It sets the flag, saves the entry through insert and then reloads, so the list shows
     * the new upload state.
     */
    final void onUploadResult(IECActivityDetail entry, String msg, boolean isUploaded) {
        entry.setUploaded(isUploaded);
        db.iecActivityDetailDao().insert(entry);
        loadEntries();
    }


}
