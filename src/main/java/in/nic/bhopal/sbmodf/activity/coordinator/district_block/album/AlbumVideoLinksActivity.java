/*
 * Shows one album's video links and lets the user add links or upload ones kept on the device.
 * onCreate reads the album, "action_type" and "IS_PUBLIC" from the intent extras and binds the
 * album. onResume recomputes the count and reloads the list each time the screen returns. An
 * upload refreshes the session, posts XML built from the link, and VideoLinksUploadCallback then
 * calls saveVideoLink, which inserts the link in a local database transaction and reloads the
 * list. The field videoCount is shared by the counting and listing methods, and it hides the save
 * button once it reaches maxVideoCount.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import app.adapter.VideoLinkAdapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import base.BaseActivity2;

import masterdata.LoadCallback;

import app.databinding.AlbumDetailBinding3;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;
import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumVideoLink;
import in.nic.bhopal.sbmodf.helper.player.PlayerActivity;
import in.nic.bhopal.sbmodf.helper.player.YoutubePlayerActivity;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import network.BaseRequest;
import network.RequestFactory;
import network.RequestData;

import org.xmlpull.v1.XmlSerializer;

import album.AlbumMediaLoader;
import album.AlbumMediaRemoteLoader;

import app.util.ApiUrls;
import app.util.NetworkUtils;
import app.util.MessageUtils;
import app.util.LoginHelper;
import app.util.UrlUtil;

/**
 * Lists the video links of an album and uploads new ones.
 */
public class AlbumVideoLinksActivity extends BaseActivity2 implements View.OnClickListener {

    AlbumDetailBinding3 binding;
    Album album;
    private List<AlbumVideoLink> videoLinks;

    /**
     * Defaults to "add" and is replaced by the "action_type" extra. It is compared ignoring case,
     * and "view" hides the save button in onCreate.
     */
    private String actionType = "add";
    /**
     * Set from the album's total, from the local database count, or from the size of the remote
     * list, and then compared against maxVideoCount.
     */
    private int videoCount = 0;
    private int maxVideoCount = 5;
    /**
     * Taken from the "IS_PUBLIC" extra and passed to the adapter as its selection mode.
     */
    private boolean isPublic = false;


    private void setListeners() {
        binding.btnSave.setOnClickListener(this);
    }

    /**
     * Hides the save button once the count reaches the limit. For example, with 5 links and a
     * limit of 5 the button goes, and in add mode the limit message shows. Below the limit only
     * the count text changes, and nothing here shows the button again.
     */
    private void showVideoCount(){
        if (videoCount >= maxVideoCount) {
            binding.btnSave.setVisibility(View.GONE);
            if(actionType.equalsIgnoreCase("add")) {
                binding.tvMessage.setVisibility(View.VISIBLE);
                binding.tvMessage.setText(getString(R.string.max_video_limit));
            }
        }
        binding.tvVideoCount.setText(getResources().getString(R.string.added_video) + " " + videoCount);
        binding.tvVideoCount.setTextColor(Color.parseColor("#222222"));
    }
    /**
     * Shows the no-video text in the error colour, in place of a count.
     */
    private void showNoVideoAdded(){
        binding.tvVideoCount.setText(getResources().getString(R.string.no_video_added));
        binding.tvVideoCount.setTextColor(getResources().getColor(R.color.errorColor));
    }

    // Uploads when online, otherwise keeps the link in the local database
    private void uploadVideoLink(AlbumVideoLink obj){
        if (isOnline()) {
            uploadToServer(obj);
        } else {
            saveVideoLink(obj, getString(R.string.detailHasBeenSavedInYourPhone),false);
        }
    }

