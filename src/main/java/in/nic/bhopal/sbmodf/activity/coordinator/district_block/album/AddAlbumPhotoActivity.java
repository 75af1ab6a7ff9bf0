/*
 * Lets the user pick or capture up to a few photos for one album, caption each, then either upload
 * them one by one or store them all locally when there is no network. A pick or camera capture
 * from the picker sheet opens the caption dialog, and each entered caption appends one entry to
 * two index-aligned lists that back the preview adapter. When saving online, each photo gets a
 * copy stamped with album and user metadata, a session refresh, and its own multipart request.
 * PhotoUploadCallback then calls onPhotoUploaded to insert that one record as uploaded. When
 * saving offline, saveAllPhotos inserts every copy with uploaded false in one transaction.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import android.location.Location;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import app.databinding.AlbumDetailBinding;

import app.imagepicker.FilePickerSheet;

import app.ui.fragments.AlbumCaptionFragment;

import adapter.CapturedPreviewAdapter;

import multipart.MultipartRequest;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;
import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumPhoto;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import location.LocationFetcher;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import base.BaseActivity2;

public class AddAlbumPhotoActivity extends BaseActivity2 implements View.OnClickListener {
    /**
     * photoPaths and photos are parallel lists: index i of both refers to the same picked image.
     * onCaptionsEntered appends to both and removePhoto removes the same index from both, so any
     * new mutation must touch both to keep them aligned with the adapter, which is built over
     * photoPaths.
     */
    List<String> photoPaths = new ArrayList<>();
    List<AlbumPhoto> photos = new ArrayList<>();
    AlbumDetailBinding binding;
    Album album;
    /**
     * Upper bound on photos this screen accepts. initPhotoCount sets it to 5 minus the photos
     * already stored for the album, so 2 stored gives 3. If 5 or more are stored, it keeps its
     * default of 1.
     */
    int maxPhotos = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_album_photo);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        // The album arrives as the serializable "ALBUM" extra; later steps read its server id for
        // the count query, the record copies and the request params.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            album = (Album) extras.getSerializable("ALBUM");
        }
        // setupListeners starts the location request and wires clicks; initPhotoCount then binds
        // the album and reads the stored photo count to set maxPhotos.
        setupListeners();
        initPhotoCount();
    }

    /**
     * Receives the Hindi caption, English caption and file path from the caption dialog, in that
     * order. The new record holds only path and captions; user, office, IP and IMEI are added
     * later by copyPhotoForUpload.
     */
    private void onCaptionsEntered(String hi, String en, String file) {
        Log.e("hindi", hi);
        Log.e("eng", en);
        Log.e("image", file);
        AlbumPhoto photo_ = new AlbumPhoto();
        photo_.setPhoto_Path(file);
        photo_.setCaption_Hi(hi);
        photo_.setCaption_En(en);
        photoPaths.add(file);

        photos.add(photo_);
        // The whole adapter is rebuilt on each addition rather than notified.
        setupPhotoList();
    }

    /**
     * pos comes from the adapter's remove listener and is removed from both lists at the same
     * index. updateAddButton shows the add card again once the count drops below maxPhotos.
     */
    private void removePhoto(CapturedPreviewAdapter adapter, int pos) {
        photoPaths.remove(pos);
        photos.remove(pos);
        adapter.notifyDataSetChanged();
        updateAddButton();
    }

    @Override
    public void onBackPressed() {
        // Only asks for confirmation when at least one photo was added; choosing cancel leaves the
        // screen open with its photos.
        if (photoPaths.size() > 0) {
            new ConfirmDialog(this).showConfirmDialog(getResources().getString(R.string.confirm_title), getResources().getString(R.string.confirm_discard_added_photo), getResources().getString(R.string.label_yes), getResources().getString(R.string.label_no), new ConfirmListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Reacts only to a view with the btnSave id, and does nothing when no photo has been
        // added.
        if (v.getId() == R.id.btnSave) {
            if (photoPaths.size() > 0) {
                boolean isOnline = isNetworkAvailable();
                // Online, each photo runs its own session refresh and request, and each success is
                // stored separately by the callback. Offline, all photos are stored at once with
                // uploaded false.
                if (isOnline) {
                    for (AlbumPhoto photo : photos) {
                        AlbumPhoto albumPhoto = copyPhotoForUpload(photo);
                        startPhotoUpload(albumPhoto);
                    }
                } else {
                    final String msg = getString(R.string.detailHasBeenSavedInYourPhone);
                    saveAllPhotos(msg, false);
                }
            }
        }
    }

    /**
     * Builds a fresh record tied to the album's server id, copies path and captions, and stamps
     * IP, user id, office id and IMEI from the base activity. Both the upload and the offline save
     * use it, so both carry the same metadata.
     */
    private AlbumPhoto copyPhotoForUpload(AlbumPhoto photo) {
        AlbumPhoto albumPhoto = new AlbumPhoto(album.getIdOnServer());
        albumPhoto.setPhoto_Path(photo.getPhoto_Path());
        albumPhoto.setCaption_En(photo.getCaption_En());
        albumPhoto.setCaption_Hi(photo.getCaption_Hi());
        albumPhoto.setInsert_IP(getIpAddress());
        albumPhoto.setInsert_By(userId);
        albumPhoto.setOfficeID(loggedInUser.getOfficeId());
        albumPhoto.setIMEI(imei);
        return albumPhoto;
    }

    private void startPhotoUpload(AlbumPhoto photo) {
        // The dialog shown here is dismissed by PhotoUploadCallback in both onError and onSuccess.
        progressDialog.show(this, getString(R.string.please_wait), false);
        // The upload only starts once refreshSession hands back a token, which goes into the
        // Authorization header.
        LoginHelper.refreshSession(this, token -> uploadPhoto(photo, token));
    }

    private void uploadPhoto(AlbumPhoto photo, String token) {
        RequestData requestData = buildUploadRequest(token, photo);
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                this,
                requestData,
                new PhotoUploadCallback(this, photo))
                .call();
    }

    /**
     * Describes a multipart POST with three parts: one file part, a bearer header, and form params
     * carrying the XML and album id.
     */
    private RequestData buildUploadRequest(String token, AlbumPhoto photo_) {
        RequestData requestData = RequestData.createWithFiles(ApiUrls.addAlbumPhotoUrl,
                RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> photos = new ArrayMap<>();
                        // With a null path no "Photo" part is sent at all. Otherwise the file's
                        // bytes are read when getFiles is called, and it is sent under its own
                        // file name.
                        if (photo_.getPhoto_Path() != null) {
                            File file = new File(photo_.getPhoto_Path());
                            photos.put("Photo", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(file.toString())));
                        }
                        return photos;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("Authorization", "Bearer " + token);
                        return params;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        // The XML carries captions and user metadata; the album id travels as a
                        // separate param rather than inside the XML.
                        params.put("XML", buildPhotoXml(photo_));
                        params.put("AlbumID", album.getIdOnServer());
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                });
        return requestData;
    }

    /**
     * Produces one ROOT element holding a single ROWS element whose attributes carry the fields,
     * e.g. ROOT > ROWS Caption_Hi, Caption_En, Insert_By, OfficeID, Insert_IP, IMEI. A serializer
     * exception is printed and whatever was written up to that point is returned.
     */
    private String buildPhotoXml(AlbumPhoto photo) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "Caption_Hi", photo.getCaption_Hi());
            serializer.attribute("", "Caption_En", photo.getCaption_En());

            // These three go through String.valueOf so non-string values become attribute text;
            // captions and IMEI are passed as they are.
            serializer.attribute("", "Insert_By", String.valueOf(photo.getInsert_By()));
            serializer.attribute("", "OfficeID", String.valueOf(photo.getOfficeID()));
            serializer.attribute("", "Insert_IP", String.valueOf(photo.getInsert_IP()));
            serializer.attribute("", "IMEI", photo.getIMEI());


            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    private void setupListeners() {
        fetchLocation();
        binding.titleText.setOnClickListener(this);
        // Tapping the thumbnail opens the picker sheet; the caption dialog follows from the
        // picker's callbacks.
        binding.thumbImage.setOnClickListener(view -> {
            onPickPhotoClick(view);
        });

    }

    private void initPhotoCount() {
        binding.setAlbum(album);
        // The album's server id is parsed as a long for the local count query, so a non-numeric id
        // throws NumberFormatException here.
        int photoCount = CoordinatorDB.getInstance(this).albumPhotoDao().countByAlbumId(Long.parseLong(album.getIdOnServer()));
        // Remaining slots up to five photos per album
        if (photoCount < 5) {
            maxPhotos = 5 - photoCount;
        }
    }

    private void onPickPhotoClick(View view) {
        openImagePicker();
    }


    private void showCaptionDialog(String photoPath) {
        AlbumCaptionFragment.newInstance(getString(R.string.provide_photo_caption),
                photoPath,
                (hi, en, path) -> {onCaptionsEntered(hi, en, path);})
                .show(getSupportFragmentManager(), AlbumCaptionFragment.FRAGMENT_TAG);
    }

    private void setupPhotoList() {
        final CapturedPreviewAdapter adapter = new CapturedPreviewAdapter(this, photoPaths);
        // The listener captures this adapter instance so removePhoto can notify it after the lists
        // shrink.
        adapter.setRemoveListener((pos) -> {
            removePhoto(adapter, pos);
        });
        binding.photoList.setAdapter(adapter);
        updateAddButton();
    }

    /**
     * Copies every collected photo through copyPhotoForUpload, sets the given uploaded flag, and
     * inserts them together. With no photos nothing is stored and no message is shown.
     */
    private void saveAllPhotos(String msg, boolean uploaded) {
        List<AlbumPhoto> photoList = new ArrayList<>();
        for (AlbumPhoto photo : photos) {
            AlbumPhoto _photo = copyPhotoForUpload(photo);
            _photo.setUploaded(uploaded);
            photoList.add(_photo);
        }
        if (photoList.size() > 0) {
            // The insert and the message dialog both run inside the transaction callback.
            coordinatorDB.runInTransaction(() -> savePhotoList(photoList, msg));
        }
    }

    private void savePhotoList(List<AlbumPhoto> photoList, String msg) {
        coordinatorDB.albumPhotoDao().insertAll(photoList);
        showMessageDialog(this, "Success", msg, 1);
    }

    private void savePhoto(AlbumPhoto photo, String msg) {
        coordinatorDB.albumPhotoDao().insert(photo);
        showMessageDialog(this, "Success", msg, 1);
    }

    /**
     * Entry point for PhotoUploadCallback: sets the flag on the already stamped copy and inserts
     * that one record. With three successful uploads, this runs three times and shows three
     * dialogs.
     */
    final void onPhotoUploaded(AlbumPhoto photo, String msg, boolean uploaded) {
        photo.setUploaded(uploaded);
        coordinatorDB.runInTransaction(() -> savePhoto(photo, msg));
    }

    private void updateAddButton() {
        // The add card hides only when the count equals maxPhotos exactly; the adapter and removal
        // keep the count from passing it.
        binding.albumCard.setVisibility(photoPaths.size() == maxPhotos ? View.GONE : View.VISIBLE);
    }


    private void openImagePicker() {
        try {
            FilePickerSheet.newInstance(1001, new FilePickerSheet.FileResultListener() {
                        @Override
                        public void onFileSelected(String path, String label) {
                            Log.e("selection", path);
                            showCaptionDialog(path);
                        }

                        @Override
                        public void onCameraImage(String imagePath) {
                            Log.e("capture", imagePath);
                            showCaptionDialog(imagePath);
                        }
                    }, "image/*")
                    .show(getSupportFragmentManager(), FilePickerSheet.TAG);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    private void fetchLocation() {
        LocationFetcher locationFetcher = new LocationFetcher(this, location -> onLocationUpdated(location));
        locationFetcher.requestLocation();
    }

    private void onLocationUpdated(Location location) {
        // Stores the fix in the latitude and longitude fields inherited from the base activity.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

}
