/*
 * Shows a paged list of tenders for the user's office and lets the user publish or unpublish each
 * one. onCreate reads the tender type and wires the scroll listener and filter button, then
 * startLoading resets state and fetches page 1. Reaching the end of the list fetches the next
 * page, and a filter chosen in the dialog restarts from page 1 with new keys and dates. Each page
 * goes through fetchTenders into setTenderList, which appends it to the tenders list shared with
 * the adapter. Publishing runs the confirm dialog, a session refresh, an XML POST and then
 * ApproveTenderCallback, which reads progressDialog, tenders and adapter from this activity.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.tender;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tender.adapter.TenderAdapter;
import app.tender.loader.ServerTenderLoader;
import app.databinding.MainListBinding;
import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import fragment.DistrictOfficeFilterFragment;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;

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

import base.BaseActivity2;
import ui.filter.FilterFragment;

public class ApproveTendersActivity extends BaseActivity2 {

    MainListBinding binding;
    /**
     * Number of the last page requested; 0 means nothing has been requested yet, and each fetch
     * increments it before calling fetchTenders.
     */
    private int pageNo = 0;
    /**
     * Set true by resetList and applyFilter and false when an empty page arrives; the scroll
     * listener loads more only while it is true.
     */
    private boolean hasMorePages = false;
    /**
     * True while a page request is running, so the scroll listener does not start another one.
     */
    private boolean isLoading = false;
    /**
     * Incremented on every fetchTenders call; a callback whose captured value no longer matches is
     * ignored, so a reply started before a filter change cannot add its rows to the new list.
     */
    private int requestGeneration = 0;
    private String fromDate, toDate;
    private String filterKey;
    private int tenderType;
    /**
     * Created once in resetList and afterwards only cleared or appended to; the adapter is built
     * on it and ApproveTenderCallback removes rows from it.
     */
    List<Tender> tenders;
    /**
     * Null until the first non-empty page arrives, which is why ApproveTenderCallback checks it
     * before removing a row.
     */
    TenderAdapter adapter;


    private void showConfirmDialog(Tender tender, int position) {
        ConfirmDialog dialog = new ConfirmDialog(this);

        // The message follows the current state: a published tender asks whether to unpublish, any
        // other tender asks whether to publish.
        dialog.show(
                getResources().getString(R.string.confirm_title),
                tender.isPublished() ? getResources().getString(R.string.unpublish_tender_confirmation_msg) : getResources().getString(R.string.publish_tender_confirmation_msg),
                getResources().getString(R.string.label_yes),
                getResources().getString(R.string.label_no),
                new ConfirmListener() {
                    @Override
                    public void onNegative() {
                    }

                    @Override
                    public void onPositive() {
                        // Connectivity is checked again at confirmation time rather than relying
                        // on the state when the list loaded.
                        if (isInternetAvailable()) {
                            approveTender(tender, position);
                        } else {
                            showNoInternetDialog();
                        }
                    }
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setTenderList(List list) {
        if (!ListUtils.isListEmpty(list)) {
            // With rows already shown, the new page is appended; with none, a new adapter and its
            // listener are built over the same list.
            if (!ListUtils.isListEmpty(tenders)) {
                int currentSize = adapter.getItemCount();
                tenders.addAll(list);
                adapter.notifyDataSetChanged();
                // Scrolling to the old size brings the first new row into view; for example, with
                // 20 rows shown and 20 added, it scrolls to index 20.
                binding.recyclerView.scrollToPosition(currentSize);
            } else {
                tenders.addAll(list);
                // This branch also runs when every row has been removed by publish actions, giving
                // a fresh adapter over the emptied list.
                adapter = new TenderAdapter(tenders, this);
                adapter.setListener(new TenderAdapter.TenderActionListener() {
                    @Override
                    public void onView(Tender tender) {
                        openTenderDetail(tender);
                    }

                    @Override
                    public void onOpenDocument(Tender tender) {
                        String tenderUrl = ApiUrls.resolveUrl(tender.getDoc_Path());
                        // A null result from resolveUrl leads to the not-available message instead
                        // of opening the viewer.
                        if (tenderUrl != null) {
                            startActivity(
                                    new Intent(ApproveTendersActivity.this, PDFViewerActivity.class)
                                            .putExtra("url", tenderUrl)
                                            .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                                            .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                                            .putExtra("themeColor", themeColor)
                            );
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
                        }
                    }

                    @Override
                    public void onEdit(Tender tender) {
                        // Editing is offered only for uploaded tenders; the whole Tender is passed
                        // serialized under the TENDER key.
                        if (tender.isUploaded()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("TENDER", tender);
                            Intent intent = new Intent(getApplicationContext(), EditTenderActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadTenderDetail));
                        }
                    }

                    @Override
                    public void onUpload(Tender tender) {
                        // Only the offline case is acted on here, by showing the no-internet
                        // dialog.
                        if (!isInternetAvailable()) {
                            showNoInternetDialog();
                        }
                    }

                    @Override
                    public void onPublish(Tender tender, int position) {
                        showConfirmDialog(tender, position);
                    }
                });
                binding.recyclerView.setAdapter(adapter);
            }
        } else {
            // An empty page ends the list; only an empty first page clears it.
            hasMorePages = false;
            if (pageNo == 1) binding.recyclerView.setAdapter(null);
        }
    }

    private void startLoading() {
        // resetList drops any filter and dates and sets pageNo to 0, so the increment below
        // requests page 1.
        resetList();
        if (isInternetAvailable()) {
            pageNo++;
            fetchTenders();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

    private void sendApproveRequest(Tender tender, int position, String token) {
        RequestData data = buildApproveRequest(token, tender);

        RequestFactory
                .createWithCallback(
                        BaseRequest.HttpLibrary.Volley,
                        getApplicationContext(),
                        data,
                        new ApproveTenderCallback(this, tender, position))
                .call();
    }

    private RequestData buildApproveRequest(String token, Tender tender) {

        return RequestData.createWithParams(
                ApiUrls.publishTendersUrl,
                RequestData.HttpMethod.POST,
                new RequestData.ParamsSource() {

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();

                        // The approval travels as one XML string under the XML key, sent together
                        // with the service key.
                        params.put("XML", buildTenderXml(tender));
                        params.put(
                                "ServiseKey",
                                "YOUR_SERVICE_KEY"
                        );

                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map headers = new ArrayMap();
                        // The token comes from the session refresh in approveTender and is sent as
                        // a bearer token.
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }
                });
    }

    private String buildTenderXml(Tender tender) {
        // Produces a ROOT element holding one ROWS element whose attributes carry the tender id,
        // the approving user, the device IP and the Flag.
        StringWriter writer = new StringWriter();
        XmlSerializer serializer = Xml.newSerializer();

        try {
            serializer.setOutput(writer);

            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");

            serializer.attribute("", "TID", tender.getIdOnServer() + "");
            serializer.attribute("", "Approve_By", String.valueOf(userId));
            serializer.attribute("", "Approve_IP", String.valueOf(getIpAddress()));
            // Flag is the inverse of the current state: a published tender sends the unpublish
            // value, an unpublished one sends the publish value.
            serializer.attribute("", "Flag", tender.isPublished() ? "0" : "1");
            // 0 for unpublish and 1 for publish

            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");

            // endDocument closes any open tags and flushes the serializer into the writer before
            // the writer is read.
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            // On a serializer error the trace is printed and whatever was written so far is still
            // returned.
            e.printStackTrace();
        }

        return writer.toString();
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
    }

    private void applyFilter(String filter, String fromDate, String toDate) {
        filterKey = filter;
        this.fromDate = fromDate;
        this.toDate = toDate;
        // Every '-' is removed from the dates, so a value like "a-b-c" becomes "abc"; null dates
        // stay null.
        if (this.fromDate != null)
            this.fromDate = this.fromDate.replaceAll("-", "");
        if (this.toDate != null)
            this.toDate = this.toDate.replaceAll("-", "");

        // Unlike resetList, this keeps the chosen filter and dates and resets only the paging
        // state and the list.
        pageNo = 0;
        hasMorePages = true;
        // Because the list ends up empty, the next non-empty page makes setTenderList build a new
        // adapter.
        if (tenders != null && tenders.size() > 0)
            tenders.clear();

        showLoading(binding.recyclerView);

        if (isInternetAvailable()) {
            pageNo++;
            fetchTenders();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

    private void onFilterClicked(View view) {
        showFilterDialog();
    }

    private void showFilterDialog() {
        FilterFragment
                .newInstance(
                        "tender",
                        (filterKey, fromDate, toDate) -> {
                            // The fragment hands back the chosen filter key and dates, which
                            // restart loading from page 1.
                            applyFilter(filterKey, fromDate, toDate);
                        })
                .show(getSupportFragmentManager(), DistrictOfficeFilterFragment.TAG);
    }

    private void approveTender(Tender tender, int position) {
        // ApproveTenderCallback dismisses this dialog on both success and error.
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(),
                token -> sendApproveRequest(tender, position, token));
    }

    private void setupListeners() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // load the next page once the list is scrolled to its end
                if (hasMorePages && !isLoading && !recyclerView.canScrollVertically(1)) {
                    loadNextPage();
                }
            }
        });

        binding.fab.setOnClickListener(view -> {
            onFilterClicked(view);
        });
    }

    private void showTenderList(List list) {
        binding.listSection.loadingLayout.setVisibility(View.GONE);
        // Called from fetchTenders only for page 1 with data; it hides the message panel and shows
        // the list and the filter button.
        if (!ListUtils.isListEmpty(list)) {
            binding.searchSection.messageLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.fab.setVisibility(View.VISIBLE);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
        }
    }

    private void openTenderDetail(Tender tender) {
        Bundle bundle = new Bundle();
        bundle.putString("id", tender.getIdOnServer());
        Intent intent = new Intent(ApproveTendersActivity.this, TenderDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Used for no connection, empty results and first-page errors; it replaces the list area with
     * the message panel.
     */
    private void showMessage(String message) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.listSection.loadingLayout.setVisibility(View.GONE);
        binding.searchSection.messageLayout.setVisibility(View.VISIBLE);
        binding.searchSection.messageText.setText(message);
    }

    private void loadNextPage() {
        // When offline, pageNo is left unchanged, so the same page is tried again on the next
        // scroll to the end.
        if (isInternetAvailable()) {
            pageNo++;
            fetchTenders();
        } else {
            // A pageNo of 0 means nothing is on screen yet, so the full message panel is used
            // instead of a snackbar.
            if (pageNo == 0) {
                showMessage(getString(R.string.no_internet));
            } else {
                MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
            }
        }
    }

    private void resetList() {
        // Resets to the default filter key "0" with no dates, unlike applyFilter, which keeps the
        // user's choices.
        filterKey = "0";
        pageNo = 0;
        fromDate = null;
        toDate = null;
        hasMorePages = true;
        if (tenders == null)
            tenders = new ArrayList<>();
        else
            tenders.clear();

        showLoading(binding.recyclerView);
    }

    /**
     * pageNo is read when the callback runs, not when the request starts. An error on a page after
     * the first is shown in a snackbar and that page is requested again on the next scroll.
     */
    public void fetchTenders() {
        // Capturing the new generation lets both callbacks below detect that a newer fetch has
        // started since this one.
        final int generation = ++requestGeneration;
        // Cleared only by a callback of the current generation; a stale callback leaves it as the
        // newer fetch set it.
        isLoading = true;
        ServerTenderLoader loader = new ServerTenderLoader(
                this, userId, user.getOfficeId(),
                pageNo, filterKey, fromDate, toDate, tenderType
        );

        loader.load(new LoadCallback<List<Tender>>() {
            @Override
            public void onSuccess(List<Tender> data) {
                if (generation != requestGeneration) return;
                isLoading = false;
                // Page 1 chooses between the empty message and showing the list; every page, empty
                // ones included, then goes to setTenderList, which stops paging on an empty page.
                if (pageNo == 1) {
                    if (data == null || data.size() == 0)
                        showMessage(getString(R.string.noInfoAvailable));
                    else
                        showTenderList(data);
                }
                setTenderList(data);
            }

            @Override
            public void onError(String message) {
                if (generation != requestGeneration) return;
                isLoading = false;
                if (pageNo == 1) {
                    showMessage(message);
                } else {
                    pageNo--;
                    MessageUtils.showHtmlSnackbar(rootView, message);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approve_tenders);
        rootView = binding.getRoot();
        initToolbar(false);

        // The "type" extra, 0 when absent, is passed to every loader request as tenderType.
        tenderType = getIntent().getIntExtra("type", 0);
        setupRecyclerView();
        setupListeners();
        // The layout manager and listeners are set before loading so the first page has a place to
        // render and scrolling can request more.
        if (NetworkUtils.isConnected(this))
            startLoading();
        else
            showMessage(getString(R.string.no_internet));
    }

}
