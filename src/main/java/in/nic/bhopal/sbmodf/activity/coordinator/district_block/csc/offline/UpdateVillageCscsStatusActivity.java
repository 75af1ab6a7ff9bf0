/*
 * Records a new construction status for one CSC handed over in the intent, together with two
 * photos stamped with the latest location reading. The screen binds the CSC with its village and
 * gram panchayat and fills a dropdown from the loaded statuses. Saving builds a
 * VillageCscStatusWithImage. When online and the CSC is already on the server, a fresh session
 * token is fetched and a multipart request carries the photos and an XML row, with
 * UpdateCscStatusCallback reporting back. finishSave, reached directly for a phone-only save or
 * from that callback, writes the record and the CSC's new status in one transaction.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.offline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import adapter.CapturedPreviewAdapter;

import app.util.ApiUrls;
import app.util.DateUtils;
import app.util.FileUtils;
import app.util.ImageFileSaver;
import app.util.ImageUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import app.databinding.VillageDetailBinding4;
import app.imagepicker.ImagePickerSheet;
import app.validation.RequiredValidator;
import multipart.MultipartRequest;
import masterdata.LoadCallback;
import location.LocationFetcher;
import form.FormValidator;
import loader.CscStatusLoader;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;
import base.BaseActivity2;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.CscStatus;
import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;
import in.nic.bhopal.sbmodf.coordinator_db.model.Village;
import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatus;
import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatusWithImage;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class UpdateVillageCscsStatusActivity extends BaseActivity2 implements View.OnClickListener {
    VillageDetailBinding4 binding;
    /**
     * Watermarked temp-file paths in capture order; the first two become photo1 and photo2 of the
     * saved record.
     */
    List<String> photoPaths = new ArrayList<>();
    List<CscStatus> cscStatusList;
    /**
     * ID of the status picked in the dropdown; it is 0 until a pick is made, and the required
     * check on the dropdown keeps an unpicked form from saving through the button.
     */
    int cscStatusId;
    /**
     * The CSC from the intent; saving overwrites its status id and inserts it again.
     */
    VillageCscStatus villageCscStatus;

    private static final int REQUEST_SUBMIT = 1002;

    /**
     * The photo is stamped with the current location text and written to a temp file, then the
     * adapter is rebuilt so the add card is re-evaluated.
     */
    private void addPhoto(String imagePath) {
        Context ctx = getApplicationContext();
        Bitmap watermarkedBitmap =
                ImageUtils.addWatermark(ctx, imagePath, buildLocationText());

        String savedPath =
                ImageFileSaver.saveBitmapToTempFile(ctx, watermarkedBitmap);

        photoPaths.add(savedPath);
        setupPhotoAdapter();
    }

    /**
     * Gives three lines; e.g. latitude 22.5 and longitude 78.1 give "Latitude - 22.5", "Longitude
     * - 78.1" and "Date Time - " followed by the formatted reading time.
     */
    private String buildLocationText() {
        return "Latitude - " + latitude
                + "\nLongitude - " + longitude
                + "\nDate Time - " + DateUtils.formatTimestamp(locationTime);
    }

    /**
     * Keeps only the latest reading; photos and uploads read these fields, so a photo taken before
     * any reading carries whatever values they held before.
     */
    private void updateLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        locationTime = location.getTime();
    }

    private void startLocationUpdates() {
        new LocationFetcher(this, location ->
                updateLocation(location)
        ).start();
    }

    /**
     * Location updates start before anything else so a reading can arrive before the first photo;
     * dropdown picks go to onStatusSelected.
     */
    private void setupListeners() {
        startLocationUpdates();
        binding.titleText.setOnClickListener(this);
        binding.photo.setOnClickListener(this);
        binding.dropdown.setOnItemClickListener(
                (parent, view, position, id) -> {
                    onStatusSelected(parent, view, position, id);
                });


    }

    /**
     * The add card hides at two photos and comes back when one is removed, e.g. going from 2 to 1.
     */
    private void updateAddButton() {
        binding.card.setVisibility(
                photoPaths.size() == 2 ? View.GONE : View.VISIBLE
        );
    }

    /**
     * A picked image comes back as a path to addPhoto; a failure to open the sheet is shown as a
     * snackbar.
     */
    private void openCamera() {
        try {
            ImagePickerSheet.newInstance(1,
                    this::addPhoto
            ).show(getSupportFragmentManager(), ImagePickerSheet.TAG);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    /**
     * After the removal the adapter is told to refresh, and the add card is shown again when fewer
     * than two photos remain.
     */
    private void removePhoto(CapturedPreviewAdapter adapter, int position) {
        photoPaths.remove(position);
        adapter.notifyDataSetChanged();
        updateAddButton();
    }

    /**
     * Fewer than two photos, including none, shows a snackbar and blocks saving.
     */
    private boolean validatePhotos() {
        if (ListUtils.isListEmpty(photoPaths) || photoPaths.size() < 2) {
            MessageUtils.showSnackbar(rootView, R.string.activityPhoto_Two);
            return false;
        }
        return true;
    }

    private boolean checkPhotos() {
        return validatePhotos();
    }

    /**
     * Because of &&, the photo check and its snackbar only run once the dropdown passes its
     * required check.
     */
    private boolean canSubmit() {
        return
                !FormValidator.hasErrors(
                        new RequiredValidator(binding.dropdown)
                )
                        && checkPhotos();
    }

    /**
     * A new adapter is made on each call, and the remove listener captures that same adapter so
     * removals refresh the one on screen.
     */
    private void setupPhotoAdapter() {
        CapturedPreviewAdapter adapter = new CapturedPreviewAdapter(this, photoPaths);
        adapter.setRemoveListener(pos -> removePhoto(adapter, pos));
        binding.list.setAdapter(adapter);
        updateAddButton();
    }

    /**
     * Village and gram panchayat are read locally by the CSC's ids; the loaded statuses are kept
     * because onStatusSelected maps a dropdown position back into this list.
     */
    private void loadStatusDetails() {
        Village village = database.villageDao().get(villageCscStatus.getVillageId());
        GramPanchayat gramPanchayat = database.gramPanchayatDao().get(villageCscStatus.getGpId());
        binding.bindVillage(village);
        binding.bindGramPanchayat(gramPanchayat);
        binding.bindCscStatus(villageCscStatus);
        new CscStatusLoader(this).load(new LoadCallback<List<CscStatus>>() {
            @Override
            public void onSuccess(List<CscStatus> data) {
                cscStatusList = data;
                setupSpinner(binding.dropdown, data);
            }

            @Override
            public void onError(String msg) {
                MessageUtils.showHtmlSnackbar(rootView, msg);
            }
        });
    }

    private void onStatusSelected(AdapterView<?> parent, View v, int position, long id) {
        // Relies on the list given to setupSpinner being the same one, in the same order, as
        // cscStatusList.
        cscStatusId = cscStatusList.get(position).getID();
    }

    /**
     * cscId takes the CSC's server id and tempCscId its local id. Reading photo indexes 0 and 1
     * needs at least two paths, which canSubmit checks on the button path.
     */
    private VillageCscStatusWithImage buildImageRecord() {
        return VillageCscStatusWithImage.builder()
                .cscId(villageCscStatus.getIdOnServer())
                .tempCscId(villageCscStatus.getId())
                .cscStatusId(cscStatusId)
                .lat(latitude)
                .lon(longitude)
                .photo1(photoPaths.get(0))
                .photo2(photoPaths.get(1))
                .CRUD_By(userId)
                .IMEI(imei)
                .insertDate(System.currentTimeMillis())
                .build();
    }

    private void saveCscStatus() {
        VillageCscStatusWithImage villageCscStatusImage = buildImageRecord();

        // The photos can only be sent once the CSC itself is on the server
        if (isConnected() && villageCscStatus.isUploaded()) {
            fetchTokenAndUpload(villageCscStatusImage);
        } else {
            // Offline, or with the CSC not yet uploaded, the record is stored with its uploaded
            // flag false.
            finishSave(villageCscStatusImage,
                    getString(R.string.detailHasBeenSavedInYourPhone),
                    false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SUBMIT &&
                resultCode == Activity.RESULT_OK) {
            saveCscStatus();
        }
    }

    /**
     * Produces one ROWS element with the values as attributes, e.g. <ROOT><ROWS CSC_ID="15"
     * Status_ID="3" Lat="22.5" .../></ROOT>. Lat and Long come from the current location fields,
     * and Insert_Date is epoch milliseconds. On a serializer error the trace is printed and
     * whatever was written so far is returned.
     */
    private String buildXml(VillageCscStatusWithImage statusImage) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");
            xmlSerializer.attribute("", "CSC_ID", statusImage.getCscId() + "");
            xmlSerializer.attribute("", "Status_ID", statusImage.getCscStatusId() + "");
            xmlSerializer.attribute("", "Lat", latitude + "");
            xmlSerializer.attribute("", "Long", longitude + "");
            xmlSerializer.attribute("", "Insert_by", userId + "");
            xmlSerializer.attribute("", "IMEI", statusImage.getIMEI());
            xmlSerializer.attribute("", "Insert_Date", statusImage.getInsertDate() + "");
            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException
                 | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * Multipart POST to the construction-status URL. Photo1 and Photo2 parts are added only for
     * non-null paths, each named by its file name and carrying the file's bytes, alongside the XML
     * and service-key params and a bearer token header.
     */
    private RequestData buildUploadRequest(String token, VillageCscStatusWithImage statusImage) {
        return RequestData.createWithFiles(ApiUrls.ucConstructionStatusUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                if (statusImage.getPhoto1() != null) {
                    String path = statusImage.getPhoto1();
                    File file = new File(path);
                    files.put("Photo1", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(path)));
                }
                if (statusImage.getPhoto2() != null) {
                    String path = statusImage.getPhoto2();
                    File file = new File(path);
                    files.put("Photo2", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(path)));
                }
                return files;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("XML", buildXml(statusImage));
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

    /**
     * The progress shown here is hidden by UpdateCscStatusCallback; the upload waits for
     * refreshSession to hand over a token.
     */
    private void fetchTokenAndUpload(VillageCscStatusWithImage statusImage) {
        progress.show(this, getString(R.string.please_wait), false);

        LoginHelper.refreshSession(
                getApplicationContext(),
                t -> uploadImage(statusImage, t));
    }

    private void uploadImage(VillageCscStatusWithImage statusImage, String token) {
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildUploadRequest(token, statusImage),
                new UpdateCscStatusCallback(this, statusImage)
        ).call();
    }

    /**
     * Called with false for a phone-only save and with true by UpdateCscStatusCallback; the flag
     * is set before the transaction writes the record.
     */
    final void finishSave(VillageCscStatusWithImage statusImage, String message, boolean success) {
        statusImage.setUploaded(success);
        database.runInTransaction(() -> saveToDatabase(statusImage, message));
    }

    /**
     * The image record is inserted before the CSC is rewritten with its new status, and the dialog
     * then shows the given message.
     */
    private void saveToDatabase(VillageCscStatusWithImage statusImage, String message) {
        database.villageCscStatusWithImageDao().insert(statusImage);
        // the stored CSC takes the new status as its current one, as the server's CSC does
        villageCscStatus.setCscStatusId(statusImage.getCscStatusId());
        database.villageCscStatusDao().insert(villageCscStatus);
        showDialog(this, "Success", message, 1);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.captureImage) {
            openCamera();
        } else if (view.getId() == R.id.btnSave) {
            if (canSubmit())
                saveCscStatus();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_update_village_csc_status_new
        );

        rootView = binding.getRoot();

        setToolbarVisible(false);

        // Must be read before loadStatusDetails, which reads this CSC's village and panchayat ids.
        villageCscStatus = (VillageCscStatus) getIntent().getSerializableExtra("VillageCscStatusDto");

        setupListeners();
        loadStatusDetails();
    }
}
