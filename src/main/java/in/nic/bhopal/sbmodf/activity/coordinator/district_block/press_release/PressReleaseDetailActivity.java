/*
 * Shows one press release fetched from the server by id and lets the user publish or unpublish it.
 * onCreate reads the id and, when online, fetchPressRelease parses the first entry of the reply
 * and displays it in the saved language. The publish button opens a confirm dialog handled by
 * PublishConfirmListener, which calls confirmPublishChange. That refreshes the session, posts an
 * approval XML and leaves the reply to PublishCallback, which flips the local flag and calls
 * updatePublishViews. Loading failures show a toast and close the screen.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.press_release;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.network2.ApiCallback;
import app.network2.ApiRequests;

import base.BaseActivity2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.databinding.PressReleaseBinding2;

import dialog.ConfirmDialog;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import app.util.ApiUrls;
import app.util.LoginHelper;
import app.util.NetworkUtils;

public class PressReleaseDetailActivity extends BaseActivity2 {
    PressReleaseBinding2 binding;
    /**
     * Saved app language. "en" selects the English fields, and any other value selects the Hindi
     * ones.
     */
    private String language;
    private String pressReleaseId;
    View contentRoot;
    /**
     * Null until the fetch succeeds. The publish flow reads and flips its published flag.
     */
    PressRelease pressRelease;




    private void displayPressRelease() {
        if (pressRelease != null) {
            updatePublishViews();
            // Each language hides the other language's layout, so only one set of text is visible.
            if (language.equals("en")) {
                binding.textE.setText(pressRelease.getTitle());
                binding.titleText.setText(pressRelease.getSubject());
                binding.layoutB.setVisibility(View.GONE);
            } else {
                binding.textE.setText(pressRelease.getTitle_Hi());
                binding.titleText.setText(pressRelease.getSubject_Hi());
                binding.layout.setVisibility(View.GONE);
            }
            // The data binding also gets the release, for the rest of its fields.
            binding.setPressRelease(pressRelease);
        }
    }

    private void fetchPressRelease() {
        ApiRequests.getPressReleaseDetailsById(pressReleaseId, "YOUR_SECRET_KEY", new ApiCallback() {
            @Override
            public void onResponse(JsonObject response) {
                Log.e("response", response + " @1");
                try {
                    if (response != null) {
                        // A Result of "00" counts as success. Any other code closes the screen
                        // with the server's message.
                        String result = response.get("Result").getAsString();
                        String msg = response.get("Message").getAsString();
                        if (!result.equalsIgnoreCase("00")) {
                            showErrorAndFinish(msg);
                            return;
                        }
                        // A missing key or a value of the wrong type throws here, and the catch
                        // below closes the screen with the exception message.
                        JsonObject responseRow = response.get("Rows").getAsJsonObject();
                        Gson gson = new Gson();
                        if (responseRow != null) {
                            JsonArray jsonArray = responseRow.get("PressReleaseDetails").getAsJsonArray();
                            // An empty array does nothing, leaving the screen open with no release
                            // shown.
                            if (jsonArray!=null&&jsonArray.size()>0) {
                                JsonElement jsonElement = jsonArray.get(0);
                                // Only the first row is used, and Gson maps its keys onto
                                // PressRelease.
                                pressRelease = gson.fromJson(jsonElement.toString(), PressRelease.class);
                                displayPressRelease();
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
            public void onFailure(Throwable t) {
                showErrorAndFinish(getString(R.string.noInfoAvailable));
            }
        });
    }

    private RequestData buildFetchRequest(String AccessToken, PressRelease pressrelease) {
        // Posts the approval XML with a bearer token to the publish endpoint as a plain form POST
        // without files.
        return RequestData.createWithParams(ApiUrls.publishPressReleaseUrl,
                RequestData.HttpMethod.POST,
                new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("XML", buildApproveXml(pressrelease));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + AccessToken);
                        return headers;
                    }
                });
    }

    private String buildApproveXml(PressRelease pressRelease) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            // Only the server id, the approving user, the IP address and the flag are sent.
            serializer.attribute("", "ID", "" + pressRelease.getIdOnServer());
            serializer.attribute("", "Approve_By", String.valueOf((userId)));
            serializer.attribute("", "Approve_IP", String.valueOf(getIpAddress()));
            // The flag asks for the opposite of the current state: "0" when the release is already
            // published, "1" when it is not.
            if (pressRelease.isPublished()) {
                serializer.attribute("", "Flag", "0");
            } else {
                serializer.attribute("", "Flag", "1");
            }
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return writer.toString();
    }

    private void submitPublishChange(PressRelease pressRelease, String accessToken){
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildFetchRequest(accessToken, pressRelease),
                new PublishCallback(this, pressRelease)).call();
    }

    private void onPublishClicked(View view) {
        // The message depends on the current state, so pressRelease must already be loaded.
        new ConfirmDialog(this)
                .showConfirmDialog(
                        getResources().getString(R.string.confirm_title),
                        pressRelease.isPublished()?getResources()
                                .getString(R.string.unpublish_pr_confirmation_msg)
                                :getResources().getString(R.string.publish_pr_confirmation_msg),
                        getResources().getString(R.string.label_yes),
                        getResources().getString(R.string.label_no),
                        new PublishConfirmListener(this));
    }

    //publish
    final void confirmPublishChange(PressRelease pressRelease) {
        // The progress dialog stays open until PublishCallback dismisses it, whatever the outcome.
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), (accessToken) -> submitPublishChange(pressRelease, accessToken));
    }

    final void updatePublishViews() {
        // Shows the button when canPublish allows it. Nothing here hides it, so an earlier visible
        // state stays.
        if (canPublish()){
            binding.button.setVisibility(View.VISIBLE);
        }

        // The button label offers the opposite action and textD shows the current state. This runs
        // after loading and after each successful toggle.
        if (pressRelease.isPublished()) {
            binding.button.setText(getResources().getString(R.string.unpublish));
            binding.textD.setText(getResources().getString(R.string.published));
        } else {
            binding.button.setText(getResources().getString(R.string.publish));
            binding.textD.setText(getResources().getString(R.string.unpublished));
        }
    }

    private void setupListeners() {
        binding.button.setOnClickListener(this::onPublishClicked);
    }





    private void showErrorAndFinish(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Closes the screen after showing the toast.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_press_release);
        binding.executePendingBindings();
        contentRoot = binding.getRoot();
        initToolbar(false);
        language = MyApplication.readSavedLanguage(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pressReleaseId = bundle.getString("id");
            // Without a network the screen closes right away. Without extras nothing is fetched
            // and the screen stays empty.
            if (NetworkUtils.isNetworkAvailable(this)) {
                fetchPressRelease();
            } else {
                showErrorAndFinish(getString(R.string.no_internet));
            }
        }
        // The listener is attached before any data arrives.
        setupListeners();
    }




    
}
