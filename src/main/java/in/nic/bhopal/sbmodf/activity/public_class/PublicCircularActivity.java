/*
 * Shows public circulars in a paged list that loads the next page when the user scrolls to the
 * bottom. pageNumber and loadMoreEnabled are shared with CircularCallback. loadNextPage raises the
 * page and turns loading off, a session refresh supplies a bearer token, and the POST carries the
 * page number. The callback then calls showResults on page 1, plus showCirculars, which appends
 * the items and turns loading back on only for a non-empty page. Tapping an item opens its detail
 * screen, and its secondary action opens the document in a PDF viewer.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.CircularAdapter;
import app.databinding.FabListBinding8;
import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular.CircularDetailActivity;
import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

public class PublicCircularActivity extends BaseActivity {

    FabListBinding8 binding;
    /**
     * Holds every page loaded so far; the adapter wraps this same list, so appending and notifying
     * updates the view.
     */
    List<Circular> circulars = new ArrayList<>();
    CircularAdapter adapter;
    /**
     * The last requested page. Starting at 0 makes the first loadNextPage ask for page 1, and
     * CircularCallback decrements it when a later page fails.
     */
    int pageNumber = 0;
    /**
     * Keeps the scroll listener from starting a second request while one is pending or after an
     * empty page.
     */
    boolean loadMoreEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_circular);
        binding.executePendingBindings();

        // The binding root is set as content again and kept in rootView, which the snackbars here
        // use.
        rootView = binding.getRoot();
        setContentView(rootView);

        setupToolbar(false);

        // The layout manager and scroll listener are in place before the first page is requested.
        setupLayoutManager();
        setupScrollListener();

        if (NetworkUtils.isNetworkAvailable(this)) {
            resetPaging();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    final void showCirculars(List<Circular> list) {
        final RecyclerView recyclerView = binding.recycler;
        // A null or empty page turns paging off; a non-empty one lets the next scroll fetch more.
        loadMoreEnabled = !ListUtils.isListEmpty(list);

        if (!ListUtils.isListEmpty(list)) {

            // Later pages append and scroll to the first new row; for example, 20 shown rows plus
            // 10 new ones scroll to position 20.
            if (!ListUtils.isListEmpty(circulars)) {
                int previousCount = adapter.getItemCount();
                circulars.addAll(list);

                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(previousCount);
            } else {
                // The first non-empty page creates the adapter and its click listener, and later
                // pages reuse it.
                circulars.addAll(list);

                adapter = new CircularAdapter(circulars, this);
                adapter.setListener(new CircularAdapter.CircularListener() {
                    @Override
                    public void onPrimaryClick(@NonNull Circular value) {

                        // An id such as 42.0 becomes 42 before it goes to the detail screen;
                        // replace drops every occurrence of .0 in the string.
                        String id = value.getIdOnServer();

                        if (id.contains(".0")) {
                            id = id.replace(".0", "");
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        Intent intent = new Intent(PublicCircularActivity.this, CircularDetailActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void onSecondaryClick(@NonNull Circular value) {
                        String url = ApiUrls.resolveUrl(value.getDoc_Path());

                        // A null from resolveUrl means there is no document to open, so a snackbar
                        // is shown instead.
                        if (url != null) {
                            startActivity(new Intent(getApplicationContext(), PDFViewerActivity.class)
                                    .putExtra("url", url)
                                    .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                                    .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                                    .putExtra("themeColor", themeColor)
                            );
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
                        }
                    }
                });

                recyclerView.setAdapter(adapter);
            }

        } else if (ListUtils.isListEmpty(circulars)) {
            // The adapter is cleared only when nothing has loaded at all; an empty later page
            // keeps the rows already shown.
            recyclerView.setAdapter(null);
        }

    }

    /**
     * Starts paging over: it clears the data and adapter, turns loading on, and requests page 1.
     */
    private void resetPaging() {
        pageNumber = 0;
        loadMoreEnabled = true;
        circulars.clear();
        clearRecyclerAdapter(binding.recycler);
        loadNextPage();
    }

    private RequestData buildRequest(String token) {
        return RequestData.createWithParams(
                ApiUrls.getCircularsPublicUrl,
                RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
                    @Override
                    @NonNull
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("Authorization", "Bearer " + token);
                        return params;
                    }

                    @Override
                    @NonNull
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        // Read when the request asks for its params, so it sends pageNumber as it
                        // stands at that moment.
                        params.put("PageNumber", pageNumber);
                        return params;
                    }
                });
    }

    private void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
    }

    private void fetchCirculars(String token) {
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildRequest(token), new CircularCallback(this)).call();
    }

    private void setupScrollListener() {
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // canScrollVertically(1) is false once the list cannot move further down, and only
                // then, while loadMoreEnabled holds, does the next page load.
                boolean canScrollVertically = recyclerView.canScrollVertically(1);
                if (loadMoreEnabled && !canScrollVertically) {
                    loadNextPage();
                }
            }
        });
    }

    /**
     * Called only for page 1; it hides the progress bar and picks either the list or the no-info
     * message.
     */
    final void showResults(@NonNull List<Circular> circulars) {
        binding.includeList.progressBar.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(circulars)) {
            binding.includeBar.emptyLayout.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
        }
    }

    /**
     * Replaces the list with the empty view; used for page-1 failures and when there is no
     * network.
     */
    final void showMessage(String message) {

        binding.recycler.setVisibility(View.GONE);
        binding.includeList.progressBar.setVisibility(View.GONE);
        binding.includeBar.emptyLayout.setVisibility(View.VISIBLE);
        binding.includeBar.emptyText.setText(message);
    }

    void loadNextPage() {
        if (isNetworkAvailable()) {
            // The page rises and loading turns off before the request, so scroll events during the
            // fetch don't ask for the same page twice. Without network neither value changes, and
            // the next scroll tries again.
            pageNumber++;
            loadMoreEnabled = false;
            requestTokenAndFetch();
        } else{
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
        }
    }

    void requestTokenAndFetch() {
        PublicCircularActivity activity = this;
        // The token arrives asynchronously, and fetchCirculars builds the request with pageNumber
        // as it stands when the token comes.
        LoginHelper.refreshSession(getApplicationContext(), token -> activity.fetchCirculars(token));
    }
}
