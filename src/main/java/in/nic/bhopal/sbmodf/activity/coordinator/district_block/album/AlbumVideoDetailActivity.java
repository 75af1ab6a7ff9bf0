/*
 * Loads a video album's details and links from the server for the id in the "id" extra. It shows
 * the title and summary in the saved language, lists the links, and lets the user publish or
 * unpublish the album. With no network at start, or on any failed or unreadable reply, it shows a
 * toast and closes. Publishing runs in this order: button, confirm dialog, then
 * ConfirmCallback.onPositive calls publishAlbum. publishAlbum refreshes the session and sends a
 * form POST, whose reply goes to AlbumVideoDetailPublishCallback. videoLinks is created in
 * onCreate and only appended to by the detail loader.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import app.adapter.VideoLinkAdapter;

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

import app.util.LoginHelper;
import app.util.ApiUrls;
import app.util.NetworkUtils;

import dialog.ConfirmDialog;

import app.databinding.AlbumBinding4;

import app.network2.ApiCallback;
import app.network2.ApiRequests;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;
import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumVideoLink;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import base.BaseActivity2;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

public class AlbumVideoDetailActivity extends BaseActivity2 {
    AlbumBinding4 binding;
    /**
     * Taken from the "id" extra and sent as the album key of the detail request.
     */
    private String albumId;
    View rootView;
    Album album;
    /**
     * "en" selects the English title and subject. Any other value selects the Hindi fields.
     */
    private String language;
    private List<AlbumVideoLink> videoLinks;

    private void showVideoCount(int videoCount) {
        binding.footerText.setText(getResources().getString(R.string.added_video) + " " + videoCount);
        binding.footerText.setTextColor(Color.parseColor("#222222"));
    }

    /**
     * Shows a toast, then closes the screen, so the user returns to the previous screen.
     */
    private void showErrorAndFinish(String error) {
        Toast.makeText(AlbumVideoDetailActivity.this, error, Toast.LENGTH_SHORT).show();
        finish();
    }

    private void showNoVideos() {
        binding.footerText.setText(getResources().getString(R.string.no_video_added));
        binding.footerText.setTextColor(getResources().getColor(R.color.errorColor));
    }

    private void bindAlbumDetails() {
        // With no album parsed, nothing is bound and the publish button keeps its layout state.
        if (album != null) {
            updatePublishButton();

            if (language.equals("en")) {
                binding.summaryText.setText(album.getTitle_En());
                binding.titleText.setText(album.getSubject());
            } else {
                binding.summaryText.setText(album.getTitle_Hi());
                binding.titleText.setText(album.getSubject_Hi());
            }

            binding.setAlbum(album);
        }
    }

    private void loadAlbumDetails() {
        // The reply arrives in the callback below, which parses it by hand instead of mapping it
        // to a model.
        ApiRequests.getVideoAlbumDetailsById(
                albumId,
                "YOUR_API_KEY",
                new ApiCallback() {
                    @Override
                    public void onResponse(JsonObject result) {
                        Log.e("response", result + " @1");
                        try {
                            if (result != null) {
                                String responseCode = result.get("Result").getAsString();
                                String responseMsg = result.get("Message").getAsString();
                                // Only the code "00" counts as success. Any other code shows the
                                // no-info toast and closes.
                                if (responseCode.equalsIgnoreCase("00")) {
                                    JsonObject resultObject = result.get("Rows").getAsJsonObject();
                                    Gson gson = new Gson();
                                    if (resultObject != null) {
                                        // Only the first row of VideoAlbumDetails becomes the
                                        // album. If the array is empty, album keeps its earlier
                                        // value and nothing is bound.
                                        JsonArray detailsArray = resultObject.get("VideoAlbumDetails").getAsJsonArray();
                                        if (detailsArray != null && detailsArray.size() > 0) {
                                            JsonElement detailsElement = detailsArray.get(0);
                                            album = gson.fromJson(detailsElement.toString(), Album.class);

                                            bindAlbumDetails();
                                        }

                                        // VideoAlbumImages is optional. Without it the list stays
                                        // empty and the footer shows no videos.
                                        if (resultObject.has("VideoAlbumImages")) {
                                            JsonArray resultArray = resultObject.get("VideoAlbumImages").getAsJsonArray();
                                            if (resultArray != null && resultArray.size() > 0) {
                                                for (JsonElement e : resultArray) {
                                                    JsonObject o = e.getAsJsonObject();

                                                    String VideoLink = o.get("VideoLink").getAsString();
                                                    // A JSON null title becomes an empty string, so the
                                                    // adapter never receives a null caption.
                                                    String Title_Hi = !o.get("Title_Hi").isJsonNull() ? o.get("Title_Hi").getAsString() : "";
                                                    String Title_En = !o.get("Title_En").isJsonNull() ? o.get("Title_En").getAsString() : "";

                                                    AlbumVideoLink link = new AlbumVideoLink();
                                                    // The link is stored after passing through
                                                    // ApiUrls.resolveUrl, not as the raw server text.
                                                    link.setVideo_Link(ApiUrls.resolveUrl(VideoLink));
                                                    link.setCaption_En(Title_En);
                                                    link.setCaption_Hi(Title_Hi);

                                                    videoLinks.add(link);
                                                }
                                            }
                                        }

                                        // The footer count and the adapter both use the whole
                                        // list. For example, 3 entries show the label followed by
                                        // " 3".
                                        if (videoLinks.size() > 0) {
                                            showVideoCount(videoLinks.size());
                                            VideoLinkAdapter linkAdapter = new VideoLinkAdapter(AlbumVideoDetailActivity.this, videoLinks);
                                            // Selection mode is always on for this list.
                                            linkAdapter.setSelectionMode(true);
                                            binding.recyclerView.setAdapter(linkAdapter);
                                        } else showNoVideos();
                                    } else showErrorAndFinish(getString(R.string.noInfoAvailable));
                                } else showErrorAndFinish(getString(R.string.noInfoAvailable));
                            } else showErrorAndFinish(getString(R.string.noInfoAvailable));
                        } catch (Exception e) {
                            // Any exception while reading the reply, such as a wrong JSON type,
                            // shows the exception's message and closes.
                            showErrorAndFinish(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        showErrorAndFinish(t.getMessage());
                    }
                }
        );
    }

    /**
     * Builds a form POST with two parts: the approval XML and ServiseKey as parameters, and a
     * bearer Authorization header.
     */
    private RequestData buildPublishRequest(String token, Album album) {
        return RequestData.createWithParams(
                ApiUrls.publishAlbumUrl,
                RequestData.HttpMethod.POST,
                new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> param = new ArrayMap<>();
                        param.put("XML", buildAlbumXml(album));
                        param.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return param;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> param = new ArrayMap<>();
                        param.put("Authorization", "Bearer " + token);
                        return param;
                    }
                }
        );
    }

    /**
     * Writes one ROWS element with the album id, the approving user, the IP, an AlbumTypeID of "2"
     * and a Flag. Flag is "0" when the album is already published and "1" otherwise, so the same
     * call toggles the state. On a serializer error it returns whatever text was written.
     */
    private String buildAlbumXml(Album album) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "ID", album.getIdOnServer() + "");
            serializer.attribute("", "Approve_By", String.valueOf(userId));
            serializer.attribute("", "Approve_IP", String.valueOf(getIpAddress()));
            serializer.attribute("", "AlbumTypeID", "2");
            serializer.attribute("", "Flag", album.isPublished() ? "0" : "1");
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
            return writer.toString();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    private void sendPublishRequest(Album album, String token) {
        // The callback receives the album, so it can act on the reply for that album.
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                this,
                buildPublishRequest(token, album),
                new AlbumVideoDetailPublishCallback(AlbumVideoDetailActivity.this, album)
        ).call();
    }

    /**
     * The dialog text follows the current state, offering unpublish when published and publish
     * otherwise. A yes answer goes to ConfirmCallback.
     */
    private void confirmPublish(View view) {
        new ConfirmDialog(this).show(
                getResources().getString(R.string.confirm_title),
                album.isPublished() ?
                        getResources().getString(R.string.unpublish_album_confirmation_msg) :
                        getResources().getString(R.string.publish_album_confirmation_msg),
                getResources().getString(R.string.label_yes),
                getResources().getString(R.string.label_no),
                new ConfirmCallback(AlbumVideoDetailActivity.this)
        );
    }

    final void publishAlbum(Album album) {
        // The dialog stays up until AlbumVideoDetailPublishCallback dismisses it.
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(this, (String authToken) -> {
            sendPublishRequest(album, authToken);
        });
    }

    /**
     * The button is only ever made visible here, when canPublish allows it. Its label is updated
     * every time to match the published state.
     */
    final void updatePublishButton() {
        if (canPublish())
            binding.button.setVisibility(View.VISIBLE);

        binding.button.setText(album.isPublished() ?
                getResources().getString(R.string.unpublish) :
                getResources().getString(R.string.publish));
    }

    private void setupListeners() {
        binding.button.setOnClickListener(v -> {
            confirmPublish(v);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album_video_detail);
        binding.executePendingBindings();
        rootView = binding.getRoot();

        initToolbar(false);

        // Must exist before loadAlbumDetails runs, because the callback appends to it.
        videoLinks = new ArrayList<>();

        // Read before the request starts, so bindAlbumDetails has a language when the reply
        // arrives.
        language = MyApplication.readSavedLanguage(this);

        Bundle extras = getIntent().getExtras();
        // Without extras no request is made and the screen stays empty.
        if (extras != null) {
            albumId = extras.getString("id");

            if (NetworkUtils.isNetworkAvailable(this)) loadAlbumDetails();
            else showErrorAndFinish(getString(R.string.no_internet));
        }

        setupListeners();
    }
}
