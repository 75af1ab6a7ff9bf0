/*
 * Lets the user attach photos to one event, up to whatever remains of a five-photo limit, then
 * upload each one or keep them all on the phone. onCreate reads the Event from the "EVENT" extra
 * and starts a location fetch through initViews. loadEventInfo sets the title by language and
 * works out maxPhotos from the photos already stored for the event. Picked paths collect in
 * photoPaths and are shown by a CapturedPreviewAdapter; the add card hides once the list reaches
 * the limit. On save, online, each path becomes its own EventPhoto, upload request and
 * EventPhotoUploadCallback; offline, every photo is stored in one transaction with uploaded false.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.event;

import android.location.Location;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import adapter.CapturedPreviewAdapter;

import base.BaseActivity2;

import app.databinding.EventDetailBinding;

import app.imagepicker.FilePickerSheet;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.Event;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventPhoto;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import location.LocationFetcher;

import multipart.MultipartRequest;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

/**
 * onClick acts only on the R.id.btnSave view id; the listener is registered on titleView in
 * initViews.
 */
public class AddEventPhotoActivity extends BaseActivity2 implements View.OnClickListener {
    EventDetailBinding binding;
    /**
     * Paths in the order they were picked; a list index is both the preview adapter's position and
     * the index buildPhoto reads.
     */
    List<String> photoPaths = new ArrayList<>();
    Event event;
    /**
     * Starts at 1. loadEventInfo sets it to the number of slots left out of five.
     */
    int maxPhotos = 1;

    private void removePhoto(final CapturedPreviewAdapter previewAdapter, final int index) {

        // The int argument picks remove(int), so the entry at that position is removed, not a
        // matching value.
        photoPaths.remove(index);

        previewAdapter.notifyDataSetChanged();

        // After a removal from a full list, this shows the add card again.
        updateAddButton();
    }

    private void onBulkSaved(List<EventPhoto> photos, String message) {
        coordinatorDB.eventPhotoDao().insertAll(photos);
        showMessageDialog(AddEventPhotoActivity.this, "Success", message, 1);
    }

    private void onPhotoSaved(EventPhoto eventPhoto, String message) {
        coordinatorDB.eventPhotoDao().insert(eventPhoto);
        showMessageDialog(AddEventPhotoActivity.this, "Success", message, 1);
    }

