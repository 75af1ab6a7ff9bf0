/*
 * Shows one event loaded from the server by the id passed in the launching intent, and lets a
 * coordinator share it, open its attached document, and publish or unpublish it. onCreate reads
 * the extras and, when online, calls fetchEventDetails. That call fills the shared `event` and
 * `photos` fields from the response, then binds the views and the photo list. The publish path
 * runs joinButton, then confirmPublishToggle, publishEvent, a session refresh, and
 * sendPublishRequest, which posts the XML from buildEventXml. A successful reply flips the local
 * publish flag and redraws the button, without reloading the event.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.event;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.databinding.EventDetailBinding3;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.util.ApiUrls;
import app.util.ListTypeToken;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;
import app.util.ShareUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import event.ui.adapter.PhotoAdapter;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Event;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventPhoto;
import in.nic.bhopal.sbmodf.helper.MyApplication;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import base.BaseActivity2;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class EventDetailActivity extends BaseActivity2 {

    /**
     * Set in onCreate before any other method runs; every view change in this screen goes through
     * it.
     */
    EventDetailBinding3 binding;
    View rootView;
    /**
     * Stays null until fetchEventDetails parses the first EventDetails row. shareEvent guards
     * against null here, and bindEventDetails does nothing while it is null.
     */
    Event event;
    private String language;
    private String eventId;
    /**
     * Created in onCreate before the fetch starts, because the fetch callback appends to it. Its
     * paths are already resolved to full URLs when shareEvent reads them.
     */
    private List<EventPhoto> photos;
    /**
     * Taken from the optional "public" extra and false when that extra is absent; here it only
     * hides the publish-state label.
     */
    private boolean isPublic=false;
    private void shareEvent(View v) {
        if (event == null) {
            return;
        }
        String event_title = "";
        String event_subject = "";
        // The Hindi value wins when it is non-null and non-empty, and otherwise the English one is
        // used. For example, a Hindi title of "" with an English title of "Rally" gives "Rally".
        // The subject follows the same rule.
        event_title = event.getEvent_Title_Hi() != null && !event.getEvent_Title_Hi().isEmpty() ? event.getEvent_Title_Hi(): event.getEvent_Title_En();
        event_subject = event.getEvent_Subject_Hi() != null && !event.getEvent_Subject_Hi().isEmpty() ? event.getEvent_Subject_Hi() : event.getEvent_Subject();
        List<String> img_path=new ArrayList<>();
        for (EventPhoto p : photos) {
            img_path.add(p.getPhoto_Path());
        }

        ShareUtils.startImageShare(this,getString(R.string.events) +
                "\n" + event_title +
                "\n" + event_subject +
                "\nस्थान : " + event.getLocation() +
                "\n\nShared using Swachh MP ODF+ Mobile App",img_path);
    }


    /**
     * The progress dialog is shown as non-cancellable and is dismissed only in the
     * sendPublishRequest callbacks. The request waits for the refreshed token, which it then sends
     * as the Bearer header.
     */
    final void publishEvent(final Event event) {
        progressHelper.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), (token) -> sendPublishRequest(event, token));
    }

    /**
     * Only ever makes the join button visible and never hides it. The button names the action
     * opposite to the current state: a published event shows "unpublish", while the label shows
     * the current state.
     */
    final void updatePublishButton() {
        if (canPublish()) {
            binding.joinButton.setVisibility(View.VISIBLE);
        }
        if (event.isPublished()) {
            binding.joinButton.setText(getResources().getString(R.string.unpublish));
            binding.label6.setText(getResources().getString(R.string.published));
        } else {
            binding.joinButton.setText(getResources().getString(R.string.publish));
            binding.label6.setText(getResources().getString(R.string.unpublished));
        }
    }

    private void setClickListeners(){
        binding.joinButton.setOnClickListener(view -> confirmPublishToggle(view));
        binding.fab.setOnClickListener(v -> shareEvent(v));
    }

    private void showPhotoCount(int count) {
        binding.infoTitle.setText(getResources().getString(R.string.photo_uploaded) + " " + count);
        binding.infoTitle.setTextColor(Color.parseColor("#222222"));

    }

    private void showErrorAndFinish(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        finish();

    }

    private void showNoPhotos() {
        binding.infoTitle.setText(getResources().getString(R.string.no_photo_uploaded));
        binding.infoTitle.setTextColor(getResources().getColor(R.color.errorColor));
    }

    /**
     * An "en" setting shows the English title and hides the footer layout. Any other language
     * shows the Hindi title and hides the content layout instead.
     */
    private void bindEventDetails() {
        if(event!=null) {
            updatePublishButton();
            binding.setEvent(event);
            if (language.equals("en")) {
                binding.infoValue.setText(event.getEvent_Title_En());
                binding.footerLayout.setVisibility(View.GONE);
            } else {
                binding.infoValue.setText(event.getEvent_Title_Hi());
                binding.contentLayout.setVisibility(View.GONE);
            }
            // The document listener is attached only here, once an event exists, because
            // openDocument reads event's document path.
            binding.shareButton.setOnClickListener(view -> openDocument(view));
        }
    }
    /**
     * A successful reply has Result "00", compared without regard to case, plus a Rows object.
     * Only the first EventDetails element is used, and EventImages is optional. Any exception in
     * parsing, such as a missing key, closes the screen with that exception's message.
     */
    private void fetchEventDetails() {
        ApiRequests.getEventDetailsById(eventId, "YOUR_FETCH_KEY", new ApiCallback() {
            @Override
            public void onResponse(JsonObject result) {
                Log.e("response", result + " @1");
                try {
                    if (result != null) {
                        String json_response = result.get("Result").getAsString();
                        String json_response_msg = result.get("Message").getAsString();
                        if (json_response.equalsIgnoreCase("00")) {
                            JsonObject rows_object = result.get("Rows").getAsJsonObject();
                            Gson gson = new Gson();
                            if (rows_object != null) {
                                JsonArray data_array = rows_object.get("EventDetails").getAsJsonArray();
                                // An empty EventDetails array leaves event null, yet any images
                                // are still listed below.
                                if(data_array!=null && data_array.size()>0){
                                    JsonElement element = data_array.get(0);
                                    event = gson.fromJson(element.toString(), Event.class);
                                    bindEventDetails();
                                }
                                if(rows_object.has("EventImages")){
                                    JsonArray event_images_array = rows_object.get("EventImages").getAsJsonArray();
                                    if(event_images_array!=null && event_images_array.size()>0){
                                        for(JsonElement arr : event_images_array){
                                            String image = arr.getAsJsonObject().get("ImagePath").getAsString();
                                            EventPhoto p = new EventPhoto();
                                            // Each ImagePath is resolved to a full URL before it
                                            // is stored, so sharing and the adapter receive usable
                                            // links.
                                            p.setPhoto_Path(ApiUrls.resolveUrl(image));
                                            photos.add(p);
                                        }
                                    }
                                }
                                // The share button is revealed only when at least one photo
                                // exists; otherwise an error-coloured notice is shown.
                                if (photos.size() > 0) {
                                    showPhotoCount(photos.size());
                                    PhotoAdapter photoAdapter = new PhotoAdapter(EventDetailActivity.this, photos);
                                    photoAdapter.setHideUpload(true);
                                    binding.participantList.setAdapter(photoAdapter);
                                    binding.fab.setVisibility(View.VISIBLE);
                                } else {
                                    showNoPhotos();
                                }

                            } else {
                                showErrorAndFinish(getString(R.string.noInfoAvailable));
                            }
                        } else {
                            String message= getString(R.string.noInfoAvailable);
                            // Any Result other than "00" ends the screen with the generic
                            // no-information text.
                            showErrorAndFinish(message);
                        }
                    } else {
                        String message= getString(R.string.noInfoAvailable);
                        showErrorAndFinish(message);
                    }

                } catch (Exception e) {
                    showErrorAndFinish(e.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable error) {
                showErrorAndFinish(getString(R.string.noInfoAvailable));
            }
        });

    }

    /**
     * Params and headers are built only when the request library asks for them. The XML therefore
     * reflects event's publish flag at the moment the request is sent.
     */
    private RequestData buildPublishRequest(String token, final Event event) {

        return RequestData.createWithParams(ApiUrls.publishEventUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("XML", buildEventXml(event));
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

    /**
     * Produces a single ROWS element inside ROOT, carrying ID, Approve_By, Approve_IP and Flag
     * attributes. startDocument is never called, so no XML declaration is written. If the
     * serializer throws, the stack trace is printed and whatever was already written is returned.
     */
    private String buildEventXml(Event event) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);

            serializer.startTag("", "ROOT");

            serializer.startTag("", "ROWS");
            // The empty-string concatenation turns the server id into text whatever its numeric
            // type.
            serializer.attribute("", "ID", "" + event.getIdOnServer());
            serializer.attribute("", "Approve_By", String.valueOf(userId));
            serializer.attribute("", "Approve_IP", String.valueOf(getIpAddress()));

            // Requests the opposite of the current publish state
            serializer.attribute("", "Flag", event.isPublished() ? "0" : "1");
            serializer.endTag("", "ROWS");

            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    private void openDocument(View view) {
        // A null resolved link leads to the snackbar rather than the viewer.
        String doc_link = ApiUrls.resolveUrl(event.getDoc_Path());
        if (doc_link != null) {

            Intent pdfIntent = new Intent(this, PDFViewerActivity.class)
                    .putExtra("url", doc_link)
                    .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                    .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                    .putExtra("themeColor", themeColor);
            startActivity(pdfIntent);
        } else {

            MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
        }

    }

    /**
     * The publish state flips only in onSuccess, when the body parses as a ResponseEntity reporting
     * success. onError only shows the raw body.
     */
    private void sendPublishRequest(final Event event, String token) {
        // Sent through the Volley backend, and only once call() runs at the end of the chain.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildPublishRequest(token, event),
                new RequestCallback() {
                    @Override
                    public void onError(String response) {
                        progressHelper.dismiss();
                        MessageUtils.showHtmlSnackbar(rootView, response);
                    }

                    @Override
                    public void onSuccess(String response) {
                        progressHelper.dismiss();
                        try {
                            ResponseEntity resp = ListTypeToken.fromJson(response, ResponseEntity.class);
                            if (resp.isSuccess()) {
                                // The local flag is flipped instead of reloading the event, so the
                                // button text and label switch straight away.
                                event.setPublished(!event.isPublished());
                                updatePublishButton();
                            } else if (!resp.getResponseCode().equals(ResponseCode.EXIST)) {
                                MessageUtils.showHtmlSnackbar(rootView,resp.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            MessageUtils.showHtmlSnackbar(rootView,response);
                        }
                    }
                }).call();
    }

    private void confirmPublishToggle(View v) {
        ConfirmDialog dialog = new ConfirmDialog(this);

        String title = getResources().getString(R.string.confirm_title);
        // The wording depends on the current state, so it warns about unpublishing when the event
        // is already published.
        String message = event.isPublished() ? getResources().getString(R.string.unpublish_event_confirmation_msg) :
                getResources().getString(R.string.publish_event_confirmation_msg);

        String button_yes_text = getResources().getString(R.string.label_yes);
        String button_no_text = getResources().getString(R.string.label_no);
        dialog.show(title, message, button_yes_text, button_no_text,new ConfirmListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Connectivity is checked again at confirm time, because it may have changed since
                // the screen loaded.
                if (isOnline()) {
                    publishEvent(event);
                } else {
                    showOfflineMessage();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_detail);
        binding.executePendingBindings();
        rootView=binding.getRoot();
        setupToolbar(false);
        // Must come before fetchEventDetails, whose callback appends to this list.
        photos = new ArrayList<>();
        language = MyApplication.readSavedLanguage(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is fetched, event stays null, and the screen stays open with
        // empty views.
        if (bundle != null) {
            eventId = bundle.getString("id");
            if(bundle.containsKey("public")){
                isPublic=bundle.getBoolean("public");
            }
            if(isPublic){
                binding.label6.setVisibility(View.GONE);
            }

            if (NetworkUtils.isConnected(this)) {
                fetchEventDetails();
            } else {
                // Offline at launch closes the screen at once instead of showing an empty page.
                showErrorAndFinish(getString(R.string.no_internet));
            }

        }
        // Listeners are attached even when the screen has already been asked to finish.
        setClickListeners();
    }


}
