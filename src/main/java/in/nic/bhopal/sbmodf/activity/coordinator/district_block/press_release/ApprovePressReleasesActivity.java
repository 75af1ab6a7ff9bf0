/*
 * Shows a paged, searchable list of press releases for the user's office and lets the user flip
 * each one's publish state. onCreate wires up the list and the search button. loadFirstPage,
 * loadNextPage and onSearchResult then set pageNumber and the search fields and call
 * fetchPressReleases, which asks PressReleaseRepository for one page and passes the result to
 * showList and showPressReleases. Scrolling to the bottom requests the next page while canLoadMore
 * is set and no load is running. A publish toggle goes through a confirm dialog, a session refresh
 * and an XML POST whose reply ApproveResponseCallback handles, reading the adapter and
 * pressReleases fields directly.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.press_release;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity2;
import app.databinding.FabListBinding4;
import dialog.ConfirmDialog;
import dialog.ConfirmListener;
import app.press.PressReleaseRepository;
import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;

import fragment.DistrictOfficeFilterFragment;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import pressrelease.PressReleaseAdapter;

import ui.filter.FilterFragment;

public class ApprovePressReleasesActivity extends BaseActivity2 {

    FabListBinding4 binding;
    PressReleaseAdapter adapter;
    /**
     * Backing list shared with the adapter and ApproveResponseCallback; it is created once in
     * resetList and afterwards only cleared or appended to, and the adapter is handed this same
     * list object.
     */
    List<PressRelease> pressReleases;
    private long searchId;
    private String searchFilterOne, searchFilterTwo;
    /**
     * pageNumber is 0 before any load and is raised to 1 for the first request, so pageNumber == 1
     * marks first-page results in the callbacks; requestGeneration counts fetches so stale replies
     * can be recognised.
     */
    private int pageNumber = 0, type, requestGeneration = 0;
    /**
     * canLoadMore turns false once a page comes back empty; isLoading is true from the start of a
     * fetch until its current-generation reply arrives.
     */
    private boolean canLoadMore = false, isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approve_press_releases);
        rootView = binding.getRoot();
        setHomeEnabled(false);
        // The type extra, 0 if absent, is passed unchanged to PressReleaseRepository with every
        // fetch.
        type = getIntent().getIntExtra("type", 0);
        setupRecyclerView();
        setupListeners();
        // Without a connection no fetch starts and the message area replaces the list.
        if (NetworkUtils.isConnected(this)) {
            loadFirstPage();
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
        // Load the next page once the list cannot scroll further down
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled fires repeatedly while at the bottom; isLoading stops a second
                // request for the same page, and canLoadMore stops requests after an empty page.
                if (canLoadMore && !isLoading && !recyclerView.canScrollVertically(1)) {
                    loadNextPage();
                }
            }
        });

        binding.fab.setOnClickListener(this::onSearchClick);
    }

    private void loadFirstPage() {
        // resetList sets pageNumber to 0 and clears the search fields, so the increment below
        // always requests page 1 with no filters.
        resetList();
        if (isNetworkAvailable()) {
            pageNumber = pageNumber + 1;
            fetchPressReleases();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

    private void loadNextPage() {
        if (isNetworkAvailable()) {
            pageNumber = pageNumber + 1;
            fetchPressReleases();
        } else {
            // With nothing loaded yet, the full message replaces the list; otherwise a snackbar
            // keeps the rows already shown visible. pageNumber is not raised here, so the next
            // scroll retries the same page.
            if (pageNumber == 0) {
                showMessage(getString(R.string.no_internet));
            } else {
                MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
            }
        }
    }

    private void resetList() {
        searchId = 0;
        pageNumber = 0;
        searchFilterOne = null;
        searchFilterTwo = null;
        canLoadMore = true;
        // Once the list exists it is cleared in place rather than recreated, so an adapter built
        // over it keeps the same list object.
        if (pressReleases == null) {
            pressReleases = new ArrayList<>();
        } else {
            pressReleases.clear();
        }
        resetRecyclerView(binding.recyclerView);
    }

    private void onSearchClick(View view) {
        openSearchDialog();
    }

    private void openSearchDialog() {
        // The filter dialog returns a search id and two filter strings through the lambda; it is
        // shown under DistrictOfficeFilterFragment's tag.
        FilterFragment.newInstance("press_release", (searchId, oneFilterString, twoFilterString) -> this.onSearchResult(searchId, oneFilterString, twoFilterString)).show(getSupportFragmentManager(), DistrictOfficeFilterFragment.TAG);
    }

    private void onSearchResult(String searchId, String oneFilterString, String twoFilterString) {
        // A search id that fails to parse, null included, leaves searchId at 0.
        this.searchId = 0;
        try {
            this.searchId = Long.parseLong(searchId);
        } catch (Exception ignored) {
        }
        this.searchFilterOne = oneFilterString;
        this.searchFilterTwo = twoFilterString;
        // Hyphens are stripped before sending, so a filter of a-b-c is sent as abc; null filters
        // stay null.
        if (searchFilterOne != null) {
            searchFilterOne = searchFilterOne.replaceAll("-", "");
        }
        if (searchFilterTwo != null) {
            searchFilterTwo = searchFilterTwo.replaceAll("-", "");
        }
        // Unlike resetList, this keeps the new search fields while restarting at page 1 with an
        // empty list.
        pageNumber = 0;
        canLoadMore = true;
        if (pressReleases != null && pressReleases.size() > 0) {
            pressReleases.clear();
        }
        resetRecyclerView(binding.recyclerView);

        if (isNetworkAvailable()) {
            pageNumber = pageNumber + 1;
            fetchPressReleases();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

    public void fetchPressReleases() {
        // Each call takes a new generation number, and a reply whose number is no longer current
        // is dropped. Example: page 3 is in flight as generation 3 when a search starts generation
        // 4. The page 3 reply then returns early and cannot append old rows to the new results,
        // and isLoading stays true until generation 4 answers.
        final int generation = ++requestGeneration;
        isLoading = true;
        PressReleaseRepository pressReleaseRepository = new PressReleaseRepository(this, userId, user.getOfficeId(), pageNumber, searchId, searchFilterOne, searchFilterTwo, type);
        pressReleaseRepository.load(new LoadCallback<List<PressRelease>>() {
            @Override
            public void onSuccess(List<PressRelease> data) {
                if (generation != requestGeneration) return;
                isLoading = false;
                // On page 1, an empty result shows the no-info message and a non-empty one reveals
                // the list; for every page, showPressReleases then appends rows or ends paging.
                if (pageNumber == 1) {
                    if (data == null || data.size() == 0) {
                        showMessage(getString(R.string.noInfoAvailable));
                    } else {
                        showList(data);
                    }
                }
                showPressReleases(data);
            }

            @Override
            public void onError(String message) {
                if (generation != requestGeneration) return;
                isLoading = false;
                if (pageNumber == 1) {
                    showMessage(message);
                } else {
                    // A failed later page is undone so the next scroll asks for it again: if page
                    // 3 fails, pageNumber goes back to 2 and the next scroll raises it to 3. On
                    // page 1 the error replaces the list instead.
                    pageNumber = pageNumber - 1;
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showPressReleases(final List<PressRelease> data) {
        if (!ListUtils.isListEmpty(data)) {
            // Existing rows mean the adapter is already set, so new rows are appended and the view
            // scrolls to the first of them; with 20 rows shown and 20 arriving, it scrolls to
            // index 20.
            if (!ListUtils.isListEmpty(pressReleases)) {
                int curSize = adapter.getItemCount();
                pressReleases.addAll(data);
                adapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(curSize);
            } else {
                pressReleases.addAll(data);
                // First non-empty page: the adapter is built over pressReleases and its row
                // actions are wired up.
                adapter = new PressReleaseAdapter(pressReleases, this);
                adapter.setListener(new PressReleaseAdapter.OnPressReleaseActionListener() {
                    @Override
                    public void onView(PressRelease press_release) {
                        openDetail(press_release);
                    }

                    @Override
                    public void onUpload(PressRelease press_release) {

                    }

                    @Override
                    public void onEdit(PressRelease press_release) {
                        // onEdit opens the row's document in the PDF viewer under a timestamped
                        // file name when the path resolves to a URL; a null result shows a
                        // not-available snackbar.
                        String doc_Path = ApiUrls.resolveUrl(press_release.getDoc_Path());
                        if (doc_Path != null) {
                            startActivity(new Intent(ApprovePressReleasesActivity.this, PDFViewerActivity.class).
                                    putExtra("url", doc_Path).
                                    putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf").
                                    putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis()).
                                    putExtra("themeColor", themeColor));
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
                        }
                    }

                    @Override
                    public void onDelete(PressRelease press_release, int itemPosition) {
                        // onDelete asks to publish or unpublish the row; it does not delete
                        // anything.
                        showPublishConfirmation(press_release, itemPosition);
                    }

                    @Override
                    public void onShare(PressRelease press_release) {
                        // onShare opens the edit screen with the whole PressRelease, but only for
                        // rows already marked as uploaded.
                        if (press_release.isUploaded()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("PRESSRELEASE", press_release);
                            Intent intent = new Intent(getApplicationContext(), EditPressReleaseActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadPRDetail));
                        }
                    }
                });
                binding.recyclerView.setAdapter(adapter);
            }
        } else {
            // An empty page ends the list; only an empty first page clears it.
            canLoadMore = false;
            // On page 1 the adapter is detached so no earlier rows stay on screen.
            if (pageNumber == 1) binding.recyclerView.setAdapter(null);
        }
    }

    private void showPublishConfirmation(final PressRelease pressRelease, int itemPosition) {
        ConfirmDialog confirmDialog = new ConfirmDialog(ApprovePressReleasesActivity.this);

        // The prompt follows the current state: a published row gets the unpublish message, an
        // unpublished one the publish message.
        confirmDialog.show(getResources().getString(R.string.confirm_title),
                pressRelease.isPublished() ?
                        getResources().getString(R.string.unpublish_pr_confirmation_msg) :
                        getResources().getString(R.string.publish_pr_confirmation_msg),
                getResources().getString(R.string.label_yes),
                getResources().getString(R.string.label_no),
                new ConfirmListener() {
                    @Override
                    public void onPositive() {
                        // The connection is checked only after the user confirms; without one, no
                        // request is sent.
                        if (isNetworkAvailable()) {
                            togglePublish(pressRelease, itemPosition);
                        } else {
                            showNoInternet();
                        }
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    private void togglePublish(PressRelease pressRelease, int itemPosition) {
        // The progress dialog stays up through the session refresh and the request;
        // ApproveResponseCallback dismisses it on both success and error.
        progressDialog.show(this, getString(R.string.please_wait), false);
        // The publish request is sent only from the refresh callback, so it carries the token that
        // the refresh delivers as its Bearer header.
        LoginHelper.refreshSession(getApplicationContext(), token -> sendApproveRequest(pressRelease, itemPosition, token));
    }

    private void sendApproveRequest(PressRelease release, int position, String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(),
                buildApproveRequest(token, release),
                new ApproveResponseCallback(this, release, position)).call();
    }

    private RequestData buildApproveRequest(String token, PressRelease release) {
        // The POST body holds the generated XML and a service key; the Authorization header
        // carries the refreshed token.
        return RequestData.createWithParams(ApiUrls.publishPressReleaseUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> data = new ArrayMap<>();
                data.put("XML", buildApproveXml(release));
                data.put("ServiseKey", "YOUR_SERVICE_KEY");
                return data;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }
        });
    }

    private String buildApproveXml(PressRelease release) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            // Writes ROOT wrapping one ROWS element whose attributes carry the release's server
            // id, the approving user id and the device IP.
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "ID", "" + release.getIdOnServer());
            serializer.attribute("", "Approve_By", String.valueOf(userId));
            serializer.attribute("", "Approve_IP", String.valueOf(getIpAddress()));
            // Flag requests the opposite of the current publish state
            serializer.attribute("", "Flag", release.isPublished() ? "0" : "1");
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    private void openDetail(PressRelease press_release) {
        Bundle bundle = new Bundle();
        // Only the server id is passed to the detail screen, under the extra key id.
        bundle.putString("id", press_release.getIdOnServer());
        Intent intent = new Intent(ApprovePressReleasesActivity.this, PressReleaseDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void showList(List<PressRelease> list) {
        // Called only for first-page results: hides the progress bar and message area and shows
        // the list and search button, or falls back to the no-info message for an empty list.
        binding.emptyState.progressBar.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(list)) {
            binding.searchBar.messageLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.fab.setVisibility(View.VISIBLE);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
        }
    }

    private void showMessage(String message) {
        // Hides the list and progress bar and shows the message area instead; used when there is
        // no connection, for empty first pages and for first-page errors.
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyState.progressBar.setVisibility(View.GONE);
        binding.searchBar.messageLayout.setVisibility(View.VISIBLE);
        binding.searchBar.messageText.setText(message);
    }
}
