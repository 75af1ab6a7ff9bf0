/*
 * Lists the locally stored toilet construction progress records and uploads one record at a time
 * to the server. onResume rereads the records from the database and rebuilds the adapter. A row's
 * upload action checks connectivity, shows a wait dialog, refreshes the login session, then sends
 * a multipart POST with an XML form of the record, an optional beneficiary photo and a bearer
 * token. ToiletConstructionProgressUploadCallback gets the reply, dismisses the dialog and, when
 * the record counts as uploaded, calls onUploadResult, which saves the flag and reloads the list.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.toilet_construction_progress;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.LoginHelper;

import app.databinding.RecyclerBinding;
import multipart.MultipartRequest;
import app.ui.adapter2.ToiletConstructionProgressAdapter;
import app.fragment2.ToiletConstructionDetailFragment;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.ToiletConstructionProgress;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class ToiletConstructionProgressUploadActivity extends VillageEntranceActivity2 {

    RecyclerBinding binding;

    /**
     * Replaced as a whole by reloadProgressData; when it is null, setUpList builds no adapter and
     * any earlier adapter stays attached.
     */
    List<ToiletConstructionProgress> progressList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_toiletconstruction_progress_upload);
        // The upload callback anchors its snackbars to rootView, so it must be set before any
        // upload can finish.
        rootView = binding.getRoot();
        setupToolbarWithClose();
        // Only the layout manager is set here; the adapter is attached in onResume, which Android
        // runs after onCreate.
        setUpRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereading on every resume keeps the list current when the user comes back to this
        // screen.
        reloadProgressData();
    }

    private void setUpList() {
        if (this.progressList != null) {
            // A fresh adapter is built on each reload instead of updating the old one, so after
            // every upload result the whole list is redrawn from the database.
            ToiletConstructionProgressAdapter adapter = new ToiletConstructionProgressAdapter(
                    this.progressList, this);
            adapter.setListener(new ToiletConstructionProgressAdapter.ToiletProgressAdapterListener() {
                @Override
                public void onDetailsClick(ToiletConstructionProgress progress) {
                    ToiletConstructionDetailFragment.newInstance(progress).show(getSupportFragmentManager(), ToiletConstructionDetailFragment.TAG);
                }

                @Override
                public void onUploadClick(ToiletConstructionProgress progress) {
                    // Connectivity is checked before the wait dialog opens, so an offline tap only
                    // shows the alert and starts nothing.
                    if (isNetworkAvailable())
                        startUpload(progress);
                    else
                        showNoInternetAlert();
                }
            });
            binding.recyclerView.setAdapter(adapter);
        }
    }

    private void setUpRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    private void startUpload(final ToiletConstructionProgress progress) {
        // The dialog stays up until the callback dismisses it in onError or onSuccess.
        appConfig.show(this, getString(R.string.please_wait),
                false);

        // The upload starts only inside the refresh callback, so the request carries the session
        // id handed to this lambda.
        LoginHelper.refreshSession(getApplicationContext(), sessionId -> uploadProgress(progress, sessionId));
    }

    private void uploadProgress(ToiletConstructionProgress progress, String sessionId) {
        final RequestData request = buildUploadRequest(sessionId, progress);
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(),
                request,
                new ToiletConstructionProgressUploadCallback(ToiletConstructionProgressUploadActivity.this, progress)
                ).call();
    }

    /**
     * The callback calls this for a fresh upload and for a record the server reports as already
     * existing, with uploaded true in both calls. The flag is set on the same object the list
     * shows, the record goes to the DAO's insert, and the list is reread so the row shows its new
     * state.
     */
    final void onUploadResult(ToiletConstructionProgress progress, String msg, boolean uploaded) {
        progress.setUploaded(uploaded);
        db.toiletConstructionProgressDao().insert(progress);
        reloadProgressData();
    }

    private RequestData buildUploadRequest(String sessionId, ToiletConstructionProgress progress) {

        // The FilesSource supplies the photo part, the headers and the form fields; each getter
        // builds a new map every time it is called.
        return RequestData.createWithFiles(ApiUrls.updateHouseholdsToiletsStatusUrl,
                RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {

                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        // With no photo path the files map stays empty and only the form fields
                        // are sent. With a path ending in img_1.jpg, the part is keyed Photo with
                        // file name img_1.jpg and the file's bytes.
                        if (progress.getBenefPhotoPath() != null) {
                            File file = new File(progress.getBenefPhotoPath());
                            files.put("Photo",  new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(progress.getBenefPhotoPath())));
                        }
                        return files;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        // The session id from the refresh becomes the bearer token, for example
                        // Bearer abc for a session id abc.
                        headers.put("Authorization", "Bearer "+sessionId);
                        return headers;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        // The whole record travels as one XML string in the XML form field.
                        String xmlData = buildXml(progress);
                        params.put("XML", xmlData);
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }

                });
    }


    /**
     * Builds ROOT holding a single ROWS element, with each field of the record as an attribute.
     * startDocument is never called, so no XML declaration is written. If the serializer throws,
     * the trace is printed and whatever text was written up to that point is returned.
     */
    private String buildXml(ToiletConstructionProgress progress) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");


            serializer.startTag("", "ROWS");
            serializer.attribute("", "GPId", "" + progress.getGPId());
            serializer.attribute("", "VillageId", "" + progress.getVillageId());
            serializer.attribute("", "Samagra_Family_ID", String.valueOf(progress.getSamagra_Family_ID()));
            // Booleans are sent as digits, so isIMIS true writes IMIS="1" and false writes
            // IMIS="0"; the next three flags follow the same rule.
            serializer.attribute("", "IMIS", String.valueOf(progress.isIMIS() ? 1 : 0));
            serializer.attribute("", "Manufactured", String.valueOf(progress.isManufactured() ? 1 : 0));
            serializer.attribute("", "Geo_tagging", String.valueOf(progress.isGeo_tagging() ? 1 : 0));
            serializer.attribute("", "Is_Payment_Beneficiary_Agency", String.valueOf(progress.isIs_Payment_Beneficiary_Agency() ? 1 : 0));
            serializer.attribute("", "Lat", String.valueOf(progress.getLat()));
            serializer.attribute("", "Long", String.valueOf(progress.getLon()));
            serializer.attribute("", "SwachhaGrahiID", progress.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", String.valueOf(progress.getCRUD_By()));
            serializer.attribute("", "Insert_IP", progress.getInsert_IP());
            serializer.attribute("", "IMEI", progress.getIMEI());
            // UpdateAt takes the record's insert date, turned into text by string concatenation.
            serializer.attribute("", "UpdateAt", "" + progress.getInsertDate());
            serializer.endTag("", "ROWS");

            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    public void reloadProgressData() {
        // Called from onResume and after each upload result; the records come from getByTimestamp
        // with userId, and the adapter is then rebuilt.
        progressList = db.toiletConstructionProgressDao().getByTimestamp(userId);
        setUpList();
    }
}
