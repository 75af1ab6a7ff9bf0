/*
 * Shows one training or workshop record fetched from the server and lets the user share it or
 * toggle whether it is published. On create, when online, the record is requested by id, and the
 * reply fills the workshop and the photo list, then binds the title, layouts and publish controls.
 * A toggle runs from the confirmation dialog to PublishConfirmListener, then fetchTokenAndPublish,
 * then a POST with an XML body, and ends in WorkshopDetailPublishCallback, which flips the flag
 * and calls updatePublishState. The workshop field is shared by all these steps and stays null
 * until the details reply has been parsed.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.training;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.util.ApiUrls;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;
import app.util.ShareUtils;

import app.network2.ApiCallback;
import app.network2.ApiRequests;

import app.workshop.TrainingWorkshopPhotoAdapter;

import app.databinding.TrainingWorkshopBinding;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dialog.ConfirmDialog;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshopPhoto;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import network.BaseRequest.HttpLibrary;
import network.RequestData;
import network.RequestData.HttpMethod;
import network.RequestData.ParamsSource;
import network.RequestFactory;

import base.BaseActivity2;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class TrainingWorkshopDetailActivity extends BaseActivity2 {
    TrainingWorkshopBinding binding;
    private String workshopId;
    private List<TrainingWorkshopPhoto> photos;
    /**
     * Set from the optional "public" extra; when true, the published status text is hidden for the
     * rest of the screen's life.
     */
    private boolean isPublicView = false;
    private String language;
    /**
     * Package-private so PublishConfirmListener can pass this same instance to the publish flow
     * and the callback can flip it in place.
     */
    TrainingWorkshop workshop;
    View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_workshop_detail);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        photos = new ArrayList<>();
        language = MyApplication.readSavedLanguage(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            workshopId = extras.getString("id");
            // The extra is optional, so a missing key leaves the default false.
            if (extras.containsKey("public")) {
                isPublicView = extras.getBoolean("public");
            }
            if (isPublicView) {
                binding.infoText6.setVisibility(View.GONE);
            }

            // Without a connection nothing can be shown, so the screen closes right away instead
            // of showing empty fields.
            if (NetworkUtils.isNetworkAvailable(this)) {
                loadWorkshopDetails();

            } else {
                showErrorAndFinish(getString(R.string.no_internet));
            }
        }

        // Listeners are bound even when there are no extras, so the buttons exist before any
        // workshop has loaded.
        setClickListeners();


    }

    private void shareWorkshop(View view) {

        // Sharing before the details reply arrives does nothing.
        if (workshop == null) {
            return;
        }
        // Type id 1 gives the bilingual Training label; every other id, for example 2, gives the
        // Workshop label.
        String type = workshop.getTypeId() == 1 ? "[प्रशिक्षण/Training]" :
                "[कार्यशाला/Workshop]";

        // The Hindi subject is preferred, and the English subject is used only when the Hindi one
        // is null or empty.
        String subject = workshop.getSubject_Hi() == null || workshop.getSubject_Hi().isEmpty() ?
                workshop.getSubject() : workshop.getSubject_Hi();
        List<String> images = new ArrayList<>();
        // Every loaded photo URL is shared, in the order the server listed them.
        for (TrainingWorkshopPhoto photo : photos) {
            images.add(photo.getPhoto_Path());
        }
        ShareUtils.startImageShare(this, type + "\n"
                + subject + "\nस्थान : " + workshop.getLocation()
                + "\n\nShared using Swachh MP ODF+ Mobile App", images);

    }

    /**
     * Runs on first display and again after each successful toggle.
     */
    final void updatePublishState() {
        // canPublish only ever shows the button here; it is never hidden, so visibility depends on
        // its first result.
        if (canPublish()) {
            binding.shareButton.setVisibility(View.VISIBLE);
        }
        // The button names the action opposite to the current state: a published workshop shows
        // "unpublish" while the status text reads "published".
        if (workshop.isPublished()) {
            binding.shareButton.setText(getResources().getString(R.string.unpublish));
            binding.infoText6.setText(getResources().getString(R.string.published));
        } else {
            binding.shareButton.setText(getResources().getString(R.string.publish));
            binding.infoText6.setText(getResources().getString(R.string.unpublished));
        }
    }

    private void setClickListeners() {
        // shareButton opens the publish or unpublish confirmation, and editFab starts the image
        // share.
        binding.shareButton.setOnClickListener(view -> {
            confirmPublishToggle(view);
        });

        binding.editFab.setOnClickListener(view -> {
            shareWorkshop(view);
        });
    }

    private void showPhotoCount(int photoCount) {
        // The count goes after the label with a space, so three photos give the label followed by
        // " 3".
        binding.amountText.setText(getResources().getString(R.string.photo_uploaded) + " " + photoCount);
        binding.amountText.setTextColor(Color.parseColor("#222222"));
    }

    private void showErrorAndFinish(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    private void showNoPhotos() {
        binding.amountText.setText(getResources().getString(R.string.no_photo_uploaded));
        binding.amountText.setTextColor(getResources().getColor(R.color.errorColor));
    }

    private void showWorkshopDetails() {

        if (workshop != null) {
            updatePublishState();
            binding.setWorkshop(workshop);
            // Any language other than "en" shows the Hindi subject and hides the detail layout
            // instead of the content layout.
            if (language.equals("en")) {
                binding.titleText.setText(workshop.getSubject());
                binding.contentLayout.setVisibility(View.GONE);
            } else {
                binding.titleText.setText(workshop.getSubject_Hi());
                binding.detailLayout.setVisibility(View.GONE);

            }
            // The document button is wired only once a workshop exists, because openDocument reads
            // its doc path.
            binding.closeButton.setOnClickListener(this::openDocument);
        }
    }

    /**
     * The params are built inside getParams rather than up front, so the XML and its Flag use the
     * workshop state at the moment the request library asks for them.
     */
    private RequestData buildPublishRequest(final String token,
                                            final TrainingWorkshop workshop) {
        return RequestData.createWithParams(ApiUrls.publishTrainingUrl,
                HttpMethod.POST, new ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {

                        Map<String, Object> params = new ArrayMap<>();
                        params.put("XML", buildWorkshopXml(workshop));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }
                });
    }

    private void loadWorkshopDetails() {
        // The callback fills the workshop field and the photo list, and any failure closes the
        // screen with a toast.
        ApiRequests.getTrainingWorkshopDetailsById(workshopId, new ApiCallback() {
            @Override
            public void onResponse(JsonObject response) {
                Log.e("response", response + " @1");
                try {
                    if (response != null) {
                        // A missing Result, Rows or TWDetails field throws, and the catch below
                        // closes the screen with that exception's message.
                        String resultCode = response.get("Result").getAsString();
                        response.get("Message").getAsString();
                        // Only the result code "00", in any letter case, counts as success.
                        if (resultCode.equalsIgnoreCase("00")) {
                            JsonObject rows = response.get("Rows").getAsJsonObject();
                            Gson gson = new Gson();
                            if (rows != null) {
                                JsonArray workshopD = rows.get("TWDetails").getAsJsonArray();
                                // Only the first details row is used; an empty array leaves the
                                // workshop null and nothing is bound.
                                if (workshopD != null && workshopD.size() > 0) {
                                    JsonElement workshopJ = workshopD.get(0);
                                    workshop = gson.fromJson(workshopJ.toString(), TrainingWorkshop.class);
                                    showWorkshopDetails();
                                }

                                // TWImages is optional, so a reply without it goes straight to the
                                // no-photos message.
                                if (rows.has("TWImages")) {
                                    JsonArray images = rows.get("TWImages").getAsJsonArray();
                                    if (images != null && images.size() > 0) {
                                        for (JsonElement image : images) {
                                            JsonObject imgObj = image.getAsJsonObject();
                                            String path = imgObj.get("ImageURL").getAsString();
                                            TrainingWorkshopPhoto photo = new TrainingWorkshopPhoto();
                                            // The server sends relative image paths, which are
                                            // prefixed with the site base URL before display and
                                            // sharing.
                                            photo.setPhoto_Path(ApiUrls.siteBaseUrl + path);
                                            photos.add(photo);
                                        }

                                    }
                                }


                                // With no photos, the editFab share button stays hidden.
                                if (photos.size() > 0) {
                                    showPhotoCount(photos.size());
                                    TrainingWorkshopPhotoAdapter adapter = new TrainingWorkshopPhotoAdapter(
                                            TrainingWorkshopDetailActivity.this, photos);
                                    adapter.setHideUpload(true);
                                    binding.workshopList.setAdapter(adapter);
                                    binding.editFab.setVisibility(View.VISIBLE);
                                } else {
                                    showNoPhotos();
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
                    // Any parse error lands here, so the toast shows the exception text rather
                    // than a translated string.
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
     * Produces a single ROWS element inside ROOT whose attributes carry the server id, the
     * approving user and IP, and the requested state.
     */
    private String buildWorkshopXml(TrainingWorkshop workshop) {

        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            // There is no startDocument call, so the output starts directly at ROOT without an XML
            // declaration.
            xmlSerializer.startTag("", "ROOT");

            xmlSerializer.startTag("", "ROWS");
            // For example, a published workshop with server id 42 produces ID "42" and Flag "0".
            xmlSerializer.attribute("", "ID", workshop.getIdOnServer() + "");
            xmlSerializer.attribute("", "Approve_By", userId + "");
            xmlSerializer.attribute("", "Approve_IP", getIpAddress() + "");
            // Flag asks for the opposite of the current publish state
            xmlSerializer.attribute("", "Flag", workshop.isPublished() ? "0" : "1");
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
        // When resolveUrl returns null, a snackbar is shown instead of opening the viewer.
        String url = ApiUrls.resolveUrl(workshop.getDoc_Path());
        if (url != null) {
            startActivity(new Intent(this, PDFViewerActivity.class)
                    .putExtra("url", url).putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                    .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                    .putExtra("themeColor", themeColor));
        } else {
            MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));

        }
    }

    /**
     * A fresh bearer token is fetched before every publish. The progress dialog shown here is
     * dismissed by WorkshopDetailPublishCallback.
     */
    final void fetchTokenAndPublish(final TrainingWorkshop workshop) {
        // The dialog is not cancelable, which blocks further taps while the token and publish
        // requests run.
        progressDialog.show(this, getString(R.string.please_wait), false);
        // The publish request is sent only from this callback, so it always carries the token that
        // callback returns.
        LoginHelper.refreshSession(getApplicationContext(), token -> {
            sendPublishRequest(workshop, token);
        });
    }

    private void sendPublishRequest(TrainingWorkshop workshop, String token) {
        RequestData data = buildPublishRequest(token, workshop);
        // Volley is chosen explicitly; the callback receives the activity's own workshop instance,
        // so the flip it performs changes what the screen shows.
        HttpLibrary library = HttpLibrary.Volley;
        RequestFactory.createWithCallback(library, getApplicationContext(),
                data, new WorkshopDetailPublishCallback(this, workshop)).call();
    }

    private void confirmPublishToggle(View view) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        // The confirmation text follows the current state, asking to unpublish a published
        // workshop and to publish an unpublished one.
        String message = workshop.isPublished() ? getResources()
                .getString(R.string.unpublish_training_confirmation_msg) :
                getResources()
                        .getString(R.string.publish_training_confirmation_msg);
        dialog.show(getResources().getString(R.string.confirm_title),
                message,
                getResources().getString(R.string.label_yes),
                getResources().getString(R.string.label_no), new PublishConfirmListener(this));
    }
}
