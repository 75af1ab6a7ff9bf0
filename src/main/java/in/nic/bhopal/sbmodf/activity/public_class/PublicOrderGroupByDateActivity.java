/*
 * Shows public orders grouped under date headers, with paging, a filter by order type and date
 * range, and row actions that open an order's details or its PDF. refresh, applyFilter and
 * loadNextPage each bump pageNumber and call fetchAccessToken, which clears canLoadMore and posts
 * the page with the filter fields. GroupByDateResponseListener then appends and sorts the orders
 * and calls groupOrdersByDate. That method rebuilds every row from all loaded orders, and
 * showGroupedOrders attaches a fresh adapter, keeping the scroll position on later pages.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import fragment.DistrictOfficeFilterFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.PublicOrderAdapter2;
import app.databinding.FabSectionListBinding;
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

import lombok.Data;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import ui.filter.FilterFragment;

public class PublicOrderGroupByDateActivity extends BaseActivity {

    FabSectionListBinding binding;

    /**
     * Holds every order loaded since the last reset, kept sorted newest first by the response
     * listener, and is the only source the grouped rows are built from.
     */
    List<OrderDetail> orders = new ArrayList<>();
    int pageNumber = 0;
    boolean canLoadMore = false;
    /**
     * orderNo, fromDate and toDate form the filter sent with each page, and null dates are left
     * out of the request.
     */
    private String orderNo;
    private String fromDate;
    private String toDate;

    /**
     * A new adapter is built for every page because the grouped rows are rebuilt from scratch. On
     * pages after the first, the layout manager's state is saved before the adapter is swapped and
     * restored afterwards, so the user stays in place instead of jumping to the top.
     */
    private void showGroupedOrders(final List<PublicOrderGroupByDateActivity.OrderHeaderModel> list) {
        if (!ListUtils.isListEmpty(list)) {
            PublicOrderAdapter2 adapter = new PublicOrderAdapter2(list, this);
            adapter.setListener(new PublicOrderAdapter2.OrderListener() {
                @Override
                public void onPrimaryClick(OrderDetail orderDetail) {
                    // Strip the decimal suffix from the id
                    String orderId = orderDetail.getIdOnServer();
                    if (orderId.contains(".0")) {
                        orderId = orderId.replace(".0", "");
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", orderId);
                    // Unlike the plain list screen, this one also tells the detail screen it is
                    // the public view.
                    bundle.putBoolean("public", true);
                    Intent intent = new Intent(PublicOrderGroupByDateActivity.this, OrderDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onSecondaryClick(OrderDetail orderDetail) {
                    String pdfURL = ApiUrls.resolveUrl(orderDetail.getDoc_Path());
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
            RecyclerView.LayoutManager layoutManager = binding.itemList.getLayoutManager();
            // Page 1, from a fresh load or a new filter, gets null so the list starts at the top.
            Parcelable scrollState = (pageNumber > 1 && layoutManager != null) ? layoutManager.onSaveInstanceState() : null;
            binding.itemList.setAdapter(adapter);
            if (scrollState != null) {
                layoutManager.onRestoreInstanceState(scrollState);
            }
            showOrderList(list);
        } else {
            // With no rows the adapter is removed, and showOrderList falls through to the
            // no-information message.
            binding.itemList.setAdapter(null);
            showOrderList(list);
        }
    }

    // List row: type 0 is a date header, type 1 an order
    @Data
    public class OrderHeaderModel {
        private int type;
        private String date;
        private OrderDetail order;
        /**
         * Holds the 1-based index of the order within orders, not within the row list, and stays 0
         * on header rows.
         */
        private int position;
    }

    private void loadNextPage() {
        if (isNetworkAvailable()) {
            pageNumber++;
            fetchAccessToken();
        } else {
            // Before any page has loaded, a full-screen message is shown. Otherwise only a
            // snackbar appears so the loaded rows stay visible, and canLoadMore is unchanged, so a
            // later bottom scroll retries.
            if (pageNumber == 0) {
                showMessage(getString(R.string.no_internet));
            } else {
                MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
            }
        }
    }

    private void resetPaging() {
        // The filter goes back to orderNo "0" with no date range.
        orderNo = "0";
        pageNumber = 0;
        fromDate = null;
        toDate = null;
        canLoadMore = true;
        if (orders == null) {
            orders = new ArrayList<>();
        } else {
            orders.clear();
        }
        clearRecyclerAdapter(binding.itemList);
    }

    /**
     * Clears paging and filter, then requests page 1, or shows the full-screen message when
     * offline.
     */
    private void refresh() {
        resetPaging();
        if (isNetworkAvailable()) {
            pageNumber++;
            fetchAccessToken();
        } else {
            showMessage(getString(R.string.no_internet));
        }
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
                        // OrderNo is sent with every request, while FromDate and ToDate are sent
                        // only when a filter has set them.
                        params.put("OrderNo", orderNo);
                        if (fromDate != null) {
                            params.put("FromDate", fromDate);
                        }
                        if (toDate != null) {
                            params.put("ToDate", toDate);
                        }
                        return params;
                    }
                });
    }

    private void setupLayoutManager() {
        //LAYOUT MANAGER
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.itemList.setLayoutManager(layoutManager);
    }

    private void fetchOrders(String accessToken) {
        RequestCallback requestCallback = new GroupByDateResponseListener(this);
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), createOrderRequest
                (accessToken), requestCallback).call();
    }

    /**
     * Stores the filter chosen in FilterFragment and restarts paging from page 1 with it. Hyphens
     * are stripped from both dates before sending, so a value of the form xx-yy-zzzz goes out as
     * xxyyzzzz.
     */
    private void applyFilter(String type, String fromDate, String toDate) {
        this.orderNo = type;
        this.fromDate = fromDate;
        this.toDate = toDate;

        if (this.fromDate != null) {
            this.fromDate = this.fromDate.replaceAll("-", "");
        }
        if (this.toDate != null) {
            this.toDate = this.toDate.replaceAll("-", "");
        }
        //reset
        pageNumber = 0;
        canLoadMore = true;
        // Unlike resetPaging, this keeps the filter fields, which were just set above.
        if (orders != null && orders.size() > 0) {
            orders.clear();
        }

        clearRecyclerAdapter(binding.itemList);
        if (isNetworkAvailable()) {
            pageNumber++;
            fetchAccessToken();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

    private void onFilterClick(View view) {
        openDatePicker();
    }

    private void openDatePicker() {
        //FRAGMENT
        FilterFragment filterFragment = FilterFragment.newInstance("order",
                (selectedItem, fromDate, toDate) -> applyFilter(selectedItem, fromDate, toDate));
        filterFragment.show(getSupportFragmentManager(), DistrictOfficeFilterFragment.TAG);
    }

    private void setupListeners() {
        binding.itemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //check for scroll down
                if (canLoadMore) {
                    // Fires only when the list is at its bottom and canLoadMore is set, and
                    // canLoadMore is false while a request is running.
                    if (!recyclerView.canScrollVertically(1)) {
                        loadNextPage();
                    }
                }
            }
        });
        binding.fab.setOnClickListener(view -> onFilterClick(view));
    }

    /**
     * Walks orders in sorted order, adding a type 0 header row the first time each date appears
     * and then a type 1 row for the order. For orders dated A, A, B the rows are header A, order
     * 1, order 2, header B, order 3. The check is against a list of dates already seen, so a date
     * that reappears later gets no second header.
     */
    final void groupOrdersByDate() {
        List<OrderHeaderModel> ordersWithHeaders = new ArrayList<>();

        List<String> orderDates = new ArrayList<>();

        // Insert a date header row before the first order of each date
        for (int i = 0; i < orders.size(); i++) {
            OrderDetail order = orders.get(i);
            OrderHeaderModel orderHeaderModel = new OrderHeaderModel();
            if (!orderDates.contains(order.getOrder_Date())) {
                orderHeaderModel.setType(0);
                orderHeaderModel.setDate(order.getOrder_Date());
                ordersWithHeaders.add(orderHeaderModel);

                orderHeaderModel = new OrderHeaderModel();
                orderHeaderModel.setType(1);
                orderHeaderModel.setPosition(i + 1);
                orderHeaderModel.setOrder(order);
                orderDates.add(order.getOrder_Date());
            } else {
                orderHeaderModel.setType(1);
                orderHeaderModel.setPosition(i + 1);
                orderHeaderModel.setOrder(order);
            }
            ordersWithHeaders.add(orderHeaderModel);
        }
        showGroupedOrders(ordersWithHeaders);
    }

    /**
     * Only switches visibility, and an empty row list ends in the no-information message.
     */
    private void showOrderList(List result) {
        binding.footerSection.progressBar.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(result)) {
            binding.headerSection.emptyView.setVisibility(View.GONE);
            binding.itemList.setVisibility(View.VISIBLE);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
        }
    }

    /**
     * Replaces the list with a full-screen message in the empty view.
     */
    final void showMessage(String message) {
        binding.itemList.setVisibility(View.GONE);
        binding.footerSection.progressBar.setVisibility(View.GONE);
        binding.headerSection.emptyView.setVisibility(View.VISIBLE);
        binding.headerSection.emptyText.setText(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //BINDING
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_order_group_by_date);
        binding.executePendingBindings();
        setContentView(rootView = binding.getRoot());

        //TOOLBAR
        setupToolbar(false);

        setupLayoutManager();
        setupListeners();

        if (NetworkUtils.isConnected(this)) {
            refresh();
        } else {
            // canLoadMore stays false here, so scrolling triggers nothing until a filter is
            // applied.
            showMessage(getString(R.string.no_internet));
        }
    }

    void fetchAccessToken() {
        // Clearing this here covers every request path (refresh, filter and scroll), so no second
        // fetch can start while one is running, and the response listener sets it again.
        canLoadMore = false;
        LoginHelper.refreshSession(getApplicationContext(), accessToken -> {
            fetchOrders(accessToken);
        });
    }
}
