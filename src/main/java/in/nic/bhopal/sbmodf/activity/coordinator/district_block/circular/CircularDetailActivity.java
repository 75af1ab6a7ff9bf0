/*
 * Shows one circular fetched from the server by id and lets the user publish or unpublish it when
 * canPublish allows. onCreate reads the "id" and optional "public" extras and, when online, calls
 * fetchCircularDetails. Its callback parses the first entry of Rows.CircularDetails into the
 * circular field and calls bindCircular. A publish click opens a ConfirmDialog, and
 * PublishConfirmListener then calls togglePublish, which refreshes the session token and posts an
 * XML body built from the circular. PublishCallback flips the published flag and calls
 * updatePublishButton on success. The circular field is shared by all these steps and stays null
 * until the fetch succeeds.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular;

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

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import base.BaseActivity2;

import app.databinding.CircularDetailBinding3;

import app.network2.ApiCallback;
import app.network2.ApiRequests;

public class CircularDetailActivity extends BaseActivity2 {
    
    /**
     * Root of the binding, used as the snackbar anchor here and by PublishCallback.
     */
    View contentView;
    /**
     * Stays false unless the "public" extra is present; when true, the tvThird status label is
     * hidden.
     */
    private boolean isPublic = false;
    /**
     * Taken from the "id" extra and sent as the key of the details request.
     */
    private String circularId;
    /**
     * Saved app language; "en" selects the English subject, and every other value selects
     * Subject_Hi.
     */
    private String language;
    /**
     * Package-visible so PublishConfirmListener can pass it to togglePublish; PublishCallback
     * changes this same instance.
     */
    Circular circular;
    CircularDetailBinding3 binding;
    
    /**
     * Does nothing while circular is null, so it is safe to call only after the fetch has filled
     * the field. It sets the publish button state first, then the subject text.
     */
    private void bindCircular() {
        
        if (circular != null) {
            
            updatePublishButton();
            
            // For "en", llFirst is hidden; for any other language, countText gets Subject_Hi and
            // llSecond is hidden instead.
            if (language.equals("en")) {
                binding.countText.setText(circular.getSubject());
                binding.llFirst.setVisibility(View.GONE);
            }
            else {
                binding.countText.setText(circular.getSubject_Hi());
                binding.llSecond.setVisibility(View.GONE);
            }
            
            // Hands the object to data binding so layout expressions fill the remaining fields.
            binding.setCircular(circular);
        }
    }
    
    /**
     * The reply must hold a Result code, and on success a Rows object with a CircularDetails
     * array. A null body, any other Result, a null Rows, a network failure or an exception while
     * parsing each toast a message and close the activity. For an exception, the message shown is
     * its own text.
     */
    private void fetchCircularDetails() {
        ApiRequests.getCircularDetailsById(circularId, "YOUR_API_KEY", new ApiCallback() {
            @Override
            public void onResponse(JsonObject jsonObject) {
                Log.e("response", jsonObject + " @1");
                try {
                    if (jsonObject != null) {
                        // "00" is the only success code; for example "01" goes to the else branch
                        // and finishes the activity.
                        String result = jsonObject.get("Result").getAsString();
                        jsonObject.get("Message").getAsString();
                        
                        if (result.equalsIgnoreCase("00")) {
                            JsonObject data = jsonObject.get("Rows").getAsJsonObject();
                            Gson gson = new Gson();
                            if (data != null) {
                                JsonArray array = data.get("CircularDetails").getAsJsonArray();
                                if (array != null && array.size() > 0) {
                                    // Only the first element is parsed; the break ends the loop
                                    // after one pass, so later rows are ignored.
                                    for (JsonElement element : array) {
                                        circular = gson.fromJson(element.toString(), Circular.class);
                                        break;
                                    }
                                    bindCircular();
                                }
                            }
                            else {
                                showErrorAndFinish(getString(R.string.noInfoAvailable));
                            }
                        }
                        else {
                            showErrorAndFinish(getString(R.string.noInfoAvailable));
                        }
                    }
                    else {
                        showErrorAndFinish(getString(R.string.noInfoAvailable));
                    }
                }
                catch (Exception e) {
                    showErrorAndFinish(e.getMessage());
                }
            }
            
            @Override
            public void onFailure(Throwable th) {
                showErrorAndFinish(getString(R.string.noInfoAvailable));
            }
        });
    }
    
    /**
     * Form POST carrying the XML and ServiseKey params plus a bearer header. The XML is built
     * inside getParams, so it reflects the item's published state at the time the request library
     * calls it.
     */
    private RequestData buildPublishRequest(String token, Circular item) {
        return RequestData.createWithParams(ApiUrls.publishCircularUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> map = new ArrayMap<>();
                map.put("XML", buildCircularXml(item));
                map.put("ServiseKey", "YOUR_SERVICE_KEY");
                return map;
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
     * Produces a single element of the form <ROOT><ROWS ID=".." Approve_By=".." Approve_IP=".."
     * Flag=".."/></ROOT>. On a serializer error the exception is printed and whatever was written
     * so far is returned.
     */
    private String buildCircularXml(Circular circular) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            
            // Appending "" turns each value into text; a null server id becomes the text "null".
            serializer.attribute("", "ID", circular.getIdOnServer() + "");
            // userId and getIpAddress() are not declared here, so they come from BaseActivity2.
            serializer.attribute("", "Approve_By", userId + "");
            serializer.attribute("", "Approve_IP", getIpAddress() + "");
            
            // Flag requests the opposite of the current publish state
            serializer.attribute("", "Flag", circular.isPublished() ? "0" : "1");
            
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            // endDocument closes any open tags and flushes output into the writer before toString
            // reads it.
            serializer.endDocument();
        }
        catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }
    
    /**
     * PublishCallback receives this activity and the same item, so a success can flip the shown
     * item and redraw the button.
     */
    private void sendPublishRequest(Circular item, String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildPublishRequest(token, item),
                new PublishCallback(this, item)).call();
        
    }
    
    /**
     * The message follows the current state: a published circular asks for unpublish confirmation,
     * otherwise for publish confirmation. The answer goes to PublishConfirmListener.
     */
    private void onPublishClick(View v) {
        
        ConfirmDialog dialog = new ConfirmDialog(this);
        
        String title = getResources().getString(R.string.confirm_title);
        String message = (circular.isPublished()) ? getResources().getString(R.string.unpublish_circular_confirmation_msg)
                : getResources().getString(R.string.publish_circular_confirmation_msg);
        
        dialog.show(title, message, getResources().getString(R.string.label_yes), getResources().getString(R.string.label_no),
                new PublishConfirmListener(this));
    }
    
    /**
     * Returns early while the circular has not loaded. A null from resolveUrl shows a snackbar.
     * Otherwise the PDF viewer opens with a file name of "pdf_" plus the current time in
     * milliseconds, so each open gets a distinct name.
     */
    private void onDocumentClick(View v) {
        
        if (circular == null) {
            return;
        }
        
        String url = ApiUrls.resolveUrl(circular.getDoc_Path());
        
        if (url != null) {
            startActivity(new Intent(getApplicationContext(), PDFViewerActivity.class)
                    .putExtra("url", url)
                    .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                    .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                    .putExtra("themeColor", themeColor));
            
        }
        else {
            MessageUtils.showHtmlSnackbar(contentView, getResources().getString(R.string.doc_not_available));
        }
    }
    
    /**
     * The loader is shown before the session refresh and hidden by PublishCallback on both error
     * and success. The fresh token from refreshSession is what goes into the bearer header.
     */
    final void togglePublish(Circular item) {
        loader.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> sendPublishRequest(item, token));
    }
    
    /**
     * Only ever sets the button VISIBLE; when canPublish is false the layout's own visibility
     * applies. The button text and status label follow isPublished. It is called from bindCircular
     * and again from PublishCallback after a flip, and it needs circular to be non-null.
     */
    final void updatePublishButton() {
        
        if (canPublish()) {
            binding.closeButton.setVisibility(View.VISIBLE);
        }
        
        if (circular.isPublished()) {
            binding.closeButton.setText(getResources().getString(R.string.unpublish));
            binding.tvThird.setText(getResources().getString(R.string.published));
        }
        else {
            binding.closeButton.setText(getResources().getString(R.string.publish));
            binding.tvThird.setText(getResources().getString(R.string.unpublished));
        }
    }
    
    private void setClickListeners() {
        // closeButton acts as the publish toggle and shareButton opens the document.
        binding.closeButton.setOnClickListener(this::onPublishClick);
        binding.shareButton.setOnClickListener(this::onDocumentClick);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circular_detail);
        binding.executePendingBindings();
        
        contentView = binding.getRoot();
        
        setupToolbar(false);
        
        // Read before the fetch starts, because bindCircular in the fetch callback compares it
        // with "en".
        language = MyApplication.readSavedLanguage(this);
        
        Bundle bundle = getIntent().getExtras();
        
        if (bundle != null) {
            circularId = bundle.getString("id");
            // The containsKey check keeps the default false when the extra is absent.
            if (bundle.containsKey("public")) {
                isPublic = bundle.getBoolean("public");
            }
            
            if (isPublic) {
                binding.tvThird.setVisibility(View.GONE);
            }
            
            // Offline, the activity toasts and finishes without sending any request.
            if (NetworkUtils.isOnline(this)) {
                fetchCircularDetails();
            }
            else {
                showErrorAndFinish(getString(R.string.no_internet));
            }
        }
        setClickListeners();
    }
    
    /**
     * Shared exit path for every fetch failure: a short toast, then finish.
     */
    private void showErrorAndFinish(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }
    
}
