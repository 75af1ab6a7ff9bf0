/*
 * Shows one VC minute fetched from the server by the id passed in the launching intent, and lets
 * the user publish or unpublish it. onCreate reads the extras and, when online, calls
 * fetchMinuteDetails, whose callback stores the first returned row in minute and fills the views.
 * Pressing the primary button opens a confirm dialog whose PublishConfirmListener calls back into
 * requestPublish, which refreshes the session token and sends a POST with an XML body built from
 * minute. The views, the XML builder and the dialog all read minute, so it must be loaded before
 * publishing.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.databinding.VcMinuteBinding3;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.util.ApiUrls;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dialog.ConfirmDialog;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import base.BaseActivity2;

public class VCMinuteDetailActivity extends BaseActivity2 {
    VcMinuteBinding3 binding;
    /**
     * Set only by fetchMinuteDetails and null until the first response arrives; package-private so
     * PublishConfirmListener can hand it to requestPublish.
     */
    VCMinute minute;
    private String minuteId;
    /**
     * Stays false unless the intent carries a "public" extra; when true the status label is
     * hidden. VCMinutesActivity never sends this extra.
     */
    private boolean isPublic = false;
    /**
     * The saved app language; "en" selects the plain subject row, any other value the _Hi one.
     */
    private String language;
    /**
     * Root view that openDocument anchors its snackbar to.
     */
    View contentView;

    /**
     * Fills the screen from minute and does nothing while it is null; it is called from the fetch
     * callback right after minute is set.
     */
    private void populateViews() {

        if (minute != null) {
            updatePublishState();
            // The chosen branch hides the other language's row, e.g. "en" keeps layoutRow1 and
            // hides layoutRow2.
            if (language.equals("en")) {
                binding.textTitle.setText(minute.getSubject());
                binding.layoutRow2.setVisibility(View.GONE);
            } else {
                binding.textTitle.setText(minute.getSubject_Hi());
                binding.layoutRow1.setVisibility(View.GONE);
            }
            CoordinatorDB.getInstance(this).eventCategoryDao().get(minute.getCategory_ID());
            CoordinatorDB.getInstance(this).publisherDao().get(minute.getIssuedBy());
            // Hands the minute to the data-binding layout so its bound fields update.
            binding.setVcMinute(minute);
            binding.viewDocumentButton.setOnClickListener(v -> openDocument(v));
        }
    }

    /**
     * Builds the publish POST: form params hold the XML from buildPublishXml plus the service key,
     * and the refreshed session token goes into a Bearer Authorization header. The XML is built
     * inside getParams, so it is produced when the request library asks for the params, not here.
     */
    private RequestData buildPublishRequest(String token, VCMinute minute) {

        return RequestData.createWithParams(
                ApiUrls.publishVcMinutesUrl,
                RequestData.HttpMethod.POST,
                new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {

                        Map<String, Object> params = new ArrayMap<>();
                        params.put("XML", buildPublishXml(minute));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {

                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }
                }
        );
    }

    /**
     * Asks the server for the minute with minuteId. A usable reply needs Result "00" and a Rows
     * object whose VCMinuteDetails array is non-empty, and only element 0 is used. A null
     * response, a result other than "00" or a network failure toasts and closes the screen; an
     * empty array leaves it open without data.
     */
    private void fetchMinuteDetails() {

        ApiRequests.getVcMinuteDetailsById(minuteId, "YOUR_API_KEY", new ApiCallback() {
            @Override
            public void onResponse(JsonObject response) {
                Log.e("response", response + " @1");
                try {
                    if (response != null) {
                        // A missing Result or Rows key throws here and lands in the catch, which
                        // closes the screen with the exception's message.
                        String result = response.get("Result").getAsString();
                        response.get("Message").getAsString();
                        if (result.equalsIgnoreCase("00")) {
                            JsonObject rows = response.get("Rows").getAsJsonObject();
                            Gson gson = new Gson();
                            if (rows != null) {
                                JsonArray minutesArray = rows.get("VCMinuteDetails").getAsJsonArray();
                                if (minutesArray != null && minutesArray.size() > 0) {
                                    JsonElement element = minutesArray.get(0);
                                    // Gson maps the row's JSON keys onto VCMinute's fields; the
                                    // new object replaces any earlier minute.
                                    minute = gson.fromJson(element.toString(), VCMinute.class);
                                    populateViews();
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
                } catch (Exception e) {
                    showErrorAndFinish(e.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                showErrorAndFinish(getString(R.string.noInfoAvailable));
            }
        });

    }

    /**
     * Writes one ROWS element inside ROOT with the minute's server id, the approving userId, the
     * device IP and the Flag. For a published minute with server id 12 the output is roughly
     * <ROOT><ROWS ID="12" ... Flag="0" /></ROOT>. No XML declaration is written because
     * startDocument is never called.
     */
    private String buildPublishXml(VCMinute minute) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");
            // Appending "" turns the id into text, and a null id becomes "null".
            xmlSerializer.attribute("", "ID", minute.getIdOnServer() + "");
            xmlSerializer.attribute("", "Approve_By", String.valueOf(
                    userId
            ));
            xmlSerializer.attribute("", "Approve_IP", String.valueOf(
                    getIpAddress()
            ));
            // Flag requests the opposite of the current state: "0" unpublishes, "1" publishes
            xmlSerializer.attribute("", "Flag", minute.isPublished() ? "0" : "1");
            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }


    /**
     * Resolves the stored document path to a URL and opens it in PDFViewerActivity. FILE_NAME_ONLY
     * is "pdf_" plus the current epoch milliseconds, so each open gets a new name. A null URL
     * shows a snackbar on contentView instead.
     */
    private void openDocument(View v) {
        String url = ApiUrls.resolveUrl(minute.getDoc_Path());
        if (url != null) {
            startActivity(new Intent(this, PDFViewerActivity.class).putExtra("url", url).putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf").putExtra("FILE_NAME_ONLY",
                    "pdf_" + System.currentTimeMillis()).putExtra("themeColor", themeColor));
        } else {
            MessageUtils.showHtmlSnackbar(contentView,
                    getResources().getString(R.string.doc_not_available));
        }
    }

    /**
     * VCMinuteDetailPublishCallback gets this same minute instance, so a success flips it in place.
     */
    private void publishMinute(VCMinute minute, String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildPublishRequest(token, minute), new VCMinuteDetailPublishCallback(this, minute)).call();
    }


    /**
     * The message follows the current state: a published minute asks to unpublish, any other asks
     * to publish. The listener reads host.minute when the user confirms, not when the dialog
     * opens.
     */
    private void showPublishConfirm(View v) {

        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.show(getResources().getString(R.string.confirm_title), minute.isPublished() ? getResources().getString(R.string.unpublish_vcminute_confirmation_msg) : getResources().getString(R.string.publish_vcminute_confirmation_msg), getResources().getString(R.string.label_yes), getResources().getString(R.string.label_no), new PublishConfirmListener(this));

    }

    /**
     * The progress dialog shown here is dismissed only in VCMinuteDetailPublishCallback, on success or error.
     */
    final void requestPublish(VCMinute minute) {
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> publishMinute(minute, token));
    }


    /**
     * Package-private and final, so classes in this package can call it. canPublish can only
     * reveal the button here and never hides it. The button text and the status label follow
     * isPublished, e.g. a published minute shows the unpublish text and the published label.
     */
    final void updatePublishState() {

        if (canPublish()) {
            binding.buttonPrimary.setVisibility(View.VISIBLE);
        }
        if (minute.isPublished()) {
            binding.buttonPrimary.setText(getResources().getString(R.string.unpublish));
            binding.textDate.setText(getResources().getString(R.string.published));
        } else {
            binding.buttonPrimary.setText(getResources().getString(R.string.publish));
            binding.textDate.setText(getResources().getString(R.string.unpublished));
        }

    }


    /**
     * Registered in onCreate whether or not extras were present; the click opens the confirm
     * dialog, which reads minute.
     */
    private void setListeners() {
        binding.buttonPrimary.setOnClickListener(view -> showPublishConfirm(view));
    }

    /**
     * Toasts msg and finishes the activity; each failed load path ends here.
     */
    private void showErrorAndFinish(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // executePendingBindings applies the bindings at once, before any minute has been set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vcminute_detail);
        binding.executePendingBindings();
        contentView = binding.getRoot();
        setHomeEnabled(false);
        language = MyApplication.readSavedLanguage(this);
        // Without extras nothing is fetched and the screen stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // VCMinutesActivity.openDetail puts the server id under "id"; a missing key leaves
            // minuteId null.
            minuteId = bundle.getString("id");
            if (bundle.containsKey("public")) {
                isPublic = bundle.getBoolean("public");
            }
            if (isPublic) {
                binding.textDate.setVisibility(View.GONE);
            }

            // Checking the network first lets an offline start close at once with the no_internet
            // message instead of waiting for the request to fail.
            if (NetworkUtils.isNetworkAvailable(this)) {
                fetchMinuteDetails();
            } else {
                showErrorAndFinish(getString(R.string.no_internet));
            }
        }
        setListeners();
    }


}
