/*
 * Lists the current user's events and drives uploading each one to the server. onCreate sets up
 * the list and starts a photo prefetch. onResume reloads events through EventRepository, and
 * showEvents builds an EventAdapter whose listener sends row actions to the detail, photo, edit
 * and document screens. An upload refreshes the session and posts the event XML and any PDF as
 * multipart through Volley. EventUploadCallback then calls onEventUploaded, which saves the event
 * and its document in one transaction and reloads the list.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.event;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ListScreenAltBinding;
import multipart.MultipartRequest;
import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import event.ui.adapter.EventAdapter;

import event.loader.EventPhotoRepository;
import event.loader.EventRepository;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Event;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventDoc;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventPhoto;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import base.BaseActivity2;

public class EventsActivity extends BaseActivity2 {

    ListScreenAltBinding binding;
    /**
     * Last loaded list; replaced on each load and read by showEvents.
     */
    List<Event> events;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(
                this, R.layout.activity_events);

        rootView = binding.getRoot();
        setBackButton(false);

        setupRecyclerView();
        setupListeners();
        // Runs once per creation; the events themselves load in onResume, so the list refreshes
        // after returning from the registration or editing screens.
        prefetchPhotos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadEvents();
    }

    private void setupRecyclerView() {
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(mLayoutManager);
    }

    private void setupListeners() {
        binding.fab.setOnClickListener(this::onAddEventClick);
    }

    private void onAddEventClick(View v) {
        startActivity(
                new Intent(getApplicationContext(), RegisterEventActivity.class)
        );
    }

    /**
     * Builds a multipart POST to registerEventUrl. The event's PDF goes under "PdfDoc" when an EventDoc
     * is stored for its server id, and the XML goes as a form field.
     */
    private RequestData buildUploadRequest(
            String token,
            Event item
    ) {
        return RequestData.createWithFiles(
                ApiUrls.registerEventUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource()
                {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {

                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();

                        // getEventDoc may return a stored document or one built from the event's
                        // own path, so a file part can be sent even when no row is stored.
                        EventDoc doc = getEventDoc(item);
                        if (doc != null)
                        {
                            File mediaFile = new File(doc.getDoc_Path());
                            // The file is read fully into memory and sent under its own file name.
                            byte[] fileBytes = FileUtils.readFileBytes(doc.getDoc_Path());
                            files.put(
                                    "PdfDoc",
                                    new MultipartRequest.FilePart(mediaFile.getName(), fileBytes)
                            );
                        }
                        return files;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> h = new ArrayMap<>();
                        h.put("Authorization", "Bearer " + token);
                        return h;
                    }

                    @Override
                    public Map<String, Object> getParams()
                    {
                        Map<String, Object> params = new ArrayMap<>();
                        String xml = buildEventXml(item);
                        params.put("XML", xml);
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                }
        );
    }

    /**
     * Writes one ROOT element with a single ROWS element whose attributes hold the event fields.
     */
    private String buildEventXml(Event item) {

        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try
        {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");

            serializer.startTag("", "ROWS");

            // Both "" + and String.valueOf render a null field as the text "null", so a null field
            // still produces its attribute.
            serializer.attribute("", "Event_Title_Hi", "" + item.getEvent_Title_Hi());
            serializer.attribute("", "Event_Title_En", "" + item.getEvent_Title_En());
            serializer.attribute("", "Event_FromDate", String.valueOf(item.getEvent_FromDate()));
            serializer.attribute("", "Event_ToDate", String.valueOf(item.getEvent_ToDate()));
            serializer.attribute("", "Event_Subject", String.valueOf(item.getEvent_Subject()));
            serializer.attribute("", "Event_Subject_Hi", String.valueOf(item.getEvent_Subject_Hi()));
            serializer.attribute("", "Category_ID", String.valueOf(item.getCategory_ID()));
            serializer.attribute("", "Insert_By", String.valueOf(item.getInsert_By()));
            serializer.attribute("", "OfficeID", String.valueOf(item.getOfficeID()));
            serializer.attribute("", "Insert_IP", String.valueOf(item.getInsert_IP()));
            serializer.attribute("", "NumberOfParticipants", String.valueOf(item.getNumber_of_Participants()));
            serializer.attribute("", "Location", String.valueOf(item.getLocation()));
            serializer.attribute("", "IMEI", String.valueOf(item.getIMEI()));

            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        }
        catch (IllegalArgumentException | IllegalStateException | IOException e)
        {e.printStackTrace();}

        return writer.toString();
    }

    private void uploadEvent(Event item, String token) {
        RequestFactory
                .createWithCallback(
                        BaseRequest.HttpLibrary.Volley,
                        getApplicationContext(),
                        buildUploadRequest(token, item),
                        new EventUploadCallback(this, item)
                )
                .call();
    }

    /**
     * Called by EventUploadCallback with uploaded true, after either a success or an "already
     * exists" reply.
     */
    final void onEventUploaded(Event item, String msg, boolean uploaded) {
        // Set before the insert so the stored row records it.
        item.setUploaded(uploaded);

        coordinatorDb.runInTransaction(() -> {
            saveUploadedEvent(item, uploaded, msg);
        });

        // Runs after the transaction callback, so the refreshed list includes the saved state.
        loadEvents();   // refresh the list
    }

    private void saveUploadedEvent(Event item, boolean uploaded, String msg) {
        // Stored with the server id that the callback set on success; on an "already exists" reply
        // the event keeps the id it already had.
        coordinatorDb.eventDao().insert(item);
        EventDoc eventDoc = getEventDoc(item);
        // Only a confirmed upload relinks the document to the server event id and marks it
        // uploaded.
        // An event registered without a document has none to relink.
        if (eventDoc != null) {
            if (uploaded) {
                eventDoc.setEvent_ID(item.getIdOnServer());
                eventDoc.setUploaded(uploaded);
            }
            coordinatorDb.eventDocDao().insert(eventDoc);
        }
        // The dialog is titled "Success" for both kinds of accepted reply; its text is the server
        // message.
        showMessage(this, "Success", msg, 1);
    }

    private void uploadEventWithSession(Event item)
    {
        // Dismissed by EventUploadCallback on either outcome.
        progressDialog.show(
                this,
                getString(R.string.please_wait),
                false
        );

        // The upload waits for a fresh token, which becomes the Bearer header.
        LoginHelper.refreshSession(
                getApplicationContext(),
                token -> uploadEvent(item, token)
        );
    }

    private void showEvents()
    {
        // The spinner is hidden whether the list is shown or the empty view replaces it.
        binding.includeList.progressBar.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(events))
        {
            binding.includeBar.emptyLayout.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
            // Rebuilt on every load, so each row reflects the latest saved events.
            EventAdapter adapter = new EventAdapter(
                    events, EventsActivity.this
            );
            adapter.setListener(new EventAdapter.EventActionListener() {
                @Override
                public void onOpen(Event event) {
                    openEventDetail(event);
                }

                @Override
                public void onEdit(Event event)
                {
                    // This action opens the photo screen in view mode, and only for events already
                    // on the server, because photos are linked by server id.
                    if (event.isUploaded())
                    {
                        Bundle b = new Bundle();
                        b.putSerializable("EVENT", event);
                        b.putString("action_type","view");
                        startActivity(new Intent(
                                getApplicationContext(),
                                EventPhotosActivity.class
                        ).putExtras(b));
                    }
                    else
                        MessageUtils.showHtmlSnackbar(
                                rootView,
                                getString(R.string.firstUploadEventDetail)
                        );
                }

                @Override
                public void onViewDocument(Event event)
                {
                    final String documentPath = ApiUrls.resolveUrl(event.getDoc_Path());
                    // A null resolved URL means there is no document to show, so the no-info
                    // message appears instead.
                    if (documentPath != null)
                    {
                        // Opens the resolved document in the PDF viewer; the file name gets the
                        // current time, so each opening uses a distinct name.
                        startActivity(new Intent(EventsActivity.this, PDFViewerActivity.class)
                                .putExtra("url", documentPath)
                                .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                                .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                                .putExtra("themeColor", themeColor)
                        );
                    }
                    else
                        MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.noInfoAvailable));
                }

                @Override
                public void onDelete(Event event)
                {
                    // This action opens the photo screen in add mode, again only for uploaded
                    // events.
                    if (event.isUploaded())
                    {
                        Bundle b = new Bundle();
                        b.putSerializable("EVENT", event);
                        b.putString("action_type","add");
                        startActivity(new Intent(
                                getApplicationContext(),
                                EventPhotosActivity.class
                        ).putExtras(b));
                    }
                    else
                        MessageUtils.showHtmlSnackbar(
                                rootView,
                                getString(R.string.firstUploadEventDetail)
                        );
                }

                @Override
                public void onUnpublish(Event event)
                {
                    // This action opens EditEventActivity with the event, also only once it is
                    // uploaded.
                    if (event.isUploaded())
                    {
                        Bundle b = new Bundle();
                        b.putSerializable("EVENT", event);
                        startActivity(new Intent(
                                getApplicationContext(),
                                EditEventActivity.class
                        ).putExtras(b));
                    }
                    else
                        MessageUtils.showHtmlSnackbar(
                                rootView,
                                getString(R.string.firstUploadEventDetail)
                        );
                }

                @Override
                public void onUpload(Event event)
                {
                    // Offline taps show the no-network notice, and nothing is queued for later.
                    if (isOnline())
                        uploadEventWithSession(event);
                    else
                        showNoNetwork();
                }

                @Override
                public void onPhotosClicked(Event event, int totalPhotos)
                {

                }
            });
            binding.recycler.setAdapter(adapter);
        }
        else
            showError(getString(R.string.noInfoAvailable));
    }

    /**
     * Hides the list and spinner and shows the empty layout with the given text; used both for an
     * empty list and for a load error.
     */
    private void showError(String message) {
        binding.recycler.setVisibility(View.GONE);
        binding.includeList.progressBar.setVisibility(View.GONE);
        binding.includeBar.emptyLayout.setVisibility(View.VISIBLE);
        binding.includeBar.emptyText.setText(message);
    }

    private void openEventDetail(Event event)
    {
        Bundle extras = new Bundle();
        // Only the server id is passed, under "id".
        extras.putString("id", event.getIdOnServer());
        Intent intent = new Intent(this, EventDetailActivity.class);
        intent.putExtras(extras);
        startActivity(intent);
    }


    private EventDoc getEventDoc(Event event)
    {
        // Documents are keyed by the event's server id; an event saved offline keeps its own.
        EventDoc doc = coordinatorDb.eventDocDao().getByEventId(event.getIdOnServer());
        // Example: an offline event with a doc path but no stored row gets a new EventDoc holding
        // only that path; saveUploadedEvent later sets its event id and uploaded flag and inserts
        // it.
        if (doc == null && event.getDoc_Path() != null) {
            doc = new EventDoc();
            doc.setDoc_Path(event.getDoc_Path());
        }
        return doc;
    }


    private void prefetchPhotos()
    {
        // Both callbacks ignore their results, so only the repository's own work during load has
        // any effect here.
        new EventPhotoRepository(this, userId, user.getOfficeId(),"1")
                .load(new LoadCallback<List<EventPhoto>>()
                {
                    @Override public void onSuccess(List<EventPhoto> data) {}
                    @Override public void onError(String message) {}
                });
    }

    public void loadEvents() {
        // Loads the current user's events; success replaces the list and renders it, while failure
        // shows the message in the empty view.
        new EventRepository(this, userId)
                .load(new LoadCallback<List<Event>>() {
                    @Override
                    public void onSuccess(List<Event> data){
                        events = data;
                        showEvents();
                    }

                    @Override
                    public void onError(String message) {
                        showError(message);
                    }
                });
    }

}
