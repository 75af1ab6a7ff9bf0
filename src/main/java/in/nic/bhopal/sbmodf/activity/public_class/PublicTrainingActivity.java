/*
 * Shows a paged list of trainings or workshops, chosen by the typeId extra, that grows as the user
 * scrolls to the bottom. onCreate and applyFilter reset the paging state and request page 1, and
 * the scroll listener calls loadMore for each later page. fetchWorkshops picks one of two
 * endpoints depending on whether a date range is set. Both of its callbacks feed displayWorkshops,
 * which builds the adapter on the first non-empty page and appends to it afterwards. pageNumber,
 * canLoadMore and isLoading are shared by these methods: page 1 errors fill the screen with a
 * message, while later errors roll pageNumber back.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.WorkshopAdapter;
import app.databinding.FabAppBarListBinding;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.MessageUtils;
import app.util.NetworkUtils;
import app.util.ShareUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fragment.DistrictOfficeFilterFragment;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.training.TrainingWorkshopDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.training.TrainingWorkshopPhotosActivity;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;

import java.util.ArrayList;
import java.util.List;

import ui.filter.FilterFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class PublicTrainingActivity extends BaseActivity {

    FabAppBarListBinding binding;
    /**
     * Backing list handed to WorkshopAdapter, so appending to it and notifying the adapter is how
     * new pages appear.
     */
    private List<TrainingWorkshop> workshops;
    private WorkshopAdapter workshopAdapter;
    /**
     * 1 selects trainings. Any other value, including the 0 that getInt returns when the extras
     * lack the key, selects workshops. The value is sent to both endpoints.
     */
    private int typeId = 1;
    /**
     * Last page requested, where 0 means nothing has been requested yet. It is incremented before
     * each fetch, so the callbacks see 1 for the first page.
     */
    private int pageNumber = 0;
    /**
     * Set true by resetList and applyFilter and false once a page comes back empty. It gates the
     * scroll listener.
     */
    private boolean canLoadMore = false;
    /**
     * True while a request is in flight, so further scroll events at the bottom do not start a
     * duplicate request.
     */
    private boolean isLoading = false;

    /**
     * Filter values from FilterFragment. resetList sets districtId to "0", fromDate and toDate are
     * stored without hyphens, and fetchWorkshops uses the date-range endpoint only when both dates
     * are non-null.
     */
    private String districtId;
    private String fromDate;
    private String toDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_training);
        rootView = binding.getRoot();

        setupToolbar(false);
        workshops = new ArrayList<>();

        // Without extras, typeId keeps its default of 1.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            typeId = extras.getInt("typeId");
        }

        if (typeId == 1) {
            binding.titleText.setText(getString(R.string.training));
        } else {
            binding.titleText.setText(getString(R.string.workshop));
        }


        setupRecyclerView();
        setupListeners();

        // Without a connection nothing is requested, only the message is shown, and pageNumber
        // stays 0.
        if (NetworkUtils.isConnected(this)) {
            initialLoad();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }


    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
    }

    private void setupListeners() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Not allow futher scroll down is true so new data is load
                if (canLoadMore && !isLoading && !recyclerView.canScrollVertically(1)) {
                    // Both flags must hold. isLoading blocks a second request while one is
                    // pending, and canLoadMore turns false after an empty page, so reaching the
                    // end of the list stops triggering requests.
                    loadMore();
                }
            }
        });
        // The add button opens the filter dialog rather than adding anything.
        binding.addButton.setOnClickListener(this::onFilterClick);
    }


    /**
     * Clears any filter and all rows, then asks for page 1 (pageNumber goes from 0 to 1).
     */
    private void initialLoad() {
        resetList();
        if (isNetworkAvailable()) {
            pageNumber++;
            fetchWorkshops();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }


    /**
     * Called from the scroll listener to request the next page number. If that request fails, the
     * error callback decrements the number again.
     */
    private void loadMore() {
        if (isNetworkAvailable()) {
            pageNumber++;
            fetchWorkshops();
        } else {
            // pageNumber 0 means no page has been shown yet, so the full-screen message fits.
            // Otherwise a snackbar keeps the existing rows visible.
            if (pageNumber == 0) {
                showMessage(getString(R.string.no_internet));
            } else {
                MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
            }
        }
    }


    /**
     * Both branches handle the reply the same way: Result "00" means success, and Rows is parsed
     * into TrainingWorkshop objects. Only page 1 outcomes change what the screen shows beyond
     * appending rows.
     */
    private void fetchWorkshops() {
        isLoading = true;
        // The date-range endpoint is used only when both dates are set. With one date or none, the
        // by-type endpoint filters by districtId alone.
        if (fromDate != null && toDate != null) {
            binding.contentBinding.progressBar.setVisibility(View.VISIBLE);
            ApiRequests.getTrainingWorkshopListPage(typeId, pageNumber, districtId, fromDate,toDate, new ApiCallback() {
                @Override
                public void onSuccess(JsonObject res) {
                    // Cleared first, so that a failure below still lets the next scroll trigger a
                    // request.
                    isLoading = false;
                    Log.e("public Training", res+" k");
                    try {
                        if (res != null) {
                            // A missing Result, Message or Rows field throws here and ends in the
                            // catch block, which reports it only on page 1.
                            String result = res.get("Result").getAsString();
                            String message = res.get("Message").getAsString();
                            // Any Result other than "00" is treated as no data.
                            if (result.equalsIgnoreCase("00")) {
                                JsonElement rowsElement = res.get("Rows").getAsJsonArray();
                                Gson gson = new Gson();
                                if (rowsElement != null) {
                                    // Gson returns TrainingWorkshop objects because the TypeToken
                                    // carries the element type. An empty array yields an empty
                                    // list, which updateListVisibility reports as not found and
                                    // displayWorkshops treats as the end of paging.
                                    List workshop = (List) gson.fromJson(rowsElement.toString(), new TypeToken<List<TrainingWorkshop>>() {
                                    }.getType());

                                    // Only the first page decides between showing the list and
                                    // showing the empty message. Later pages just append.
                                    if (pageNumber == 1) {
                                        updateListVisibility(workshop);
                                    }
                                    displayWorkshops(workshop);
                                } else {
                                    if (pageNumber == 1) {
                                        showMessage(getString(R.string.public_data_not_found));
                                    }
                                }

                            } else {
                                // On later pages a rejected reply is ignored and canLoadMore stays
                                // true, so the next scroll requests pageNumber + 1 without
                                // retrying this page.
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
                public void onError(Throwable error) {
                    isLoading = false;
                    if (pageNumber == 1) {
                        showMessage("" + error.getMessage());
                    } else {
                        // Undoes the increment from loadMore, so the next scroll at the bottom
                        // retries the same page while canLoadMore is still true.
                        pageNumber--;
                    }
                }
            });

        } else {
            // Same handling as the date-range branch, but without showing the progress bar.
            ApiRequests.getTrainingWorkshopByTypeList(typeId, pageNumber, districtId, new ApiCallback() {
                @Override
                public void onSuccess(JsonObject res) {
                    isLoading = false;
                    Log.e("public Training", res+" k");
                    try {
                        if (res != null) {
                            String result = res.get("Result").getAsString();
                            String message = res.get("Message").getAsString();
                            if (result.equalsIgnoreCase("00")) {
                                JsonElement rowsElement = res.get("Rows").getAsJsonArray();
                                Gson gson = new Gson();
                                if (rowsElement != null) {
                                    List workshop = (List) gson.fromJson(rowsElement.toString(), new TypeToken<List<TrainingWorkshop>>() {
                                    }.getType());

                                    if (pageNumber == 1) {
                                        updateListVisibility(workshop);
                                    }
                                    displayWorkshops(workshop);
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
                public void onError(Throwable error) {
                    isLoading = false;
                    if (pageNumber == 1) {
                        showMessage("" + error.getMessage());
                    } else {
                        // As in the other branch, the failed page is retried on the next scroll.
                        pageNumber--;
                    }
                }
            });


        }

    }


    /**
     * Puts paging back to its first-load state: no filter, page 0, paging allowed and no rows.
     * Callers increment pageNumber before fetching.
     */
    private void resetList() {
        districtId = "0";
        pageNumber = 0;
        fromDate = null;
        toDate = null;
        canLoadMore = true;
        if (workshops == null) {
            workshops = new ArrayList<>();
        } else {
            workshops.clear();
        }
        clearRecyclerAdapter(binding.recyclerView);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void displayWorkshops(List workshopList) {
        // A non-empty batch is appended when rows already exist. Otherwise it becomes the first
        // rows, with a new adapter.
        if (!ListUtils.isListEmpty(workshopList)) {
            if (!ListUtils.isListEmpty(workshops)) {

                // Position of the first new row. With 10 rows shown and 10 arriving, previousSize
                // is 10, and the list scrolls to row 10, the first of the new batch.
                int previousSize = workshopAdapter.getItemCount();
                workshops.addAll(workshopList);
                workshopAdapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(previousSize);
            } else {
                // First batch: the adapter is created over the shared workshops list, so later
                // appends reach it without a new adapter.
                workshops.addAll(workshopList);

                workshopAdapter = new WorkshopAdapter(workshops, this);
                workshopAdapter.setListener(new WorkshopAdapter.WorkshopListener() {
                    @Override
                    public void onPrimaryClick(TrainingWorkshop workshop) {

                        // A null result from resolveUrl shows the document-not-available snackbar
                        // instead of opening the viewer.
                        String url = ApiUrls.resolveUrl(workshop.getDoc_Path());
                        if (url != null) {
                            Intent intent = new Intent(PublicTrainingActivity.this, PDFViewerActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf");
                            // The timestamp gives each opened PDF a distinct file name.
                            intent.putExtra("FILE_NAME_ONLY", "pdf" + "_" + System.currentTimeMillis());
                            intent.putExtra("themeColor", themeColor);
                            startActivity(intent);
                        } else {
                            String msg = getResources().getString(R.string.doc_not_available);
                            MessageUtils.showHtmlSnackbar(rootView, msg);
                        }
                    }

                    @Override
                    public void onSecondaryClick(TrainingWorkshop workshop) {
                        openWorkshopDetail(workshop);
                    }

                    @Override
                    public void onTertiaryClick(TrainingWorkshop workshop) {
                        //view photo
                        Bundle bundle = new Bundle();
                        // The photo screen receives the workshop together with the view-mode and
                        // public flags.
                        bundle.putParcelable("TrainingWorkshop", workshop);
                        bundle.putString("action_type", "view");
                        bundle.putBoolean("IS_PUBLIC", true);
                        Intent intent = new Intent(getApplicationContext(), TrainingWorkshopPhotosActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void onQuaternaryClick(TrainingWorkshop workshop) {
                        // The label follows each workshop's own typeId, not the screen's typeId.
                        String type = workshop.getTypeId() == 1 ? "[प्रशिक्षण/Training]" : "[कार्यशाला/Workshop]";
                        // The Hindi subject is preferred, and the English subject is used when the
                        // Hindi one is null or empty. Both messages also carry the location and
                        // the share URL.
                        if (workshop.getSubject_Hi() != null && !workshop.getSubject_Hi().isEmpty()) {
                            String shareMessage = type + "\n" + workshop.getSubject_Hi() + "\nस्थान : " + workshop.getLocation() + "\n" + workshop.getShareURL() + "\n\nShared using Swachh MP ODF+ Mobile App";
                            ShareUtils.loadAndShareImage(PublicTrainingActivity.this, shareMessage, workshop.getSharePhoto(), binding.emptyImage);
                        } else {
                            String shareMessage = type + "\n" + workshop.getSubject() + "\nस्थान : " + workshop.getLocation() + "\n" + workshop.getShareURL() + "\n\nShared using Swachh MP ODF+ Mobile App";
                            ShareUtils.loadAndShareImage(PublicTrainingActivity.this, shareMessage, workshop.getSharePhoto(), binding.emptyImage);
                        }
                    }
                });
                binding.recyclerView.setAdapter(workshopAdapter);
            }
        } else {
            // an empty page is the end of the list: stop paging, keep the rows shown
            canLoadMore = false;
        }
    }


    private void onFilterClick(View view) {
        openFilter();
    }

    private void openFilter() {
        // The chosen filter comes back through applyFilter. The "training" key is passed to
        // FilterFragment.
        FilterFragment dialogFragment = FilterFragment.newInstance("training", (districtId1, fromDate1, toDate1) -> applyFilter(districtId1, fromDate1, toDate1));
        dialogFragment.show(getSupportFragmentManager(), DistrictOfficeFilterFragment.TAG);
    }


    /**
     * Keeps the chosen filter and restarts paging from page 1 with an empty list, whereas
     * resetList would discard the filter.
     */
    private void applyFilter(String districtId, String fromDate, String toDate) {
        this.districtId = districtId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        // Hyphens are stripped before the dates go to the endpoint, so "01-02" becomes "0102".
        if (fromDate != null) {
            this.fromDate = fromDate.replaceAll("-", "");
        }
        if (toDate != null) {
            this.toDate = toDate.replaceAll("-", "");
        }
        // Set to 0 and then incremented below, so the callbacks treat the first filtered page as
        // page 1.
        pageNumber = 0;
        canLoadMore = true;
        if (workshops != null && workshops.size() > 0) {
            workshops.clear();
        }
        clearRecyclerAdapter(binding.recyclerView);
        if (isNetworkAvailable()) {
            pageNumber++;
            fetchWorkshops();
        } else {
            showMessage(getString(R.string.no_internet));
        }

    }

    /**
     * Runs only for page 1 results. A non-empty page shows the list and the filter button, and an
     * empty one shows the type-specific not-found message.
     */
    private void updateListVisibility(List workshopList) {
        binding.contentBinding.progressBar.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(workshopList)) {
            binding.headerBinding.emptyLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.addButton.setVisibility(View.VISIBLE);
        } else {
            String message = typeId == 1 ? getString(R.string.training_not_found) : getString(R.string.workshop_not_found);
            showMessage(message);
        }
    }


    private void openWorkshopDetail(TrainingWorkshop workshop) {
        Bundle bundle = new Bundle();
        // The detail screen is given the server id and the public flag.
        bundle.putString("id", workshop.getIdOnServer());
        bundle.putBoolean("public", true);
        Intent intent = new Intent(this, TrainingWorkshopDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Every page-1 failure and the no-internet case end here: the list and progress bar are
     * hidden, and the text appears in the empty layout.
     */
    private void showMessage(String msg) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.contentBinding.progressBar.setVisibility(View.GONE);
        binding.headerBinding.emptyLayout.setVisibility(View.VISIBLE);
        binding.headerBinding.emptyMessage.setText(msg);
    }

}
