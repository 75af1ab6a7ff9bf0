/*
 * Shows a paged, vertically scrolling list of public orders, where each row can open the order's
 * details or its PDF document. reload starts from page zero, and loadNextPage bumps pageNumber,
 * clears canLoadMore, refreshes the session token and posts the page number. OrderResponseListener
 * then feeds the result back through showOrderList and appendOrders. canLoadMore is false while a
 * request runs and becomes true again on reload, on a non-empty page or on a failed later page.
 * The scroll listener asks for the next page when the list can no longer scroll down and
 * canLoadMore is set.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.PublicOrderAdapter;
import app.databinding.FabListBinding5;
import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.order.OrderDetailActivity;
import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

public class PublicOrderActivity extends BaseActivity {

    FabListBinding5 binding;
    PublicOrderAdapter adapter;

    /**
     * Collects every page received since the last reload. It is handed to the adapter when the
     * first page arrives, and later pages are added to it before notifyDataSetChanged.
     */
    private List<OrderDetail> orders = new ArrayList<>();
    /**
     * Starts at 0, and loadNextPage increments it before each request, so the first request sends
     * 1.
     */
    int pageNumber = 0;
    boolean canLoadMore = false;

    /**
     * Called for every successful page, after showOrderList on page 1. A non-empty result sets
     * canLoadMore again, and the first non-empty page creates and attaches the adapter while later
     * ones extend the list. An empty result stops paging and detaches the adapter only if nothing
     * has been loaded yet.
     */
    final void appendOrders(List result) {
        if (!ListUtils.isListEmpty(result)) {
            canLoadMore = true;
            if (!ListUtils.isListEmpty(orders)) {
                // Next page: append and keep the scroll position at the first new item
                int currentSize = adapter.getItemCount();
                orders.addAll(result);
                adapter.notifyDataSetChanged();
                binding.listView.scrollToPosition(currentSize);
            } else {
                orders.addAll(result);
                adapter = new PublicOrderAdapter(orders, this);
                adapter.setListener(new PublicOrderAdapter.PublicOrderListener() {
                    @Override
                    public void onOrderOpen(OrderDetail orderDetail) {
                        // Strip the decimal suffix from the id
                        String orderId = orderDetail.getIdOnServer();
                        if (orderId.contains(".0")) {
                            orderId = orderId.replace(".0", "");
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", orderId);
                        Intent intent = new Intent(PublicOrderActivity.this, OrderDetailActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void onOrderAction(OrderDetail orderDetail) {
                        String pdfURL = ApiUrls.resolveUrl(orderDetail.getDoc_Path());
                        // A null URL means there is no document to open, so a snackbar is shown
                        // instead of launching the viewer.
                        if (pdfURL != null) {
                            startActivity(new Intent(getApplicationContext(), PDFViewerActivity.class)
                                    .putExtra("url", pdfURL)
                                    .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                                    .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                                    .putExtra("themeColor", themeColor));
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
                        }

                    }
                });
                binding.listView.setAdapter(adapter);
            }
        } else {
            canLoadMore = false;
            if (ListUtils.isListEmpty(orders)) {
                binding.listView.setAdapter(null);
            }
        }
    }

    /**
     * Starts over at page 0 with an empty list and paging allowed, and loadNextPage then moves to
     * page 1.
     */
    private void reload() {
        pageNumber = 0;
        canLoadMore = true;
        orders.clear();
        clearRecyclerAdapter(binding.listView);
        loadNextPage();
    }

    @NonNull
    private RequestData createOrderRequest(final String accessToken) {
        return RequestData.createWithParams(ApiUrls.getOrdersPublicUrl, RequestData.HttpMethod.POST, new
                RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer "
                                + accessToken);
                        return headers;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("PageNumber", pageNumber);
                        return params;
                    }
                });
    }

    private void setupLayoutManager() {
        //LAYOUT MANAGER
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);
    }

    private void fetchOrders(String accessToken) {
        RequestCallback requestCallback = new OrderResponseListener(this);
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), createOrderRequest
                (accessToken), requestCallback).call();
    }

    private void setupScrollListener() {
        //RECYCLERVIEW SCROLL LISTENER FOR PAGING
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //check for scroll down
                if (canLoadMore) {
                    // canScrollVertically(1) is false once the list is at its bottom or too short
                    // to scroll, which triggers the next page.
                    if (!recyclerView.canScrollVertically(1)) {
                        loadNextPage();
                    }
                }
            }
        });
    }

    /**
     * Only switches visibility, since the rows themselves arrive through appendOrders, and an
     * empty first page ends in the no-information message.
     */
    final void showOrderList(List result) {
        binding.footerSection.progressBar.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(result)) {
            binding.headerSection.emptyView.setVisibility(View.GONE);
            binding.listView.setVisibility(View.VISIBLE);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
        }
    }

    /**
     * Hides the list and progress bar and puts the given text in the empty view, for errors and
     * empty results alike.
     */
    final void showMessage(String message) {
        binding.listView.setVisibility(View.GONE);
        binding.footerSection.progressBar.setVisibility(View.GONE);
        binding.headerSection.emptyView.setVisibility(View.VISIBLE);
        binding.headerSection.emptyText.setText(message);
    }

    void loadNextPage() {
        if (isNetworkAvailable()) {
            pageNumber++;
            // Cleared before the request so further scroll events cannot start a second fetch for
            // the same page.
            canLoadMore = false;
            fetchAccessToken();
        } else {
            // When offline, pageNumber and canLoadMore are left unchanged, so the next bottom
            // scroll tries the same page again.
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
        }
    }

    void fetchAccessToken() {
        // Every page request first refreshes the session and only then fetches, using the token
        // the session supplies.
        LoginHelper.refreshSession(getApplicationContext(), accessToken -> {
            fetchOrders(accessToken);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //BINDING
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_order);
        binding.executePendingBindings();
        setContentView(rootView = binding.getRoot());
        //TOOLBAR
        setupToolbar(false);

        setupLayoutManager();
        setupScrollListener();

        if (NetworkUtils.isConnected(this)) {
            reload();
        } else {
            // canLoadMore is still false here, so scrolling will not request a page either.
            showMessage(getString(R.string.no_internet));
        }
    }
}
