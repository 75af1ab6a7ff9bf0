/*
 * Lists the user's locally known orders for their office and lets each row be viewed, edited,
 * opened as a PDF or uploaded. onResume reloads the list through OrdersFetchTask, so returning
 * from the register or edit screens refreshes it. An upload first refreshes the login session,
 * then posts a multipart request holding the order as XML plus the PDF. OrderUploadCallback feeds
 * the reply back into onUploadResult, which saves the order in the local database and reloads the
 * list.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity2;
import app.databinding.ListScreenSecondBinding;
import multipart.MultipartRequest;
import app.order.OrdersFetchTask;
import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import masterdata.LoadCallback;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import ui.order.OrderListAdapter;

public class OrdersActivity extends BaseActivity2 {

    /**
     * Replaced on each successful load and null until the first load returns; it backs the
     * adapter.
     */
    List<OrderDetail> orders;

    ListScreenSecondBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_orders);
        rootView=binding.getRoot();
        setHomeButtonEnabled(false);

        setupRecyclerView();
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list each time the screen returns to
        // the foreground, including after a new order is registered.
        loadOrders();
    }


    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
    }

    private void setupListeners() {
        binding.fab.setOnClickListener(v -> openRegisterOrder(v));
    }

    /**
     * Loads all order detail.
     */
    public void loadOrders() {
        // Orders are filtered by the current user and office. The result arrives through the
        // callback, which shows either the list or the empty panel with the error text.
        new OrdersFetchTask(this, userId, userSession.getOfficeId())
                .load(new LoadCallback<List<OrderDetail>>() {
                    @Override
                    public void onSuccess(List<OrderDetail> result) {
                        orders = result;
                        showOrderList();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        showEmptyState(errorMessage);
                    }
                });
    }

    private void openRegisterOrder(View v) {
        startActivity(new Intent(getApplicationContext(), RegisterOrderActivity.class));
    }

    private void showOrderList() {
        binding.includeList.progress.setVisibility(View.GONE);

        // An empty result is shown as the empty panel with a generic no-information message rather
        // than as an empty list.
        if (ListUtils.isListEmpty(orders)) {
            showEmptyState(getString(R.string.noInfoAvailable));
            return;
        }
        binding.includeBar.emptyContainer.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.VISIBLE);

        // A new adapter is built on every load, so the row listener below is reattached each time.
        OrderListAdapter adapter = new OrderListAdapter(orders, this);

        adapter.setListener(new OrderListAdapter.OrderActionListener() {
            @Override
            public void onDelete(OrderDetail order, int position) {
                // Only the not-yet-uploaded case is handled here, by asking the user to upload
                // first.
                if(!order.isUploaded()){
                    MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadOrderDetail));
                }
            }

            @Override
            public void onDetails(OrderDetail order) {
                openOrderDetail(order);
            }

            @Override
            public void onEdit(OrderDetail order) {
                // Editing is allowed only after upload; the whole order is passed as a
                // Serializable extra under "ORDER".
                if (order.isUploaded()) {
                    Bundle args = new Bundle();
                    args.putSerializable("ORDER", order);
                    Intent intent = new Intent(getApplicationContext(), EditOrderActivity.class);
                    intent.putExtras(args);
                    startActivity(intent);
                } else {
                    MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadOrderDetail));
                }
            }

            @Override
            public void onUpload(OrderDetail order) {
                // The connectivity check happens before the progress dialog opens, so a tap while
                // offline shows only the no-internet message.
                if (isNetworkAvailable()) {
                    refreshAndUpload(order);
                } else {
                    showNoInternetMessage();
                }
            }

            @Override
            public void onShare(OrderDetail order) {
                // A null resolved URL means there is no document to show. Otherwise the PDF viewer
                // gets a time-stamped file name, so each open uses a distinct name.
                String pdfUrl = ApiUrls.resolveUrl(order.getDoc_Path());
                if(pdfUrl != null) {
                    startActivity(new Intent(OrdersActivity.this, PDFViewerActivity.class)
                            .putExtra("url", pdfUrl)
                            .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                            .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                            .putExtra("themeColor", themeColor));
                }else{
                    MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
                }

            }
        });

        binding.recycler.setAdapter(adapter);
    }

    private void showEmptyState(String message) {
        binding.recycler.setVisibility(View.GONE);
        binding.includeList.progress.setVisibility(View.GONE);
        binding.includeBar.emptyContainer.setVisibility(View.VISIBLE);
        binding.includeBar.emptyText.setText(message);
    }

    private void openOrderDetail(OrderDetail order) {
        Bundle args = new Bundle();
        // Only the server id is passed, which the upload callback sets after a successful upload.
        args.putString("id", order.getIdOnServer());

        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtras(args);
        startActivity(intent);
    }

