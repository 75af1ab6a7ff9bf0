/*
 * Lists public advertisements page by page, with an optional category and date filter. refresh and
 * applyFilter reset the paging state and request page 1. Each request first gets an access token
 * through LoginHelper.refreshSession, then calls the unfiltered or the date-filtered endpoint
 * depending on whether both dates are set. The callbacks call showResults for page 1 and
 * showAdvertisements for every page, which appends rows and re-enables paging. A scroll listener
 * asks for the next page when the list reaches its bottom while canLoadMore is true; pageNumber
 * and canLoadMore are shared with the callbacks.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import fragment.DistrictOfficeFilterFragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FabRecyclerBinding2;

import ui.filter.FilterFragment;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.advertisement.AdvertisementDetailActivity;
import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.PublicAdvertisementAdapter;

import app.network2.ApiRequests;

import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;

public class PublicAdvertisementActivity extends BaseActivity {

    FabRecyclerBinding2 binding;

    /**
     * Number of the last requested page, with 0 meaning none yet; it is incremented before each
     * request, so the first request asks for page 1, which the callbacks treat as the first page.
     */
    int pageNumber = 0;
    /**
     * Sent with every request; resetList sets it to "0" and applyFilter to the chosen value.
     */
    private String category;
    /**
     * The date-filtered endpoint is used only when both dates are non-null; applyFilter stores
     * them with hyphens removed.
     */
    private String fromDate;
    private String toDate;

    private List<Advertisement> advertisements;
    private PublicAdvertisementAdapter adapter;

    /**
     * Set true by resetList, applyFilter and when a non-empty page arrives or a later page fails,
     * and false while a page request is pending. While it is true, reaching the bottom of the list
     * requests the next page.
     */
    boolean canLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_advertisement);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setContentView(rootView);
        setupToolbar(false);
        setupRecyclerView();
        setupListeners();
        if (NetworkUtils.isNetworkAvailable(this))
            refresh();
        else
            showMessage(getString(R.string.no_internet));
    }

    private void loadNextPage() {
        if (isNetworkAvailable()) {
            pageNumber++;
            fetchToken();
        } else if (pageNumber == 0) {
            showMessage(getString(R.string.no_internet));
        } else {
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
        }
    }

    private void resetList() {
        category = "0";
        pageNumber = 0;
        fromDate = null;
        toDate = null;
        canLoadMore = true;
        if (advertisements == null)
            advertisements = new ArrayList<>();
        else
            advertisements.clear();
        clearRecyclerAdapter(binding.recyclerView);
    }

    @SuppressLint("NotifyDataSetChanged")
    final void showAdvertisements(List<Advertisement> list) {
        if (!ListUtils.isListEmpty(list)) {
            canLoadMore = true;
            // Whether rows are already shown decides between appending to the current adapter and
            // building the first adapter.
            if (!ListUtils.isListEmpty(advertisements)) {
                // Further page: append and keep the position of the first new item.
                int pos = adapter.getItemCount();
                advertisements.addAll(list);
                adapter.notifyDataSetChanged();
                // Example: with 10 rows shown and 10 more arriving, pos is 10, the first row of
                // the new page.
                binding.recyclerView.scrollToPosition(pos);
            } else {
                advertisements.addAll(list);
                adapter = new PublicAdvertisementAdapter(advertisements, this);
                adapter.setListener(new PublicAdvertisementAdapter.PublicAdvertisementListener() {
                    @Override
                    public void onAdvertisementOpen(Advertisement obj) {
                        String rId = obj.getIdOnServer();
                        // Ids arriving as decimal text lose ".0", e.g. "42.0" becomes "42", before
                        // being passed as "id".
                        if (rId.contains(".0")){
                            rId = rId.replace(".0","");
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id",rId);
                        bundle.putBoolean("public",true);
                        Intent intent = new Intent(PublicAdvertisementActivity.this, AdvertisementDetailActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdvertisementAction(Advertisement advertisement) {
                        // A null resolved URL means there is no document, which is reported with a
                        // snackbar instead of opening the viewer.
                        final String pdfUrl = ApiUrls.resolveUrl(advertisement.getDoc_Path());
                        if (pdfUrl != null) {
                            Intent intent = new Intent(getApplicationContext(), PDFViewerActivity.class);
                            intent.putExtra("url", pdfUrl).
                                    putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf").
                                    putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis()).
                                    putExtra("themeColor",themeColor);
                            startActivity(intent);
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
                        }
                    }
                });
                binding.recyclerView.setAdapter(adapter);
            }
        } else if (ListUtils.isListEmpty(advertisements)) binding.recyclerView.setAdapter(null);
    }

    private void refresh(){
        // Clears the filter, the page counter and the rows before asking for page 1.
        resetList();
        if (isNetworkAvailable()) {
            pageNumber++;
            fetchToken();
        } else showMessage(getString(R.string.no_internet));
    }

    private void fetchToken() {
        // Cleared before the token request so repeated scroll events at the bottom cannot start a
        // second request or advance pageNumber twice; showAdvertisements or a failed later page
        // sets it again.
        canLoadMore = false;
        LoginHelper.refreshSession(getApplicationContext(), accessToken -> {
            // The page is requested only after a token is returned, so pageNumber is read at that
            // moment.
            requestAdvertisements(accessToken);
        });
    }

    private void requestAdvertisements(String token){
        token = "Bearer " + token;
        // With either date missing the date filter is ignored and only the category is sent.
        if (fromDate == null || toDate == null) ApiRequests.fetchAdvertisementPage(token, pageNumber,category, new AdvertisementCallback(this));
        else ApiRequests.getAdvertisementsByDatePage(token, pageNumber,category,fromDate,toDate, new FilteredAdvertisementCallback(this));
    }

    private void applyFilter(String category, String from, String to) {
        this.category = category;
        this.fromDate = from;
        this.toDate = to;
        // Every '-' is removed from the dates before they are stored and sent.
        if (fromDate != null) this.fromDate = fromDate.replaceAll("-","");
        if (toDate != null) this.toDate = toDate.replaceAll("-","");
        // Unlike resetList this keeps the chosen category and dates; the existing list object is
        // cleared, not replaced.
        pageNumber = 0;
        canLoadMore = true;
        if (advertisements != null && advertisements.size() > 0) advertisements.clear();
        clearRecyclerAdapter(binding.recyclerView);
        if (isNetworkAvailable()) {
            pageNumber++;
            fetchToken();
        } else showMessage(getString(R.string.no_internet));
    }

    private void onFilterClicked(View view){
        openFilterDialog();
    }

    private void openFilterDialog() {
        // The filter fragment is opened for "advertisement"; the chosen values go straight to
        // applyFilter.
        FilterFragment.newInstance("advertisement", (category, from, to) -> {
            applyFilter(category, from, to);
        }).show(getSupportFragmentManager(), DistrictOfficeFilterFragment.TAG);
    }

    private void setupListeners(){
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) returning false means the last item is on screen; while
                // canLoadMore is false (request pending or no more pages) nothing happens.
                if (!recyclerView.canScrollVertically(1) && canLoadMore) {
                    loadNextPage();
                }
            }
        });
        binding.addButton.setOnClickListener(this::onFilterClicked);
    }

    final void showResults(List<Advertisement> list) {
        binding.contentBinding.loadingLayout.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(list)) {
            binding.headerBinding.messageLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // The filter button is made visible only here, after a non-empty first page.
            binding.addButton.setVisibility(View.VISIBLE);
        } else showMessage(getString(R.string.noInfoAvailable));
    }

    /**
     * Also called from the callbacks for page-1 errors; it hides the list and loader and shows the
     * text instead.
     */
    final void showMessage(String message) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.contentBinding.loadingLayout.setVisibility(View.GONE);
        binding.headerBinding.messageLayout.setVisibility(View.VISIBLE);
        binding.headerBinding.messageText.setText(message);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }
}
