/*
 * Lists the locally stored entries for the current village at category 2 and level 3, and lets
 * each one be viewed in a dialog or pushed to the server. onResume reloads the list from the
 * database, and the action button opens SWMInstitutionLevelActivity to add entries. An upload runs
 * in this order: network check, progress dialog, session refresh for a token, then a multipart
 * Volley request with the record as XML plus up to two photos. A success or an already-exists
 * reply marks the record uploaded, stores it again through the DAO and reloads the list.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_institution_level;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ButtonListBinding11;
import app.swm2.SwmInstituteDetailFragment;
import multipart.MultipartRequest;
import app.ui.adapter2.IecActivityDetailAdapter;
import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.ListTypeToken;
import app.util.LoginHelper;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class SWMInstitutionLevelEntriesActivity extends VillageEntranceActivity2 {


    /**
     * Rows from the last database query; replaced on every reloadEntries call.
     */
    List<IECActivityDetail> entries;
    ButtonListBinding11 binding;
    /**
     * Together with levelId, this fixes which entries the list query returns.
     */
    int categoryId = 2;
    int levelId = 3;

    private void setupAdapter() {
        // When the query returns null, no adapter is set and the previous list stays on screen.
        if (entries != null) {
            // A new adapter is built on each reload rather than updating the old one, so the list
            // always matches the latest query.
            IecActivityDetailAdapter adapter = new IecActivityDetailAdapter(entries, this);
            adapter.setListener(new IecActivityDetailAdapter.IecActivityDetailListener() {
                @Override
                public void onView(IECActivityDetail detail) {
                    SwmInstituteDetailFragment.newInstance(detail).show(getSupportFragmentManager(), SwmInstituteDetailFragment.TAG);
                }

                @Override
                public void onEdit(IECActivityDetail detail) {
                    // The connectivity check runs before the progress dialog opens, so an offline
                    // tap shows only the alert.
                    if (isNetworkAvailable()) {
                        startUpload(detail);
                    } else {
                        showNoInternetAlert();
                    }
                }
            });
            binding.listItems.setAdapter(adapter);
        }
    }

    /**
     * The request is a multipart POST whose headers, files and params come from this callback
     * object.
     */
    private RequestData buildUploadRequest(String token, IECActivityDetail detail) {
        return RequestData.createWithFiles(ApiUrls.registerIecActivityDetailsUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }

            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                // Only photo paths that are not null become parts, so a request carries zero, one
                // or two files under the keys Photo1 and Photo2.
                Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                if (detail.getPhoto1() != null) {
                    File file = new File(detail.getPhoto1());
                    // The part uses the file's base name, and the whole file is read into memory
                    // as bytes.
                    files.put("Photo1", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(detail.getPhoto1())));
                }
                if (detail.getPhoto2() != null) {
                    File file = new File(detail.getPhoto2());
                    files.put("Photo2", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(detail.getPhoto2())));
                }
                return files;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                // The full record goes as one XML string built by buildDetailXml, with the
                // category id also sent as a separate field.
                params.put("XML", buildDetailXml(detail));
                params.put("CatID", detail.getCategory_ID());
                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                return params;
            }
        });
    }

    /**
     * Builds a single ROOT element with one ROWS child and writes every field as an attribute.
     * startDocument is never called, so the text begins at the ROOT tag with no declaration.
     */
    private String buildDetailXml(IECActivityDetail detail) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            // Numeric fields are turned into text by concatenation or String.valueOf; for example,
            // a level id of 3 is written as Level_ID="3".
            serializer.attribute("", "GPId", "" + detail.getGPId());
            serializer.attribute("", "VillageId", "" + detail.getVillageId());
            serializer.attribute("", "Category_ID", String.valueOf(detail.getCategory_ID()));
            serializer.attribute("", "Level_ID", String.valueOf(detail.getLevel_ID()));
            serializer.attribute("", "Activity_ID", String.valueOf(detail.getActivity_ID()));
            serializer.attribute("", "Sub_Activity_ID", String.valueOf(detail.getSub_Activity_ID()));
            serializer.attribute("", "Activity_DateTime", String.valueOf(detail.getActivity_DateTime()));
            serializer.attribute("", "Activity_Place_Type_ID", String.valueOf(detail.getActivity_Place_Type_ID()));
            serializer.attribute("", "Activity_Place_HOD_Name", String.valueOf(detail.getActivity_Place_HOD_Name()));
            serializer.attribute("", "Activity_Place_HOD_Gender_ID", String.valueOf(detail.getActivity_Place_HOD_Gender_ID()));
            serializer.attribute("", "Activity_Place_HOD_MobileNo", String.valueOf(detail.getActivity_Place_HOD_MobileNo()));
            serializer.attribute("", "Target_Audience_Count", String.valueOf(detail.getTarget_Audience_Count()));
            serializer.attribute("", "Lat", String.valueOf(detail.getLat()));
            serializer.attribute("", "Long", String.valueOf(detail.getLon()));
            serializer.attribute("", "SwachhaGrahiID", detail.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", String.valueOf(detail.getCRUD_By()));
            serializer.attribute("", "Insert_IP", detail.getInsert_IP());
            serializer.attribute("", "IMEI", detail.getIMEI());
            serializer.attribute("", "UpdateAt", "" + detail.getInsertDate());
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e1) {
            e1.printStackTrace();
        }
        return writer.toString();
    }

    private void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listItems.setLayoutManager(layoutManager);
    }

    /**
     * Both callbacks dismiss the progress dialog opened in startUpload before they show anything
     * else.
     */
    private void uploadDetail(IECActivityDetail detail, String token) {
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onError(String response) {
                appConfig.dismiss();
                MessageUtils.showHtmlSnackbar(rootView, response);
            }

            @Override
            public void onSuccess(String response) {
                appConfig.dismiss();
                try {
                    ResponseEntity resp = ListTypeToken.fromJson(response, ResponseEntity.class);
                    // On success, the server's generated id is stored on the local record before
                    // it is saved as uploaded.
                    if (resp.isSuccess()) {
                        detail.setIdOnServer(resp.getGeneratedId());
                        onUploadResult(detail, resp.getMsg(), true);
                    } else {
                        // A record the server already has also counts as uploaded
                        if (resp.getResponseCode().equals(ResponseCode.EXIST)) {
                            // In this case no server id is set; only the uploaded flag changes.
                            onUploadResult(detail, resp.getMsg(), true);
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, resp.getMsg());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    MessageUtils.showHtmlSnackbar(rootView, response);
                }
            }
        };
        RequestData requestData = buildUploadRequest(token, detail);
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), requestData, callback).call();
    }

    private void openInstitutionLevel(View view) {
        startActivity(new Intent(getApplicationContext(), SWMInstitutionLevelActivity.class));
    }

    /**
     * Saves the record with its uploaded flag through the DAO insert and then refreshes the list.
     * The msg argument is not used here.
     */
    final void onUploadResult(IECActivityDetail detail, String msg, boolean isUploaded) {
        detail.setUploaded(isUploaded);
        db.iecActivityDetailDao().insert(detail);
        reloadEntries();
    }

    private void startUpload(IECActivityDetail detail) {
        // The dialog stays open until uploadDetail's callback dismisses it.
        appConfig.show(this, getString(R.string.please_wait), false);
        // The upload starts only once a fresh token is delivered.
        LoginHelper.refreshSession(getApplicationContext(), new LoginHelper.LoginCallback() {
            @Override
            public void onTokenReady(String token) {
                uploadDetail(detail, token);
            }
        });
    }

    private void setupClickListeners() {
        binding.buttonAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openInstitutionLevel(view);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swm_institution_level_entries);
        rootView = binding.getRoot();
        setupToolbarWithClose();
        setupLayoutManager();
        setupClickListeners();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means changes made in other screens, such as a newly added entry, show up
        // on return.
        reloadEntries();
    }

    public void reloadEntries() {
        // villageEntrance must already be set when this runs from onResume.
        entries = db.iecActivityDetailDao().findByVillageAndLevels(villageEntrance.getVillageId(), categoryId, levelId);
        setupAdapter();
    }
}
