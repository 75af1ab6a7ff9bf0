/*
 * Shows a paged, scroll-loaded list of documents whose kind comes from the DOCUMENT_TYPE intent
 * extra (1 circulars, 2 orders, 3 VC minutes, as noted below). Each page is fetched after
 * LoginHelper refreshes the session: the token goes into a Bearer header and the page number into
 * a POST body sent through a Volley request. ResponseHandler parses the reply and calls back into
 * populateList, showListOrEmpty and showEmptyMessage. pageNumber, isLoading and canLoadMore are
 * shared with that handler and with the scroll listener, which asks for the next page when the
 * list reaches its bottom.
 */
package in.nic.bhopal.sbmodf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DocumentAdapter;

import app.databinding.ListScreenBinding9;

import app.util.ApiUrls;
import app.util.Circular2;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular.CircularDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.order.OrderDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc.VCMinuteDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DocumentListActivity extends BaseActivity {
    ListScreenBinding9 binding;
    int documentType;

    List<Circular2> items = new ArrayList<>();
    DocumentAdapter adapter;
    int pageNumber = 0;
    /**
     * Set true by resetAndLoad; together with isLoading it gates the scroll listener.
     */
    boolean canLoadMore = false;
    /**
     * Set before each request and cleared by ResponseHandler, so scrolling cannot start a second
     * request while one is running.
     */
    boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_document_list);
        binding.executePendingBindings();
        // rootView is the base-class field used as the anchor for snackbars.
        rootView = binding.getRoot();
        setContentView(rootView);

        setupToolbar(false);

        Intent i = getIntent();
        // Falls back to 0 when the extra is missing, which gives an empty title and no detail
        // screen.
        documentType = i.getIntExtra("DOCUMENT_TYPE", 0);

        setupLayoutManager();
        setupScrollListener();
        updateTitle();

        // Offline at start shows the no-internet message instead of loading.
        if (NetworkUtils.isNetworkAvailable(this)) {
            resetAndLoad();
        } else {
            showEmptyMessage(getString(R.string.no_internet));
        }
    }

    private void updateTitle() {
        String title = "";

        title = getDocumentTypeTitle();

        binding.tvTitle.setText(title);
    }


    /**
     * The first non-empty page builds the adapter and its click listener; later pages are appended
     * to the same backing list.
     */
    final void populateList(List items1) {
        RecyclerView.Adapter listItem = null;
        if (!ListUtils.isListEmpty(items1)) {
            if (!ListUtils.isListEmpty(items)) {
                // The count before appending is where the new rows start; with 10 rows shown and
                // 10 more arriving, the list scrolls to position 10.
                int itemCount = adapter.getItemCount();
                items.addAll(items1);
                adapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(itemCount);
                return;
            } else {
                items.addAll(items1);
                adapter = new DocumentAdapter(items, this);
                adapter.setListener(new DocumentAdapter.DocumentListener() {
                    @Override
                    public void onViewDocument(Circular2 item) {
                        // resolveUrl returning null means there is no PDF, so a snackbar is shown
                        // instead of the viewer.
                        String url = ApiUrls.resolveUrl(item.getPdf());
                        if (url != null)
                            startActivity(new Intent(getApplicationContext(), PDFViewerActivity.class)
                                    .putExtra("url", url)
                                    .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                                    .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                                    .putExtra("themeColor", themeColor));
                        else
                            MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
                    }

                    @Override
                    public void onShowDetails(Circular2 item) {
                        Bundle args = new Bundle();
                        // The detail screens receive the item id as a string under the key "id".
                        args.putString("id", item.getItemId() + "");
                        Intent i;
                        // 1 = circular, 2 = order, 3 = VC minutes
                        if (documentType == 1) {
                            i = new Intent(DocumentListActivity.this, CircularDetailActivity.class);
                        } else if (documentType == 2) {
                            i = new Intent(DocumentListActivity.this, OrderDetailActivity.class);
                        } else if (documentType == 3) {
                            i = new Intent(DocumentListActivity.this, VCMinuteDetailActivity.class);
                        } else {
                            return;
                        }

                        i.putExtras(args);
                        startActivity(i);
                    }
                });
                listItem = adapter;
            }
        }
        binding.recyclerView.setAdapter(listItem);
    }

    /**
     * pageNumber starts at 0 because loadNextPage increments before requesting, so the first
     * request asks for page 1, which ResponseHandler treats as the first page.
     */
    private void resetAndLoad() {
        pageNumber = 0;
        canLoadMore = true;
        items.clear();

        // Detaches the old adapter, so populateList treats the next page as a first page.
        clearRecyclerAdapter(binding.recyclerView);

        loadNextPage();
    }

    private String getDocumentTypeTitle() {
        if (documentType == 1) {
            // Each title starts with a space; unknown types give an empty title.
            return "" + " " + getString(R.string.circulars);
        } else if (documentType == 2) {
            return "" + " " + getString(R.string.orders);
        } else if (documentType == 3) {
            return "" + " " + getString(R.string.vcMinutes);
        }

        return "";
    }

    private void setupLayoutManager() {
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(this);
        verticalLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(verticalLayoutManager);
    }

    /**
     * When offline the page number is not advanced, so a later scroll retries the same page.
     */
    void loadNextPage() {
        if (isNetworkAvailable()) {
            pageNumber++;
            isLoading = true;
            requestDocuments();
        } else {
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
        }
    }

    void requestDocuments() {
        // The session is refreshed first and fetchDocuments receives the resulting token.
        LoginHelper.refreshSession(getApplicationContext(),
                this::fetchDocuments);
    }

    private void fetchDocuments(String token) {
        RequestData requestData = buildDocumentRequest(token);
        // The handler keeps this activity so it can update its state and views when the reply
        // comes back.
        RequestCallback callback = new ResponseHandler(this);

        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                requestData,
                callback).call();
    }

    private RequestData buildDocumentRequest(String token) {
        return RequestData.createWithParams(ApiUrls.getInformationUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }

            @Override
            public Map<String, Object> getParams() {
                // The anonymous class reads documentType and pageNumber when the request asks for
                // params, not when it is built; category and issuer are always sent as 0.
                Map<String, Object> params = new ArrayMap<>();
                params.put("Type", documentType);
                params.put("PageNumber", pageNumber);
                Integer zero = 0;
                params.put("CatID", zero);
                params.put("IssueByID", zero);
                return params;
            }
        });
    }

    final void showListOrEmpty(List items) {
        // The loader is hidden in both branches.
        binding.progressLayout.loader.setVisibility(View.GONE);

        if (!ListUtils.isListEmpty(items)) {
            binding.noDataLayout.container.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            showEmptyMessage(getString(R.string.noInfoAvailable));
        }
    }

    final void showEmptyMessage(String msg) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressLayout.loader.setVisibility(View.GONE);
        binding.noDataLayout.container.setVisibility(View.VISIBLE);
        binding.noDataLayout.tvMessage.setText(msg);
    }

    private void setupScrollListener() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // canScrollVertically(1) is false once the list cannot move further down, which
                // means the last row is in view.
                if (canLoadMore && !isLoading && !recyclerView.canScrollVertically(1))
                    loadNextPage();
            }
        });
    }

}
