/*
 * Lists public tenders page by page in a RecyclerView, with a filter dialog for category and date
 * range. pageIndex is 0 at the start of each run and is raised to 1 before the first request.
 * refreshTenders, applyFilter and loadNextPage each increment it and call fetchTenders, which gets
 * a session token and sends requestTenders. On success, TenderCallback or FilteredTenderCallback
 * calls showTendersOrEmpty (first page only) and then showTenders, which appends rows and sets
 * canLoadMore. The scroll listener checks canLoadMore before asking for the next page.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import fragment.DistrictOfficeFilterFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.TenderAdapter;
import app.databinding.FabRecyclerBinding;
import app.network2.ApiRequests;
import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.tender.TenderDetailActivity;
import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;

import java.util.ArrayList;
import java.util.List;

import ui.filter.FilterFragment;

public class PublicTenderActivity extends BaseActivity {

    FabRecyclerBinding binding;

    private TenderAdapter adapter;
    /**
     * The list the adapter is built over; resetPaging and applyFilter clear it instead of
     * replacing it, and showTenders appends each page to it.
     */
    private List<Tender> tenders;

    /**
     * The last page requested. The callbacks compare it with 1 to decide whether an error replaces
     * the list with a message, and they roll it back when a later page fails.
     */
    int pageIndex = 0;
    private String category, fromDate, toDate;
    /**
     * resetPaging, applyFilter, a non-empty page and a failed later page set this to true; a
     * pending request and an empty page set it to false. While true, each scroll that reaches the
     * bottom asks for another page.
     */
    boolean canLoadMore = false;

    private void loadNextPage() {
        // When offline, nothing is incremented, so the next attempt asks for the same page. While
        // pageIndex is still 0 the whole screen shows the message; otherwise only a snackbar
        // appears over the list.
        if (isNetworkAvailable()) {
            pageIndex++;
            fetchTenders();
        } else {
            if (pageIndex == 0) {
                showMessage(getString(R.string.no_internet));
            } else {
                MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
            }
        }
    }

    private void resetPaging() {
        // Category "0" with null dates makes requestTenders send the unfiltered request.
        category = "0";
        pageIndex = 0;
        fromDate = null;
        toDate = null;
        canLoadMore = true;
        if (tenders == null) {
            tenders = new ArrayList<>();
        } else {
            tenders.clear();
        }
        clearRecyclerAdapter(binding.itemList);
    }

    @SuppressLint("NotifyDataSetChanged")
    final void showTenders(List<Tender> itemList) {
        if (!ListUtils.isListEmpty(itemList)) {
            canLoadMore = true;
            if (!ListUtils.isListEmpty(tenders)) {
                // When a page is added after existing rows, the list scrolls to the old item
                // count, which is the first new row: with 20 rows listed and 10 arriving, it
                // scrolls to position 20.
                int previousSize = adapter.getItemCount();
                tenders.addAll(itemList);
                adapter.notifyDataSetChanged();

                binding.itemList.scrollToPosition(previousSize);
            } else {
                // On the first non-empty page, the adapter and its click listener are created once
                // and reused for every later page.
                tenders.addAll(itemList);
                // Initialize list adapter
                adapter = new TenderAdapter(tenders, PublicTenderActivity.this);
                adapter.setListener(new TenderAdapter.TenderListener() {
                    @Override
                    public void onPrimaryClick(Tender tender) {
                        String idOnServer = tender.getIdOnServer();
                        // Ids that arrive with a ".0" suffix, such as "12.0", become "12" before
                        // being passed as "id" to TenderDetailActivity.
                        if (idOnServer.contains(".0")) {
                            idOnServer = idOnServer.replace(".0", "");
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("id", idOnServer);
                        bundle.putBoolean("public", true);
                        Intent intent = new Intent(PublicTenderActivity.this, TenderDetailActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void onSecondaryClick(Tender tender) {
                        // A null url from resolveUrl means there is no document, so the snackbar
                        // is shown instead of opening the viewer.
                        String url = ApiUrls.resolveUrl(tender.getDoc_Path());
                        if (url != null) {
                            Intent pdfViewerIntent = new Intent(getApplicationContext(),
                                    PDFViewerActivity.class);
                            pdfViewerIntent.putExtra("url", url);
                            pdfViewerIntent.putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf");
                            pdfViewerIntent.putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis());
                            pdfViewerIntent.putExtra("themeColor", themeColor);
                            startActivity(pdfViewerIntent);
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
                        }
                    }
                });
                binding.itemList.setAdapter(adapter);
            }
        } else {
            // An empty or null page ends paging; the adapter is removed only when nothing is listed.
            canLoadMore = false;
            if (ListUtils.isListEmpty(tenders)) {
                binding.itemList.setAdapter(null);
            }
        }
    }

    private void refreshTenders() {
        resetPaging();
        if (isNetworkAvailable()) {
            pageIndex++;
            fetchTenders();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

    private void fetchTenders() {
        // Cleared before the request so scroll events that arrive while it is pending cannot send
        // a second one; showTenders, or onError for a later page, sets it again.
        canLoadMore = false;
        Context context = getApplicationContext();
        LoginHelper.refreshSession(context,
                this ::requestTenders);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.itemList.setLayoutManager(layoutManager);
    }

    private void requestTenders(String token) {
        final String BEARER = "Bearer ";
        String authToken = BEARER + token;

        // The date-filtered endpoint is used only when both dates are set; a category alone goes
        // through the simple endpoint, and each endpoint has its own callback class.
        if (fromDate != null && toDate != null) {
            ApiRequests.getTendersPage(authToken, pageIndex,
                    category, fromDate, toDate, new FilteredTenderCallback(PublicTenderActivity.this));
        } else {
            ApiRequests.getTendersPageSimple(authToken, pageIndex,
                    category, new TenderCallback(PublicTenderActivity.this));
        }
    }

    private void applyFilter(String category, String fromDate, String toDate) {
        this.category = category;
        this.fromDate = fromDate;
        this.toDate = toDate;

        // Every hyphen is removed before sending, so a hyphen-separated date goes out as one
        // unbroken digit string.
        if (this.fromDate != null) {
            this.fromDate = this.fromDate.replaceAll("-", "");
        }

        if (this.toDate != null) {
            this.toDate = this.toDate.replaceAll("-", "");
        }

        // The same reset as resetPaging, except the new filter values are kept; pageIndex is then
        // raised to 1 for the first filtered page.
        pageIndex = 0;
        canLoadMore = true;
        if (tenders != null && tenders.size() > 0) {
            this.tenders.clear();
        }
        clearRecyclerAdapter(binding.itemList);

        if (isNetworkAvailable()) {
            pageIndex++;
            fetchTenders();
        } else {
            showMessage(getString(R.string.no_internet));
        }

    }

    private void onFilterClicked(View view) {
        openFilterDialog();
    }

    private void openFilterDialog() {
        FilterFragment.newInstance("tender", (s, fromDate, toDate) -> {
                    applyFilter(s, fromDate, toDate);
                }).show(getSupportFragmentManager(),
                DistrictOfficeFilterFragment.TAG);
    }

    private void setupListeners() {
        binding.itemList.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // canScrollVertically(1) is false once the list cannot move further down;
                        // canLoadMore stops repeat requests while one is pending or after an empty
                        // page.
                        if (canLoadMore && !recyclerView.canScrollVertically(1)) {
                            loadNextPage();
                        }
                    }
                });

        binding.fab.setOnClickListener(this::onFilterClicked);
    }

    final void showTendersOrEmpty(List<Tender> itemList) {
        // Called only for page 1: it hides the footer, then either shows the list and the filter
        // button or shows the no-information message.
        binding.footerSection.rootLayout.setVisibility(View.GONE);

        if (!ListUtils.isListEmpty(itemList)) {
            binding.headerSection.messageLayout.setVisibility(View.GONE);
            binding.itemList.setVisibility(View.VISIBLE);
            binding.fab.setVisibility(View.VISIBLE);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
        }

    }

    final void showMessage(String message) {
        binding.itemList.setVisibility(View.GONE);
        binding.footerSection.rootLayout.setVisibility(View.GONE);
        binding.headerSection.messageLayout.setVisibility(View.VISIBLE);
        binding.headerSection.messageText.setText(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(
                this, R.layout.activity_tender);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setContentView(rootView);

        setupToolbar(false);

        setupRecyclerView();
        setupListeners();

        if (NetworkUtils.isConnected(this)) {
            this.refreshTenders();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

}
