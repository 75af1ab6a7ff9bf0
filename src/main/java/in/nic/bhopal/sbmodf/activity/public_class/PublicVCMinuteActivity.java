/*
 * Shows a paged list of public VC minutes that loads the next page when the user scrolls to the
 * bottom. Each page request first refreshes the session through LoginHelper, then sends a Volley
 * POST carrying the token and pageNumber. MinuteResponseCallback passes the parsed rows back into
 * updateVisibility and displayMinutes. pageNumber and canLoadMore are package-visible because that
 * callback reads them and rolls them back. canLoadMore is cleared while a request is pending, and
 * it is set again by a non-empty page or a later-page error.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.VCMinuteAdapter;
import app.databinding.RecyclerScreenBinding;
import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc.VCMinuteDetailActivity;
import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

public class PublicVCMinuteActivity extends BaseActivity {

    RecyclerScreenBinding binding;
    /**
     * Backing list shared with VCMinuteAdapter. Appending to it and calling notifyDataSetChanged
     * is how new pages appear.
     */
    List<VCMinute> minutes = new ArrayList<>();
    VCMinuteAdapter minuteAdapter;
    /**
     * Last page requested. loadMore raises it before sending, so the first request carries 1.
     */
    int pageNumber = 0;
    /**
     * Gates the scroll listener. It also works as an in-flight guard, because loadMore clears it
     * before each request.
     */
    boolean canLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_vcminute);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setContentView(rootView);

        setupToolbar(false);
        setupRecyclerView();
        setupScrollListener();

        // Without a connection, no request is made and the message stays on screen.
        if (NetworkUtils.isConnected(this)) {
            resetList();
        } else {
            showMessage(getString(R.string.no_internet));
        }

    }

    void loadMore() {
        if (isNetworkAvailable()) {
            pageNumber++;
            // Clearing this stops repeated scroll events from sending more requests before this
            // one answers.
            canLoadMore = false;
            requestToken();
        } else {
            // Without a network the page number is not raised, so a later scroll asks for the same
            // page.
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
        }
    }

    void requestToken() {
        // The page request is sent from the refreshSession callback, using the token it supplies
        // for the Authorization header.
        LoginHelper.refreshSession(getApplicationContext(), token -> fetchMinutes(token));
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
    }

    private void setupScrollListener() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Not allow futher scroll down is true so new data is load
                if (canLoadMore && !recyclerView.canScrollVertically(1)) {
                    // canLoadMore is true only after a non-empty page or a failed later page, so
                    // no second request starts while one is pending.
                    loadMore();
                }
            }
        });
    }

    /**
     * getParams reads the pageNumber field when the request library calls it; it does not use a
     * copy taken here.
     */
    private RequestData buildRequest(String token) {
        return RequestData.createWithParams(ApiUrls.getVcMinutesPublicUrl,
                RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("Authorization", "Bearer " + token);
                        return params;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> map = new ArrayMap<>();
                        // Only the page number is sent. For example, the third scroll-triggered
                        // load after resetList sends PageNumber 4.
                        map.put("PageNumber", pageNumber);
                        return map;
                    }
                });
    }

    private void fetchMinutes(String token) {
        // MinuteResponseCallback receives this activity, so it can roll back pageNumber and
        // canLoadMore and call the display methods.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,
                getApplicationContext(), buildRequest(token),
                new MinuteResponseCallback(this)).call();
    }

    /**
     * Restarts paging at page 0 with an empty list. loadMore then raises pageNumber to 1 and
     * requests that page.
     */
    private void resetList() {
        pageNumber = 0;
        canLoadMore = true;
        minutes.clear();
        clearRecyclerAdapter(binding.recyclerView);
        loadMore();
    }

    /**
     * Called by the callback for page 1 only. It hides the progress bar, then shows either the
     * list or the no-information message.
     */
    void updateVisibility(List minuteList) {
        binding.listBinding.progressBar.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(minuteList)) {
            binding.contentBinding.emptyLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
        }
    }

    /**
     * Used for page-1 failures, an empty first page and no connection. It hides the list and shows
     * the text in the empty layout.
     */
    void showMessage(String msg) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.listBinding.progressBar.setVisibility(View.GONE);
        binding.contentBinding.emptyLayout.setVisibility(View.VISIBLE);
        binding.contentBinding.emptyMessage.setText(msg);
    }

    final void displayMinutes(List minuteList) {
        // The first non-empty batch after resetList builds the adapter, and later batches append
        // to minutes. An empty or null batch removes the adapter only when nothing is shown yet.
        if (!ListUtils.isListEmpty(minuteList)) {
            // A non-empty page re-enables paging for the next scroll.
            canLoadMore = true;
            if (!ListUtils.isListEmpty(minutes)) {
                // The scroll target is the first new row: 20 rows shown plus 10 new ones gives
                // position 20.
                int previousSize = minuteAdapter.getItemCount();
                minutes.addAll(minuteList);
                minuteAdapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(previousSize);
            } else {
                minutes.addAll(minuteList);
                minuteAdapter = new VCMinuteAdapter(minutes, this);
                minuteAdapter.setListener(new VCMinuteAdapter.VCMinuteListener() {
                    @Override
                    public void onPrimaryClick(VCMinute minute) {
                        // A server id such as "42.0" becomes "42" before it is passed to the
                        // detail screen.
                        String id = minute.getIdOnServer();
                        if (id.contains(".0")) {
                            id = id.replace(".0", "");
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        Intent intent = new Intent(PublicVCMinuteActivity.this, VCMinuteDetailActivity.class);
                        intent.putExtras(bundle);
                        PublicVCMinuteActivity.this.startActivity(intent);
                    }

                    @Override
                    public void onSecondaryClick(VCMinute minute) {
                        // A null resolved URL shows the document-not-available snackbar instead of
                        // opening the viewer.
                        String url = ApiUrls.resolveUrl(minute.getDoc_Path());
                        if (url != null) {
                            Intent intent = new Intent(getApplicationContext(), PDFViewerActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf");
                            intent.putExtra("FILE_NAME_ONLY", "pdf" + "_" + System.currentTimeMillis());
                            intent.putExtra("themeColor", themeColor);
                            startActivity(intent);
                        } else {
                            String msg = getResources().getString(R.string.doc_not_available);
                            MessageUtils.showHtmlSnackbar(rootView, msg);
                        }
                    }
                });
                binding.recyclerView.setAdapter(minuteAdapter);
            }
        } else if (ListUtils.isListEmpty(minutes)) {
            binding.recyclerView.setAdapter(null);
        }
    }
}