    private void uploadPhoto(EventPhoto eventPhoto, String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,
                getApplicationContext(), buildUploadRequest(token, eventPhoto),
                new EventPhotoUploadCallback(this, eventPhoto))
                .call();
    }

    private void onAddClick(View view) {
        // Nothing opens once the list has reached the limit; with maxPhotos 0 the picker never
        // opens.
        if (photoPaths.size() < maxPhotos) {
            pickImages();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_event_photo);
        binding.executePendingBindings();
        rootView = binding.getRoot();

        setupToolbar(false);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, event stays null, and loadEventInfo dereferences it right after.
            event = (Event) bundle.getSerializable("EVENT");
        }

        // initViews runs first so the location request is already under way while the event info
        // loads.
        initViews();

        loadEventInfo();
    }

    private void setupPhotoList() {

        // A fresh adapter is built over the same list each time a photo is added.
        final CapturedPreviewAdapter previewAdapter =
                new CapturedPreviewAdapter(this, photoPaths);

        // The remove listener captures this adapter so the right instance is refreshed after a
        // removal.
        previewAdapter.setRemoveListener(index -> removePhoto(previewAdapter, index));

        binding.listView.setAdapter(previewAdapter);

        updateAddButton();
    }


    /**
     * Builds one EventPhoto per path with the current location, then stores them all together.
     */
    private void saveAllPhotos(String message, boolean uploaded) {

        final List<EventPhoto> photos = new ArrayList<>();
        for (int i = 0; i < photoPaths.size(); i++) {

            EventPhoto eventPhoto = buildPhoto(i);

            eventPhoto.setUploaded(uploaded);
            photos.add(eventPhoto);
        }

        // With no paths, nothing is written and no dialog appears.
        if (photos.size() > 0) {

            coordinatorDB.runInTransaction(() -> onBulkSaved(photos, message));
        }
    }

    final void onPhotoUploaded(EventPhoto eventPhoto, String message, boolean uploaded) {

        // Every call from EventPhotoUploadCallback passes true, on a success result and on an
        // EXIST code alike.
        eventPhoto.setUploaded(uploaded);

        // The insert and its success dialog run inside one database transaction.
        coordinatorDB.runInTransaction(() -> onPhotoSaved(eventPhoto, message));
    }

    private void startUpload(EventPhoto eventPhoto) {

        // In onClick this runs once per photo, so the dialog is shown for each upload and
        // dismissed by each callback.
        progressDialog.show(this, getString(R.string.please_wait), false);

        // The request is sent only after the session refresh hands over a token.
        LoginHelper.refreshSession(getApplicationContext(), s -> uploadPhoto(eventPhoto, s));

    }

    private void initViews() {

        fetchLocation();
        binding.titleView.setOnClickListener(this);

        binding.imageTwo.setOnClickListener(v -> onAddClick(v));
    }

    private void updateAddButton() {

        // Hidden only when the count equals the limit exactly. Example: maxPhotos 2 hides the card
        // at two paths; maxPhotos 0 hides it even with an empty list, since 0 equals 0.
        binding.cardView.setVisibility(photoPaths.size() == maxPhotos ? View.GONE :
                View.VISIBLE);
    }

    private void pickImages() {
        try {
            FilePickerSheet.newInstance(1001,
                    new FilePickerSheet.FileResultListener() {
                        @Override
                        public void onFileSelected(String filePath, String fileName) {
                            Log.e("selection", filePath);

                            // Gallery picks and camera shots are handled the same way: the path is
                            // appended and the list is rebuilt.
                            photoPaths.add(filePath);

                            setupPhotoList();
                        }

                        @Override
                        public void onCameraImage(String filePath) {
                            Log.e("capture", filePath);

                            photoPaths.add(filePath);

                            setupPhotoList();
                        }
                    }, "image/*")
                    .show(getSupportFragmentManager(), FilePickerSheet.TAG);

        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    private boolean validatePhotos() {
        // An empty photo list blocks the save and shows the eventphoto_5 message.
        if (ListUtils.isListEmpty(photoPaths)) {
            MessageUtils.showSnackbar(rootView, R.string.eventphoto_5);
            return false;
        } else {
            return true;
        }
    }

    private boolean checkPhotos() {

        if (!validatePhotos()) {
            return false;
        }

        return true;
    }

    private boolean canSave() {
        return checkPhotos();
    }

    private void fetchLocation() {
        // onLocationUpdated receives each fix the fetcher reports.
        LocationFetcher fetcher = new LocationFetcher(this, this::onLocationUpdated);
        fetcher.requestLocation();
    }

    private void loadEventInfo() {
        // The "en" language gets getEvent_Title_En; any other value gets getEvent_Title_Hi.
        if (language.equals("en")) {
            binding.footerView.setText(event.getEvent_Title_En());
        } else {
            binding.footerView.setText(event.getEvent_Title_Hi());
        }

        binding.setEvent(event);

        // Counts the photos already stored for the event under its server id, uploaded or not.
        int count = CoordinatorDB.getInstance(this).eventPhotoDao().countByEventId(event.getIdOnServer());

        // An event holds at most five photos, counting those already stored
        if (count < 5) {
            // Example: 3 stored photos leave 5 - 3 = 2 slots. With 5 or more stored, maxPhotos
            // is 0.
            maxPhotos = 5 - count;
        } else {
            maxPhotos = 0;
        }

        // Applies the new limit to the add card at once.
        updateAddButton();
    }

    private EventPhoto buildPhoto(int index) {
        // Location, IP, user, office and IMEI are read when this runs, so photos built in one save
        // share the same coordinates.
        EventPhoto eventPhoto = new EventPhoto(event.getIdOnServer());
        eventPhoto.setPhoto_Path(photoPaths.get(index));
        eventPhoto.setLat(latitude);
        eventPhoto.setLon(longitude);
        eventPhoto.setInsert_IP(getIpAddress());
        eventPhoto.setInsert_By(userId);
        eventPhoto.setOfficeID(user.getOfficeId());
        eventPhoto.setIMEI(imei);
        return eventPhoto;
    }

    private RequestData buildUploadRequest(final String token,
                                           final EventPhoto eventPhoto) {

        return RequestData.createWithFiles(ApiUrls.addEventPhotoUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }

                    @Override
                    @SuppressWarnings("NullableProblems")
                    public Map<String, MultipartRequest.FilePart> getFiles() {

                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();

                        // A photo with no path is sent without a file part.
                        if (eventPhoto.getPhoto_Path() != null) {
                            File file = new File(eventPhoto.getPhoto_Path());
                            files.put("Photo", new MultipartRequest.FilePart(file.getName(),
                                    FileUtils.readFileBytes(file.toString())));
                        }
                        return files;
                    }

                    @Override
                    @SuppressWarnings("NullableProblems")
                    public Map<String, Object> getParams() {

                        Map<String, Object> params = new ArrayMap<>();
                        params.put("XML", buildXml(eventPhoto));
                        // The event id goes as a separate param; the XML row does not carry it.
                        params.put("EventID", event.getIdOnServer());
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                });
    }

    /**
     * Writes one ROWS element under ROOT from the photo's own fields. On a serializer error the
     * trace is printed and whatever text was written so far is returned.
     */
    private String buildXml(EventPhoto eventPhoto) {

        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);

            serializer.startTag("", "ROOT");

            serializer.startTag("", "ROWS");

            serializer.attribute("", "Insert_By", String.valueOf(eventPhoto.getInsert_By()));

            serializer.attribute("", "OfficeID", String.valueOf(eventPhoto.getOfficeID()));

            // String.valueOf turns a null IP into the text "null" rather than throwing.
            serializer.attribute("", "Insert_IP", String.valueOf(eventPhoto.getInsert_IP()));

            serializer.attribute("", "IMEI", eventPhoto.getIMEI());

            serializer.attribute("", "Lat", String.valueOf(eventPhoto.getLat()));

            serializer.attribute("", "Long", String.valueOf(eventPhoto.getLon()));

            serializer.endTag("", "ROWS");

            serializer.endTag("", "ROOT");

            // endDocument closes any open tags and flushes, so the writer holds the complete text.
            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    private void onLocationUpdated(Location location) {
        // Each update overwrites the last one, so photos built later use the newest fix.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Any other view id does nothing here.
        if (id == R.id.btnSave) {

            if (canSave()) {
                if (isNetworkAvailable()) {
                    // Each photo gets its own session refresh, request and callback, and a
                    // successful reply stores just that photo.
                    for (int i = 0; i < photoPaths.size(); i++) {
                        EventPhoto eventPhoto = buildPhoto(i);
                        startUpload(eventPhoto);
                    }
                } else {
                    // Offline, every photo is stored with uploaded false for a later upload.
                    saveAllPhotos(getString(R.string.detailHasBeenSavedInYourPhone), false);
                }
            }
        }
    }
}
