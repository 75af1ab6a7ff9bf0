/*
 * Lists the user's albums of one type, given by the "ALBUM_TYPE_ID" extra, and sends each item's
 * actions to other screens. onCreate sets up the views and starts two background media fetches
 * whose results are not used here. onResume reloads the list through AlbumListLoader. An upload
 * refreshes the session, posts XML built from the album, and AlbumUploadCallback then calls
 * saveAlbum, which marks the album and inserts it in a local database transaction before
 * reloading. Most item actions first require the album to have been uploaded.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import app.adapter.AlbumAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity2;

import masterdata.LoadCallback;

import app.databinding.AppBarRecyclerBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;
import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumPhoto;
import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumVideoLink;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import network.BaseRequest;
import network.RequestFactory;
import network.RequestData;

import org.xmlpull.v1.XmlSerializer;

import album.AlbumListLoader;
import album.AlbumMediaLoader;

import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.MessageUtils;
import app.util.LoginHelper;

/**
 * Activity for viewing Album list
 * type ID for Photo = 1;
 */
public class AlbumsActivity extends BaseActivity2 {

    /**
     * Read from the "ALBUM_TYPE_ID" extra, with 0 when it is missing. It picks the title and the
     * albums AlbumListLoader returns, and it goes on to RegisterAlbumActivity.
     */
    private int albumTypeId;
    AppBarRecyclerBinding binding;

    /**
     * Replaced on each successful load and read only by showAlbums.
     */
    private List<Album> albums;