    /**
     * With a non-empty list, the limit message shows only in add mode once the count is at the
     * limit. A null or empty list shows the no-video message instead. In the owner branch of
     * loadVideoLinks, videoCount comes from updateVideoCount, not from the size of this list.
     */
    private void showVideoLinks() {
        if (videoLinks != null && videoLinks.size() > 0) {
            if (videoCount >= maxVideoCount && actionType.equalsIgnoreCase("add")) {
                binding.tvMessage.setVisibility(View.VISIBLE);
                binding.tvMessage.setText(getString(R.string.max_video_limit));
            } else {
                binding.tvMessage.setVisibility(View.GONE);
            }
            // A new adapter is built on each reload, so the click listener is attached again each
            // time.
            VideoLinkAdapter albumVideoLinksAdapter = new VideoLinkAdapter(this, videoLinks);
            albumVideoLinksAdapter.setSelectionMode(isPublic);
            albumVideoLinksAdapter.setListener(new VideoLinkAdapter.Listener() {
                @Override
                public void onPlay(AlbumVideoLink albumVideoLink) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", albumVideoLink.getVideo_Link());
                    Intent intent;
                    // This check runs before the "http" test, so links UrlUtil accepts open
                    // YoutubePlayerActivity even when they also start with "http".
                    if (UrlUtil.isYoutubeLink(albumVideoLink.getVideo_Link())) {
                        intent = new Intent(AlbumVideoLinksActivity.this, YoutubePlayerActivity.class);
                    } else {
                        // startsWith("http") also admits "https" links. Any other text is refused
                        // with a toast and no screen is started.
                        if (albumVideoLink.getVideo_Link().startsWith("http")) {
                            intent = new Intent(AlbumVideoLinksActivity.this, PlayerActivity.class);
                        } else {
                            Toast.makeText(AlbumVideoLinksActivity.this, "Invalid link", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onUpload(AlbumVideoLink albumVideoLink) {
                    // Goes online or offline through uploadVideoLink, so an offline tap stores the
                    // link again with its uploaded flag false.
                    uploadVideoLink(albumVideoLink);
                }
            });
            binding.recyclerView.setAdapter(albumVideoLinksAdapter);
        } else {
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.tvMessage.setText(getString(R.string.no_video_added));
        }
    }

    private void bindAlbum() {
        updateVideoCount(album);
        binding.setAlbum(album);
    }

    /**
     * The params are built in getParams, so the XML is made from the link only when the request
     * library asks for them. AlbumID is the album's server id, and the token goes in a Bearer
     * Authorization header.
     */
    private RequestData buildUploadRequest(final String authToken, AlbumVideoLink obj) {
        return RequestData.createWithParams(ApiUrls.addAlbumVideoLinkUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> map = new ArrayMap<>();
                map.put("XML", buildXml(obj));
                map.put("AlbumID", album.getIdOnServer());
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
     * Writes one ROWS element with the link's fields as attributes inside ROOT, for example
     * <ROOT><ROWS VideoLink="..." Caption_Hi="..." .../></ROOT>. No startDocument call is made, so
     * the output has no XML declaration. If the serializer throws, whatever was written so far is
     * returned.
     */
    private String buildXml(AlbumVideoLink link) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");
            xmlSerializer.attribute("", "VideoLink", link.getVideo_Link());
            xmlSerializer.attribute("", "Caption_Hi", link.getCaption_Hi());
            xmlSerializer.attribute("", "Caption_En", link.getCaption_En());
            xmlSerializer.attribute("", "Insert_By", String.valueOf(link.getInsert_By()));
            xmlSerializer.attribute("", "OfficeID", String.valueOf(link.getOfficeID()));
            xmlSerializer.attribute("", "Insert_IP", String.valueOf(link.getInsert_IP()));
            xmlSerializer.attribute("", "IMEI", link.getIMEI());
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
    /**
     * Runs inside the transaction opened by saveVideoLink. After the insert it shows the given
     * message and reloads the list.
     */
    private void saveAndReload(AlbumVideoLink link, String responseMsg){
        coordinatorDB.albumVideoLinkDao().insert(link);
        MessageUtils.showHtmlSnackbar(rootView, responseMsg);
        loadVideoLinks();
    }
   private void sendUploadRequest(AlbumVideoLink obj, String authToken){
        // Uses Volley. The callback gets this activity and the link, so it can call saveVideoLink
        // for that same link.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, this, buildUploadRequest(authToken, obj), new VideoLinksUploadCallback(this,obj)).call();
    }
    // The album's owner loads its own links, others load the album's public links
    private void loadVideoLinks() {
        // The owner is found by comparing userId with the album's Insert_By. The owner's links
        // come from AlbumMediaLoader with type 2. Long.parseLong needs a numeric server id, for
        // example "42" becomes 42L, and anything else throws NumberFormatException.
        if (userId == album.getInsert_By()) {
            new AlbumMediaLoader(this, Long.parseLong(album.getIdOnServer()), userId, album.getIdOnServer(), 2)
                    .load(new LoadCallback<List<AlbumVideoLink>>() {
                        @Override
                        public void onSuccess(List<AlbumVideoLink> videoLinks) {
                            AlbumVideoLinksActivity.this.videoLinks = videoLinks;
                            showVideoLinks();
                        }

                        @Override
                        public void onError(String message) {
                            binding.tvMessage.setVisibility(View.VISIBLE);
                            // When the device is connected, a failed load reads as "no video
                            // uploaded". Otherwise the loader's own message is shown.
                            binding.tvMessage.setText(NetworkUtils.isConnected(AlbumVideoLinksActivity.this) ? getString(R.string.no_video_uploaded) : message);
                        }
                    });
        } else {
            new AlbumMediaRemoteLoader(this, album.getIdOnServer(), album.getAlbum_Type_ID())
                    .load(new LoadCallback<List<AlbumVideoLink>>() {
                        @Override
                        public void onSuccess(List<AlbumVideoLink> videoLinks) {
                            AlbumVideoLinksActivity.this.videoLinks = videoLinks;
                            // Only this remote branch sets the count from the list size before
                            // showing the count and the list.
                            videoCount = AlbumVideoLinksActivity.this.videoLinks.size();
                            showVideoCount();
                            showVideoLinks();
                        }

                        @Override
                        public void onError(String message) {
                            binding.tvMessage.setVisibility(View.VISIBLE);
                            binding.tvMessage.setText(NetworkUtils.isConnected(AlbumVideoLinksActivity.this) ? getString(R.string.no_video_uploaded) : message);
                        }
                    });
        }
    }
   /**
    * Called by VideoLinksUploadCallback. The flag is set before the insert so the stored row
    * carries it.
    */
   final void  saveVideoLink(final AlbumVideoLink albumVideoLink, final String responseStr,boolean isUploaded) {
        // Offline saves pass false here, and saves made after a server reply pass the flag given
        // by the callback.
        albumVideoLink.setUploaded(isUploaded);
       coordinatorDB.runInTransaction(()-> saveAndReload(albumVideoLink, responseStr));
    }

    private void uploadToServer(final AlbumVideoLink albumVideoLink) {
        // The dialog is dismissed by VideoLinksUploadCallback on both success and error.
        progressDialog.show(this, getString(R.string.please_wait), false);
        // The request is sent only after refreshSession supplies a fresh token.
        LoginHelper.refreshSession(this, authToken -> sendUploadRequest(albumVideoLink, authToken));
    }

    /**
     * Three cases: a positive server total is used as is (3 gives a count of 3). An uploaded album
     * with no total is counted in the local database by its parsed server id. An album not yet
     * uploaded shows "no video", leaving videoCount as it was.
     */
    public void updateVideoCount(final Album album) {
        if (album.getTotal_PhotoOrVideo() > 0) {
            videoCount = album.getTotal_PhotoOrVideo();
            showVideoCount();
        } else if (album.isUploaded()){
            // The assignment inside the condition stores the database count in videoCount before
            // comparing it with 0.
            if((videoCount = CoordinatorDB.getInstance(this).albumVideoLinkDao().countByAlbumId(Long.parseLong(album.getIdOnServer())))>0){
                showVideoCount();
            }else{
                showNoVideoAdded();
            }
        }else {
            showNoVideoAdded();
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btnSave) {
            // The album goes along as the "ALBUM" extra, so the add screen works on the same
            // album.
            startActivity(new Intent(getApplicationContext(), AddAlbumVideoLinkActivity.class)
                    .putExtra("ALBUM", album));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_album_video_links);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);

        // Getting the data published by previous intent
        Bundle bundle = getIntent().getExtras();
        // Without extras, album stays null, yet bindAlbum below reads it. Callers must pass an
        // "ALBUM" extra.
        if (bundle != null) {
            album = (Album) bundle.getSerializable("ALBUM");
            if (bundle.containsKey("action_type")) {
                actionType = bundle.getString("action_type");
                if (actionType.equalsIgnoreCase("view")) {
                    binding.btnSave.setVisibility(View.GONE);
                }
            }
            if (bundle.containsKey("IS_PUBLIC")) {
                isPublic = bundle.getBoolean("IS_PUBLIC", false);
            }
        }
        setListeners();
        // Listeners are set before binding, and bindAlbum runs updateVideoCount, which may hide
        // the save button set up here.
        bindAlbum();
    }

    @Override
    protected void onResume() {
        // Runs on every return, for example from AddAlbumVideoLinkActivity, so new links show up.
        // The count is refreshed before the list loads.
        super.onResume();
        updateVideoCount(album);
        loadVideoLinks();
    }
}
