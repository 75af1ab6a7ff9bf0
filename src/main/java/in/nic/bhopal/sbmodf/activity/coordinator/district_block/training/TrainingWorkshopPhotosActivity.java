/*
 * Shows the photos of one training or workshop record passed in the intent, and lets the user add,
 * upload and share them. onCreate reads the extras, then bindWorkshopDetails shows a provisional
 * count taken from the record or the local database. onResume, and every saved upload, call
 * loadPhotosFromServer, which replaces photos and photoCount and rebuilds the list. An upload runs
 * from the adapter to uploadOrSavePhoto. When online it goes through a session refresh, a
 * multipart request and TrainingWorkshopPhotoUploadCallback to uploadPhoto; when offline it goes
 * straight to uploadPhoto, which saves the photo and reloads the list.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.training;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.workshop.TrainingWorkshopPhotoAdapter;

import base.BaseActivity2;

import app.databinding.TrainingWorkshopBinding3;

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

import masterdata.LoadCallback;

import multipart.MultipartRequest;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import workshop.data.TrainingPhotoFetcher;
import workshop.data.WorkshopPhotoRepository;

import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;
import app.util.ShareUtils;

public class TrainingWorkshopPhotosActivity
        extends BaseActivity2
        implements View.OnClickListener {

    TrainingWorkshopBinding3 binding;
    private TrainingWorkshop workshop;
    private List<TrainingWorkshopPhoto> photos;
    /**
     * "view" hides the add button and shows the share button. The max-photo notice is shown only
     * in "add" mode.
     */
    private String actionType = "add";

    /**
     * Set from the workshop's total, from a local database count, or from the size of the loaded
     * list, whichever ran last.
     */
    private int photoCount = 0;
    /**
     * When the count is at or above this cap (5), the add button is hidden.
     */
    private final int maxPhotoCount = 5;
    /**
     * When true, the adapter hides its per-photo upload controls.
     */
    private boolean isPublic = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_workshop_photos);
        binding.executePendingBindings();

        rootView = binding.getRoot();
        showBackButton(false);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Later methods dereference workshop without checking it, so this extra is required.
            workshop = bundle.getParcelable("TrainingWorkshop");
            if (bundle.containsKey("action_type")) {
                actionType = bundle.getString("action_type");
                if (actionType.equalsIgnoreCase("view")) {
                    binding.actionButton.setVisibility(View.GONE);
                }
            }

            if(bundle.containsKey("IS_PUBLIC")){
                isPublic = bundle.getBoolean("IS_PUBLIC",false);
            }
        }
        setClickListeners();
        bindWorkshopDetails();
    }

    /**
     * The flag b tells whether the server accepted the photo. It is true from the callback and
     * false on the offline path, so the row is kept locally as pending. The insert, the message
     * and the reload all run inside one database transaction.
     */
    final void uploadPhoto(TrainingWorkshopPhoto photo, String msg, boolean b) {
        photo.setUploaded(b);
        appDb.runInTransaction(
                () -> saveUploadedPhoto(photo, msg));

    }

    /**
     * The progress dialog opened here is closed by TrainingWorkshopPhotoUploadCallback on either
     * outcome. The refreshed token is passed on to the request.
     */
    private void fetchTokenAndUpload(TrainingWorkshopPhoto photo) {
        progressHelper.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(),
                token -> sendUploadRequest(photo, token));
    }


    private void setClickListeners() {
        binding.actionButton.setOnClickListener(this);
        binding.fab.setOnClickListener(view -> sharePhotos(view));
    }

    /**
     * With a count of 5 the add button is hidden and, in add mode, label2 shows the limit notice.
     * The count text is updated on every call. Nothing here makes the button visible again.
     */
    private void updatePhotoCountLabel() {
        if (photoCount >= maxPhotoCount) {
            binding.actionButton.setVisibility(View.GONE);
            if (actionType.equalsIgnoreCase("add")) {
                binding.label2.setVisibility(View.VISIBLE);
                binding.label2.setText(getString(R.string.max_photo_upload));
            }
        }

        binding.label8.setText(getResources().getString(R.string.photo_uploaded) + " " + photoCount);
        binding.label8.setTextColor(Color.parseColor("#222222"));
    }

    private void showNoPhotoUploaded() {
        binding.label8.setText(getResources().getString(R.string.no_photo_uploaded));
        binding.label8.setTextColor(getResources().getColor(R.color.errorColor));
    }

    /**
     * Offline, the photo is stored unuploaded and the user is told it was saved on the phone.
     */
    private void uploadOrSavePhoto(TrainingWorkshopPhoto p) {
        if (isOnline())
            fetchTokenAndUpload(p);
        else
            uploadPhoto(p, getString(R.string.detailHasBeenSavedInYourPhone), false);

    }

    /**
     * A new adapter is built on every call. With a null or empty list, only label2 changes and the
     * adapter already on the list stays in place.
     */
    private void displayPhotoList() {
        if (photos != null && photos.size() > 0) {

            if (actionType.equalsIgnoreCase("view")) {
                binding.fab.setVisibility(View.VISIBLE);
            }

            // In view mode label2 is hidden even when the limit is reached.
            if (photoCount >= maxPhotoCount && actionType.equalsIgnoreCase("add")) {
                binding.label2.setVisibility(View.VISIBLE);
                binding.label2.setText(getString(R.string.max_photo_upload));
            } else
                binding.label2.setVisibility(View.GONE);

            TrainingWorkshopPhotoAdapter adapter = new TrainingWorkshopPhotoAdapter(
                    this, photos);
            adapter.setHideUpload(isPublic);
            adapter.setUploadListener(new TrainingWorkshopPhotoAdapter.PhotoUploadListener() {
                @Override
                public void onUpload(TrainingWorkshopPhoto p) {
                    uploadOrSavePhoto(p);
                }
            });
            binding.list.setAdapter(adapter);

        } else {
            binding.label2.setVisibility(View.VISIBLE);
            binding.label2.setText(getString(R.string.no_photo_uploaded));
        }
    }

    private void bindWorkshopDetails() {

        refreshPhotoCount(workshop);
        binding.setWorkshop(workshop);

        // Only "en" selects the English subject; any other language uses the Hindi one.
        if (language.equals("en"))
            binding.label1.setText(workshop.getSubject());
        else
            binding.label1.setText(workshop.getSubject_Hi());

    }

    /**
     * Builds a multipart POST that carries the session token as a Bearer header. The photo file is
     * read fully into memory as the "Photo" part; when the path is null the request is sent with
     * no file part. The XML row, the workshop's server id and a service key go as form params.
     */
    private RequestData buildUploadRequest(String token, TrainingWorkshopPhoto photo) {
        return RequestData.createWithFiles(ApiUrls.addTrainingPhotoUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        if (photo.getPhoto_Path() != null) {
                            File f = new File(photo.getPhoto_Path());
                            MultipartRequest.FilePart part = new MultipartRequest.FilePart(
                                    f.getName(),
                                    FileUtils.readFileBytes(
                                            f.toString()));

                            files.put("Photo", part);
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
                        params.put("XML", buildPhotoXml(photo));
                        params.put("TrainingID", workshop.getIdOnServer());
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");

                        return params;
                    }
                });
    }

    /**
     * Writes one ROWS element with attributes inside ROOT, for example <ROOT><ROWS Insert_By="12"
     * OfficeID="3" .../></ROOT>. No startDocument call is made, so no XML declaration is written.
     */
    private String buildPhotoXml(TrainingWorkshopPhoto photo) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");

            xmlSerializer.startTag("", "ROWS");
            xmlSerializer.attribute("", "Insert_By",
                    String.valueOf(photo.getInsert_By()));

            xmlSerializer.attribute("", "OfficeID",
                    String.valueOf(photo.getOfficeID()));
            xmlSerializer.attribute("", "Insert_IP",
                    String.valueOf(photo.getInsert_IP()));
            xmlSerializer.attribute("", "IMEI",
                    photo.getIMEI());
            xmlSerializer.attribute("", "Lat",
                    String.valueOf(photo.getLat()));
            xmlSerializer.attribute("", "Long",
                    String.valueOf(photo.getLon()));
            xmlSerializer.endTag("", "ROWS");

            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException e) {
            // Serializer errors are only logged, and whatever text was already written is
            // returned.
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * Runs inside the transaction opened by uploadPhoto, so the reload is started before that
     * transaction ends.
     */
    private void saveUploadedPhoto(TrainingWorkshopPhoto photo, String msg) {

        appDb.trainingWorkshopPhotoDao().insert(photo);
        MessageUtils.showHtmlSnackbar(rootView, msg);
        loadPhotosFromServer();
    }

    private void sendUploadRequest(TrainingWorkshopPhoto photo,
                                   String token) {

        // The callback keeps a reference to the photo so the same object can be stored once the
        // server replies.
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildUploadRequest(token, photo),
                new TrainingWorkshopPhotoUploadCallback(this, photo))
                .call();
    }

    @Override
    public void onClick(View view) {

        // Opens the add-photo screen for this workshop. New photos show up on return because
        // onResume reloads the list.
        if (view.getId() == R.id.btnSave) {
            startActivity(new Intent(getApplicationContext(), AddTrainingPhotoActivity.class)
                    .putExtra("TrainingWorkshop", workshop));
        }
    }

    private void sharePhotos(View view) {
        // A type id of 1 gives the training tag; every other value gives the workshop tag. The
        // title uses the Hindi subject when it is non-empty and falls back to the English one.
        String type = workshop.getTypeId() == 1 ? "[प्रशिक्षण/Training]" : "[कार्यशाला/Workshop]";
        String title = (workshop.getSubject_Hi() != null && !workshop.getSubject_Hi().isEmpty())
                ? workshop.getSubject_Hi() : workshop.getSubject();
        String msg = type + "\n" + title + "\n" + "स्थान : " + workshop.getLocation() + "\n\n" + "Shared using Swachh MP ODF+ Mobile App";

        List<String> list = new ArrayList<>();
        // Collects the local file path of each loaded photo for the share intent.
        for (TrainingWorkshopPhoto photo : photos) {
            list.add(photo.getPhoto_Path());
        }
        ShareUtils.startImageShare(this, msg, list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the provisional count before the reload, so returning from the add screen
        // refreshes both the label and the list.
        refreshPhotoCount(workshop);
        loadPhotosFromServer();
    }

    public void loadPhotosFromServer(){
        // When the current user created the workshop, photos come from the repository keyed by
        // user, office and server id. Otherwise they come from the fetcher keyed only by server
        // id. Both success handlers update the screen the same way.
        if (userId == (workshop.getInsert_By())) {
            WorkshopPhotoRepository repository = new WorkshopPhotoRepository(this,
                    userId, workshop.getOfficeID(),
                    workshop.getIdOnServer());
            repository.loadPhotos(new LoadCallback<List<TrainingWorkshopPhoto>>() {
                @Override
                public void onSuccess(List<TrainingWorkshopPhoto> _photos) {
                    photos = _photos;
                    photoCount = photos.size();
                    updatePhotoCountLabel();
                    displayPhotoList();
                }

                @Override
                public void onError(String msg) {
                    binding.label2.setVisibility(View.VISIBLE);
                    // When online, a load error is reported as "no photo uploaded". When offline,
                    // the error message itself is shown.
                    binding.label2.setText(NetworkUtils.isNetworkAvailable( TrainingWorkshopPhotosActivity.this)
                            ? getString(R.string.no_photo_uploaded) : msg);
                }
            });
        } else {
            TrainingPhotoFetcher fetcher = new TrainingPhotoFetcher(this, workshop.getIdOnServer());
            fetcher.loadPhotos(new LoadCallback<List<TrainingWorkshopPhoto>>() {
                @Override
                public void onSuccess(List<TrainingWorkshopPhoto> photos2) {
                    photos = photos2;
                    photoCount = photos.size();
                    updatePhotoCountLabel();
                    displayPhotoList();
                }

                @Override
                public void onError(String msg) {
                    binding.label2.setVisibility(View.VISIBLE);
                    binding.label2.setText(NetworkUtils.isNetworkAvailable( TrainingWorkshopPhotosActivity.this)
                            ? getString(R.string.no_photo_uploaded) : msg);
                }
            });
        }
    }

    /**
     * The count is chosen in order of precedence. A server total above 0 wins. Otherwise, if the
     * record is uploaded, locally stored photos are counted by its server id, so a total of 0 with
     * 2 local rows gives 2. Otherwise the no-photo message is shown.
     */
    public void refreshPhotoCount(TrainingWorkshop w) {
        if (w.getTotalTrainingPhoto() > 0) {
            photoCount = w.getTotalTrainingPhoto();
            updatePhotoCountLabel();
        } else if (w.isUploaded()) {
            // Uses the CoordinatorDB singleton directly rather than appDb.
            photoCount = CoordinatorDB.getInstance(this)
                    .trainingWorkshopPhotoDao().countByWorkshopId(w.getIdOnServer());
            if (photoCount > 0)
                updatePhotoCountLabel();
            else
                showNoPhotoUploaded();
        } else
            showNoPhotoUploaded();
    }
}
