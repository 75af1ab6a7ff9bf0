/*
 * Shows a paged list of orders of the type given in the "type" intent extra and lets the user
 * publish or unpublish each one. OrderListLoader fetches one page at a time, and each page is
 * appended to the shared orders list that the adapter shows. The first page loads in onCreate.
 * Scrolling to the bottom asks for the next page while hasMorePages is set and no load is running,
 * and the filter dialog restarts paging at page 1. Each load gets a generation number, so only the
 * newest request's callback changes state. A publish confirms, refreshes the session, posts an XML
 * body and hands the reply to PublishResponseHandler.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.order;

import fragment.DistrictOfficeFilterFragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import ui.filter.FilterFragment;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import app.databinding.ListScreenBinding3;

import base.BaseActivity2;

import ui.order.OrderListAdapter;

import loader.OrderListLoader;

public class ApproveOrdersActivity extends BaseActivity2 {


    ListScreenBinding3 binding;
    OrderListAdapter adapter;
    /**
     * The one list instance the adapter holds: showOrders appends to it and PublishResponseHandler
     * removes from it, so it is cleared in place rather than replaced.
     */
    List<OrderDetail> orders;
    /**
     * searchKey is "0" after resetState; fromDate and toDate stay null until a filter sets them,
     * with dashes stripped.
     */
    private String
            searchKey,
            fromDate,
            toDate;

    /**
     * pageNo is the 1-based page last requested, and 0 means none yet; orderType falls back to 0
     * when the intent has no "type" extra.
     */
    private int
            pageNo = 0,
            orderType;

    /**
     * Gates scroll loading: reset and filter set it true, and an empty page sets it false.
     */
    private boolean hasMorePages = false;

    private boolean isLoading = false;
    /**
     * Bumped by each loadOrders; a callback whose captured value differs is ignored.
     */
    private int requestGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approve_orders);
        snackbarView = binding.getRoot();
        setHomeButtonEnabled(false);

        orderType = getIntent().getIntExtra("type", 0);

        setupRecyclerView();
        setupListeners();

        if (NetworkUtils.isNetworkAvailable(this)) {
            loadFirstPage();
        } else {
            showErrorMessage(getString(R.string.no_internet));
        }
    }

    /**
     * Returns paging to "nothing requested", so the caller's following pageNo++ asks for page 1.
     */
    private void resetState() {
        searchKey = "0";
        pageNo = 0;
        fromDate = null;
        toDate = null;
        hasMorePages = true;
        if (orders == null)
            orders = new ArrayList<>();
        else
            orders.clear();
        resetList(binding.recyclerView);
    }

    private void showPublishConfirm(OrderDetail detail, int position) {
        // The message depends on the order's current published state; the negative choice does
        // nothing.
        new ConfirmDialog(this).show(getResources().getString(R.string.confirm_title), detail.isPublished() ? getResources().getString(R.string.unpublish_order_confirmation_msg) : getResources().getString(R.string.publish_order_confirmation_msg), getResources().getString(R.string.label_yes), getResources().getString(R.string.label_no), new ConfirmListener() {
            @Override
            public void onNegative() {

            }

            @Override
            public void onPositive() {
                if (hasInternet()) {
                    startPublish(detail, position);
                } else {
                    showNoInternetMessage();
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showOrders(List list) {
        if (!ListUtils.isListEmpty(list)) {
            if (!ListUtils.isListEmpty(orders)) {
                // Read before addAll so it points at the first appended row.
                int curSize = adapter.getItemCount();
                orders.addAll(list);
                adapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(curSize);
            } else {
                orders.addAll(list);
                adapter = new OrderListAdapter(orders, this);
                adapter.setListener(new OrderListAdapter.OrderActionListener() {
                    @Override
                    public void onDetails(OrderDetail detail) {
                        openOrderDetail(detail);
                    }

                    @Override
                    public void onUpload(OrderDetail detail) {

                    }

                    @Override
                    public void onEdit(OrderDetail detail) {
                        // Editing is allowed only once the order's detail is uploaded; otherwise a
                        // snackbar explains.
                        if (detail.isUploaded()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ORDER", detail);
                            Intent intent = new Intent(getApplicationContext(), EditOrderActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            MessageUtils.showHtmlSnackbar(snackbarView, getString(R.string.firstUploadOrderDetail));
                        }
                    }

                    @Override
                    public void onDelete(OrderDetail detail, int position) {
                        showPublishConfirm(detail, position);
                    }

                    @Override
                    public void onShare(OrderDetail detail) {
                        // A null URL means no document, so a snackbar replaces the viewer.
                        String url = ApiUrls.resolveUrl(detail.getDoc_Path());

                        if (url != null) {
                            startActivity(new Intent(ApproveOrdersActivity.this, PDFViewerActivity.class)
                                    .putExtra("url", url)
                                    .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                                    .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                                    .putExtra("themeColor", themeColor)
                            );
                        } else {
                            MessageUtils.showHtmlSnackbar(snackbarView, getResources().getString(R.string.doc_not_available));
                        }
                    }
                });
                binding.recyclerView.setAdapter(adapter);
            }
        } else {
            // An empty page ends the list; only an empty first page clears it.
            hasMorePages = false;
            if (pageNo == 1) binding.recyclerView.setAdapter(null);
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
    }

    /**
     * Clears list and filter state, then requests page 1 if online.
     */
    private void loadFirstPage() {
        resetState();
        if (hasInternet()) {
            pageNo++;
            loadOrders();
        } else {
            showErrorMessage(getString(R.string.no_internet));
        }
    }

    private void loadNextPage() {
        if (hasInternet()) {
            // pageNo is advanced before the request and is rolled back if a later page fails.
            pageNo++;
            loadOrders();
        } else {
            // With nothing loaded yet, the full-screen message is used; otherwise a snackbar keeps
            // the loaded rows visible.
            if (pageNo == 0) {
                showErrorMessage(getString(R.string.no_internet));
            } else {
                MessageUtils.showHtmlSnackbar(snackbarView, getString(R.string.no_internet));
            }
        }
    }

    /**
     * Builds the loader from the current pageNo and filter fields, so callers set these first.
     * isLoading blocks the scroll listener until this request's callback runs.
     */
    public void loadOrders() {
        OrderListLoader loader = new OrderListLoader(this, userId, user.getOfficeId(), pageNo, searchKey, fromDate, toDate, orderType);
        final int generation = ++requestGeneration;
        isLoading = true;
        loader.load(
                new LoadCallback<List<OrderDetail>>() {
                    @Override
                    public void onSuccess(List<OrderDetail> result) {
                        // If a filter is applied while page 3 loads, generation 3 no longer
                        // matches 4, so the page-3 reply is dropped and isLoading waits for the
                        // new request.
                        if (generation != requestGeneration) return;
                        isLoading = false;
                        // Only page 1 switches between the no-data message and the visible list.
                        // showOrders then runs for every page, where an empty result sets
                        // hasMorePages false.
                        if (pageNo == 1) {
                            if (result == null || result.size() == 0) {
                                showErrorMessage(getString(R.string.noInfoAvailable));
                            } else {
                                showOrderList(result);
                            }
                        }
                        showOrders(result);
                    }

                    @Override
                    public void onError(String error) {
                        if (generation != requestGeneration) return;
                        isLoading = false;
                        // A failed first page is shown full-screen with pageNo left at 1.
                        if (pageNo == 1) {
                            showErrorMessage(error);
                        } else {
                            // A failed later page is rolled back, so the next scroll to the bottom
                            // asks for the same page again.
                            pageNo--;
                        }
                    }
                }
        );
    }

    private void setupListeners() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false at the bottom; isLoading stops repeated scroll
                // events from requesting the same page twice.
                if (hasMorePages && !isLoading && !recyclerView.canScrollVertically(1)) {
                    loadNextPage();
                }
            }
        });

        binding.fab.setOnClickListener(this::onFilterButtonClick);
    }

    /**
     * Hides the progress bar; the list and filter button become visible only for a non-empty page.
     */
    private void showOrderList(List list) {
        binding.loadingBinding.progressBar.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(list)) {
            binding.contentBinding.noDataLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.fab.setVisibility(View.VISIBLE);
        } else {
            showErrorMessage(getString(R.string.noInfoAvailable));
        }
    }


    private void openOrderDetail(OrderDetail detail) {
        Bundle bundle = new Bundle();
        bundle.putString("id", detail.getIdOnServer());
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Hides the list and progress bar and puts the message into the no-data layout.
     */
    private void showErrorMessage(String errorMessage) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.loadingBinding.progressBar.setVisibility(View.GONE);
        binding.contentBinding.noDataLayout.setVisibility(View.VISIBLE);
        binding.contentBinding.noDataText.setText(errorMessage);
    }

    private void
    onFilterButtonClick(View view) {
        showFilterDialog();
    }

    /**
     * Unlike resetState, this keeps the given search key and dates, removing every "-" from the
     * dates before requesting page 1 again.
     */
    private void applyFilter(String searchKey, String fromDate, String toDate) {
        this.searchKey = searchKey;
        this.fromDate = fromDate;
        this.toDate = toDate;

        if (fromDate != null) {
            this.fromDate = fromDate.replaceAll("-", "");
        }

        if (toDate != null) {
            this.toDate = toDate.replaceAll("-", "");
        }

        pageNo = 0;
        hasMorePages = true;
        // Cleared in place so the adapter's list reference stays valid; the next non-empty page
        // then builds a fresh adapter.
        if (orders != null && orders.size() > 0)
            orders.clear();
        resetList(binding.recyclerView);
        if (hasInternet()) {
            pageNo++;
            loadOrders();
        } else {
            showErrorMessage(getString(R.string.no_internet));
        }
    }

    private void showFilterDialog() {
        // The dialog hands its search key and date range to applyFilter.
        FilterFragment.newInstance("order", this :: applyFilter)
                .show(getSupportFragmentManager(), DistrictOfficeFilterFragment.TAG);
    }


    //Publish Order
    final void handleExistingOrder(OrderDetail orderDetail, String message, boolean publish) {
        // Called by PublishResponseHandler on an EXIST reply; its arguments are ignored and the
        // list reloads from page 1 with the current filter, whose dates already lack dashes.
        applyFilter(searchKey, fromDate, toDate);
    }


    private void startPublish(OrderDetail orderDetail, int position) {
        // The dialog stays up until PublishResponseHandler dismisses it; publishing starts only
        // after refreshSession delivers a token.
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(
                getApplicationContext(),
                token -> publishOrder(orderDetail, position, token)
        );
    }

    private void publishOrder(
            OrderDetail orderDetail,
            int position,
            String authToken
    ) {
        // The handler keeps the order and its row position for the reply.
        RequestCallback callback = new PublishResponseHandler(this, orderDetail, position);

        BaseRequest factory = RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildPublishRequest(authToken, orderDetail),
                callback
        );

        factory.call();
    }

    /**
     * POST to the publish URL with the order XML and a service key as parameters and the session
     * token as a bearer Authorization header; the XML is built inside getParams, when the request
     * asks for parameters.
     */
    private RequestData buildPublishRequest(
            String authToken,
            final OrderDetail orderDetail
    ) {
        return RequestData.createWithParams(
                ApiUrls.publishOrderUrl,
                RequestData.HttpMethod.POST,
                new RequestData.ParamsSource() {

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("XML", buildOrderXml(orderDetail));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + authToken);
                        return headers;
                    }
                }
        );
    }

    /**
     * Writes ROOT with one ROWS element: the order ID, approving user, IP address and a Flag. The
     * Flag is the requested new state, "0" for an already published order and "1" otherwise. If
     * serialization throws, whatever was written so far is returned.
     */
    private String buildOrderXml(OrderDetail orderDetail) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);

            serializer.startTag("", "ROOT");

            serializer.startTag("", "ROWS");
            serializer.attribute("", "ID", orderDetail.getIdOnServer() + "");
            serializer.attribute("", "Approve_By", userId + "");
            serializer.attribute("", "Approve_IP", getIpAddress() + "");
            serializer.attribute("", "Flag", orderDetail.isPublished() ? "0" : "1");
            serializer.endTag("", "ROWS");

            serializer.endTag("", "ROOT");

            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }
}
