/*
 * Shows the locally stored construction progress entries of one toiletless family, received in the
 * "TOILETLESS_FAMILY" extra, and lets the user add an entry, view one in a dialog fragment, or
 * upload one. On resume it reloads the list from the database and, while the shared sync flag is
 * unset, refreshes the session and downloads progress entries for the register, storing them as
 * already uploaded. An upload sends the entry as an XML attribute row plus an optional photo in a
 * multipart POST, then stores it marked uploaded. Both save paths call reloadProgress, which
 * re-reads the database and rebuilds the adapter.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.toilet_construction_progress_entry;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.ListTypeToken;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import multipart.MultipartRequest;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import app.databinding.AltButtonListBinding;
import app.ui.adapter2.ToiletConstructionProgressAdapter;
import app.fragment2.ToiletConstructionDetailFragment;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.ToiletConstructionProgress;
import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class ToiletConstructionProgressEntriesActivity extends VillageEntranceActivity2 {

    AltButtonListBinding binding;
    ToiletlessFamily family;
    /**
     * Replaced on every reload; while it is null, no adapter is set.
     */
    List<ToiletConstructionProgress> progressList;

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listItems.setLayoutManager(layoutManager);
    }

    /**
     * Construction counts as completed when the DAO count for this family's village id and Samagra
     * family id is above zero. In that case the add button shows a message instead of opening the
     * entry form.
     */
    private boolean hasCompletedConstruction() {
        int completedEntriesCount = db.toiletConstructionProgressDao().countByIdAndTimestamp(family.getVillageId(), family.getSamagra_Family_ID());
        return completedEntriesCount > 0;
    }

    private void fetchProgressEntries(@NonNull String token) {
        // The URL is keyed by registerId, not by family, so the download can bring entries of
        // many families. reloadProgress then shows only this family's entries.
        RequestData requestData = RequestData.createWithParams(
                ApiUrls.householdsToiletsStatusBySwidUrl + "/" + registerId,
                RequestData.HttpMethod.GET,
                new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {
                        // No parameters are sent; the register id travels in the URL path.
                        Map<String, Object> params = new ArrayMap<>();
                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        // The token comes from LoginHelper.refreshSession through
                        // fetchTokenAndSync.
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }

                });
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onError(@NonNull String errorMessage) {
                progressDialog.dismiss();
                MessageUtils.showHtmlSnackbar(rootView, errorMessage);

            }

            @Override
            public void onSuccess(@NonNull String responseJson) {
                progressDialog.dismiss();
                try {
                    ResponseEntity responseEntity =
                            ListTypeToken.fromJson(responseJson, ResponseEntity.class);
                    // A parsed but unsuccessful response still sets the sync flag, so later
                    // resumes do not download again. Only network errors and exceptions leave the
                    // flag unset.
                    if (!responseEntity.isSuccess()) {
                        syncStatus.setTOILETLESS_HOUSEHOLD_STATUS_SYNC(true);
                        saveSyncStatus();
                        MessageUtils.showHtmlSnackbar(rootView, responseEntity.getMsg());
                    } else {
                        // The response's data field is decoded into a list of progress entries.
                        List<ToiletConstructionProgress> savedProgress =
                                ListTypeToken.fromJsonList(responseEntity.getData(), ToiletConstructionProgress.class);
                        saveDownloadedProgress(savedProgress, responseEntity.getMsg());
                        // The flag is saved only after the entries are stored. If storing throws,
                        // the catch leaves the flag unset and the next onResume tries again.
                        syncStatus.setTOILETLESS_HOUSEHOLD_STATUS_SYNC(true);
                        saveSyncStatus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // When the response cannot be parsed, the raw response text is shown instead.
                    MessageUtils.showHtmlSnackbar(rootView, responseJson);
                }
            }
        };
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), requestData, requestCallback).call();
    }


    /**
     * Called with a fresh token from uploadWithToken, which has already shown the progress dialog;
     * both callbacks dismiss it.
     */
    private void uploadProgress(@NonNull ToiletConstructionProgress progress, @NonNull String token) {
        RequestData requestData = buildUploadRequest(token, progress);
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onError(@NonNull String errorMessage) {
                progressDialog.dismiss();
                MessageUtils.showHtmlSnackbar(rootView, errorMessage);
            }

            @Override
            public void onSuccess(@NonNull String responseJson) {
                progressDialog.dismiss();
                try {
                    String idOnServer;
                    ResponseEntity responseEntity = ListTypeToken.fromJson(responseJson, ResponseEntity.class);
                    if (!responseEntity.isSuccess()) {
                        // An entry the server already has counts as uploaded
                        if (!responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                            MessageUtils.showHtmlSnackbar(rootView, responseEntity.getMsg());
                            return;
                        }
                        // No generated id is read here, so the entry keeps whatever idOnServer it
                        // already had.
                        saveUploadedProgress(progress, responseEntity.getMsg(), true);
                    } else {
                        // The server-generated id is set on the entry before it is written back,
                        // so the stored row carries it.
                        idOnServer = responseEntity.getGeneratedId();
                        progress.setIdOnServer(idOnServer);
                        saveUploadedProgress(progress, responseEntity.getMsg(), true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MessageUtils.showHtmlSnackbar(rootView, responseJson);
                }
            }
        };
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), requestData, requestCallback).call();
    }

    /**
     * Sets the uploaded flag, writes the entry through insert, then reloads so the list shows the
     * new state.
     */
    final void saveUploadedProgress(@NonNull ToiletConstructionProgress progress, @NonNull String message, boolean isUploaded) {
        progress.setUploaded(isUploaded);
        db.toiletConstructionProgressDao().insert(progress);
        reloadProgress();
    }

    /**
     * Acts only on a list that ListUtils reports as non-empty. Each entry is flagged uploaded
     * because it came from the server, all are stored in one insertAll call, the list is reloaded
     * and a success message is shown. Otherwise nothing happens, not even the message.
     */
    final void saveDownloadedProgress(@Nullable List<ToiletConstructionProgress> progressList, @NonNull String message) {
        if (!ListUtils.isListEmpty(progressList)) {
            for (ToiletConstructionProgress progress : progressList) {
                progress.setUploaded(true);
            }
            db.toiletConstructionProgressDao().insertAll(progressList);
            reloadProgress();
            MessageUtils.showHtmlSnackbar(rootView, "Toilet Status Family Details Downloaded Successfully");
        }
    }

    private void onAddEntryClicked(@NonNull final View view) {
        if (!hasCompletedConstruction()) {
            // Passes the family on to the entry form under the same key this screen was opened
            // with.
            startActivity(new Intent(getApplicationContext(), ToiletConstructionProgressEntryActivity.class).putExtra("TOILETLESS_FAMILY", family));
        } else {
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.toiletConstructionHasBeenCompletedInSelectedFamily));
        }
    }

    private void uploadWithToken(@NonNull ToiletConstructionProgress progress) {
        // The dialog is shown before the session refresh and dismissed in uploadProgress's
        // callbacks.
        progressDialog.show(this, getString(R.string.please_wait), false);
        // The upload runs only once refreshSession hands back a token.
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadProgress(progress, token));
    }

    private void bindClickListeners() {
        binding.buttonAction.setOnClickListener(this::onAddEntryClicked);
    }

    private void fetchTokenAndSync() {
        LoginHelper.refreshSession(getApplicationContext(), token -> fetchProgressEntries(token));
    }

    /**
     * Creates a new adapter on every reload. Upload taps need a network connection, or an alert is
     * shown instead; detail taps open ToiletConstructionDetailFragment for that entry.
     */
    private void setupAdapter() {
        if (progressList != null) {
            ToiletConstructionProgressAdapter adapter = new ToiletConstructionProgressAdapter(progressList, this);
            adapter.setToiletProgressAdapterListener(new ToiletConstructionProgressAdapter.ToiletProgressAdapterListener() {
                @Override
                public void onUploadClicked(ToiletConstructionProgress progress) {
                    if (isNetworkAvailable()) {
                        uploadWithToken(progress);
                    } else {
                        showNoInternetAlert();
                    }
                }

                @Override
                public void onDetailsClicked(ToiletConstructionProgress progress) {
                    ToiletConstructionDetailFragment
                            .newInstance(progress)
                            .show(getSupportFragmentManager(), ToiletConstructionDetailFragment.TAG);
                }

            });
            binding.listItems.setAdapter(adapter);
        }
    }

    /**
     * Builds the multipart POST to the status update URL. The photo bytes, the XML and the auth
     * header are produced inside the source callbacks, not when this method runs.
     */
    private RequestData buildUploadRequest(@NonNull String token, @NonNull ToiletConstructionProgress progress) {
        RequestData requestData = RequestData.createWithFiles(
                ApiUrls.updateHouseholdsToiletsStatusUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.DataPart> getFiles() {
                        Map<String, MultipartRequest.DataPart> fileParams = new ArrayMap<>();
                        // The photo part is added only when a path is set. It is named "Photo" and
                        // uses the file's base name, so a path ending in "/img_1.jpg" is sent as
                        // "img_1.jpg".
                        if (progress.getBenefPhotoPath() != null) {
                            File photoFile = new File(progress.getBenefPhotoPath());
                            fileParams.put("Photo", new MultipartRequest.DataPart(photoFile.getName(), FileUtils.readFileBytes(progress.getBenefPhotoPath())));
                        }
                        return fileParams;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> requestParams = new ArrayMap<>();
                        // The whole entry is sent as one form field, "XML", built by
                        // buildProgressXml.
                        requestParams.put("XML", buildProgressXml(progress));
                        requestParams.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return requestParams;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> requestHeaders = new ArrayMap<>();
                        requestHeaders.put("Authorization", "Bearer " + token);
                        return requestHeaders;
                    }
                }
        );
        return requestData;
    }

    /**
     * Serializes the entry as a single ROWS element inside ROOT, with every field as an attribute.
     * Booleans become "0" or "1" (isIMIS true gives IMIS="1"), and numbers are turned into text by
     * string concatenation. No startDocument call is made, so the output has no XML declaration. A
     * serializer error is only logged, and whatever text was written up to that point is returned.
     */
    @Nullable
    private String buildProgressXml(@NonNull ToiletConstructionProgress progress) {
        String xmlElementName = "ROWS";
        String namespace = "";
        String xmlBegin = "";

        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag(xmlBegin, "ROOT");
            xmlSerializer.startTag(namespace, xmlElementName);
            {
                xmlSerializer.attribute(namespace, "GPId", progress.getGPId() + "");
                xmlSerializer.attribute(namespace, "VillageId", progress.getVillageId() + "");
                xmlSerializer.attribute(namespace, "Samagra_Family_ID", progress.getSamagra_Family_ID() + "");
                xmlSerializer.attribute(namespace, "IMIS", !progress.isIMIS() ? "0" : "1");
                xmlSerializer.attribute(namespace, "Manufactured", !progress.isManufactured() ? "0" : "1");
                xmlSerializer.attribute(namespace, "Geo_tagging", !progress.isGeo_tagging() ? "0" : "1");
                xmlSerializer.attribute(namespace, "Is_Payment_Beneficiary_Agency", "" + (!progress.isIs_Payment_Beneficiary_Agency() ? 0 : 1));
                xmlSerializer.attribute(namespace, "Lat", progress.getLat() + "");
                // The attribute named "Long" carries the entry's getLon value.
                xmlSerializer.attribute(namespace, "Long", progress.getLon() + "");
                xmlSerializer.attribute(namespace, "SwachhaGrahiID", progress.getSwachagrahiId());
                xmlSerializer.attribute(namespace, "CRUD_By", progress.getCRUD_By() + "");
                xmlSerializer.attribute(namespace, "Insert_IP", progress.getInsert_IP());
                xmlSerializer.attribute(namespace, "IMEI", progress.getIMEI());
                // The "UpdateAt" attribute carries the entry's insert date.
                xmlSerializer.attribute(namespace, "UpdateAt", progress.getInsertDate() + "");
            }
            xmlSerializer.endTag(namespace, xmlElementName);
            xmlSerializer.endTag(xmlBegin, "ROOT");
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * Re-reads this family's entries by village id and Samagra family id and rebuilds the adapter.
     * It runs on every resume and after each save.
     */
    public void reloadProgress() {
        progressList = db.toiletConstructionProgressDao().getByIdAndTimestamp(family.getVillageId(), family.getSamagra_Family_ID());
        setupAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_toiletconstruction_progress_entries);
        rootView = binding.getRoot();
        setupToolbarWithClose();
        // The family must be read here, because onResume's reloadProgress uses it right away. An
        // intent without this extra leaves family null, and the first reload then throws.
        family = (ToiletlessFamily) getIntent().getSerializableExtra("TOILETLESS_FAMILY");
        setupRecyclerView();
        bindClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The local list is shown first. The download follows only while the sync flag is still
        // unset.
        reloadProgress();
        if (!syncStatus.isTOILETLESS_HOUSEHOLD_STATUS_SYNC()) {
            fetchTokenAndSync();
        }
    }

}
