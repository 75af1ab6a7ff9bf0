/*
 * Shows one album loaded from the server by id, lists its photos, and lets the user share them or
 * switch the album between published and unpublished. onCreate reads the id and the saved
 * language, then fetchAlbumDetails fills the album field and the photos list and calls bindAlbum.
 * The action button opens a confirm dialog whose listener calls startPublish, which gets a session
 * token and posts an XML body. PublishCallback then flips the album's published flag and relabels
 * the button through updatePublishButton. Publishing and sharing both read the album and photos
 * state that the fetch leaves behind.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import app.adapter.AlbumPhotoAdapter;

import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.util.ApiUrls;
import app.util.ImageUtils;
import app.util.LoginHelper;
import app.util.NetworkUtils;
import app.util.ShareUtils;

import dialog.ConfirmDialog;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;
import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumPhoto;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import app.databinding.AlbumBinding;
import app.network2.ApiCallback;
import app.network2.ApiRequests;

import base.BaseActivity2;

public class AlbumDetailActivity extends BaseActivity2 {

    AlbumBinding binding;
    /**
     * Created once in onCreate and filled only by fetchAlbumDetails; sharePhotos reads it in this
     * order.
     */
    private List<AlbumPhoto> photos;
    private String albumId;
    private String language;
    /**
     * Package-visible so PublishCallback can anchor its snackbars on it.
     */
    View rootView;

    /**
     * Stays null until a fetch returns at least one detail row; PublishConfirmListener and
     * onPublishClick read it directly.
     */
    Album album;

    /**
     * Bind publish button label based on album state
     */
    final void updatePublishButton() {
        // Visibility is only ever set to visible here, never hidden, so a false canPublish leaves
        // the button as it was.
        if (canPublish()) binding.actionButton.setVisibility(View.VISIBLE);
        // The label names the action a click will take, so a published album shows the unpublish
        // text.
        binding.actionButton.setText(album.isPublished() ? getResources().getString(R.string.unpublish) :
                getResources().getString(R.string.publish));
    }

    private void setClickListeners() {
        binding.actionButton.setOnClickListener(view -> onPublishClick(view));
        binding.addButton.setOnClickListener(view -> sharePhotos(view));
    }

    private void showPhotoCount(int photosSize) {
        binding.detailText.setText(getResources().getString(R.string.photo_uploaded) + " " + photosSize);
        binding.detailText.setTextColor(Color.parseColor("#222222"));
    }

    private void showMessageAndFinish(String msg) {
        Toast.makeText(AlbumDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    private void showNoPhotos() {
        binding.detailText.setText(getResources().getString(R.string.no_photo_uploaded));
        binding.detailText.setTextColor(getResources().getColor(R.color.errorColor));
    }

    private void bindAlbum() {
        if (album != null) {
            updatePublishButton();
            // Any saved language other than "en" uses the Hindi fields; in both branches the date
            // view gets the title and the title view gets the subject.
            if (language.equals("en")) {
                binding.dateText.setText(album.getTitle_En());
                binding.titleText.setText(album.getSubject());
            } else {
                binding.dateText.setText(album.getTitle_Hi());
                binding.titleText.setText(album.getSubject_Hi());
            }
            binding.setAlbum(album);
        }
    }

    private void fetchAlbumDetails() {
        ApiRequests.getPhotoAlbumDetailsById(albumId,
                "YOUR_SERVICE_KEY",
                new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        Log.e("response", response + " @1");

                        try {
                            if (response != null) {
                                // A missing Result or Message key makes get return null, and the
                                // exception that follows is caught below, which shows its message
                                // and closes the screen.
                                String result = response.get("Result").getAsString();
                                String msg = response.get("Message").getAsString();

                                // "00" is treated as success; any other result closes the screen
                                // with the no-info message.
                                if (result.equalsIgnoreCase("00")) {
                                    JsonObject data = response.get("Rows").getAsJsonObject();

                                    Gson gson = new Gson();

                                    if (data != null) {
                                        JsonArray jsonArray = data.get("PhotoAlbumDetails").getAsJsonArray();

                                        // Only the first detail row is used; with no rows the
                                        // album stays null, bindAlbum is skipped, and photos are
                                        // still listed.
                                        if (jsonArray != null && jsonArray.size() > 0) {
                                            JsonElement jsonObject = jsonArray.get(0);
                                            album = gson.fromJson(jsonObject.toString(), Album.class);
                                            bindAlbum();
                                        }

                                        // Images are optional; without this key the list stays
                                        // empty and the no-photos text is shown.
                                        if (data.has("PhotoAlbumImages")) {
                                            JsonArray array = data.get("PhotoAlbumImages").getAsJsonArray();

                                            if (array != null && array.size() > 0) {
                                                for (JsonElement json : array) {
                                                    JsonObject object = json.getAsJsonObject();
                                                    String imagePath = object.get("ImagePath").getAsString();
                                                    AlbumPhoto albumPhoto = new AlbumPhoto();

                                                    // Each server path is turned into a full URL and
                                                    // marked as uploaded before it is added.
                                                    String url = ApiUrls.resolveUrl(imagePath);
                                                    albumPhoto.setUploaded(true);
                                                    albumPhoto.setPhoto_Path(url);

                                                    // Appends to the shared list without clearing it
                                                    // first.
                                                    photos.add(albumPhoto);
                                                }
                                            }
                                        }

                                        // Example: two images make the share button visible and
                                        // set the count text to the uploaded label followed by 2.
                                        if (photos.size() > 0) {
                                            binding.addButton.setVisibility(View.VISIBLE);
                                            showPhotoCount(photos.size());

                                            AlbumPhotoAdapter adapter = new AlbumPhotoAdapter(AlbumDetailActivity.this, photos, new AlbumPhotoAdapter.PhotoListener() {
                                                @Override
                                                public void onUpload(AlbumPhoto photo) {
                                                }

                                                @Override
                                                public void onRemove(AlbumPhoto photo) {
                                                    // The remove callback passes the tapped photo's URL
                                                    // to ImageUtils.showImageUrlNoCache; the photo stays
                                                    // in the list.
                                                    ImageUtils.showImageUrlNoCache(AlbumDetailActivity.this, photo.getPhoto_Path());
                                                }
                                            });
                                            adapter.setSelectionMode(true);
                                            binding.photoList.setAdapter(adapter);
                                        } else {
                                            showNoPhotos();
                                        }
                                    } else {
                                        showMessageAndFinish(getString(R.string.noInfoAvailable));
                                    }
                                } else {
                                    showMessageAndFinish(getString(R.string.noInfoAvailable));
                                }
                            } else {
                                showMessageAndFinish(getString(R.string.noInfoAvailable));
                            }
                        } catch (Exception ex) {
                            // Any parse failure, such as a value of the wrong JSON type, ends here
                            // with its message and finishes the activity.
                            showMessageAndFinish(ex.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // A network failure also closes the screen, showing the error's message.
                        showMessageAndFinish(error.getMessage());
                    }
                });
    }

    /**
     * Network publish / unpublish
     */

    private RequestData buildPublishRequest(final String token, final Album album) {
        // Builds a POST to publishAlbumUrl whose params are made inside getParams, so the XML
        // reads the album's state at whatever moment the request library calls it.
        return RequestData.createWithParams(
                ApiUrls.publishAlbumUrl, RequestData.HttpMethod.POST,
                new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> vol = new ArrayMap<>();
                        // The whole change travels as one XML string under the XML key, with the
                        // service key in a separate param.
                        vol.put("XML", buildAlbumXml(album));
                        vol.put("ServiseKey", "YOUR_ALBUM_SERVICE_KEY");
                        return vol;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> header = new ArrayMap<>();
                        // The token that refreshSession hands to startPublish is sent as a bearer
                        // Authorization header.
                        header.put("Authorization", "Bearer " + token);
                        return header;
                    }
                });
    }

    /**
     * Writes one ROWS element inside ROOT, for example a published album with server id 12 gives
     * ROWS with ID="12", the user and IP of the base activity, AlbumTypeID="1" and Flag="0".
     */
    private String buildAlbumXml(final Album album) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "ID", album.getIdOnServer() + "");
            serializer.attribute("", "Approve_By", "" + userId);
            serializer.attribute("", "Approve_IP", "" + getIpAddress());
            serializer.attribute("", "AlbumTypeID", "1");
            // Flag requests the opposite of the current state: published gives "0", unpublished
            // gives "1".
            serializer.attribute("", "Flag", album.isPublished() ? "0" : "1");
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    private void sendPublishRequest(final Album album, final String token) {
        // PublishCallback receives the same album instance, so on success it flips the flag of the
        // album this screen shows.
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                AlbumDetailActivity.this,
                buildPublishRequest(token, album),
                new PublishCallback(AlbumDetailActivity.this, album))
                .call();
    }

    private void onPublishClick(final View view) {
        // The message follows the current state; confirming goes through PublishConfirmListener,
        // which checks canProceed before calling startPublish.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.show(
                getResources().getString(R.string.confirm_title),
                album.isPublished() ? getResources().getString(R.string.unpublish_album_confirmation_msg)
                        : getResources().getString(R.string.publish_album_confirmation_msg),
                getResources().getString(R.string.label_yes),
                getResources().getString(R.string.label_no),
                new PublishConfirmListener(AlbumDetailActivity.this)
        );
    }

    /**
     * Shares every loaded photo URL in list order, with a fixed footer line appended to the
     * message body.
     */
    private void sharePhotos(View view) {
        String body = getString(R.string.photoalbum);
        List<String> imagePaths = new ArrayList<>();
        for (AlbumPhoto photo : photos) {
            imagePaths.add(photo.getPhoto_Path());
        }
        String shareBody = body + "\n\nShared using Swachh MP ODF+ Mobile App";
        ShareUtils.startImageShare(this, shareBody, imagePaths);
    }


    /**
     * User action handlers
     */

    final void startPublish(final Album album) {
        // PublishCallback dismisses this progress dialog on both success and error.
        progressDialog.show(this, getString(R.string.please_wait), false);
        // The request is sent only after refreshSession hands back a token.
        LoginHelper.refreshSession(AlbumDetailActivity.this, new LoginHelper.LoginCallback() {
            @Override
            public void onTokenReady(String token) {
                sendPublishRequest(album, token);
            }
        });
    }

    /**
     * Lifecycle
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album_detail);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        initToolbar(false);

        // Must exist before fetchAlbumDetails runs, since the fetch appends into it.
        photos = new ArrayList<>();
        language = MyApplication.readSavedLanguage(this);

        // Without extras nothing is fetched and album stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing id leaves albumId null, and that null is passed to the API as is.
            albumId = bundle.getString("id", null);
            // When offline the screen closes with a message instead of fetching.
            if (NetworkUtils.isOnline(this)) {
                fetchAlbumDetails();
            } else {
                showMessageAndFinish(getString(R.string.no_internet));
            }
        }

        // Runs even after showMessageAndFinish has called finish.
        setClickListeners();
    }
}
