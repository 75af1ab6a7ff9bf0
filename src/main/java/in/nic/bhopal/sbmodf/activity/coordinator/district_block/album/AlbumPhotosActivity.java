/*
 * Shows one album's photos, lets the user upload photos that are still pending, and shares the
 * photo files. onCreate reads the album, the action type and the public flag from the intent
 * extras, wires the listeners and binds the album. onResume then works out the photo count and
 * reloads the list. The list comes from the local loader when the current user inserted the album,
 * and from the remote loader otherwise. Either loader fills photos, and showPhotos builds a new
 * adapter from them. Tapping upload either sends a multipart request (online) or stores the photo
 * unsent (offline), and each stored outcome reloads the list.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import app.adapter.AlbumPhotoAdapter;

import album.AlbumMediaRemoteLoader;
import album.AlbumMediaLoader;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.AlbumActivityBinding;
import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;
import app.util.ShareUtils;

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

import masterdata.LoadCallback;

import multipart.MultipartRequest;

import org.xmlpull.v1.XmlSerializer;

import base.BaseActivity2;

import network.RequestData;
import network.RequestFactory;
import network.BaseRequest;

public class AlbumPhotosActivity extends BaseActivity2 implements View.OnClickListener {
    AlbumActivityBinding binding;
    private Album album;
    private List<AlbumPhoto> photos;
    /**
     * "add" is the default mode. An "action_type" extra of "view" hides the action button and lets
     * the share button appear.
     */
    private String actionType = "add";
    /**
     * Filled from the album's total, from the local row count or from the size of the remote list,
     * then compared with maxPhotos.
     */
    private int photoCount = 0;
    /**
     * Once photoCount reaches 5, the action button is hidden.
     */
    private int maxPhotos = 5;
    /**
     * Read from the IS_PUBLIC extra. It sets the adapter's selection mode and the binding's
     * enabled flag.
     */
    private boolean isPublic = false;

    private void loadPhotos() {
        // the creator of the album loads its photos, those kept on the phone first
        if (userId == album.getInsert_By()) {
            // The album's server id is parsed as a long here, so a non-numeric id throws
            // NumberFormatException before loading starts.
            new AlbumMediaLoader(this, Long.parseLong(album.getIdOnServer()), userId, album.getIdOnServer(), 1).load(new LoadCallback<List<AlbumPhoto>>() {
                @Override
                public void onSuccess(List<AlbumPhoto> result) {
                    photos = result;
                    showPhotos();
                }

                @Override
                public void onError(String errorMessage) {
                    binding.titleView.setVisibility(View.VISIBLE);
                    // With a network available, a load error is shown as the no-photos text. Only
                    // offline is the loader's own message shown.
                    if (NetworkUtils.isNetworkAvailable(AlbumPhotosActivity.this))
                        binding.titleView.setText(getString(R.string.no_photo_uploaded));
                    else binding.titleView.setText(errorMessage);
                }
            });
        } else {
            new AlbumMediaRemoteLoader(this, album.getIdOnServer(), album.getAlbum_Type_ID()).load(new LoadCallback<List<AlbumPhoto>>() {
                @Override
                public void onSuccess(List<AlbumPhoto> result) {
                    photos = result;

                    // Only the remote branch takes the count from the list size. The local branch
                    // relies on the count set by loadPhotoCount.
                    photoCount = photos.size();
                    updatePhotoCount();

                    showPhotos();
                }

                @Override
                public void onError(String errorMessage) {
                    binding.titleView.setVisibility(View.VISIBLE);
                    if (NetworkUtils.isNetworkAvailable(AlbumPhotosActivity.this))
                        binding.titleView.setText(getString(R.string.no_photo_uploaded));
                    else binding.titleView.setText(errorMessage);
                }
            });
        }
    }

    /**
     * The uploaded flag is set before the save is queued, so the stored row carries it. The save,
     * snackbar and reload all run through database.runInTransaction.
     */
    final void saveUploadedPhoto(AlbumPhoto photo, String msg, boolean isUploaded) {
        photo.setUploaded(isUploaded);
        database.runInTransaction(() -> {
            savePhotoLocally(photo, msg);
        });
    }

    private void uploadPhoto(AlbumPhoto photo) {
        // UploadCallback dismisses this dialog on either reply.
        progressDialog.show(this, getString(R.string.please_wait), false);
        // The photo is sent only from inside the refresh callback, using the token it hands over.
        LoginHelper.refreshSession(this, (String authToken) -> {
            sendPhoto(photo, authToken);
        });
    }

    private void setupListeners() {
        binding.actionButton.setOnClickListener(this);
        binding.fab.setOnClickListener(v -> {
            sharePhotos(v);
        });
    }

    private void updatePhotoCount() {
        // The button is hidden once the count reaches the limit and is never made visible again
        // here. For example, 5 of 5 hides it and 4 leaves it alone. The limit message appears only
        // in add mode.
        if (photoCount >= maxPhotos) {
            binding.actionButton.setVisibility(View.GONE);
            if (actionType.equalsIgnoreCase("add")) {
                binding.titleView.setVisibility(View.VISIBLE);
                binding.titleView.setText(getString(R.string.max_photo_upload));
            }
        }
        // The footer is always rewritten, for example as the label followed by " 3".
        binding.footerView.setText(getResources().getString(R.string.photo_uploaded) + " " + photoCount);
        binding.footerView.setTextColor(Color.parseColor("#222222"));
    }

    private void showNoPhotos() {
        binding.footerView.setText(getResources().getString(R.string.no_photo_uploaded));
        binding.footerView.setTextColor(getResources().getColor(R.color.errorColor));
    }

    private void onUploadClicked(AlbumPhoto photo) {
        // Offline, the photo is stored on the phone with uploaded set to false, so it can be
        // uploaded from the list later.
        if (isOnline())
            uploadPhoto(photo);
        else
            saveUploadedPhoto(photo, getString(R.string.detailHasBeenSavedInYourPhone), false);
    }

    private void showPhotos() {
        // A null or empty list takes the else branch and shows the no-photos title.
        if (photos != null && photos.size() > 0) {
            if (actionType.equalsIgnoreCase("view"))
                binding.fab.setVisibility(View.VISIBLE);

            // Applies the same limit rule as updatePhotoCount, so the title stays consistent after
            // each reload.
            if (photoCount >= maxPhotos && actionType.equalsIgnoreCase("add")) {
                binding.titleView.setVisibility(View.VISIBLE);
                binding.titleView.setText(getString(R.string.max_photo_upload));
            } else binding.titleView.setVisibility(View.GONE);

            // A fresh adapter is built on every load. Upload taps route to onUploadClicked, and
            // remove taps do nothing.
            var photoAdapter = new AlbumPhotoAdapter(
                    this,
                    photos,
                    new AlbumPhotoAdapter.PhotoListener() {
                        @Override
                        public void onUpload(AlbumPhoto photo) {
                            onUploadClicked(photo);
                        }

                        @Override
                        public void onRemove(AlbumPhoto photo) {

                        }
                    }
            );
            photoAdapter.setSelectionMode(isPublic);
            binding.recyclerView.setAdapter(photoAdapter);
        } else {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.titleView.setText(getString(R.string.no_photo_uploaded));
        }
    }

    private void refreshAlbumView() {
        // The count is computed before the album is bound, so the footer is set when the layout
        // first shows.
        loadPhotoCount(album);
        binding.setAlbum(album);
        binding.setEnabled(isPublic);
    }

    /**
     * Builds a multipart POST with three parts: the photo bytes under "Photo", a bearer
     * Authorization header, and form fields XML, AlbumID and ServiseKey.
     */
    private RequestData buildUploadRequest(String token, AlbumPhoto photo) {
        return RequestData.createWithFiles(
                ApiUrls.addAlbumPhotoUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> params = new ArrayMap<>();
                        // A photo with no path is sent without a file part.
                        if (photo.getPhoto_Path() != null) {
                            File file = new File(photo.getPhoto_Path());
                            // The whole file is read into memory as one byte array.
                            params.put("Photo", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(file.toString())));
                        }
                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("Authorization", "Bearer " + token);
                        return map;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("XML", buildPhotoXml(photo));
                        // The album id sent here is the album's server id, not an id of the photo.
                        params.put("AlbumID", album.getIdOnServer());
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                }
        );
    }

    /**
     * Serialises one ROWS element inside ROOT, with caption, inserter, office, IP and IMEI
     * attributes. If the serializer throws, the stack trace is printed and whatever text was
     * already written is returned, which can be partial.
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
            serializer.attribute("", "Insert_By", String.valueOf(photo.getInsert_By()));
            serializer.attribute("", "OfficeID", String.valueOf(photo.getOfficeID()));
            serializer.attribute("", "Insert_IP", String.valueOf(photo.getInsert_IP()));
            serializer.attribute("", "IMEI", photo.getIMEI());
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            // endDocument flushes the serializer, so the writer holds the complete text only after
            // this call.
            serializer.endDocument();
            return writer.toString();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    private void savePhotoLocally(AlbumPhoto photo, String msg) {
        // The insert comes before the snackbar and the reload, so the new row is already in the
        // list the reload reads.
        database.albumPhotoDao().insert(photo);

        MessageUtils.showHtmlSnackbar(parentLayout, msg);

        loadPhotos();
    }

    private void sendPhoto(AlbumPhoto photo, String token) {
        // UploadCallback gets the same photo object, so it can store it once the server reply
        // arrives.
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                this,
                buildUploadRequest(token, photo),
                new UploadCallback(AlbumPhotosActivity.this, photo)
        ).call();
    }

    /**
     * Shares the files of the photos currently in the list, in list order.
     */
    private void sharePhotos(View anchorView) {
        String subject = getString(R.string.photoalbum);

        List<String> filePaths = new ArrayList<>();
        for (AlbumPhoto p : photos) {
            filePaths.add(p.getPhoto_Path());
        }
        ShareUtils.startImageShare(
                this,
                subject + "\n\nShared using Swachh MP ODF+ Mobile App",
                filePaths
        );
    }

    /**
     * Order of sources: a positive server total wins. Otherwise an uploaded album counts its local
     * rows by server id. Otherwise the footer shows no photos. For example, a total of 0, an
     * uploaded album and 2 local rows give photoCount 2 and a footer ending in " 2".
     */
    public void loadPhotoCount(Album album) {
        if (album.getTotal_PhotoOrVideo() > 0) {
            photoCount = album.getTotal_PhotoOrVideo();
            updatePhotoCount();
        } else if (album.isUploaded()) {
            photoCount = CoordinatorDB.getInstance(this).albumPhotoDao().countByAlbumId(Long.parseLong(album.getIdOnServer()));
            if (photoCount > 0) updatePhotoCount();
            else showNoPhotos();
        } else showNoPhotos();
    }

    @Override
    public void onClick(View v) {
        // Only a view with the btnSave id opens the add screen. The album is passed as the
        // serializable "ALBUM" extra.
        if (v.getId() == R.id.btnSave) {
            Bundle b = new Bundle();
            b.putSerializable("ALBUM", album);
            Intent i = new Intent(getApplicationContext(), AddAlbumPhotoActivity.class);
            i.putExtras(b);
            startActivity(i);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album_photos);
        // Runs pending bindings at once, before the views are read below.
        binding.executePendingBindings();
        // parentLayout is the anchor for the snackbars shown by this activity and by
        // UploadCallback.
        parentLayout = binding.getRoot();
        initToolbar(false);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            album = (Album) extras.getSerializable("ALBUM");

            if (extras.containsKey("action_type")) {
                // Only "view", compared without case, hides the button. Any other value keeps it.
                actionType = extras.getString("action_type");
                if (actionType.equalsIgnoreCase("view"))
                    binding.actionButton.setVisibility(View.GONE);
            }

            if (extras.containsKey("IS_PUBLIC"))
                isPublic = extras.getBoolean("IS_PUBLIC", false);
        }

        setupListeners();
        // onResume runs after this and computes the count again, then loads the photos.
        refreshAlbumView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        loadPhotoCount(album);

        loadPhotos();
    }
}