//##Upload Section Start##//
    private void refreshAndUpload(OrderDetail order) {
        // The dialog opened here is hidden by OrderUploadCallback in both onSuccess and onError.
        // The fresh access token from the session refresh goes into the request header.
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(),
                accessToken -> uploadOrder(order, accessToken));
    }

    private RequestData buildUploadRequest(String accessToken, OrderDetail order) {

        // The FilesSource supplies files, headers and form fields to the request. The PDF part
        // named "PdfDoc" is added only when the order has a local document path, and the whole
        // file is read into memory.
        return RequestData.createWithFiles(ApiUrls.registerOrderUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> map = new ArrayMap<>();
                if (order.getDoc_Path() != null) {
                    File file = new File(order.getDoc_Path());
                    String fileName = file.getName();

                    byte[] byteArray = FileUtils.readFileBytes(order.getDoc_Path());
                    map.put("PdfDoc", new MultipartRequest.FilePart(fileName, byteArray));
                }
                return map;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> map = new ArrayMap<>();
                // The token captured here is the one just obtained by refreshAndUpload.
                map.put("Authorization", "Bearer " + accessToken);
                return map;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> map = new ArrayMap<>();
                // The order travels as a single XML string field built by buildXml, sent alongside
                // the service key field.
                map.put("XML", buildXml(order));
                map.put("ServiseKey", "YOUR_SERVICE_KEY");
                return map;
            }
        });

    }

    private void uploadOrder(OrderDetail order, String accessToken) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,
                getApplicationContext(), buildUploadRequest(accessToken, order),
                new OrderUploadCallback(this, order)
        ).call();
    }

    private String buildXml(OrderDetail r) {
        // Writes a single ROWS element under ROOT with every order field as an attribute.
        // String.valueOf and the + "" concatenation turn null values into the text "null". If
        // serialization throws, the text written up to that point is returned.
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter stringWriter = new StringWriter();
        try {
            serializer.setOutput(stringWriter);

            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");

            serializer.attribute("", "Order_No", r.getNumber() + "");
            serializer.attribute("", "Order_Date", r.getOrder_Date() + "");
            serializer.attribute("", "Subject", String.valueOf(r.getSubject()));
            serializer.attribute("", "Subject_Hi", String.valueOf(r.getSubject_Hi()));
            serializer.attribute("", "Category_ID", String.valueOf(r.getCategory_ID()));
            serializer.attribute("", "Issued_By", String.valueOf(r.getIssuedBy()));
            serializer.attribute("", "Insert_By", String.valueOf(r.getInsert_By()));
            serializer.attribute("", "OfficeID", String.valueOf(r.getOfficeID()));
            serializer.attribute("", "Insert_IP", String.valueOf(r.getInsert_IP()));
            serializer.attribute("", "IMEI", r.getIMEI());
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return stringWriter.toString();
    }

    final void onUploadResult(OrderDetail order, String msg, boolean success) {
        // The order is flagged before saving so the stored row reflects the upload. The list is
        // reloaded after the transaction so the row shows its new uploaded state.
        order.setUploaded(success);
        appDatabase.runInTransaction(() -> saveToDatabase(order, msg));
        loadOrders();
    }

    private void saveToDatabase(OrderDetail order, String msg) {
        // The success dialog is raised inside the transaction lambda, right after the insert.
        appDatabase.orderDetailDao().insert(order);
        showMessageDialog(this, "Success", msg, 1);
    }
//##Upload Section End##//

}
