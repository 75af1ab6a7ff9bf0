/*
 * Lists the current user's complaints one page at a time, with a floating button that opens the
 * form for registering a new issue. Each onResume resets to page 0, clears the list and adapter,
 * and loads page 1. Scrolling to the bottom loads the next page while reloading is true and no
 * request is in flight. loadNextPage increments page, sets loading and refreshes the session;
 * fetchComplaints then requests that page with a bearer header. ComplaintListResponseListener
 * decodes the reply and calls showComplaints, calls showError, or rolls back the page counter. The
 * first non-empty page creates the adapter over the shared complaints list, and later pages append
 * to that list and notify the adapter.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.help.issue;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ComplaintAdapter;
import app.databinding.ExtendedFabListBinding3;
import app.util.ApiUrls;
import app.util.ImageUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.dto.ComplaintDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ComplaintListActivity extends BaseActivity {

    ExtendedFabListBinding3 binding;
    /**
     * Shared with the adapter, so appending here and notifying updates the view; it is cleared on
     * every reload.
     */
    List<ComplaintDto> complaints;
    ComplaintAdapter adapter;
    /**
     * Number of the last page requested; 0 before any request, so the first request asks for page
     * 1, and the listener decrements it when a later page fails so the same page is asked for
     * again.
     */
    int page = 0;
    /**
     * True from a reload until a page comes back empty or null; it gates paging triggered by
     * scrolling.
     */
    boolean reloading = false;
    /**
     * True while a page request is in flight, so repeated onScrolled calls at the bottom do not
     * send duplicate requests; cleared by showComplaints, showError and the listener's rollback.
     */
    boolean loading = false;

    public ComplaintListActivity() {
        complaints = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_complaint_list);
        binding.executePendingBindings();
        // rootView is assigned here because the snackbars in this activity and its listener anchor
        // to it.
        setContentView(rootView = binding.getRoot());
        setupToolbar(false);

        setupRecyclerView();
        setupListeners();

    }


    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    private void setupListeners() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // the next page once the list is scrolled to its end, until a page comes back empty
                if (reloading && !loading && !recyclerView.canScrollVertically(1)) {
                    loadNextPage();
                }
            }
        });
        binding.fab.setOnClickListener(this::openRegisterIssue);
    }

    private void openRegisterIssue(View view) {
        Intent intent = new Intent(getApplicationContext(), RegisterIssueActivity.class);
        startActivity(intent);
    }


    private void fetchComplaints(String token) {
        long userId = currentUser.getUserId();
        // For example, userId 42 and page 3 give the complaint URL followed by "/42/3".
        RequestData requestData = RequestData.createWithParams(ApiUrls.complaintMastersUrl + "/" + userId + "/" + page,
                RequestData.HttpMethod.GET, new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> paramsV = new ArrayMap<>();
                        paramsV.put("Authorization", "Bearer " + token);
                        return paramsV;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        return new ArrayMap<>();
                    }
                });
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(),//
                requestData, new ComplaintListResponseListener(this)).call();
    }

    @SuppressLint("NotifyDataSetChanged")
    final void showComplaints(List<ComplaintDto> complaints) {
        loading = false;
        if (!ListUtils.isListEmpty(complaints)) {
            // A non-empty shared list means the adapter already exists; currentCount is the old
            // size, so with 10 shown and 10 new the view scrolls to position 10, the first new
            // row.
            if (!ListUtils.isListEmpty(this.complaints)) {
                int currentCount = adapter.getItemCount();
                this.complaints.addAll(complaints);
                adapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(currentCount);
            } else {
                this.complaints.addAll(complaints);
                // The adapter is created only here, on the first non-empty page after a reload.
                adapter = new ComplaintAdapter(this.complaints, this);
                adapter.setListener(new ComplaintAdapter.ComplaintListener() {
                    @Override
                    public void onItemSelected(ComplaintDto complaint) {

                    }

                    @Override
                    public void onFileSelected(ComplaintDto complaint, String fileType) {
                        String url = ApiUrls.resolveUrl(complaint.getFilePath());
                        // A file path that resolves to no URL shows the "no info available"
                        // message instead.
                        if (url != null) {
                            // The type is compared to ".pdf" without regard to case, and any other
                            // type is opened as an image; the timestamp gives each PDF opening a
                            // distinct file name.
                            if (fileType.equalsIgnoreCase(".pdf")) {
                                Intent intent = new Intent(getApplicationContext(), PDFViewerActivity.class)
                                        .putExtra("url", url)
                                        .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                                        .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                                        .putExtra("themeColor", themeColor);
                                startActivity(intent);
                            } else {
                                ImageUtils.showImageUrlNoCache(ComplaintListActivity.this, url);
                            }
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.noInfoAvailable));
                        }
                    }


                    @Override
                    public void onPrimaryAction(ComplaintDto complaint) {
                        MessageUtils.showHtmlSnackbar(rootView, "Action Remark - " + complaint.getActionRemarks());
                    }
                });
                binding.recyclerView.setAdapter(adapter);
            }
        } else {
            // An empty or null page ends the list; only an empty first page leaves it with no adapter.
            reloading = false;
            // page is 1 only when the very first page of a reload came back empty.
            if (page == 1) {
                binding.recyclerView.setAdapter(null);
            }
        }
    }

    /**
     * Page and flags are reset, and the list is cleared, before loadNextPage so that page 1
     * arrives into an empty list and showComplaints takes the branch that creates the adapter.
     */
    private void reloadComplaints() {
        this.page = 0;
        this.reloading = true;
        this.complaints.clear();

        clearRecyclerAdapter(binding.recyclerView);

        loadNextPage();
    }

    /**
     * Replaces the list with the error layout; the listener calls this only for a failure on page
     * 1.
     */
    final void showError(String error) {
        loading = false;
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyState.progress.setVisibility(View.GONE);
        binding.searchBar.errorLayout.setVisibility(View.VISIBLE);
        binding.searchBar.errorText.setText(error);
    }

    void loadNextPage() {
        // Without a network, page and loading stay unchanged, so a later scroll or resume can try
        // again.
        if (isNetworkAvailable()) {
            page++;//increase page
            loading = true;
            fetchToken();
        } else {
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
        }
    }

    void fetchToken() {
        // The spinner is hidden again by the listener on success or on a later-page failure, or by
        // showError.
        binding.emptyState.progress.setVisibility(View.VISIBLE);
        LoginHelper.refreshSession(getApplicationContext(), this::fetchComplaints);
    }

    @Override
    protected void onResume() {
        super.onResume();
         reloadComplaints();
    }


}
