/*
 * Shows a paged, filterable list of events and lets the user switch each event's published state
 * on the server. onCreate reads the "type" extra, sets up the list and its scroll and filter
 * listeners, then refresh loads page 1. Reaching the bottom of the list calls loadMore for the
 * next page, and applyFilter starts again from page 1 with new filter values. pageNumber, hasMore,
 * loading, requestGeneration and the events list are shared by all these paths, and loadEvents
 * uses requestGeneration so that only the newest response changes them. A publish toggle asks for
 * confirmation, refreshes the session token, posts an XML body, and PublishCallback then handles
 * the reply.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.event;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fragment.DialogTags;

import app.util.ApiUrls;
import app.util.LoginHelper;
import app.util.ListUtils;
import app.util.MessageUtils;
import app.util.NetworkUtils;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import event.ui.adapter.EventAdapter;
import event.loader.EventListLoader;

import ui.filter.FilterFragment;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Event;

import masterdata.LoadCallback;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import base.BaseActivity2;

import app.databinding.AppBarListBinding;

public class ApproveEventsActivity extends BaseActivity2 {
    AppBarListBinding binding;
    EventAdapter adapter;
    /**
     * Stays 0 until a load starts; every loading path increments it before calling loadEvents, so
     * the first request asks for page 1, and page 1 is what triggers the full-screen message
     * handling in loadEvents and showEvents.
     */
    private int pageNumber = 0;
    private long lastEventId;
    private String districtCode, blockCode;
    List<Event> events;
    /**
     * Set to false by the first empty page, which stops the scroll listener from asking for more
     * pages until a refresh or filter sets it back to true.
     */
    private boolean hasMore = false;
    private boolean loading = false;
    /**
     * Incremented by each loadEvents call; a callback whose captured value no longer matches is
     * ignored.
     */
    private int requestGeneration = 0;
    private int type;


    /**
     * When offline, pageNumber is not advanced, so the next scroll to the bottom retries the same
     * page; the full-screen message is used only when nothing has been loaded yet.
     */
    private void loadMore() {
        if (isOnline()) {
            pageNumber++;
            loadEvents();
        } else {
            if (pageNumber == 0) {
                showMessage(getString(R.string.no_internet));
            } else {
                MessageUtils.showHtmlSnackbar(rootView, getString(R.string.no_internet));
            }
        }
    }

    /**
     * Clears the filter values as well as the rows, so a refresh always loads unfiltered data; an
     * existing list is cleared in place rather than replaced, because showEvents hands this same
     * list to the adapter.
     */
    private void resetPaging() {
        lastEventId = 0;
        pageNumber = 0;
        districtCode = null;
        blockCode = null;
        hasMore = true;
        if (events == null) {
            events = new ArrayList<>();
        } else {
            events.clear();
        }
        resetScroll(binding.list);
    }

    /**
     * A non-empty page is appended to the shown rows, and the view scrolls to the first new row.
     * For example, with 20 rows shown and 20 more received, it scrolls to position 20. An empty or
     * null first page detaches the adapter; an empty later page leaves the rows shown.
     */
    private void showEvents(List<Event> events) {
        if (!ListUtils.isListEmpty(events)) {
            if (!ListUtils.isListEmpty(this.events)) {
                // Read before addAll, so it is the index of the first appended row.
                int thisStart = adapter.getItemCount();
                this.events.addAll(events);
                adapter.notifyDataSetChanged();
                binding.list.scrollToPosition(thisStart);
            } else {
                this.events.addAll(events);
                adapter = new EventAdapter(this.events, this);
                adapter.setListener(new EventAdapter.EventActionListener() {
                    @Override
                    public void onEdit(Event event) {
                        // Only uploaded events open the photo screen, here in "view" mode; other
                        // events show a hint instead.
                        if (event.isUploaded()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("EVENT", event);
                            bundle.putString("action_type", "view");
                            Intent intent = new Intent(getApplicationContext(), EventPhotosActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadEventDetail));
                        }
                    }

                    @Override
                    public void onOpen(Event event) {
                        openEventDetail(event);
                    }

                    @Override
                    public void onViewDocument(Event event) {
                        // A null result means the event has no usable document path, and a
                        // snackbar is shown instead of opening the viewer.
                        String docUrl = ApiUrls.resolveUrl(event.getDoc_Path());
                        if (docUrl != null) {
                            startActivity(new Intent(getApplicationContext(), PDFViewerActivity.class)
                                    .putExtra("url", docUrl)

                                    .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                                    .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                                    .putExtra("themeColor", themeColor));
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.noInfoAvailable));
                        }
                    }

                    @Override
                    public void onDelete(Event event) {
                        // Uploaded events open the same photo screen, but in "add" mode.
                        if (event.isUploaded()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("EVENT", event);
                            bundle.putString("action_type", "add");
                            Intent intent = new Intent(getApplicationContext(), EventPhotosActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadEventDetail));
                        }
                    }

                    @Override
                    public void onUpload(Event event) {

                    }

                    // asks for confirmation before toggling the event's published state
                    @Override
                    public void onPhotosClicked(Event event, int position) {
                        ConfirmDialog dialog = new ConfirmDialog(ApproveEventsActivity.this);
                        String title = getResources().getString(R.string.confirm_title);
                        // The prompt depends on the event's current state: an event that is
                        // already published gets the unpublish text.
                        String message = getResources().getString(event.isPublished()
                                ? R.string.unpublish_event_confirmation_msg
                                : R.string.publish_event_confirmation_msg);
                        dialog.show(title, message,
                                getResources().getString(R.string.label_yes),
                                getResources().getString(R.string.label_no), new ConfirmListener() {
                                    @Override
                                    public void onNo() {
                                    }

                                    @Override
                                    public void onYes() {
                                        // Connectivity is checked when the user confirms, not when
                                        // the dialog opens.
                                        if (isOnline()) {
                                            publishEvent(event, position);
                                        } else {
                                            showNoInternetDialog();
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onUnpublish(Event event) {

                    }


                });
                binding.list.setAdapter(adapter);

            }
        } else if (pageNumber == 1) {
            binding.list.setAdapter(null);
        }
    }

    /**
     * After the reset, pageNumber goes from 0 to 1 before loadEvents, so the first page is
     * requested.
     */
    private void refresh() {
        resetPaging();
        if (isOnline()) {
            pageNumber += 1;
            loadEvents();
        } else {
            showMessage(this.getString(R.string.no_internet));
        }
    }


    /**
     * The parameters and headers are supplied through ParamsSource callbacks, and the token comes
     * from the session refresh in publishEvent.
     */
    private RequestData buildApproveRequest(String token, Event event) {
        return RequestData.createWithParams(ApiUrls.publishEventUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> map = new ArrayMap<>();
                map.put("XML", createApproveXml(event));
                map.put("ServiseKey", "YOUR_SERVICE_KEY");
                return map;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> map = new ArrayMap<>();
                map.put("Authorization", "Bearer " + token);
                return map;
            }
        });
    }

    /**
     * Builds a single ROWS element inside ROOT. Flag is the opposite of the event's current state:
     * a published event sends "0" and an unpublished one sends "1". If the serializer throws, the
     * text written up to that point is returned.
     */
    private String createApproveXml(Event event) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");
            xmlSerializer.attribute("", "ID", "" + event.getIdOnServer());
            xmlSerializer.attribute("", "Approve_By", String.valueOf(userId));
            xmlSerializer.attribute("", "Approve_IP", String.valueOf(getIpAddress()));
            xmlSerializer.attribute("", "Flag", event.isPublished() ? "0" : "1");
            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.list.setLayoutManager(manager);
    }

    /**
     * An eventId that is null or not numeric leaves lastEventId at 0. Dashes are removed from the
     * codes, so "12-34" becomes "1234", and null codes stay null. Paging restarts at page 1 with
     * hasMore set back to true.
     */
    private void applyFilter(String eventId, String districtCode, String blockCode) {
        lastEventId = 0L;
        try {
            lastEventId = Long.parseLong(eventId);
        } catch (Exception ignored) {
        }
        this.districtCode = districtCode;
        this.blockCode = blockCode;
        if (districtCode != null) {
            this.districtCode = districtCode.replaceAll("-", "");
        }
        if (blockCode != null) {
            this.blockCode = blockCode.replaceAll("-", "");
        }
        pageNumber = 0;
        hasMore = true;
        // Clearing the list makes the next non-empty page build a fresh adapter in showEvents.
        if (events != null && events.size() > 0) {
            events.clear();
        }
        resetScroll(binding.list);
        if (isOnline()) {
            pageNumber++;
            loadEvents();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

    private void sendApproveRequest(Event event, int position, String token) {
        // The event and its row position travel to PublishCallback so that the reply can update
        // that row.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildApproveRequest(token, event),
                new PublishCallback(this, event, position)).call();
    }

    private void onFilterClick(View view) {
        showFilter();
    }

    private void showFilter() {
        // The fragment passes back the chosen event id, district and block, which go straight into
        // applyFilter.
        FilterFragment.newInstance("event", (eventId, district, block) -> applyFilter(eventId, district, block))
                .show(getSupportFragmentManager(), DialogTags.FILTER);
    }

    /**
     * Reloads from page 1 with the current filters.
     */
    final void onEventExists(Event event, String message, boolean exists) {
        // The current lastEventId is turned into a string and parsed back, and the codes already
        // have no dashes, so the same filter is applied again from page 1.
        applyFilter(String.valueOf(lastEventId), districtCode, blockCode);
    }

    private void publishEvent(Event event, int position) {
        // The progress shown here is hidden by PublishCallback, whether the request succeeds or
        // fails.
        progressHelper.showProgress(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> sendApproveRequest(event, position, token));
    }

    private void setupListeners() {
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) returning false means the last row is reached; the
                // loading check stops a second request while one is still in progress.
                if (hasMore && !loading && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
        binding.fab.setOnClickListener(view -> onFilterClick(view));
    }

    /**
     * Called only for page 1; it hides the message header and shows the list and the filter
     * button.
     */
    private void showList(List<Event> list) {
        binding.footer.progressBar.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(list)) {
            binding.header.container.setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);
            binding.fab.setVisibility(View.VISIBLE);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
        }
    }

    private void openEventDetail(Event event) {
        Bundle bundle = new Bundle();
        bundle.putString("id", event.getIdOnServer());
        Intent intent = new Intent(this, EventDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Hides the list and the footer progress, and shows the text in the header; a load error on
     * page 1 is shown this way too.
     */
    private void showMessage(String message) {
        binding.list.setVisibility(View.GONE);
        binding.footer.progressBar.setVisibility(View.GONE);
        binding.header.container.setVisibility(View.VISIBLE);
        binding.header.messageText.setText(message);
    }

    public void loadEvents() {
        // Each call takes a new generation number. For example, if a filter is applied while page
        // 2 (generation 2) is loading, the filter's request becomes generation 3, and the late
        // page-2 reply is ignored.
        final int generation = ++requestGeneration;
        loading = true;
        new EventListLoader(this, userId, user.getOfficeId(), pageNumber, lastEventId, districtCode, blockCode, type)
                .load(new LoadCallback<List<Event>>() {
                    @Override
                    public void onSuccess(List<Event> list) {
                        if (generation != requestGeneration) return;
                        loading = false;
                        if (ListUtils.isListEmpty(list)) {
                            // An empty or null page ends paging for the current filter.
                            hasMore = false;
                        }
                        // Page 1 switches between showing the list and showing the message;
                        // showEvents then adds the rows for every page.
                        if (pageNumber == 1) {
                            if (list != null && list.size() != 0) {
                                showList(list);
                            } else {
                                showMessage(getString(R.string.noInfoAvailable));
                            }
                        }
                        showEvents(list);
                    }

                    @Override
                    public void onError(String message) {
                        if (generation != requestGeneration) return;
                        loading = false;
                        // Errors on later pages keep the rows already shown; loading is cleared,
                        // so scrolling to the bottom retries the request.
                        if (pageNumber == 1) {
                            showMessage(message);
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approve_events);
        rootView = binding.getRoot();
        initToolbar(false);
        // Defaults to 0 when the extra is missing, and is passed unchanged to every
        // EventListLoader.
        type = getIntent().getIntExtra("type", 0);
        setupRecyclerView();
        setupListeners();
        if (NetworkUtils.isConnected(this)) {
            refresh();
        } else {
            showMessage(getResources().getString(R.string.no_internet));
        }
    }

}