    /**
     * Unlike the video-link request, no AlbumID is sent. AlbumUploadCallback reads the generated
     * id from the reply. The token is sent as a Bearer Authorization header.
     */
    private RequestData buildUploadRequest(final String authToken, Album newAlbum) {
        return RequestData.createWithParams(ApiUrls.registerPhotoAndVideoAlbumUrl, RequestData.HttpMethod.POST,
                new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("XML", buildXml(newAlbum));
                        map.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return map;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("Authorization", "Bearer " + authToken);
                        return map;
                    }
                });
    }

    /**
     * Writes one ROWS element with the album's fields as attributes inside ROOT. The + "" and
     * String.valueOf calls turn a null field into the text "null", so a null Title_Hi is sent as
     * "null". IMEI is passed as is. If the serializer throws, the partial text is returned.
     */
    private String buildXml(Album album) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");
            xmlSerializer.attribute("", "Title_Hi", album.getTitle_Hi() + "");
            xmlSerializer.attribute("", "Title_En", album.getTitle_En() + "");
            xmlSerializer.attribute("", "Remark_En", String.valueOf(album.getSubject()));
            xmlSerializer.attribute("", "Remark_Hi", String.valueOf(album.getSubject_Hi()));
            xmlSerializer.attribute("", "Album_Type_ID", String.valueOf(album.getAlbum_Type_ID()));
            xmlSerializer.attribute("", "Insert_By", String.valueOf(album.getInsert_By()));
            xmlSerializer.attribute("", "OfficeID", String.valueOf(album.getOfficeID()));
            xmlSerializer.attribute("", "Insert_IP", String.valueOf(album.getInsert_IP()));
            xmlSerializer.attribute("", "IMEI", album.getIMEI());
            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    private void setupRecyclerView() {
        // The list scrolls vertically. The adapter is attached later, each time showAlbums runs.
        LinearLayoutManager myLayoutManager = new LinearLayoutManager(this);
        myLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(myLayoutManager);
    }

    /**
     * Runs inside the transaction opened by saveAlbum and reloads the whole list, so the item's
     * uploaded state shows at once.
     */
    private void saveAndReload(Album newAlbum) {
        coordinatorDB.albumDao().insert(newAlbum);
        loadAlbums();
    }

    /**
     * The second argument is the token supplied by LoginHelper.refreshSession.
     */
    private void sendUploadRequest(Album album, String responseStr){
        // Uses Volley. The callback gets this activity and the album, so it can set the server id
        // on that object and call saveAlbum.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, this, buildUploadRequest(responseStr, album
        ), new AlbumUploadCallback(this,album)).call();
    }

    private void openRegisterAlbum(View view) {
        // The current type goes to the register screen, so the new album matches this list.
        startActivity(new Intent(getApplicationContext(), RegisterAlbumActivity.class)
                .putExtra("ALBUM_TYPE_ID", albumTypeId));
    }

    /**
     * Called by AlbumUploadCallback with true. The flag is set before the insert so the stored row
     * carries it, and the message argument does not reach saveAndReload.
     */
    final void saveAlbum(final Album album, final String responseStr,boolean isUploaded) {
        album.setUploaded(isUploaded);
        coordinatorDB.runInTransaction(()-> saveAndReload(album));
    }

    /**
     * AlbumUploadCallback dismisses this dialog in both onError and onSuccess.
     */
    private void uploadToServer(final Album album) {
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(this, authToken -> sendUploadRequest(album, authToken));
    }

    private void setListeners() {
        binding.fab.setOnClickListener(view -> openRegisterAlbum(view));
    }

    /**
     * Hides the list and the progress bar and shows the header text with the given message. It is
     * used both for an empty list and for a load error.
     */
    private void showNoData(String message) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.includeProgress.progressBar.setVisibility(View.GONE);
        binding.includeHeader.container.setVisibility(View.VISIBLE);
        binding.includeHeader.labelText.setText(message);
    }

    // Shows the album list and handles the actions of each item
    private void showAlbums() {
        // The progress bar is hidden in both branches, so a finished load never leaves it
        // spinning.
        binding.includeProgress.progressBar.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(albums)) {
            binding.includeHeader.container.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            AlbumAdapter myRecyclerViewAdapter = new AlbumAdapter(albums, this);
            myRecyclerViewAdapter.setListener(new AlbumAdapter.Listener() {
                @Override
                public void onViewVideos(Album album) {
                    // Viewing needs a server id, so an album that has not been uploaded only gets
                    // a snackbar.
                    if (!album.isUploaded()) {
                        MessageUtils.showHtmlSnackbar(rootView,getString(R.string.firstUploadAlbumDetail));
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ALBUM", album);
                    // "view" makes AlbumVideoLinksActivity hide its save button.
                    bundle.putString("action_type", "view");
                    Intent intent =new Intent(getApplicationContext(), AlbumVideoLinksActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onViewPhotos(Album album) {
                    if (!album.isUploaded()) {
                        MessageUtils.showHtmlSnackbar(rootView,getString(R.string.firstUploadAlbumDetail));
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ALBUM", album);
                    bundle.putString("action_type", "view");
                    Intent intent =new Intent(getApplicationContext(), AlbumPhotosActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onViewDetails(Album album) {
                    // Unlike the other actions, an album that has not been uploaded is ignored
                    // with no message. Only the server id is passed on.
                    if (!album.isUploaded()) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("id", album.getIdOnServer());
                    Intent intent ;
                    // Type 1 opens the photo detail screen. Any other type opens the video detail
                    // screen.
                    if (album.getAlbum_Type_ID() == 1) {
                        intent = new Intent(AlbumsActivity.this, AlbumDetailActivity.class);
                    } else {
                        intent = new Intent(AlbumsActivity.this, AlbumVideoDetailActivity.class);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onItemSelected(Album album, int position) {

                }

                @Override
                public void onUpload(Album album) {
                    // Offline, the album is not stored here, and only the no-internet message is
                    // shown.
                    if (isOnline()) {
                        uploadToServer(album);
                    } else {
                        showNoInternet();
                    }
                }


                @Override
                public void onAddPhotos(Album album) {
                    if (!album.isUploaded()) {
                        MessageUtils.showHtmlSnackbar(rootView,getString(R.string.firstUploadAlbumDetail));
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ALBUM",album);
                    // "add" lets the photo screen offer adding photos.
                    bundle.putString("action_type", "add");
                    Intent intent = new Intent(getApplicationContext(), AlbumPhotosActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onEdit(Album album) {
                    if (!album.isUploaded()) {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadTrainingDetail));
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ALBUM", album);
                    Intent intent = new Intent(getApplicationContext(), EditAlbumActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onAddVideos(Album album) {
                    if (!album.isUploaded()) {
                        MessageUtils.showHtmlSnackbar(rootView,getString(R.string.firstUploadAlbumDetail));
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ALBUM",album);
                    // In add mode, AlbumVideoLinksActivity keeps its save button until the album
                    // reaches its limit of 5 links.
                    bundle.putString("action_type", "add");
                    Intent intent = new Intent(getApplicationContext(), AlbumVideoLinksActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            binding.recyclerView.setAdapter(myRecyclerViewAdapter);
        } else {
            showNoData(getString(R.string.noInfoAvailable));
        }
    }

    private void bindTitle() {
        binding.setTitle(getScreenTitle());
    }


    /**
     * Both callbacks are empty, so any effect of this fetch lies within AlbumMediaLoader. The
     * album id 0 (all of the user's albums) and type 1 are passed.
     */
    private void syncAlbumPhotos() {
        new AlbumMediaLoader(this, 0, userId, "0", 1)
                .load(new LoadCallback<List<AlbumPhoto>>() {
                    @Override
                    public void onSuccess(List<AlbumPhoto> albumPhotos) {
                    }

                    @Override
                    public void onError(String message) {
                    }
                });
    }

  private String getScreenTitle() {
        // A missing extra gives 0, which is not 1, so the screen shows the video album title.
        return getString(albumTypeId == 1 ? R.string.photoalbum : R.string.videoalbum);
    }

    private void syncAlbumVideos() {
        // Same as the photo fetch but with type 2. Both callbacks are empty.
        new AlbumMediaLoader(this, 0, userId, "0", 2)
                .load(new LoadCallback<List<AlbumVideoLink>>() {
                    @Override
                    public void onSuccess(List<AlbumVideoLink> videoLinks) {
                    }
                    @Override
                    public void onError(String message) {
                    }
                });
    }

    public void loadAlbums() {
        // Each success replaces the stored list and rebuilds the adapter. An error shows the
        // loader's message in place of the list.
        new AlbumListLoader(this, userId, albumTypeId)
                .load(new LoadCallback<List<Album>>() {
                    @Override
                    public void onSuccess(List<Album> albums) {
                        AlbumsActivity.this.albums = albums;
                        showAlbums();
                    }

                    @Override
                    public void onError(String message) {
                        showNoData(message);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_albums);
        rootView = binding.getRoot();
        setupToolbar(false);
        // Read before bindTitle, which needs it for the title.
        albumTypeId = getIntent().getIntExtra("ALBUM_TYPE_ID", 0);
        setupRecyclerView();
        setListeners();
        bindTitle();
        // Both fetches start only once per creation, not on each resume.
        syncAlbumPhotos();
        syncAlbumVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return, for example from RegisterAlbumActivity or EditAlbumActivity, so
        // changes show up in the list.
        loadAlbums();
    }
}
