/*
 * Shows advertisements awaiting approval page by page, lets the user filter them by status and
 * date range, and switches their published state on the server. Paging state lives in pageIndex,
 * canLoadMore and the filter fields status, fromDate and toDate. These are passed to
 * FetchApproveAdvertisementsTask together with the type read from the launching intent.
 * initialLoad, applyFilter and loadNextPage each increment pageIndex before calling
 * loadAdvertisements, whose callbacks either append the page or roll the index back. A publish
 * change runs from the adapter's edit action through a confirm dialog and requestPublishToggle to
 * publishAdvertisement, whose reply goes to PublishCallback, which edits the advertisements and
 * adapter fields directly.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.advertisement;

import fragment.DistrictOfficeFilterFragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FabToolbarBinding;
import app.ui.advertisement.AdvertisementAdapter;
import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import base.BaseActivity2;

import ui.filter.FilterFragment;

import task.FetchApproveAdvertisementsTask;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;

import org.xmlpull.v1.XmlSerializer;

public class ApproveAdvertisementsActivity extends BaseActivity2 {

    FabToolbarBinding binding;
    /**
     * The same list object backs the adapter, so pages are appended to it in place;
     * PublishCallback removes rows from it.
     */
    List<Advertisement> advertisements;
    /**
     * Stays null until the first non-empty page; PublishCallback checks for null before using it.
     */
    AdvertisementAdapter adapter;
    /**
     * 0 means no page has been requested; it is incremented before each fetch, so the first
     * request asks for page 1.
     */
    private int pageIndex = 0;
    /**
     * Closes the scroll trigger while a next-page fetch is running so repeated scroll events do
     * not request the same page twice.
     */
    private boolean canLoadMore = false;
    /**
     * resetState sets status to "0" and both dates to null; applyFilter stores the dates with
     * every dash removed.
     */
    private String status, fromDate, toDate;
    private int advertisementType;

    // The first page creates the adapter, later pages are appended to it
    @SuppressLint("NotifyDataSetChanged")
    private void appendAdvertisements(List<Advertisement> advertisements) {
        if (!ListUtils.isListEmpty(advertisements)) {
            // The scroll target is the old count taken before addAll: with 20 rows and a page of
            // 10, the view scrolls to row 20, the first new one.
            if (!ListUtils.isListEmpty(this.advertisements)) {
                int index = adapter.getItemCount();
                this.advertisements.addAll(advertisements);
                adapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(index);
            } else {
                // The branch depends on the list being empty, not on pageIndex, so after a filter
                // clears the list the next page builds a fresh adapter.
                if (this.advertisements == null) this.advertisements = new ArrayList<>();
                this.advertisements.addAll(advertisements);
                // The adapter wraps this.advertisements itself, which is why the append branch
                // above only needs notifyDataSetChanged.
                adapter = new AdvertisementAdapter(this.advertisements, this);
                adapter.setListener(new AdvertisementAdapter.AdvertisementListener() {
                    @Override
                    public void onView(Advertisement advertisement) {
                        openDetail(advertisement);
                    }

                    @Override
                    public void onDelete(Advertisement advertisement) {
                    }

                    @Override
                    public void onPublish(Advertisement advertisement) {
                        if (advertisement.isUploaded()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ADVERTISEMENT", advertisement);
                            Intent forgot = new Intent(ApproveAdvertisementsActivity.this.getApplicationContext(), EditAdvertisementActivity.class);
                            forgot.putExtras(bundle);
                            startActivity(forgot);
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadAdvertisementDetail));
                        }
                    }

                    @Override
                    public void onShare(Advertisement advertisement) {
                        String url = ApiUrls.resolveUrl(advertisement.getDoc_Path());
                        if (url != null)
                            startActivity(new Intent(ApproveAdvertisementsActivity.this, PDFViewerActivity.class)
                                    .putExtra("url", url)
                                    .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                                    .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                                    .putExtra("themeColor", themeColor));
                        else
                            MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
                    }

                    @Override
                    public void onEdit(Advertisement advertisement, int position) {
                        // On this screen the edit action switches the published state, passing the
                        // row position so PublishCallback can remove that row.
                        showPublishConfirm(advertisement, position);
                    }
                });
                binding.recyclerView.setAdapter(adapter);
            }
        } else {
            // An empty page ends the list; only an empty first page clears it.
            canLoadMore = false;
            if (pageIndex == 1) binding.recyclerView.setAdapter(null);
        }
    }

    /**
     * Clears the filters and the list, then requests page 1; offline, pageIndex stays 0 and a
     * message replaces the list.
     */
    private void initialLoad() {
        resetState();
        if (isInternetAvailable()) {
            pageIndex++;
            loadAdvertisements();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

    private void showPublishConfirm(Advertisement advertisement, final int position) {

        ConfirmDialog dialog = new ConfirmDialog(this);
        String title = getResources().getString(R.string.confirm_title);
        // The wording depends on the current published flag, so the dialog asks either to publish
        // or to unpublish.
        String message = advertisement.isPublished() ?
                getResources().getString(R.string.unpublish_ad_confirmation_msg)
                : getResources().getString(R.string.publish_ad_confirmation_msg);

        String positiveText = getResources().getString(R.string.label_yes);
        String negativeText = getResources().getString(R.string.label_no);

        dialog.show(title, message, positiveText, negativeText, new ConfirmListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Connectivity is checked when the user confirms, not when the dialog opened.
                if (isInternetAvailable())
                    requestPublishToggle(advertisement, position);
                else
                    showNoInternetDialog();
            }
        });
    }

    /**
     * A plain form POST with no file parts; the token from the session refresh becomes the bearer
     * header.
     */
    private RequestData buildPublishRequest(String token, Advertisement advertisement) {
        return RequestData.createWithParams(
                ApiUrls.publishAdvertisementUrl,
                RequestData.HttpMethod.POST,
                new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("XML", buildPublishXml(advertisement));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }
                });
    }

    /**
     * One ROWS element with the server id, the approver's id and IP, and the target state.
     */
    private String buildPublishXml(Advertisement advertisement) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");
            xmlSerializer.attribute("", "ID", advertisement.getIdOnServer() + "");
            xmlSerializer.attribute("", "Approve_By", String.valueOf(userId));
            xmlSerializer.attribute("", "Approve_IP", String.valueOf(getIpAddress()));
            // Flag holds the requested state, the opposite of the current one: a published
            // advertisement sends "0" and an unpublished one sends "1". The local flag is flipped
            // only in PublishCallback after the server agrees.
            xmlSerializer.attribute("", "Flag", advertisement.isPublished() ? "0" : "1");
            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approve_advertisements);
        rootView = binding.getRoot();

        setupToolbar(false);
        Intent intent = getIntent();
        // The type defaults to 0 when the launching intent has no type extra.
        advertisementType = intent.getIntExtra("type", 0);
        setupRecyclerView();
        setupListeners();

        // Connectivity is checked here through NetworkUtils, and initialLoad checks it again
        // through isInternetAvailable.
        if (NetworkUtils.isConnected(this))
            initialLoad();
        else
            showMessage(getString(R.string.no_internet));
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Receives the values chosen in FilterFragment. The status is stored as given and is not reset
     * to "0"; null dates stay null.
     */
    private void applyFilter(String status, String fromDate, String toDate) {
        this.status = status;
        this.fromDate = fromDate;
        this.toDate = toDate;

        if (fromDate != null)
            this.fromDate = fromDate.replaceAll("-", "");

        if (toDate != null)
            this.toDate = toDate.replaceAll("-", "");

        // Paging restarts. The list is cleared before the fetch so appendAdvertisements takes its
        // first-page branch and builds a new adapter.
        pageIndex = 0;
        canLoadMore = true;

        if (advertisements != null && advertisements.size() > 0)
            advertisements.clear();
        // Uses the inherited resetRecyclerView on the list view before the new first page arrives.
        resetRecyclerView(binding.recyclerView);

        if (isInternetAvailable()) {
            pageIndex++;
            loadAdvertisements();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

    /**
     * The position goes to PublishCallback so it can remove the matching row after a successful
     * change.
     */
    private void publishAdvertisement(Advertisement advertisement, int position, String token) {
        RequestFactory
                .createWithCallback(BaseRequest.HttpLibrary.Volley, this,
                        buildPublishRequest(token, advertisement),
                        new PublishCallback(this, advertisement, position)).call();
    }

    private void onFilterClick(View view) {
        openFilterDialog();
    }

    private void openFilterDialog() {
        FilterFragment.newInstance("advertisement",
                this::applyFilter).show(getSupportFragmentManager(), DistrictOfficeFilterFragment.TAG);
    }

    private void requestPublishToggle(Advertisement advertisement, int position) {
        // PublishCallback dismisses this dialog on both success and error.
        progressDialog.show(this, getString(R.string.please_wait), false);

        LoginHelper.refreshSession(this, token -> publishAdvertisement(advertisement, position, token));
    }

    private void setupListeners() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled fires for every scroll step, so this gate is what limits loading to
                // one page at a time.
                if (!canLoadMore)
                    return;

                // canScrollVertically(1) is false once the list cannot move further down, meaning
                // the last row is showing.
                if (!recyclerView.canScrollVertically(1)) {
                    loadNextPage();
                }

            }
        });
        binding.fab.setOnClickListener(this::onFilterClick);
    }

    /**
     * Called only for a non-empty page 1; it reveals the list and the filter button, while
     * appendAdvertisements binds the rows.
     */
    private void showAdvertisementList(List<Advertisement> advertisements) {
        binding.progressBar.progressBar.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(advertisements)) {
            binding.toolbarInclude.emptyLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.fab.setVisibility(View.VISIBLE);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
        }
    }

    private void openDetail(Advertisement ad) {
        Bundle bundle = new Bundle();
        bundle.putString("id", ad.getIdOnServer());
        Intent intent = new Intent(this, AdvertisementDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void showMessage(String message) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.progressBar.setVisibility(View.GONE);
        binding.toolbarInclude.emptyLayout.setVisibility(View.VISIBLE);
        binding.toolbarInclude.messageText.setText(message);
    }

    /**
     * canLoadMore is cleared before the increment so later scroll events wait for this fetch.
     * Offline, nothing changes and the gate stays open, so the next scroll to the bottom tries
     * again.
     */
    private void loadNextPage() {
        if (isInternetAvailable()) {
            canLoadMore = false;
            pageIndex++;
            loadAdvertisements();
        } else {
            if (pageIndex == 0) {
                showMessage(getString(R.string.no_internet));
            } else {
                // Rows are already on screen, so a snackbar is shown instead of replacing the list
                // with a message.
                MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
            }
        }
    }

    private void resetState() {
        status = "0";
        pageIndex = 0;
        fromDate = null;
        toDate = null;
        canLoadMore = true;
        if (advertisements == null) {
            advertisements = new ArrayList<>();
        } else {
            // The list is cleared in place rather than replaced, so an existing adapter keeps
            // pointing at the same object.
            advertisements.clear();
        }
        resetRecyclerView(binding.recyclerView);
    }

    public void loadAdvertisements() {
        // The task receives pageIndex as it is now, but the callbacks read the field again when
        // the reply arrives.
        new FetchApproveAdvertisementsTask(this, userId, user.getOfficeId(), pageIndex, status, fromDate, toDate, advertisementType).load(new LoadCallback<List<Advertisement>>() {
            @Override
            public void onSuccess(List<Advertisement> data) {
                // Only page 1 decides between showing the list and showing the empty message;
                // later pages are only appended.
                if (pageIndex == 1) {
                    if (data != null && data.size() != 0)
                        showAdvertisementList(data);
                    else
                        showMessage(getString(R.string.noInfoAvailable));
                }
                // The gate reopens before the append, and an empty page then closes it inside
                // appendAdvertisements. In the other order an empty page would leave scrolling
                // enabled.
                canLoadMore = true;
                appendAdvertisements(data);
            }

            @Override
            public void onError(String message) {
                canLoadMore = true;
                // Page 1 errors replace the list with the message. For later pages the index is
                // rolled back: a failed page 3 returns pageIndex to 2, so the next bottom scroll
                // asks for page 3 again.
                if (pageIndex == 1)
                    showMessage(message);
                else
                    pageIndex--;
            }
        });
    }
}
