/*
 * Lets a user attach photos to a training workshop and then either upload each one or store them
 * all in the local database. On create, the workshop is read from the intent and a location fix is
 * requested. The number of photos already stored for that workshop sets how many more may be
 * picked. Picked or captured paths collect in photoPaths, which feeds the preview adapter and
 * decides whether the add card is shown. On save, each path becomes a TrainingWorkshopPhoto
 * stamped with location, user and device fields. With a network, each photo is sent as its own
 * multipart request after a session refresh, and UploadResponseCallback handles the reply. Without
 * one, all photos are inserted in one transaction with uploaded set to false.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.training;

import android.location.Location;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import app.databinding.WorkshopDetailBinding2;

import app.imagepicker.FilePickerSheet;

import multipart.MultipartRequest;

import adapter.CapturedPreviewAdapter;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import location.LocationFetcher;

import base.BaseActivity2;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshopPhoto;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * Purpose: This class is used for AddTraining Photo from android
 */

public class AddTrainingPhotoActivity extends BaseActivity2 implements View.OnClickListener {

    WorkshopDetailBinding2 binding;

    TrainingWorkshop workshop;

    /**
     * Paths picked in this screen, in pick order. Indexes into this list are the ones buildPhoto
     * and the adapter's remove callback use.
     */
    List<String> photoPaths=new ArrayList<>();

