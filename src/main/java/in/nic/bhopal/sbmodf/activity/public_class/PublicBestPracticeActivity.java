/*
 * Lists best practices page by page from the server, with optional district, block and village
 * filters, and opens each entry's document, details or video. onCreate sets up the list and scroll
 * listener, then reloadPractices resets state and asks for page 1. Scrolling to the bottom calls
 * loadNextPage, and picking a filter in the dialog calls applyFilter, which restarts at page 1.
 * fetchPractices chooses one of two endpoints and passes each parsed page to showContent (first
 * page only) and showPractices, which builds the adapter or appends to the practices list it
 * shares. pageNumber, hasMoreData and isLoading together decide when another page is requested.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.MessageUtils;
import app.util.NetworkUtils;
import app.util.UrlUtil;

import app.databinding.ListScreenBinding10;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.adapter2.BestPracticeAdapter;

import fragment.DistrictOfficeFilterFragment;
import ui.filter.FilterFragment;
import bestpractice.BestPracticeDetailFragment;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;
import in.nic.bhopal.sbmodf.helper.player.PlayerActivity;
import in.nic.bhopal.sbmodf.helper.player.YoutubePlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class PublicBestPracticeActivity extends BaseActivity {
    ListScreenBinding10 binding;
    private List<BestPractice> practices;

    private BestPracticeAdapter adapter;

    /**
     * Holds the last requested page; each fetch path increments it first, so the first request
     * uses page 1 and 0 means nothing has been requested yet.
     */
    private int pageNumber = 0;

    /**
     * resetState sets districtId to "0" and clears block and village; applyFilter stores whatever
     * the filter passes, which may be null.
     */
    private String districtId, blockId, villageId;

    /**
     * Starts false, but resetState and applyFilter set it true before any fetch; only an empty
     * page turns it off again.
     */
    private boolean hasMoreData = false;

    /**
     * True from the start of a request until its callback runs, so further scroll events do not
     * send a second request for the same page.
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_best_practice);
        rootView = binding.getRoot();
        setupToolbar(false);

        practices = new ArrayList<>();

        setupRecyclerView();
        setupListeners();

        if (NetworkUtils.isConnected(this)) {
            reloadPractices();
        } else {
            showMessage(getString(R.string.no_internet));
        }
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
                // Load the next page once the list can no longer scroll down
                if (hasMoreData && !isLoading && !recyclerView.canScrollVertically(1)) {
                    loadNextPage();
                }
            }
        });
        // The add button is wired to the filter dialog.
        binding.addButton.setOnClickListener(this::onFilterClick);
    }

    /**
     * Only switches visibility for the first page and does not touch the adapter; an empty first
     * page shows the not-found text here, and showPractices then stops paging.
     */
    private void showContent(List practices) {
        binding.listBinding.progressBar.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(practices)) {
            binding.contentBinding.messageLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.addButton.setVisibility(View.VISIBLE);
        } else {
            showMessage(getString(R.string.best_practice_not_found));
        }
    }

    /**
     * Example: after a first page of 10 rows, a second page of 10 is appended at positions 10 to
     * 19 and the list scrolls to position 10, the first new row.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void showPractices(List practices) {
        if (!ListUtils.isListEmpty(practices)) {
            // Appending or building depends on whether this.practices already holds rows;
            // applyFilter and resetState clear it, so the next non-empty page builds a fresh
            // adapter.
            if (!ListUtils.isListEmpty(this.practices)) {
                int existingItemsCount = adapter.getItemCount();
                this.practices.addAll(practices);
                adapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(existingItemsCount);
            } else {
                this.practices.addAll(practices);
                // The adapter is given this.practices itself, which is why the append branch only
                // adds to that list and calls notifyDataSetChanged.
                this.adapter = new BestPracticeAdapter(this.practices, this);
                this.adapter.setListener(new BestPracticeAdapter.BestPracticeListener() {
                    @Override
                    public void onPrimaryClick(BestPractice practice) {
                        String doc_path = ApiUrls.resolveUrl(practice.getDoc_Path());
                        // When the resolved path is null a snackbar says no document is available
                        // and the viewer is not opened.
                        if (doc_path != null) {
                            // The file name is built from the current time so each opening gets
                            // its own name.
                            Intent intent = new Intent(PublicBestPracticeActivity.this, PDFViewerActivity.class)
                                    .putExtra("url", doc_path)
                                    .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                                    .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                                    .putExtra("themeColor", themeColor);
                            startActivity(intent);
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
                        }
                    }

                    @Override
                    public void onSecondaryClick(BestPractice practice) {
                        showPracticeDetail(practice);
                    }

                    @Override
                    public void onTertiaryClick(BestPractice practice) {
                        Bundle intentBundle = new Bundle();
                        intentBundle.putString("url", practice.getVideoLink());
                        Intent intent;
                        // The link is checked in order: YouTube links use the YouTube player,
                        // other links starting with "http" (https included) use the general
                        // player, and anything else shows a toast and returns without starting a
                        // screen.
                        if (UrlUtil.isYoutubeLink(practice.getVideoLink())) {
                            intent = new Intent(PublicBestPracticeActivity.this, YoutubePlayerActivity.class);
                        } else if (practice.getVideoLink().startsWith("http")) {
                            intent = new Intent(PublicBestPracticeActivity.this, PlayerActivity.class);
                        } else {
                            Toast.makeText(PublicBestPracticeActivity.this, "Invalid video link", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        intent.putExtras(intentBundle);
                        startActivity(intent);
                    }
                });
                this.binding.recyclerView.setAdapter(this.adapter);
            }
        }else {
            // an empty page is the end of the list: stop paging, keep the rows shown
            hasMoreData = false;
        }
    }

    private void onFilterClick(View view) {
        showFilterDialog();
    }

    private void showFilterDialog() {
        // The dialog gets the "best_practice" key and calls applyFilter with the chosen ids; it is
        // shown under the district office filter fragment's tag.
        FilterFragment.newInstance("best_practice",this::applyFilter)
                .show(getSupportFragmentManager(),DistrictOfficeFilterFragment.TAG);
    }

    private void applyFilter(String districtID,String blockID,String villageID) {
        this.districtId = districtID;
        this.blockId = blockID;
        this.villageId = villageID;

        // Every "-" is removed from the block and village ids, so "ab-c" becomes "abc"; null ids
        // stay null, which later selects the district-only endpoint.
        if (this.blockId != null){
            this.blockId = this.blockId.replaceAll("-","");
        }

        if (this.villageId != null){
            this.villageId = this.villageId.replaceAll("-","");
        }

        // Resetting to 0 and incrementing before the fetch makes the filtered request ask for page
        // 1, and hasMoreData re-enables paging that an earlier empty page may have stopped.
        this.pageNumber = 0;
        this.hasMoreData = true;

        if (practices != null && practices.size() > 0) {
            practices.clear();
        }

        // Clearing both list and adapter sends the next non-empty page through the
        // adapter-building branch of showPractices.
        clearRecyclerAdapter(binding.recyclerView);

        if (isNetworkAvailable()) {
            pageNumber++;
            fetchPractices();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

    private void reloadPractices() {
        resetState();
        if (isNetworkAvailable()) {
            pageNumber++;
            fetchPractices();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

    /**
     * When offline the page number is not incremented, so the next scroll retries the same page. A
     * page number of 0 means nothing was ever shown, so the full-screen message is used; otherwise
     * a snackbar keeps the current rows visible.
     */
    private void loadNextPage() {
        if (isNetworkAvailable()) {
            pageNumber++;
            fetchPractices();
        } else {
            if (pageNumber == 0) {
                showMessage(getString(R.string.no_internet));
            }else {
                MessageUtils.showHtmlSnackbar(rootView,getString(R.string.no_internet));
            }
        }
    }

    /**
     * Puts filters back to the unfiltered values: districtId "0" with no block or village, which
     * routes fetchPractices to the district-only endpoint.
     */
    private void resetState() {
        districtId = "0";
        pageNumber = 0;
        blockId = null;
        villageId = null;
        hasMoreData = true;
        if (practices == null) {
            practices = new ArrayList<>();
        } else {
            practices.clear();
        }
        clearRecyclerAdapter(binding.recyclerView);
    }

    private void fetchPractices() {
        isLoading = true;
        // Only the first page updates the empty and error state
        if (this.blockId != null && this.villageId != null){
            ApiRequests.getBestPracticesPage(this.pageNumber, this.districtId, this.blockId, this.villageId,
                    new ApiCallback() {
                @Override
                public void onSuccess(JsonObject response) {
                    // isLoading is cleared before parsing, so even a parse error leaves paging
                    // able to continue.
                    isLoading = false;
                    Log.e("public Best Practice", response + " k");
                    try {
                        if (response != null) {
                            String result = response.get("Result").getAsString();
                            response.get("Message").getAsString();
                            if (result.equalsIgnoreCase("00")) {
                                JsonArray je = response.get("Rows").getAsJsonArray();
                                Gson gson = new Gson();
                                if (je != null) {
                                    List list = gson.fromJson(je.toString(), new TypeToken<List<BestPractice>>() {
                                    }.getType());
                                    // Only page 1 calls showContent; later pages go straight to
                                    // showPractices, so an empty later page stops paging without
                                    // replacing the rows with a message.
                                    if (pageNumber == 1) {
                                        showContent(list);
                                    }
                                    showPractices(list);
                                } else {
                                    if (pageNumber == 1) {
                                        showMessage(getString(R.string.public_data_not_found));
                                    }
                                }

                            } else {
                                if (pageNumber == 1) {
                                    showMessage(getString(R.string.public_data_not_found));
                                }
                            }
                        } else {
                            if (pageNumber == 1) {
                                showMessage(getString(R.string.public_data_not_found));
                            }
                        }
                    } catch (Exception e) {
                        // Errors on later pages are dropped silently, and unlike onFailure the
                        // page number is not rolled back, so the next scroll asks for the page
                        // after this one.
                        if (pageNumber == 1) {
                            showMessage("" + e.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    isLoading = false;
                    if (pageNumber == 1) {
                        showMessage("" + error.getMessage());
                    } else {
                        // Rolling back lets the next scroll retry the same page: if page 3 fails,
                        // pageNumber returns to 2 and the next load asks for 3 again. A failed
                        // page 1 keeps its number and shows the error text.
                        pageNumber--;
                    }
                }
            });
        }else {
            // District-only endpoint, with the same response handling as the filtered branch
            // above.
            ApiRequests.getBestPracticeListPage(this.pageNumber,this.districtId, new ApiCallback(){
                @Override
                public void onSuccess(JsonObject response) {
                    isLoading = false;
                    Log.e("public Best Practice", response + " k");
                    try {
                        if (response != null) {
                            String result = response.get("Result").getAsString();
                            response.get("Message").getAsString();
                            if (result.equalsIgnoreCase("00")) {
                                JsonArray je = response.get("Rows").getAsJsonArray();
                                Gson gson = new Gson();
                                if (je != null) {
                                    List list = gson.fromJson(je.toString(), new TypeToken<List<BestPractice>>() {
                                    }.getType());
                                    if (pageNumber == 1) {
                                        showContent(list);
                                    }
                                    showPractices(list);
                                } else {
                                    if (pageNumber == 1) {
                                        showMessage(getString(R.string.public_data_not_found));
                                    }
                                }

                            } else {
                                if (pageNumber == 1) {
                                    showMessage(getString(R.string.public_data_not_found));
                                }
                            }
                        } else {
                            if (pageNumber == 1) {
                                showMessage(getString(R.string.public_data_not_found));
                            }
                        }
                    } catch (Exception e) {
                        if (pageNumber == 1) {
                            showMessage("" + e.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    isLoading = false;
                    if (pageNumber == 1) {
                        showMessage("" + error.getMessage());
                    } else {
                        // Same rollback as the filtered branch, so a failed later page is retried
                        // on the next scroll.
                        pageNumber--;
                    }
                }
            });
        }
    }

    /**
     * The detail dialog receives the whole BestPractice object rather than an id.
     */
    private void showPracticeDetail(BestPractice practice) {
        BestPracticeDetailFragment.
                newInstance(practice)
                .show(getSupportFragmentManager(), BestPracticeDetailFragment.TAG);
    }

    /**
     * Hides the list and progress bar only; it leaves practices, the adapter and hasMoreData as
     * they are.
     */
    private void showMessage(String message) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.listBinding.progressBar.setVisibility(View.GONE);
        binding.contentBinding.messageLayout.setVisibility(View.VISIBLE);
        binding.contentBinding.messageText.setText(message);
    }
}
