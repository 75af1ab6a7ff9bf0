/*
 * Shows one order fetched from the server by the id passed in the intent, and lets users with
 * publish rights toggle whether it is published. onCreate reads the id and the optional "public"
 * flag and fetches only when online. Error paths show a toast and close the screen. When the reply
 * arrives, the first order in Rows.OrderDetails is bound, and the saved app language decides which
 * subject and which layout are shown. The publish button goes through PublishConfirmListener to
 * submitPublish, which refreshes the token and posts XML; PublishCallback then flips the in-memory
 * flag and redraws through updatePublishState.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.order;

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

import app.databinding.ActivityOrderDetailBinding;

import dialog.ConfirmDialog;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;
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

public class OrderDetailActivity extends BaseActivity2 {
    ActivityOrderDetailBinding binding;
    OrderDetail orderDetail;
    private String language;
    /**
     * True for the public view, which hides the published/unpublished label.
     */
    private boolean isPublic = false;
    private String orderId;
    /**
     * Root view that PublishCallback uses for snackbars.
     */
    View rootView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        language = MyApplication.readSavedLanguage(this);
        // Without extras nothing is fetched and the screen stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("id");
            if(bundle.containsKey("public"))
                isPublic = bundle.getBoolean("public");
            if (isPublic)
                binding.nameText.setVisibility(View.GONE);
            if (NetworkUtils.isConnected(this)) {
                fetchOrderDetail( );
            } else {
                showError(getString(R.string.no_internet));
            }
        }
        setupListeners();
    }

    /**
     * A reply counts only when Result equals "00", ignoring case. Result and Message are both read
     * first, so a reply missing either one throws, and the exception message is passed to
     * showError. Only the first element of Rows.OrderDetails is used; an empty array binds nothing
     * and leaves the screen as it is.
     */
    private void fetchOrderDetail(    ) {
        ApiRequests.getOrderDetailsById(orderId, "YOUR_API_KEY", new ApiCallback() {
            @Override
            public void onResponse(JsonObject response) {
                Log.e("response", response+" @1");
                try {
                    if (response != null) {
                        String result = response.get("Result").getAsString();
                        response.get("Message").getAsString();
                        if (result.equalsIgnoreCase("00")) {
                            JsonObject rowsObj = response.get("Rows").getAsJsonObject();
                            Gson gson=new Gson();
                            if (rowsObj != null) {

                                 JsonArray orderDetailArray = rowsObj.get("OrderDetails").getAsJsonArray();
                                if (orderDetailArray!=null && orderDetailArray.size()>0){
                                    JsonElement vItem = orderDetailArray.get(0);
                                     // Gson maps the JSON element onto OrderDetail by matching
                                     // field names.
                                     orderDetail = gson.fromJson(vItem.toString(), OrderDetail.class);
                                    bindOrderDetail();

                                }
                            } else {
                                showError(getString(R.string.noInfoAvailable));
                            }
                        } else {
                            showError(getString(R.string.noInfoAvailable));
                        }
                    } else {
                        showError(getString(R.string.noInfoAvailable));
                    }
                } catch (Exception e) {
                    showError(e.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showError(getString(R.string.noInfoAvailable));
            }
        });
    }

    /**
     * With the language "en", the screen shows Subject and hides statusLayout. Any other language
     * shows Subject_Hi and hides detailsLayout. The data binding then fills the remaining views
     * from the order.
     */
    private void bindOrderDetail() {
        if (orderDetail != null) {

           updatePublishState();
            if (language.equals("en")) {
                binding.titleText.setText(orderDetail.getSubject());

                binding.statusLayout.setVisibility(View.GONE);
            } else {
                binding.titleText.setText(orderDetail.getSubject_Hi());

                binding.detailsLayout.setVisibility(View.GONE);
            }

            binding.setOrderDetail(orderDetail);
        }
    }

    /**
     * Each call shows the message, then closes the activity.
     */
    private void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Plain form POST, with no file parts, to ApiUrls.publishOrderUrl, carrying the XML param and
     * a bearer header.
     */
    private RequestData buildPublishRequest(String token, OrderDetail orderDetail) {
        return RequestData.createWithParams(
                ApiUrls.publishOrderUrl,
                RequestData.HttpMethod.POST,
                new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("XML", buildPublishXml(orderDetail));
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
     * Flag requests the opposite of the current state: a published order sends "0" and an
     * unpublished one sends "1". On a serializer error the partial text is returned.
     */
    private String buildPublishXml(OrderDetail orderObj) {

        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);

            // Root tag
            serializer.startTag("", "ROOT");

            // Inner ROWS tag
            serializer.startTag("", "ROWS");

            serializer.attribute("", "ID", orderObj.getIdOnServer() + "");
            serializer.attribute("", "Approve_By", userId + "");
            serializer.attribute("", "Approve_IP", getIpAddress() + "");
            serializer.attribute("", "Flag", orderObj.isPublished() ? "0" : "1");

            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");

            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * Sends the request through Volley. PublishCallback receives the same orderObj so it can flip
     * that object's flag on success.
     */
    private void publishOrder(OrderDetail orderObj, String token) {
        RequestData request = buildPublishRequest( token, orderObj);

        BaseRequest.HttpLibrary callFun = BaseRequest.HttpLibrary.Volley;
        RequestFactory.createWithCallback(callFun, this.getApplicationContext(), request,
                new PublishCallback(this, orderObj)).call();
    }

    /**
     * The prompt wording matches the action a Yes would take, unpublish or publish, based on the
     * loaded order's current flag.
     */
    private void onPublishClick(View v) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.showPrompt(getResources().getString(R.string.confirm_title),
                orderDetail.isPublished()?getResources().getString(R.string.unpublish_order_confirmation_msg):
                        getResources().getString(R.string.publish_order_confirmation_msg),
                getResources().getString(R.string.label_yes),
                getResources().getString(R.string.label_no),
                new PublishConfirmListener(this));
    }

    /**
     * Package-private so PublishConfirmListener can call it. It shows the wait dialog, which
     * PublishCallback dismisses, then refreshes the session and publishes with the new token.
     */
    final void submitPublish(OrderDetail orderObj) {
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(
                getApplicationContext(),
                authToken -> publishOrder(orderObj, authToken)
        );
    }

    /**
     * Runs after the order loads and after each successful toggle. The button is made visible only
     * with publish rights and is never hidden here. Its label names the action opposite to the
     * current state, while nameText shows the current state.
     */
    final void updatePublishState() {
        if(hasPublishRights())
            binding.primaryButton.setVisibility(View.VISIBLE);
        if (orderDetail.isPublished()) {
            binding.primaryButton.setText(getResources().getString(R.string.unpublish));
            binding.nameText.setText(getResources().getString(R.string.published));
        } else {
            binding.primaryButton.setText(getResources().getString(R.string.publish));
            binding.nameText.setText(getResources().getString(R.string.unpublished));
        }
    }
    /**
     * The publish button opens the confirmation prompt.
     */
    private void setupListeners() {
        binding.primaryButton.setOnClickListener(v -> onPublishClick(v));
    }
}
