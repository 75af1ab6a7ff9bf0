/*
 * Shows one tender fetched from the server and lets a user with approve rights switch its
 * published state. onCreate reads the "id" extra and the optional "public" extra, then calls
 * loadTender when the device is connected. loadTender's callback parses the first TenderDetails
 * entry into the tender field and calls bindTender to fill the form. The action button opens a
 * confirm dialog that leads to startPublish, which refreshes the session and posts an XML body
 * built from the tender. On a success reply the local published flag is flipped and
 * updatePublishState relabels the screen, while a failed load shows a toast and closes the
 * activity.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.tender;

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
import app.util.ListTypeToken;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;

import app.network2.ApiCallback;
import app.network2.ApiRequests;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;
import in.nic.bhopal.sbmodf.helper.MyApplication;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import app.databinding.TenderDetailBinding;

import base.BaseActivity2;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class TenderDetailActivity extends BaseActivity2 {

    /**
     * Set only on loadTender's success path and changed in place after a publish toggle;
     * bindTender, openDocument, the confirm dialog and updatePublishState all read it.
     */
    Tender tender;
    View rootView;
    /**
     * Saved app language read in onCreate; only "en" selects the English texts in bindTender, and
     * any other value selects the Hindi ones.
     */
    private String language;
    private String tenderId;
    /**
     * Stays false unless the optional "public" extra says otherwise; when true the publish-state
     * text view is hidden.
     */
    private boolean isPublic = false;
    TenderDetailBinding binding;

    /**
     * Does nothing while tender is null, and fills the explicit name and title texts before
     * handing the whole object to binding.bindTender.
     */
    private void bindTender() {

        if (tender != null) {

            updatePublishState();//to show publish state and publish/unpublish action label

            final TenderDetailActivity activity = this;
            View langLayout;

            if (language.equals("en")) {
                binding.nameText.setText(tender.getSubject());//set work description in selected language
                binding.valueFour.setText(tender.getTitle_En());
                langLayout = binding.layoutTwo;
            } else {
                binding.nameText.setText(tender.getSubject_Hi());
                binding.valueFour.setText(tender.getTitle_Hi());
                langLayout = binding.layoutOne;
            }
            // Exactly one language layout is hidden per call ("en" hides layoutTwo, anything else
            // hides layoutOne), and nothing here makes the other visible again.
            langLayout.setVisibility(View.GONE);

            binding.bindTender(tender);//bind data to all views in form

            binding.secondaryButton.setOnClickListener(v -> {//to open doc path in built in pdf viewer
                activity.openDocument(v);
            });
        }
    }

    /**
     * Builds a POST to the publish URL with the XML and service key as params and the fresh
     * session key as a bearer token. The XML is built inside getParams, so it reflects the
     * tender's published flag at the moment the request library asks for params.
     */
    private RequestData buildPublishRequest(String sessionKey, final Tender tender) {

        RequestData data = RequestData.createWithParams(ApiUrls.publishTendersUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("XML", buildTenderXml(tender));
                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                return params;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("Authorization", "Bearer " + sessionKey);
                return params;
            }
        });

        return data;
    }

    /**
     * Fetches the tender by tenderId. Success needs Result "00" plus a Rows object holding a
     * TenderDetails array, and only its first element is used. onFailure shows the no-info
     * message and closes the screen.
     */
    private void loadTender() {

        ApiRequests.getTenderDetailsById(tenderId, "YOUR_API_KEY", new ApiCallback() {
            @Override
            public void onResponse(JsonObject res) {

                Log.e("response", res + " @1");
                String err = getString(R.string.noInfoAvailable);

                try {

                    if (res != null) {
                        // A missing Result member makes get return null, so getAsString throws and
                        // the catch closes the screen with the exception's message.
                        String result = res.get("Result").getAsString();
                        res.get("Message").getAsString();

                        // The code is compared case-insensitively, and any value other than "00"
                        // falls through to the no-info message and exit.
                        if (result.equalsIgnoreCase("00")) {
                            JsonObject rows = res.get("Rows").getAsJsonObject();
                            Gson gson = new Gson();

                            if (rows != null) {

                                JsonArray tenderDetails = rows.get("TenderDetails").getAsJsonArray();
                                if (tenderDetails != null && tenderDetails.size() > 0) {

                                    JsonElement object = tenderDetails.get(0);
                                    tender = gson.fromJson(object.toString(), Tender.class);
                                    bindTender();
                                }

                                // Returns whenever Rows is present, even if TenderDetails is
                                // empty, so in that case the screen stays open with nothing bound.
                                return;
                            }
                        }
                    }

                    showErrorAndExit(err);
                } catch (Exception e) {
                    showErrorAndExit(e.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showErrorAndExit(getString(R.string.noInfoAvailable));
            }
        });
    }

    /**
     * Serialises a single ROWS element under ROOT that carries the server tender id, the approver
     * id and IP, and a flag asking for the opposite of the current published state. Serializer
     * errors are only logged, so the caller gets whatever text was written before the failure,
     * which may be empty.
     */
    private String buildTenderXml(Tender tender) {
        XmlSerializer xml = Xml.newSerializer();
        StringWriter xmlWriter = new StringWriter();
        try {

            xml.setOutput(xmlWriter);

            xml.startTag("", "ROOT");
            xml.startTag("", "ROWS");

            // Concatenating with "" turns the id into text, and a null id becomes the string
            // "null".
            xml.attribute("", "TID", tender.getIdOnServer() + "");
            xml.attribute("", "Approve_By", String.valueOf(userId));
            xml.attribute("", "Approve_IP", String.valueOf(getIpAddress()));

            xml.attribute("", "Flag", tender.isPublished() ? "0" : "1"); //Pass 0 to unpublish tender and 1 to publish the tender

            xml.endTag("", "ROWS");
            xml.endTag("", "ROOT");

            // There is no startDocument call, so the output has no XML declaration; endDocument
            // flushes the buffered text into xmlWriter before it is read.
            xml.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return xmlWriter.toString();
    }


    /**
     * Hands the resolved document URL to the PDF viewer with a file name made of "pdf_" and the
     * current time in milliseconds, so each opening gets a new name. If resolveUrl returns null, a
     * snackbar reports that no document is available.
     */
    private void openDocument(View v) {
        String path = ApiUrls.resolveUrl(tender.getDoc_Path());
        if (path != null) {
            startActivity(new Intent(TenderDetailActivity.this, PDFViewerActivity.class)
                    .putExtra("url", path)
                    .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                    .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                    .putExtra("themeColor", themeColor));
        } else {
            MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
        }
    }

    /**
     * Sends the publish request through Volley; both callbacks dismiss the progress dialog that
     * startPublish showed.
     */
    private void sendPublish(final Tender tender, String sessionKey) {

        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildPublishRequest(sessionKey, tender), new RequestCallback() {
            @Override
            public void onError(String message) {
                progressDialog.dismiss();
                MessageUtils.showHtmlSnackbar(rootView, message);
            }

            @Override
            public void onSuccess(String response) {
                Log.e("publish", response + " kk " + tender.getIdOnServer());
                progressDialog.dismiss();
                try {
                    ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
                    if (responseEntity.isSuccess()) {
                        // The server was asked for the opposite of the current flag, so flipping
                        // it locally keeps the screen in step without fetching the tender again.
                        tender.setPublished(!tender.isPublished());
                        updatePublishState();
                    } else {
                        // A failure with ResponseCode.EXIST is passed over silently, and any other
                        // failure shows the server's message.
                        if (!responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                            MessageUtils.showHtmlSnackbar(rootView, responseEntity.getMsg());
                        }
                    }

                } catch (Exception e) {
                    // A reply that cannot be parsed as a ResponseEntity is shown raw in the
                    // snackbar.
                    e.printStackTrace();
                    MessageUtils.showHtmlSnackbar(rootView, response);
                }
            }
        }).call();
    }

    /**
     * The message asks to unpublish when the tender is published and to publish otherwise.
     * Connectivity is checked only on confirm, so a connection lost while the dialog is open is
     * still caught.
     */
    private void showPublishConfirm(View v) {// to show publish/unpublish confirm dialog
        new ConfirmDialog(this).show(getResources().getString(R.string.confirm_title), tender.isPublished()
                        ? getResources().getString(R.string.unpublish_tender_confirmation_msg)
                        : getResources().getString(R.string.publish_tender_confirmation_msg),
                getResources().getString(R.string.label_yes),
                getResources().getString(R.string.label_no), new ConfirmListener() {

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        if (isOnline())
                            startPublish(tender);
                        else
                            showNoInternetMessage();
                    }
                });
    }

    /**
     * The progress dialog goes up before the session refresh and stays until sendPublish's
     * onSuccess or onError dismisses it.
     */
    final void startPublish(final Tender t) {
        progressDialog.show(this, getString(R.string.please_wait), false);

        LoginHelper.refreshSession(getApplicationContext(), sessonKey -> {
            sendPublish(t, sessonKey);
        });
    }

    /**
     * Makes the action button visible for users with approve rights but never hides it. The button
     * label and status text always follow the tender's current published flag.
     */
    final void updatePublishState() {

        if (hasApproveRights()) {
            binding.actionButton.setVisibility(View.VISIBLE);
        }

        if (tender.isPublished()) {
            binding.actionButton.setText(getResources().getString(R.string.unpublish));
            binding.valueThree.setText(getResources().getString(R.string.published));
        } else {
            binding.actionButton.setText(getResources().getString(R.string.publish));
            binding.valueThree.setText(getResources().getString(R.string.unpublished));
        }
    }

    private void setupListeners() {
        binding.actionButton.setOnClickListener(v -> showPublishConfirm(v));
    }

    private void showErrorAndExit(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Without extras nothing is loaded and the screen stays empty, but the listeners are attached
     * either way.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tender_detail);
        binding.executePendingBindings();

        rootView = binding.getRoot();

        initToolbar(false);

        // The language must be set before loadTender runs, because bindTender compares it when the
        // response arrives.
        language = MyApplication.readSavedLanguage(this);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            tenderId = b.getString("id");
            if (b.containsKey("public"))
                isPublic = b.getBoolean("public");

            if (isPublic) {
                binding.valueThree.setVisibility(View.GONE);
            }

            // When offline the screen closes at once with a no-internet toast instead of trying
            // the request.
            if (NetworkUtils.isConnected(this)) {
                loadTender();
            } else {
                showErrorAndExit(getString(R.string.no_internet));
            }
        }

        setupListeners();
    }
}