    /**
     * Number of photos that may still be added. It starts at 1 and is replaced by
     * loadWorkshopDetails, and both the pick guard and the card visibility compare against it.
     */
    int maxPhotos =1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_training_photo);

        binding.executePendingBindings();
        // rootView is the inherited view that every snackbar here is attached to, so it must be
        // set before any message can be shown.
        rootView = binding.getRoot();
        initToolbar(false);
        // This must come before loadWorkshopDetails, which reads the workshop's subject and server
        // id.
        workshop = getIntent().getParcelableExtra("TrainingWorkshop");
        setupListeners();
        loadWorkshopDetails();


    }

    private void setupListeners() {
        // Location is requested up front so that latitude and longitude may already hold a fix by
        // the time buildPhoto runs.
        requestLocation();
        binding.titleText.setOnClickListener(this);
        binding.imageTwo.setOnClickListener(this::onAddPhotoClick);
    }

    private void onAddPhotoClick(View v) {
        // Once this screen's picks reach maxPhotos, taps do nothing. When maxPhotos is 0 the
        // picker never opens.
        if (photoPaths.size() < maxPhotos) {
            pickPhoto();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the view with the btnSave id does any work. Clicks from other views routed here are
        // ignored.
        if (v.getId() == R.id.btnSave) {
            if (!validateAll())
                return;

            if (isNetworkAvailable()) {
                // Each photo gets its own session refresh, request and callback, and all of them
                // are started one after another without waiting for replies.
                for (int i = 0; i < photoPaths.size(); i++) {
                    TrainingWorkshopPhoto photo = buildPhoto(i);
                    startPhotoUpload(photo);
                }
            } else {
                // Offline, every picked photo is written with uploaded set to false.
                saveAllPhotosLocally(getString(R.string.detailHasBeenSavedInYourPhone), false);
            }
        }
    }
    private boolean validateAll() {
        return validateForm();
    }

    private boolean validateForm() {
        return  validatePhotos();
    }

    private boolean validatePhotos() {
        // Saving requires at least one picked photo; otherwise a snackbar asks for one.
        if (ListUtils.isListEmpty(photoPaths)) {
            MessageUtils.showSnackbar(rootView, R.string.trainingworkshopphoto);
            return false;
        }

        return true;
    }

    private void refreshPhotoList() {
        // A new adapter is built on every change, but it wraps the same list, so removals made
        // through it change photoPaths directly.
        CapturedPreviewAdapter adapter =
                new CapturedPreviewAdapter(AddTrainingPhotoActivity.this, photoPaths);

        adapter.setRemoveListener((index) ->
                removePhotoAt(adapter, index)
        );

        binding.recyclerView.setAdapter(adapter);
        updateRemoveButtonVisibility();
    }

    private void removePhotoAt(CapturedPreviewAdapter adapter, int index) {
        // The index comes from the adapter and is a position in photoPaths. After removal the
        // preview is refreshed and the add card is re-checked.
        photoPaths.remove(index);
        adapter.notifyDataSetChanged();
        updateRemoveButtonVisibility();
    }

    private void pickPhoto() {
        try {
            FilePickerSheet.newInstance(1001,
                            new FilePickerSheet.FileResultListener() {
                                @Override
                                public void onFileSelected(String path, String fileName) {
                                    Log.e("selection", path);
                                    photoPaths.add(path);
                                    refreshPhotoList();
                                }
                                @Override
                                public void onCameraImage(String path) {
                                    Log.e("capture", path);
                                    photoPaths.add(path);
                                    refreshPhotoList();
                                }
                            }, "image/*")
                    .show(getSupportFragmentManager(), FilePickerSheet.TAG);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while opening the sheet is shown to the user as its exception text.
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    private void updateRemoveButtonVisibility() {
        // The card is hidden exactly when the picked count equals maxPhotos. For example, with
        // maxPhotos 2, two picks hide it and removing one shows it again; with maxPhotos 0 it is
        // hidden at load.
        binding.cardView.setVisibility(
                photoPaths.size() == maxPhotos ? View.GONE : View.VISIBLE
        );
    }

    private void startPhotoUpload(TrainingWorkshopPhoto photo) {
        // A dialog is shown for each photo, and UploadResponseCallback dismisses it on either
        // outcome.
        progressDialog.show(this, getString(R.string.please_wait), false);

        // The upload starts only once refreshSession hands back a token, which becomes the bearer
        // header.
        LoginHelper.refreshSession(getApplicationContext(),
                (token) -> uploadPhoto(photo, token));
    }

    private void uploadPhoto(TrainingWorkshopPhoto photo, String token) {
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildUploadRequest(token, photo),
                new UploadResponseCallback(this, photo)
        ).call();
    }

    /**
     * This is package-visible so UploadResponseCallback can call it. It sets the uploaded flag and
     * inserts the photo inside a transaction.
     */
    final void markPhotoUploaded(
            TrainingWorkshopPhoto photo,
            String successMessage,
            boolean uploadedState
    ) {
        photo.setUploaded(uploadedState);
        coordinatorDB.runInTransaction(() ->
                savePhoto(photo, successMessage)
        );
    }

    private void savePhoto(TrainingWorkshopPhoto photo, String successMessage) {
        coordinatorDB.trainingWorkshopPhotoDao().insert(photo);
        showAlertDialog(this, "Success",successMessage, 1);
    }

    /**
     * The raw list holds TrainingWorkshopPhoto objects built by saveAllPhotosLocally, inserted in
     * one call.
     */
    private void savePhotoBatch(List photos, String message) {
        coordinatorDB.trainingWorkshopPhotoDao().insertAll(photos);
        showAlertDialog(this, "Success",message, 1);
    }

    /**
     * The save argument becomes every photo's uploaded flag.
     */
    private void saveAllPhotosLocally(String message, boolean save) {
        List photos = new ArrayList();

        for (int i = 0; i < photoPaths.size(); i++) {
            TrainingWorkshopPhoto photo = buildPhoto(i);

            photo.setUploaded(save);
            photos.add(photo);
        }

        // With no paths, nothing is written and no dialog is shown.
        if (photos.size() > 0) {
            coordinatorDB.runInTransaction(() ->
                    savePhotoBatch(photos, message));
        }
    }
    private void requestLocation() {
        new LocationFetcher(this, this::onLocationReceived).start();
    }

    private void onLocationReceived(Location loc) {
        // These overwrite the inherited coordinate fields. Photos built before a fix arrives carry
        // whatever values those fields held.
        latitude = loc.getLatitude();
        longitude = loc.getLongitude();
    }

    private void loadWorkshopDetails() {
        binding.setWorkshop(workshop);

        // Only the exact value "en" shows getSubject; any other language shows getSubject_Hi.
        if (language.equals("en")) {
            binding.textOne.setText(workshop.getSubject());
        } else {
            binding.textOne.setText(workshop.getSubject_Hi());
        }
        // A training holds at most five photos; only the remaining slots may be added
        int p=CoordinatorDB.getInstance(this).trainingWorkshopPhotoDao().countByWorkshopId(workshop.getIdOnServer());
        // Example: 3 stored photos give maxPhotos 2; with 5 or more stored, maxPhotos is 0.
        if(p<5)
        {
            maxPhotos =(5-p);
        }
        else
        {
            maxPhotos = 0;
        }
        // The new limit is applied to the card at once, before any pick.
        updateRemoveButtonVisibility();
    }

    private TrainingWorkshopPhoto buildPhoto(int index) {
        // Each photo is keyed by the workshop's server id. All other fields are copied from the
        // activity's state at the moment of the call.
        TrainingWorkshopPhoto photo = new TrainingWorkshopPhoto(workshop.getIdOnServer());
        photo.setPhoto_Path(photoPaths.get(index));
        photo.setLat(latitude);
        photo.setLon(longitude);
        photo.setInsert_IP(getIpAddress());
        photo.setInsert_By(userId);
        photo.setOfficeID(user.getOfficeId());
        photo.setIMEI(imei);

        return photo;
    }

    private RequestData buildUploadRequest(
            String token,
            TrainingWorkshopPhoto photo
    ) {
        // The request is a multipart POST whose files, headers and form fields are supplied by the
        // anonymous source below.
        return RequestData.createWithFiles(
                ApiUrls.addTrainingPhotoUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {

                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();

                        // A file part named Photo is added only when the path is non-null. It
                        // carries the file name and the bytes returned by FileUtils.readFileBytes.
                        if (photo.getPhoto_Path() != null) {
                            File file = new File(photo.getPhoto_Path());
                            files.put(
                                    "Photo",
                                    new MultipartRequest.FilePart(
                                            file.getName(),
                                            FileUtils.readFileBytes(file.toString())
                                    )
                            );
                        }
                        return files;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        // Three form fields go with the file: the XML built from the photo, the
                        // workshop's server id, and a service key. Their keys are sent exactly as
                        // written.
                        params.put("XML", buildPhotoXml(photo));
                        params.put("TrainingID", workshop.getIdOnServer());
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                }
        );
    }

    private String buildPhotoXml(TrainingWorkshopPhoto photo) {
        // This builds a ROOT element holding one ROWS element, whose attributes are user, office,
        // IP, IMEI, latitude and longitude. No startDocument call is made, so no XML declaration
        // is written.
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");
            xmlSerializer.attribute("", "Insert_By", String.valueOf(photo.getInsert_By()));
            xmlSerializer.attribute("", "OfficeID", String.valueOf(photo.getOfficeID()));
            xmlSerializer.attribute("", "Insert_IP", String.valueOf(photo.getInsert_IP()));
            xmlSerializer.attribute("", "IMEI", photo.getIMEI());
            xmlSerializer.attribute("", "Lat", String.valueOf(photo.getLat()));
            xmlSerializer.attribute("", "Long", String.valueOf(photo.getLon()));
            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        // If serialization throws, the text written so far is returned and still sent as the XML
        // field.
        return writer.toString();
    }
}
