/*
 * Lists training workshops for approval, loading them page by page through WorkshopFetcher and
 * letting the user filter, open details, documents and photos, and publish or unpublish each one.
 * Each load bumps requestToken and captures it, so a reply is dropped once a reset, a new filter
 * or a newer load has happened. Scrolling to the bottom asks for the next page while canLoadMore
 * is set and no load is running. Publishing shows a confirm dialog, refreshes the session for a
 * token, posts one XML row to the publish URL and hands the reply to PublishCallback, which works
 * directly on adapter and workshops.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.training;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AppBarFabRecyclerBinding;
import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;
import app.workshop.TrainingWorkshopAdapter;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import fragment.DistrictOfficeFilterFragment;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;

import masterdata.LoadCallback;

import network.BaseRequest.HttpLibrary;
import network.RequestData;
import network.RequestFactory;

import base.BaseActivity2;

import ui.filter.FilterFragment;

import workshop.data.WorkshopFetcher;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class ApproveTrainingWorkshopsActivity extends BaseActivity2 {
    AppBarFabRecyclerBinding binding;
    List<TrainingWorkshop> workshops;
    TrainingWorkshopAdapter adapter;
    /**
     * 1-based number of the page last requested; 0 means nothing has been requested since the last
     * reset. It is incremented before each load and stepped back when a later page fails.
     */
    private int pageIndex = 0;
    private boolean canLoadMore = false;
    private boolean isLoading = false;
    /**
     * Generation counter bumped by resetList, applyFilter and each loadWorkshops call; a callback
     * whose captured value no longer matches is ignored.
     */
    private int requestToken = 0;
    /**
     * Numeric filter option sent to the fetcher; it stays 0 when there is no filter or the option
     * is not a number.
     */
    private long lastId;
    /**
     * Search keys sent to the fetcher with hyphens removed; both are null when no filter is set.
     */
    private String searchKeyOne;
    private String searchKeyTwo;

    /**
     * Read from the "type" intent extra, 0 when absent, and sent with every fetch.
     */
    private int workshopType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_approve_training_workshops);
        rootView = binding.getRoot();

        setBackVisible(false);
        final Intent args = getIntent();
        workshopType = args.getIntExtra("type", 0);
        setupLayoutManager();
        setListeners();

        // Without a connection no load is started and only the error message is shown.
        if (NetworkUtils.isNetworkAvailable(this)) {
            refreshList();
        } else {
            showError(getString(R.string.no_internet));
        }
    }

    /**
     * Called by the scroll listener at the bottom of the list. Offline, the full-screen error is
     * used only if no page has been requested yet; otherwise a snackbar keeps the loaded rows
     * visible.
     */
    private void loadNextPage() {
        if (hasInternet()) {
            pageIndex++;
            loadWorkshops();
        } else {
            if (pageIndex == 0) {
                showError(getString(R.string.no_internet));
            } else {
                MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
            }
        }
    }

    /**
     * Clears filters, rows and paging so the next load starts at page 1, and bumping requestToken
     * makes any reply still in flight stale. The same list object is cleared rather than replaced
     * because it is the one handed to the adapter.
     */
    private void resetList() {
        lastId = 0;
        pageIndex = 0;
        searchKeyOne = null;
        searchKeyTwo = null;
        canLoadMore = true;
        requestToken++;
        isLoading = false;
        if (workshops == null) {
            workshops = new ArrayList<>();
        } else {
            workshops.clear();
        }

        clearRecyclerView(binding.recyclerView);
    }

    /**
     * The first non-empty batch builds the adapter over the shared list. Later batches append and
     * scroll to the first new row. A null or empty first batch detaches the adapter; an empty later
     * batch leaves the rows shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void showWorkshops(List<TrainingWorkshop> workshopList) {
        if (!ListUtils.isListEmpty(workshopList)) {
            if (!ListUtils.isListEmpty(workshops)) {
                // Taken before appending, so it is the index of the first new row: with 20 rows
                // shown and 10 arriving, the view scrolls to position 20.
                int lastPosition = adapter.getItemCount();

                workshops.addAll(workshopList);
                adapter.notifyDataSetChanged();

                binding.recyclerView.scrollToPosition(lastPosition);
            } else {
                // No rows are held yet, so this is the first batch since a reset and a fresh
                // adapter is built over the shared list.
                workshops.addAll(workshopList);

                adapter = new TrainingWorkshopAdapter(workshops, this);
                adapter.setListener(new TrainingWorkshopAdapter.WorkshopActionListener() {
                    @Override
                    public void onDocumentClick(TrainingWorkshop item) {

                        // A null result from resolveUrl leads to the no-information snackbar
                        // instead of the PDF viewer.
                        final String pdfurl = ApiUrls.resolveUrl(item.getDoc_Path());
                        if (pdfurl != null) {
                            // The file name is stamped with the current time so each opening gets
                            // a distinct name.
                            Intent intent = new Intent(getApplicationContext(), PDFViewerActivity.class)
                                    .putExtra("url", pdfurl)//pdf url
                                    .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                                    .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                                    .putExtra("themeColor", themeColor);
                            startActivity(intent);
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getResources().
                                    getString(R.string.noInfoAvailable));
                        }
                    }

                    @Override
                    public void onDetailsClick(TrainingWorkshop workshop) {
                        openDetail(workshop);
                    }

                    // This action drives publishing: the confirm text depends on the workshop's
                    // current state, and the request is sent only after the user confirms.
                    @Override
                    public void onPhotosClick(TrainingWorkshop workshop, int position) {
                        ConfirmDialog confirmDialog = new ConfirmDialog(ApproveTrainingWorkshopsActivity.this);
                        String title = getResources().getString(R.string.confirm_title);
                        String msg;
                        if (workshop.isPublished()) {
                            msg = getResources().getString(R.string.unpublish_training_confirmation_msg);
                        } else {
                            msg = getResources().getString(R.string.publish_training_confirmation_msg);
                        }
                        String btnYes = getResources().getString(R.string.label_yes);
                        String btnNo = getResources().getString(R.string.label_no);

                        confirmDialog.show(title, msg, btnYes, btnNo, new ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Connectivity is checked when the user confirms, not when the
                                // dialog opened.
                                if (hasInternet()) {
                                    confirmPublish(workshop, position);
                                } else {
                                    showNoInternet();
                                }
                            }

                            @Override
                            public void onCancel() {
                                //nothing to do.
                            }
                        });
                    }

                    // Opens the photos screen in "view" mode for an uploaded workshop; otherwise
                    // asks for the event details to be uploaded first.
                    @Override
                    public void onAddPhotosClick(TrainingWorkshop workshop) {
                        if (workshop.isUploaded()) {
                            final Bundle workshopBundle = new Bundle();
                            workshopBundle.putParcelable("TrainingWorkshop", workshop);
                            workshopBundle.putString("action_type", "view");

                            Intent photosIntent = new Intent(getApplicationContext(), TrainingWorkshopPhotosActivity.class);
                            photosIntent.putExtras(workshopBundle);
                            startActivity(photosIntent);
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadEventDetail));
                        }
                    }

                    // Opens the photos screen in "add" mode, behind the same uploaded check as the
                    // view action.
                    @Override
                    public void onDeleteClick(TrainingWorkshop workshop) {
                        if (workshop.isUploaded()) {
                            final Bundle workshopBundle = new Bundle();
                            workshopBundle.putParcelable("TrainingWorkshop", workshop);
                            workshopBundle.putString("action_type", "add");

                            Intent photosIntent = new Intent(getApplicationContext(), TrainingWorkshopPhotosActivity.class);
                            photosIntent.putExtras(workshopBundle);
                            startActivity(photosIntent);
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadEventDetail));
                        }
                    }

                    @Override
                    public void onUploadClick(TrainingWorkshop workshop) {

                    }

                    // Opens EditTrainingActivity with the workshop parcel, only for uploaded
                    // workshops.
                    @Override
                    public void onSubmitClick(TrainingWorkshop workshop) {
                        if (workshop.isUploaded()) {
                            final Bundle workshopBundle = new Bundle();
                            workshopBundle.putParcelable("TrainingWorkshop", workshop);
                            Intent intent = new Intent(getApplicationContext(), EditTrainingActivity.class);
                            intent.putExtras(workshopBundle);
                            startActivity(intent);
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadTrainingDetail));
                        }
                    }
                });

                binding.recyclerView.setAdapter(adapter);
            }
        } else if (pageIndex == 1) {
            binding.recyclerView.setAdapter(null);
        }
    }

    /**
     * Resets all state and then requests page 1; pageIndex goes from 0 to 1 before loadWorkshops
     * reads it.
     */
    private void refreshList() {
        resetList();
        if (hasInternet()) {
            pageIndex++;
            loadWorkshops();
        } else {
            showError(getString(R.string.no_internet));
        }
    }

    /**
     * Builds a POST to the publish URL carrying the XML row and the service key as parameters, and
     * the refreshed token as a Bearer header.
     */
    private RequestData buildPublishRequest(final String apiToken, final TrainingWorkshop workshop) {
        return RequestData.createWithParams(ApiUrls.publishTrainingUrl, RequestData.HttpMethod.POST,
                new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("XML", buildPublishXml(workshop));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + apiToken);
                        return headers;
                    }
                });
    }

    /**
     * Writes a single ROWS element inside ROOT whose attributes carry the workshop id, the
     * approving session id, the device IP and the toggle flag.
     */
    private String buildPublishXml(TrainingWorkshop workshop) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");

            // xml attributes
            xmlSerializer.attribute("", "ID", "" + workshop.getIdOnServer());
            // Appending "" turns each value into text, so a null value is sent as the text "null".
            xmlSerializer.attribute("", "Approve_By", sessionId + "");
            xmlSerializer.attribute("", "Approve_IP", getIpAddress() + "");

            // flag toggles the current state: "0" unpublishes, "1" publishes
            String flag = workshop.isPublished() ? "0" : "1";
            xmlSerializer.attribute("", "Flag", flag);

            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    private void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Callback from the filter dialog. opt is parsed as the numeric lastId, so "42" gives 42 while
     * null or "abc" leaves 0. Unlike resetList it keeps the new search keys, then reloads from
     * page 1.
     */
    private void applyFilter(String opt, String keyOne, String keyTwo) {
        lastId = 0;
        try {
            lastId = Long.parseLong(opt);
        } catch (Exception ignored) {
        }
        searchKeyOne = keyOne;
        searchKeyTwo = keyTwo;

        // Hyphens are removed from each key, so "12-34" is sent as "1234".
        if (keyOne != null) {
            searchKeyOne = keyOne.replaceAll("-", "");
        }

        if (keyTwo != null) {
            searchKeyTwo = keyTwo.replaceAll("-", "");
        }

        pageIndex = 0;
        canLoadMore = true;
        // Bumping the token makes any reply for the previous filter be ignored.
        requestToken++;
        isLoading = false;
        if (workshops != null && workshops.size() > 0) {
            workshops.clear();
        }
        clearRecyclerView(binding.recyclerView);

        if (hasInternet()) {
            pageIndex++;
            loadWorkshops();
        } else {
            showError(getString(R.string.no_internet));
        }
    }

    /**
     * Sends the publish request with Volley; PublishCallback gets the row position so it can
     * remove that row on success.
     */
    private void publishWithToken(final TrainingWorkshop workshop, int position, final String apiToken) {
        RequestFactory.createWithCallback(HttpLibrary.Volley, getApplicationContext(),
                        buildPublishRequest(apiToken, workshop),
                        new PublishCallback(this, workshop, position))
                .call();
    }

    private void onFilterClick(View view) {
        showFilterDialog();
    }

    /**
     * The dialog's choice comes back to applyFilter through the method reference.
     */
    private void showFilterDialog() {
        FilterFragment filterDialog = FilterFragment.newInstance("training", this::applyFilter);
        filterDialog.show(getSupportFragmentManager(), DistrictOfficeFilterFragment.TAG);
    }

    final void onPublishDuplicate(TrainingWorkshop workshop, String msg, boolean markPublished) {
    }

    /**
     * The progress dialog opened here is dismissed by PublishCallback on both success and error.
     * The session is refreshed first so the request carries a current token.
     */
    private void confirmPublish(final TrainingWorkshop workshop, int position) {
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), apiToken -> publishWithToken(workshop, position, apiToken));
    }

    private void setListeners() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // isLoading keeps repeated scroll events from starting a second request for the
                // same page.
                if (canLoadMore && !isLoading) {
                    // canScrollVertically(1) is false once the list cannot move further down, that
                    // is, the last row is in view.
                    if (!recyclerView.canScrollVertically(1)) {
                        loadNextPage();
                    }
                }
            }
        });

        binding.fab.setOnClickListener(this::onFilterClick);
    }

    /**
     * Only switches visibility, since rows are added by showWorkshops; the filter button appears
     * once a non-empty page arrives.
     */
    private void showContent(List<TrainingWorkshop> workshopList) {
        binding.includeProgress.progressBar.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(workshopList)) {
            binding.includeHeader.emptyLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.fab.setVisibility(View.VISIBLE);
        } else {
            showError(getString(R.string.noInfoAvailable));
        }
    }

    private void openDetail(TrainingWorkshop workshop) {
        final Bundle args = new Bundle();
        args.putString("id", workshop.getIdOnServer());

        Intent intent = new Intent(this, TrainingWorkshopDetailActivity.class);
        intent.putExtras(args);
        startActivity(intent);
    }


    /**
     * Replaces the list with the empty layout and message; rows already in workshops are kept.
     */
    private void showError(String msg) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.includeProgress.progressBar.setVisibility(View.GONE);
        binding.includeHeader.emptyLayout.setVisibility(View.VISIBLE);
        binding.includeHeader.emptyText.setText(msg);
    }

    /**
     * Sends the current page, filter and type to WorkshopFetcher. The token taken here is compared
     * in both callbacks, so a reply overtaken by a reset, a filter or a newer load changes
     * nothing.
     */
    public void loadWorkshops() {
        final int token = ++requestToken;
        isLoading = true;
        WorkshopFetcher workshopFetcher = new WorkshopFetcher(this,
                sessionId, user.getOfficeId(),
                pageIndex, lastId,
                searchKeyOne,
                searchKeyTwo,
                workshopType);
        workshopFetcher.loadWorkshops(new LoadCallback<List<TrainingWorkshop>>() {
            @Override
            public void onSuccess(List<TrainingWorkshop> trainingWorkshops) {
                if (token != requestToken) {
                    return;
                }
                isLoading = false;
                // Only the first page chooses between the list and the empty message; later pages
                // just append.
                if (pageIndex == 1) {
                    if (trainingWorkshops == null || trainingWorkshops.size() == 0) {
                        showError(getString(R.string.noInfoAvailable));
                    } else {
                        showContent(trainingWorkshops);
                    }
                }
                showWorkshops(trainingWorkshops);
            }

            @Override
            public void onError(String msg) {
                if (token != requestToken) {
                    return;
                }
                isLoading = false;
                if (pageIndex == 1) {
                    showError(msg);
                } else {
                    // A failed later page steps pageIndex back so the next scroll retries it: if
                    // page 3 fails it returns to 2, and the next load asks for 3 again.
                    pageIndex--;
                }
            }
        });
    }
}
