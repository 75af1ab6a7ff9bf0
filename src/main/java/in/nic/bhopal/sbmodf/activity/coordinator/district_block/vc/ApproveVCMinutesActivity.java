/*
 * Shows a paged, filterable list of VC minutes for the user's office and lets the user publish or
 * unpublish each one. onCreate sets up the list and asks for page 1. loadPage sends the page
 * number, filter fields and type, and its callback hands each page to showMinutes, which appends
 * to the shared minutes list. Scrolling to the bottom asks for further pages while hasMorePages is
 * true and isLoading is false, and the filter dialog and retryAfterConflict restart paging from
 * page 1 through applyFilter. Publishing confirms, refreshes the session token and posts an XML
 * body, and PublishCallback handles the reply, reading the minutes and adapter fields directly.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc;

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

import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;

import app.databinding.ToolbarListBinding3;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import ui.filter.FilterFragment;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;

import adapter.VCMinuteAdapter;
import request.VcMinuteListRequest;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import base.BaseActivity2;

public class ApproveVCMinutesActivity extends BaseActivity2 {


    ToolbarListBinding3 binding;

    /**
     * Sent with every page request; resetList sets it to "0" and applyFilter replaces it with the
     * state chosen in the filter dialog.
     */
    private String filterNumber;
    private String filterDateFrom;
    private String filterDateTo;
    /**
     * Backing list shared with the adapter and with PublishCallback, which removes items from it
     * after a successful publish toggle.
     */
    List<VCMinute> minutes;
    VCMinuteAdapter adapter;

    private boolean hasMorePages = false;
    /**
     * Page of the last request; 0 means nothing has been requested yet, and loadPage callbacks
     * treat 1 as the first page.
     */
    private int pageNumber = 0;
    private int type;
    private boolean isLoading = false;
    /**
     * Incremented by each loadPage call; a reply whose captured value no longer matches belongs to
     * an older request, such as one made before a filter change, and is ignored.
     */
    private int requestGeneration = 0;

    /**
     * Restores the default filter and paging state, reusing the existing list object when there is
     * one instead of allocating a new one.
     */
    private void resetList() {
        filterNumber = "0";
        pageNumber = 0;
        filterDateFrom = null;
        filterDateTo = null;
        hasMorePages = true;

        if (minutes == null)
            minutes = new ArrayList<>();
        else
            minutes.clear();

        clearRecycler(binding.itemList);
    }

    /**
     * The message depends on the minute's current published state, and connectivity is checked
     * only when the user confirms, not when the dialog opens.
     */
    private void confirmPublishToggle(final VCMinute vcMinute, int position) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.show(
                getResources().getString(R.string.confirm_title),
                getResources().getString(vcMinute.isPublished() ? R.string.unpublish_vcminute_confirmation_msg : R.string.publish_vcminute_confirmation_msg),
                getResources().getString(R.string.label_yes),
                getResources().getString(R.string.label_no),
                new ConfirmListener() {
                    @Override
                    public void onPositive() {
                        if (isOnline())
                            requestPublish(vcMinute, position);
                        else
                            showOfflineMessage();
                    }

                    @Override
                    public void onNegative() {
                    }
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showMinutes(List<VCMinute> vcMinutes) {
        if (!ListUtils.isListEmpty(vcMinutes)) {

            // A non-empty list means an adapter is already attached and only needs refreshing; an
            // empty list means page 1 or a fresh start after a reset, so a new adapter is built
            // around the shared list.
            if (!ListUtils.isListEmpty(minutes)) {

                // Taken before addAll, so it is the index of the first new row: with 20 rows shown
                // and 20 more loaded, the list scrolls to row 20.
                int postion = adapter.getItemCount();
                minutes.addAll(vcMinutes);
                adapter.notifyDataSetChanged();
                binding.itemList.scrollToPosition(postion);

            } else {

                minutes.addAll(vcMinutes);

                adapter = new VCMinuteAdapter(minutes, this);
                adapter.setListener(new VCMinuteAdapter.Listener() {
                    @Override
                    public void onOpenDetail(VCMinute vcMinute) {
                        openDetail(vcMinute);
                    }

                    @Override
                    public void onTogglePublish(VCMinute vcMinute, int position) {
                        confirmPublishToggle(vcMinute, position);
                    }

                    @Override
                    public void onItemLongPress(VCMinute vcMinute) {

                    }

                    @Override
                    public void onEdit(VCMinute vcMinute) {
                        // Editing opens only for a minute already uploaded; otherwise the user is
                        // told to upload the detail first.
                        if(vcMinute.isUploaded())
                        {
                            Bundle args = new Bundle();
                            args.putSerializable("VCMINUTE",vcMinute);
                            Intent i = new Intent(getApplicationContext(), EditVCMinuteActivity.class);
                            i.putExtras(args);
                            startActivity(i);
                        }
                        else
                            MessageUtils.showHtmlSnackbar(rootView,getString(R.string.firstUploadVCDetail) );
                    }

                    @Override
                    public void onViewDocument(VCMinute vcMinute) {

                        // A null result means the document path cannot be turned into a URL, which
                        // leads to the "not available" snackbar.
                        String url = ApiUrls.resolveUrl(vcMinute.getDoc_Path());
                        if (url != null) {
                            startActivity(new Intent(ApproveVCMinutesActivity.this, PDFViewerActivity.class)
                                    .putExtra("url", url)
                                    .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                                    .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                                    .putExtra("themeColor", themeColor));
                        }
                        else
                            MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
                    }

                });
                binding.itemList.setAdapter(adapter);
            }


        } else {
            // An empty page ends the list; only an empty first page clears it.
            hasMorePages = false;
            // An empty first page detaches the adapter so no stale rows remain; an empty later
            // page leaves the rows already shown.
            if (pageNumber == 1) binding.itemList.setAdapter(null);
        }
    }

    private void loadFirstPage() {
        resetList();

        if (isOnline()) {
            // Moves pageNumber from 0 to 1, so the callbacks in loadPage handle the reply as the
            // first page.
            pageNumber++;
            loadPage();
        } else {
            showError(getString(R.string.no_internet));
        }
    }

    /**
     * Reveals the list and the filter button for a non-empty first page; an empty one gets the
     * no-data message instead.
     */
    private void showContent(final List<VCMinute> vcMinutes) {
        binding.headerSection.loadingView.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(vcMinutes)) {
            binding.contentSection.messageLayout.setVisibility(View.GONE);
            binding.itemList.setVisibility(View.VISIBLE);
            binding.fab.setVisibility(View.VISIBLE);
        } else {
            showError(getString(R.string.noInfoAvailable));
        }
    }

    /**
     * Parameters and headers are supplied through a ParamsSource; the body carries the XML from
     * buildPublishXml plus a service key, and the refreshed token goes in a Bearer header.
     */
    private RequestData buildPublishRequest(String token, final VCMinute vcMinute) {
        return RequestData.createWithParams(ApiUrls.publishVcMinutesUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("XML", buildPublishXml(vcMinute));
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
     * Writes one ROWS element inside ROOT carrying the server ID, approving user, device IP and
     * the requested state; if the serializer throws, whatever was written so far is returned.
     */
    private String buildPublishXml(VCMinute vcMinute) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);

            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");
            xmlSerializer.attribute("", "ID", String.valueOf(vcMinute.getIdOnServer()));
            xmlSerializer.attribute("", "Approve_By", String.valueOf(userId));
            xmlSerializer.attribute("", "Approve_IP", String.valueOf(getIpAddress()));
            // Asks for the opposite of the current state: a published minute sends "0" and an
            // unpublished one sends "1".
            xmlSerializer.attribute("", "Flag", vcMinute.isPublished() ? "0" : "1");
            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");

            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    private void setupLayoutManager() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.itemList.setLayoutManager(linearLayoutManager);
    }

    /**
     * Stores the filter and restarts paging from page 1. Dashes are stripped from both dates, so a
     * dashed date becomes digits only, and a null date stays null.
     */
    private void applyFilter(
            String state,
            String dateFrom,
            String dateTo
    ) {

        filterNumber = state;
        filterDateFrom = dateFrom;
        filterDateTo = dateTo;

        if (dateFrom != null) {
            filterDateFrom = dateFrom.replaceAll("-", "");
        }
        if (dateTo != null) {
            filterDateTo = dateTo.replaceAll("-", "");
        }


        //reset State and start pagination
        pageNumber = 0;
        hasMorePages = true;
        if (minutes != null && minutes.size() > 0) {
            minutes.clear();
        }
        // Any reply to a request made before this point is ignored, because the loadPage call
        // below increments requestGeneration.
        clearRecycler(binding.itemList);

        if (isOnline()) {
            pageNumber++;
            loadPage();
        } else {
            showError(getString(R.string.no_internet));
        }
    }

    private void openDetail(VCMinute vcMinute) {

        Bundle args = new Bundle();
        // Only the server ID is passed; the detail screen gets nothing else about the minute.
        args.putString("id", (vcMinute.getIdOnServer()));

        Intent i = new Intent(this, VCMinuteDetailActivity.class);
        i.putExtras(args);

        startActivity(i);
    }

    private void publishWithToken(final VCMinute vcMinute, final int position, final String token) {
        RequestCallback callback = new PublishCallback(this, vcMinute, position);
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildPublishRequest(token, vcMinute),
                callback).call();
    }

    private void showFilterDialog() {
        FilterFragment.newInstance("vc_minute", (selectedFilter, dateFrom, dateTo) -> {
            applyFilter(selectedFilter,
                    dateFrom,
                    dateTo);
        }).show(getSupportFragmentManager(), DistrictOfficeFilterFragment.TAG);


    }

    private void showError(String message) {
        binding.itemList.setVisibility(View.GONE);
        binding.headerSection.loadingView.setVisibility(View.GONE);
        binding.contentSection.messageLayout.setVisibility(View.VISIBLE);
        binding.contentSection.messageText.setText(message);
    }

    /**
     * Clears the list and reloads from page 1 with the current filter.
     */
    final void retryAfterConflict(final VCMinute vcMinute, String msg, boolean isRemove) {
        // The stored dates already have their dashes removed, so passing them back through
        // applyFilter leaves them unchanged.
        applyFilter(filterNumber, filterDateFrom, filterDateTo);
    }

    /**
     * The progress indicator shown here is hidden by PublishCallback on both success and error;
     * the request goes out only once refreshSession supplies a token.
     */
    private void requestPublish(final VCMinute vcMinute, final int position) {
        progressHelper.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), (token) -> publishWithToken(vcMinute, position, token));
    }

    private void setupListeners() {

        binding.itemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list is at its bottom edge. A scroll
                // event there while hasMorePages is true and no page is loading requests another page.
                if (hasMorePages && !isLoading && !recyclerView.canScrollVertically(1))
                    loadNextPage();
            }
        });

        binding.fab.setOnClickListener(fabView -> onFilterClick(fabView));
    }

    private void onFilterClick(View fabView) {
        showFilterDialog();
    }

    /**
     * pageNumber is incremented only when online, so an offline scroll leaves it unchanged and the
     * same page is asked for on the next attempt.
     */
    private void loadNextPage() {
        if (isOnline()) {
            pageNumber++;
            loadPage();
        } else {
            // With nothing loaded yet, the full-screen error replaces the list; otherwise a
            // snackbar keeps the rows already shown visible.
            if (pageNumber == 0)
                showError(getString(R.string.no_internet));
            else
                MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
        }
    }

    /**
     * Sends the current page number, filter and type. The callbacks treat pageNumber 1 as the
     * first page: it decides between the content view and the no-data or error message. Errors on
     * later pages are shown in a snackbar and the page is requested again on the next scroll.
     */
    public void loadPage() {
        VcMinuteListRequest loadListRequest = new VcMinuteListRequest(this,
                userId,
                session.getOfficeId(),
                pageNumber,
                filterNumber,
                filterDateFrom,
                filterDateTo,
                type);
        // Captured for this request only; a newer loadPage call makes the check below fail for
        // this reply.
        final int generation = ++requestGeneration;
        isLoading = true;
        loadListRequest.load(new LoadCallback<List<VCMinute>>() {
            @Override
            public void onSuccess(List<VCMinute> object) {
                if (generation != requestGeneration) return;
                isLoading = false;
                // Only the first page chooses between the content view and the no-data message;
                // showMinutes then runs for every page, page 1 included.
                if (pageNumber == 1) {
                    if (object == null || object.size() == 0)
                        showError(getString(R.string.noInfoAvailable));
                    else
                        showContent(object);
                }
                showMinutes(object);
            }

            @Override
            public void onError(String errorMsg) {
                if (generation != requestGeneration) return;
                isLoading = false;
                if (pageNumber == 1)
                    showError(errorMsg);
                else {
                    // Steps back so the next scroll asks for the failed page again: if page 3
                    // fails, pageNumber returns to 2 and the next bottom scroll requests 3.
                    pageNumber--;
                    MessageUtils.showHtmlSnackbar(rootView, errorMsg);
                }
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approve_vc_minutes);
        rootView = binding.getRoot();

        setBackEnabled(false);

        // Sent unchanged with every page request; it is 0 when the intent has no "type" extra.
        this.type = getIntent().getIntExtra("type", 0);

        setupLayoutManager();
        setupListeners();
        // The network is checked before loadFirstPage, which checks again through isOnline.
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadFirstPage();
        } else {
            showError(getString(R.string.no_internet));
        }
    }

}
