/*
 * Lists circulars page by page for approval and lets the user publish or unpublish each one, open
 * its details, view its PDF or edit it. The scroll listener, the filter dialog and fetchCirculars
 * share pageIndex, hasMorePages and isLoading. Each fetch first advances pageIndex, so the first
 * page is 1, and each loader result is appended to circulars, which a single adapter shows. A
 * publish toggle is confirmed, then sent with a refreshed token, and CircularPublishCallback
 * removes the item from circulars and from the adapter.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular;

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

import app.circular.CircularAdapter;
import app.databinding.ListScreenBinding2;
import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;

import loader.CircularListLoader;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import ui.filter.FilterFragment;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;

import org.xmlpull.v1.XmlSerializer;

import base.BaseActivity2;

public class ApproveCircularsActivity extends BaseActivity2 {

    ListScreenBinding2 binding;
    /**
     * Backing list shared with the adapter and with CircularPublishCallback, which removes items
     * from it; it is created in resetList.
     */
    List<Circular> circulars;
    CircularAdapter adapter;
    private String searchKey;
    private String fromDate,toDate;
    /**
     * Number of the last requested page: 0 means nothing has been requested yet, and every fetch
     * increments it first.
     */
    private int pageIndex = 0;
    /**
     * Set to false when a page comes back empty, which stops the scroll listener from asking for
     * more.
     */
    private boolean hasMorePages = false;
    /**
     * True while a loader call is in flight, so scrolling to the bottom does not start a second
     * fetch.
     */
    private boolean isLoading = false;
    /**
     * Read once from the intent extra "type" (default 0) and passed unchanged to every loader
     * call.
     */
    private int type;

    private void showPublishConfirmation(final Circular obj, final int adapterPosition) {
        // The message follows the current state: a published circular gets the unpublish text, and
        // any other gets the publish text.
        new ConfirmDialog(this).showConfirmation(getResources().getString(R.string.confirm_title),
                obj.isPublished()? getResources().getString(R.string.unpublish_circular_confirmation_msg) : getResources().getString(R.string.publish_circular_confirmation_msg),
                getResources().getString(R.string.label_yes),
                getResources().getString(R.string.label_no), new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (isNetworkAvailable()) {
                            submitPublishToggle(obj, adapterPosition);
                        } else {
                            showNoInternetAlert();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showCirculars(List<Circular> items) {
        if (!ListUtils.isListEmpty(items)) {
            // An empty backing list means a fresh start, so the adapter and its click listener are
            // created here; later pages take the else branch.
            if (ListUtils.isListEmpty(circulars)) {
                circulars.addAll(items);
                adapter = new CircularAdapter(circulars, this);
                adapter.setListener(new CircularAdapter.OnCircularClickListener() {
                    @Override
                    public void onItemClick(Circular circular) {
                        openCircularDetail(circular);
                    }

                    @Override
                    public void onUploadClick(Circular circular) {

                    }

                    @Override
                    public void onRemoveClick(Circular circular, int position) {
                        //do the publish/unpublish confirmation operation
                        showPublishConfirmation(circular,position);
                    }

                    @Override
                    public void onShareClick(Circular clickedItem) {
                        // A null URL means the circular has no usable document, so a snackbar is
                        // shown instead of opening the viewer.
                        String url = ApiUrls.resolveUrl(clickedItem.getDoc_Path());
                        if(url != null) {
                            // The file name uses the current time in milliseconds, so each opened
                            // document gets a distinct name.
                            startActivity(new Intent(ApproveCircularsActivity.this, PDFViewerActivity.class)
                                    .putExtra("url", url)
                                    .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                                    .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())// without .pdf extension
                                    .putExtra("themeColor", themeColor));
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
                        }
                    }

                    @Override
                    public void onEditClick(Circular circular) {
                        // Editing is allowed only for circulars already marked uploaded.
                        if(circular.isUploaded()){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("CIRCULAR", circular);
                            Intent intent = new Intent(getApplicationContext(), EditCircularActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadCircularDetail));
                        }
                    }
                });
                binding.itemList.setAdapter(adapter);
            } else {
                // The old item count is taken before appending so the list scrolls to the first
                // new item. For example, with 20 items shown and 10 arriving, it scrolls to
                // position 20.
                int startPosition = adapter.getItemCount();
                circulars.addAll(items);
                adapter.notifyDataSetChanged();
                binding.itemList.scrollToPosition(startPosition);
            }
        } else {
            // An empty page ends the list; only an empty first page clears it.
            hasMorePages = false;
            if (pageIndex == 1) binding.itemList.setAdapter(null);
        }
    }

    private void startLoading() {
        // resetList runs before the network check, so the list and filters are cleared even when
        // offline.
        resetList();
        if (isNetworkAvailable()) {
            // Going from 0 to 1 marks this as the first page, which fetchCirculars treats
            // specially.
            pageIndex += 1;
            fetchCirculars();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

    private RequestData buildPublishRequest(String token, Circular circular) {
        return RequestData.createWithParams(ApiUrls.publishCircularUrl, RequestData.HttpMethod.POST,
                new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        String xml = toPublishXml(circular);
                        params.put("XML", xml);
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + token);
                        return  headers;
                    }
                });
    }

    private String toPublishXml(Circular obj) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        String ipAddress = getDeviceIpAddress();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "ID", obj.getIdOnServer() + "");
            serializer.attribute("", "Approve_By",  String.valueOf(userId));
            serializer.attribute("", "Approve_IP", String.valueOf(ipAddress));
            // Flag asks for the opposite of the current state: 0 for a published circular and 1
            // for an unpublished one.
            serializer.attribute("", "Flag", obj.isPublished() ? "0" : "1");
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.itemList.setLayoutManager(layoutManager);
    }

    private void applyFilters(String searchKey, String startDate, String endDate) {
        this.searchKey = searchKey;
        this.fromDate = startDate;
        this.toDate = endDate;
        // Dashes are stripped from both dates, so a value like 01-02-03 becomes 010203; a null
        // date stays null.
        if(this.fromDate != null)
            this.fromDate = this.fromDate.replaceAll("-","");
        if(this.toDate != null)
            this.toDate = this.toDate.replaceAll("-","");
        // Filtering restarts paging at page 1 on an emptied list, assuming more pages exist.
        this.pageIndex = 0;
        this.hasMorePages = true;
        if(this.circulars != null && this.circulars.size() > 0)
            this.circulars.clear();
        clearRecyclerAdapter(binding.itemList);
        if (isNetworkAvailable()) {
            this.pageIndex += 1;
            fetchCirculars();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

    private void sendPublishRequest(final Circular obj, int position, String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(),
                buildPublishRequest(token, obj),
                new CircularPublishCallback(this, obj, position)).call();
    }

    private void onFilterClick(View v) {
        showFilterDialog();
    }

    private void showFilterDialog() {
        FilterFragment fragment = FilterFragment.newInstance("circular", (searchKey, fromDate, toDate) -> {
            applyFilters(searchKey, fromDate, toDate);
        });
        fragment.show(getSupportFragmentManager(), DistrictOfficeFilterFragment.TAG);
    }

    private void submitPublishToggle(final Circular obj, int position) {
        // CircularPublishCallback hides this progress dialog on either reply.
        appConfig.showProgressDialog(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(),
                (token) -> sendPublishRequest(obj, position, token));
    }

    private void bindListeners() {
        binding.itemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // canScrollVertically(1) is false once the list cannot move further down, so
                    // reaching the bottom loads the next page unless a fetch is running or paging
                    // has ended.
                    if (hasMorePages && !isLoading && !recyclerView.canScrollVertically(1)) {
                        loadNextPage();
                    }
                }
            });
        binding.addButton.setOnClickListener((View v) ->
                onFilterClick(v));
    }

    private void showCircularList(List<Circular> items) {
        // Called from fetchCirculars only for a non-empty page 1. It switches from the progress or
        // empty state to the list and reveals the filter button.
        binding.progressBinding.progressView.setVisibility(View.GONE);
        if (ListUtils.isListEmpty(items)) {
            showMessage(getString(R.string.noInfoAvailable));
        } else {
            binding.contentBinding.emptyLayout.setVisibility(View.GONE);
            binding.itemList.setVisibility(View.VISIBLE);
            binding.addButton.setVisibility(View.VISIBLE);
        }
    }

    private void openCircularDetail(Circular item) {
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getIdOnServer());
        Intent intent = new Intent(this, CircularDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Hides the list and progress indicator and shows the text in the empty layout. It is used for
     * no data, no network and first-page errors.
     */
    private void showMessage(String msg) {
        binding.itemList.setVisibility(View.GONE);
        binding.progressBinding.progressView.setVisibility(View.GONE);
        binding.contentBinding.emptyLayout.setVisibility(View.VISIBLE);
        binding.contentBinding.emptyMessage.setText(msg);
    }

    private void loadNextPage() {
        if (isNetworkAvailable()) {
            pageIndex += 1;
            fetchCirculars();
        } else if (pageIndex == 0) {
            showMessage(getString(R.string.no_internet));
        } else {
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
        }
    }

    private void resetList() {
        // The search key goes back to "0" and the date range is cleared, so a fresh load ignores
        // earlier filters.
        searchKey = "0";
        pageIndex = 0;
        fromDate = null;
        toDate = null;
        hasMorePages = true;
        if (circulars == null) {
            circulars = new ArrayList<>();
        } else {
            circulars.clear();
        }
        clearRecyclerAdapter(binding.itemList);
    }

    public void fetchCirculars() {
        isLoading = true;
        // The query is built entirely from these fields, and pageIndex already points to the page
        // wanted.
        CircularListLoader loader = new CircularListLoader(this, userId, currentUser.getOfficeId(),  pageIndex, searchKey, fromDate, toDate, type);
        loader.load(new LoadCallback<List<Circular>>() {
            @Override
            public void onSuccess(List<Circular> result) {
                isLoading = false;
                // Only page 1 chooses between the empty message and the list view. showCirculars
                // below then appends the items, or ends paging on an empty page.
                if (pageIndex == 1) {
                    if (result == null || result.size() == 0) {
                        showMessage(getString(R.string.noInfoAvailable));
                    } else {
                        showCircularList(result);
                    }
                }
                showCirculars(result);
            }

            @Override
            public void onError(String msg) {
                isLoading = false;
                if (pageIndex == 1) {
                    showMessage(msg);
                } else {
                    // A failed later page rolls pageIndex back, so the next scroll to the bottom
                    // asks for the same page again.
                    pageIndex -= 1;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approve_circulars);
        rootView = binding.getRoot();
        setupToolbar(false);
        this.type = getIntent().getIntExtra("type", 0);
        setupRecyclerView();
        bindListeners();
        // When offline at start, the no-internet message is shown and nothing is loaded here.
        if (NetworkUtils.isOnline(this)) {
            startLoading();
        } else {
            showMessage(getString(R.string.no_internet));
        }

    }

}
