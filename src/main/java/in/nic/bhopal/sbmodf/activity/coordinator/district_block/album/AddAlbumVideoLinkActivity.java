/*
 * Collects a video link with English and Hindi captions for one album. It checks that all three
 * are filled, then either posts them to the server or stores them locally when offline. An online
 * save refreshes the session and sends a form POST with an XML row and the album id.
 * VideoLinkUploadCallback then stores the link as uploaded through onVideoLinkUploaded. An offline
 * save goes straight to onVideoLinkUploaded with uploaded false, so both paths share one
 * transactional insert.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import android.location.Location;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.ApiUrls;
import app.util.EditTextParser;
import app.util.LoginHelper;

import app.databinding.AlbumBinding2;

import app.ui.fragments.VideoLinkHelpFragment;

import app.validation.RequiredValidator;

import form.FormValidator;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;
import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumVideoLink;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import location.LocationFetcher;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import base.BaseActivity2;

public class AddAlbumVideoLinkActivity extends BaseActivity2 implements View.OnClickListener {

    AlbumBinding2 binding;
    Album album;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_album_video_link);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        // The album comes from the serializable "ALBUM" extra; its server id is used for the
        // record and the AlbumID param.
        album = (Album) getIntent().getSerializableExtra("ALBUM");
        setupListeners();
        bindAlbum();
    }

    @Override
    public void onClick(View v) {
        // Because of the short-circuit, validation runs only for a view with the btnSave id, and
        // saving proceeds only if all three inputs pass.
        if (v.getId() == R.id.btnSave && isFormValid()) {
            AlbumVideoLink albumVideoLink = buildVideoLink();
            boolean isOnline = isNetworkAvailable();
            if (isOnline) {
                startVideoUpload(albumVideoLink);
            } else {
                final String msg = getString(R.string.detailHasBeenSavedInYourPhone);
                // Offline, the same save method the callback uses stores the link immediately,
                // flagged as not uploaded.
                onVideoLinkUploaded(albumVideoLink, msg, false);
            }
        }
    }

    private void startVideoUpload(AlbumVideoLink link) {
        // Dismissed by VideoLinkUploadCallback whichever way the request ends.
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(this, token -> uploadVideoLink(link, token));
    }

    private void uploadVideoLink(AlbumVideoLink link, String token) {
        RequestData requestData = buildUploadRequest(token, link);
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                this,
                requestData,
                new VideoLinkUploadCallback(this, link))
                .call();
    }

    /**
     * A plain form POST with no file parts. The params carry the XML row and the album id, and the
     * header carries the refreshed bearer token.
     */
    private RequestData buildUploadRequest(String token, AlbumVideoLink link) {
        return RequestData.createWithParams(ApiUrls.addAlbumVideoLinkUrl,
                RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        String xml = buildVideoXml(link);
                        params.put("XML", xml);
                        params.put("AlbumID", album.getIdOnServer());
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("Authorization", "Bearer " + token);
                        return params;
                    }
                });
    }

    /**
     * Same ROOT > ROWS shape as the photo XML, with a VideoLink attribute ahead of the captions. A
     * serializer exception is printed and the partial output is returned.
     */
    private String buildVideoXml(AlbumVideoLink link) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "VideoLink", link.getVideo_Link());
            serializer.attribute("", "Caption_Hi", link.getCaption_Hi());
            serializer.attribute("", "Caption_En", link.getCaption_En());

            serializer.attribute("", "Insert_By", String.valueOf(link.getInsert_By()));
            serializer.attribute("", "OfficeID", String.valueOf(link.getOfficeID()));
            serializer.attribute("", "Insert_IP", String.valueOf(link.getInsert_IP()));
            serializer.attribute("", "IMEI", link.getIMEI());


            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    private AlbumVideoLink buildVideoLink() {
        AlbumVideoLink albumVideoLink = new AlbumVideoLink(album.getIdOnServer());
        // Field mapping: searchInput holds the link, nameInput the English caption and
        // descriptionInput the Hindi caption.
        albumVideoLink.setVideo_Link(EditTextParser.getTextOrEmpty(binding.searchInput));
        albumVideoLink.setCaption_En(EditTextParser.getTextOrEmpty(binding.nameInput));
        albumVideoLink.setCaption_Hi(EditTextParser.getTextOrEmpty(binding.descriptionInput));
        albumVideoLink.setInsert_IP(getIpAddress());
        albumVideoLink.setInsert_By(userId);
        albumVideoLink.setOfficeID(loggedInUser.getOfficeId());
        albumVideoLink.setIMEI(imei);
        return albumVideoLink;
    }

    private void bindAlbum() {
        binding.setAlbum(album);
    }

    private void setupListeners() {
        fetchLocation();
        // In this layout the saveButton binding opens the help dialog, while the titleText binding
        // is routed to onClick.
        binding.saveButton.setOnClickListener(this::showHelpDialog);
        binding.titleText.setOnClickListener(this);
    }

    private void showHelpDialog(View view) {
        VideoLinkHelpFragment.newInstance().show(getSupportFragmentManager(), VideoLinkHelpFragment.FRAGMENT_TAG);
    }

    private boolean isFormValid() {
        // hasErrors receives all three required checks; the form counts as valid only when none of
        // them reports an error.
        return !FormValidator.hasErrors(new RequiredValidator(binding.searchInput),
                new RequiredValidator(binding.descriptionInput),
                new RequiredValidator(binding.nameInput));
    }

    private void fetchLocation() {
        LocationFetcher locationFetcher = new LocationFetcher(this, this::onLocationUpdated);
        locationFetcher.requestLocation();
    }


    private void onLocationUpdated(Location location) {
        // Stores the fix in the latitude and longitude fields inherited from the base activity.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    private void saveVideoLink(AlbumVideoLink link, String msg) {
        coordinatorDB.albumVideoLinkDao().insert(link);
        showMessageDialog(this, "Success", msg, 1);
    }

    /**
     * Called both by the offline path with false and by the upload callback with true. The flag is
     * set before the insert so the stored row records which case applied.
     */
    final void onVideoLinkUploaded(AlbumVideoLink link, String msg, boolean uploaded) {
        link.setUploaded(uploaded);
        coordinatorDB.runInTransaction(() -> saveVideoLink(link, msg));
    }
}
