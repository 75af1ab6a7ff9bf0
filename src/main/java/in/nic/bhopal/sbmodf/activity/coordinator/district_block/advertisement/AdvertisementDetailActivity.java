/*
 * Shows one advertisement, fetched from the server by the id in the launching intent, and lets a
 * portal admin publish or unpublish it. onCreate reads the language and the optional public flag.
 * fetchAdvertisement then parses the first row of the response into the advertisement field, and
 * bindAdvertisement fills the views. A toggle runs through confirmTogglePublish,
 * ConfirmDialogListener, togglePublish and sendPublishRequest, and ends in
 * PublishResponseCallback, which flips the local published flag and calls updatePublishButtons.
 * The advertisement, contentView and progressDialog are shared with those two helper classes.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.advertisement;

import android.content.Intent;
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
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;

import dialog.ConfirmDialog;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import app.network2.ApiRequests;
import app.network2.ApiCallback;

import app.databinding.AdvertisementDetailBinding;

import base.BaseActivity2;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class AdvertisementDetailActivity extends BaseActivity2 {

    /**
     * Root of the binding, which PublishResponseCallback also uses as the anchor for its
     * snackbars.
     */
    View contentView;
    /**
     * Read once in onCreate. bindAdvertisement treats exactly "en" as English and every other
     * value as Hindi, so it must be non-null by the time an advertisement is bound.
     */
    private String language;
    /**
     * Set only by a successful fetch. ConfirmDialogListener reads it, and PublishResponseCallback
     * flips its published flag after a successful toggle.
     */
    Advertisement advertisement;

    private String advertisementId;
    AdvertisementDetailBinding binding;

    /**
     * Stays false unless the launching intent carries a "public" extra set to true. In that mode
     * the publish status text is hidden.
     */
    private boolean publicMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advertisement_detail);
        binding.executePendingBindings();
        contentView = binding.getRoot();
        setupToolbar(false);

        language = MyApplication.readSavedLanguage(AdvertisementDetailActivity.this);

        Bundle extras = getIntent().getExtras();
        // Without extras no id is read and no fetch is made.
        if (extras != null) {
            advertisementId = extras.getString("id");
            // Read the flag, if launched in public mode.
            if (extras.containsKey("public")) {
                publicMode = extras.getBoolean("public");
            }

            if (publicMode) {
                // Hide the publish status, if opened in public mode.
                binding.tvFourth.setVisibility(View.GONE);
            }
            // An offline launch shows the no-internet message and closes at once instead of
            // sending a request.
            if (NetworkUtils.isConnected(AdvertisementDetailActivity.this)) {
                fetchAdvertisement();
            } else {
                showErrorAndFinish(getString(R.string.no_internet));
            }
        }

        bindListeners();
    }

    private void bindListeners() {
        binding.closeButton.setOnClickListener(AdvertisementDetailActivity.this::confirmTogglePublish);
    }

    /**
     * Does nothing when no advertisement was parsed. Example: with language "hi" the title and
     * subject come from the _Hi getters and llFirst is hidden, while with "en" the plain getters
     * are used and llSecond is hidden. The document click handler is attached only here, so it can
     * run only once an advertisement exists.
     */
    private void bindAdvertisement() {
        if (advertisement != null) {
            updatePublishButtons();
            binding.titleText.setText(language.equals("en") ? advertisement.getTitle() : advertisement.getTitle_Hi());
            binding.countText.setText(language.equals("en") ? advertisement.getSubject() : advertisement.getSubject_Hi());
            if (language.equals("en")) {
                binding.llSecond.setVisibility(View.GONE);
            } else {
                binding.llFirst.setVisibility(View.GONE);
            }

            // The whole model is also handed to the layout's data binding for the fields bound
            // there.
            binding.setAdvertisement(advertisement);
            binding.shareButton.setOnClickListener(view -> openDocument(view));
        }
    }

    private void fetchAdvertisement() {
        // The response is read as a JSON object with Result, Message and Rows, where Rows holds an
        // AdvertisementDetails array.
        ApiRequests.getAdvertisementDetailsById(advertisementId, "AN151de@#BK$J", new ApiCallback() {
            @Override
            public void onResponse(JsonObject response) {
                Log.e("response", response + " @1");
                try {
                    if (response != null) {
                        String resultCode = response.get("Result").getAsString();
                        String message = response.get("Message").getAsString();


                        // Only the result code "00", compared without case, counts as success. Any
                        // other code closes the screen with the no-info message.
                        if (resultCode.equalsIgnoreCase("00")) {
                            JsonObject pesnRows = response.get("Rows").getAsJsonObject();
                            Gson gson = new Gson();
                            if (pesnRows != null) {
                                JsonArray jsonArray = pesnRows.get("AdvertisementDetails").getAsJsonArray();
                                // Only the first row is used. An empty array binds nothing and
                                // leaves the screen open with no message.
                                if (jsonArray != null && jsonArray.size() > 0) {
                                    JsonElement scheemeJsonObject = jsonArray.get(0);
                                    advertisement = gson.fromJson(scheemeJsonObject.toString(), Advertisement.class);
                                    bindAdvertisement();
                                }
                            } else {
                                showErrorAndFinish(getString(R.string.noInfoAvailable));
                            }
                        } else {
                            showErrorAndFinish(getString(R.string.noInfoAvailable));
                        }
                    } else {
                        showErrorAndFinish(getString(R.string.noInfoAvailable));
                    }
                } catch (Exception ex) {
                    showErrorAndFinish(ex.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showErrorAndFinish(getString(R.string.noInfoAvailable));
            }
        });
    }

    /**
     * Every fetch failure ends here. The toast is shown before finish so that it stays visible
     * after the screen closes.
     */
    private void showErrorAndFinish(String message) {
        Toast.makeText(AdvertisementDetailActivity.this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Builds request's data and server url for publish API end point.
     *
     * @param token         the bearer token sent with the request.
     * @param advertisement the advertisement to publish or unpublish.
     */
    private RequestData buildPublishRequest(String token, Advertisement advertisement) {
        // The params are built inside getParams, so the XML reflects the advertisement's state at
        // the moment the request reads its params, not when this method runs. The token is sent in
        // a Bearer Authorization header.
        RequestData requestData = RequestData.createWithParams(ApiUrls.publishAdvertisementUrl, RequestData
                .HttpMethod.POST, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<String, Object>();
                // The key names XML and ServiseKey are sent exactly as spelled here.
                params.put("XML", buildXmlPayload(advertisement));
                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                return params;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<String, Object>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }
        });

        return requestData;
    }

    /**
     * Builds Xml string to send in publish request.
     *
     * @return xml string corresponding to the passed advertisement.
     */
    private String buildXmlPayload(Advertisement advertisement) {
        // Produces a single element. Example: for server id 42, user 7 and a published ad, the
        // result is ROOT wrapping one ROWS element with ID="42", Approve_By="7", the device IP and
        // Flag="0". The flag is the inverse of the current state: a published ad sends 0 and an
        // unpublished one sends 1.
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");
            xmlSerializer.attribute("", "ID", advertisement.getIdOnServer() + "");
            xmlSerializer.attribute("", "Approve_By", String.valueOf(userId));
            xmlSerializer.attribute("", "Approve_IP", String.valueOf(getDeviceIpAddress()));
            xmlSerializer.attribute("", "Flag", advertisement.isPublished() ? "0" : "1");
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

    private void openDocument(View view) {
        // A null resolved URL means there is no document to show, and the user gets a snackbar
        // instead of the viewer.
        String documentUrl = ApiUrls.resolveUrl(advertisement.getDoc_Path());

        if (documentUrl != null) {
            Intent intent = new Intent(AdvertisementDetailActivity.this, PDFViewerActivity.class);
            intent.putExtra("url", documentUrl);
            intent.putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf");
            // The file name is pdf_ followed by the current millisecond count, so each open gets a
            // distinct name.
            intent.putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis());
            intent.putExtra("themeColor", themeColor);
            startActivity(intent);
        } else {
            MessageUtils.showHtmlSnackbar(contentView, getResources().getString(R.string.doc_not_available));
        }
    }

    /**
     * Display confirmation dialog,before publish and unpublish request is processed.
     *
     * @param v the view causing this event.
     */
    private void confirmTogglePublish(View v) {

        // The message depends on the current state: a published ad asks to confirm unpublishing,
        // and an unpublished one asks to confirm publishing. Yes is handled by
        // ConfirmDialogListener, which calls togglePublish.
        ConfirmDialog confirmDialog = new ConfirmDialog(AdvertisementDetailActivity.this);
        confirmDialog.show(getResources().getString(R.string.confirm_title),
                advertisement.isPublished() ? getResources().getString(R.string.unpublish_ad_confirmation_msg) :
                        getResources().getString(R.string.publish_ad_confirmation_msg),
                getResources().getString(R.string.label_yes),
                getResources().getString(R.string.label_no),
                new ConfirmDialogListener(AdvertisementDetailActivity.this));
    }

    /**
     * Sends publish request to toggle this advertisement's publish state.
     */
    void togglePublish(Advertisement advertisement) {
        // The progress dialog stays up until PublishResponseCallback dismisses it in onError or
        // onSuccess. The request is sent only after LoginHelper hands back a refreshed token.
        progressDialog.show(AdvertisementDetailActivity.this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> sendPublishRequest(advertisement, token));
    }

    /**
     * Make a publish API request and handle the response.
     */
    private void sendPublishRequest(Advertisement advertisement, String token) {
        // Sent through Volley. The same advertisement object goes to the callback so that its
        // published flag can be flipped on success.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(),
                buildPublishRequest(token, advertisement),
                new PublishResponseCallback(AdvertisementDetailActivity.this, advertisement)).call();
    }

    /**
     * Updates publish button text and text of corresponding status text.
     */
    void updatePublishButtons() {
        // The button is only ever made visible here, for portal admins, so for other roles it
        // keeps the visibility set in the layout.
        if (isPortalAdmin()) {
            binding.closeButton.setVisibility(View.VISIBLE);
        }

        // Example: a published ad shows an Unpublish button and a Published status. After a
        // successful toggle the callback flips the flag and calls this method again, which swaps
        // both texts.
        if (advertisement.isPublished()) {
            binding.closeButton.setText(getResources().getString(R.string.unpublish));
            binding.tvFourth.setText(getResources().getString(R.string.published));
        } else {
            binding.closeButton.setText(getResources().getString(R.string.publish));
            binding.tvFourth.setText(getResources().getString(R.string.unpublished));
        }
    }
}
