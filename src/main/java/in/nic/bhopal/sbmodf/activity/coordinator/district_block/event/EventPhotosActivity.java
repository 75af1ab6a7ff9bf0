/*
 * Shows one event's photos, uploads those kept only on the phone, and shares the photo list.
 * onCreate reads the event, an action mode ("add" or "view") and a public flag from the intent
 * extras. onResume recounts photos and loads the list through one of two loaders, chosen by
 * whether the current user inserted the event. An upload tap either goes online through a session
 * refresh, a Volley multipart request and PhotoUploadCallback, or offline saves the photo as not
 * uploaded; both paths end in markPhotoUploaded, which stores the photo and reloads the list.
 * photoCount, shared by the count text, list setup and loaders, enforces the five-photo cap.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.event;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.EventDetailBinding5;
import multipart.MultipartRequest;
import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.NetworkUtils;
import app.util.ShareUtils;

import event.loader.EventPhotoLoader;
import event.loader.EventPhotoRepository;
import event.ui.adapter.PhotoAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.Event;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventPhoto;

import java.io.File;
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

public class EventPhotosActivity extends BaseActivity2 implements View.OnClickListener
{

    /**
     * Upper bound on photos per event; once photoCount reaches it the submit button is hidden and,
     * in "add" mode, a limit message is shown.
     */
    private final int maxPhotos = 5;
    EventDetailBinding5 binding;
    Event event;
    private List<EventPhoto> photos;// store photos here

    /**
     * Mode taken from the "action_type" extra and compared case-insensitively against "add" and
     * "view"; it stays "add" when the extra is absent.
     */
    private String action = "add";
    /**
     * Number shown in the count text; it is set from the event's server total, from the local
     * table or from the size of a loaded list, depending on which path ran last.
     */
    private int photoCount = 0;

    /**
     * Comes from the "IS_PUBLIC" extra; true hides the per-photo upload control and is also bound
     * into the layout as its flag.
     */
    private boolean isPublic = false;

    /* =========================
       UPDATE STATE
       ========================= */
    final void markPhotoUploaded(
            EventPhoto photo,
            String msg,
            boolean uploaded
    ) {
        // The flag is set on the object before the insert so the stored row carries it: true after
        // a server reply, false when saved offline.
        photo.setUploaded(uploaded);

        // The insert, the snackbar and the list reload all run inside the transaction callback, so
        // the reload always follows the insert.
        coordinatorDb.runInTransaction(() ->
                onPhotoSaved(photo, msg)
        );
    }

    /* =========================
       NETWORK -> REQUEST
       ========================= */

    private void uploadPhoto(EventPhoto photo)
    {
        // Shown here and dismissed by PhotoUploadCallback on either reply; the session refresh
        // runs in between.
        progressDialog.show(
                this,
                getString(R.string.please_wait),
                false
        );

        // The upload is sent only once a fresh token is available, because buildUploadRequest puts
        // it in the Bearer header.
        LoginHelper.refreshSession(
                getApplicationContext(),
                token -> sendUpload(photo, token)
        );
    }

    /* =========================
       SIMPLE UTILS / HELPERS
       ========================= */

    private void setClickListeners()
    {
        binding.submitButton.setOnClickListener(this);
        // The add button does not add photos; it launches sharePhotos.
        binding.addButton.setOnClickListener(this::sharePhotos);
    }

    private void updatePhotoCountText() {
        // Example: with maxPhotos 5, a count of 5 or more hides submit, while a count of 4 leaves
        // it as it was; nothing here makes the button visible again.
        if (photoCount >= maxPhotos) {
            binding.submitButton.setVisibility(View.GONE);

            if (action.equalsIgnoreCase("add")) {
                binding.codeText.setVisibility(View.VISIBLE);
                binding.codeText.setText(getString(R.string.max_photo_upload));
            }
        }

        // The text is the localized label followed by a space and the count, so a count of 3 ends
        // in " 3".
        binding.detailOne.setText(
                getResources().getString(R.string.photo_uploaded) + " " + photoCount
        );
        binding.detailOne.setTextColor(Color.parseColor("#222222"));
    }

    private void showNoPhotosText() {
        binding.detailOne.setText(
                getResources().getString(R.string.no_photo_uploaded)
        );
        binding.detailOne.setTextColor(
                getResources().getColor(R.color.errorColor)
        );
    }

    /**
     * Chooses between the two upload paths; offline, the photo is still written to the local table
     * with uploaded false and a saved-on-phone message.
     */
    private void handlePhotoClick(EventPhoto photo)
    {
        if (isOnline()) {
            uploadPhoto(photo);
        } else {
            markPhotoUploaded(photo,
                    getString(R.string.detailHasBeenSavedInYourPhone),
                    false
            );
        }
    }

    private void setupPhotoList()
    {
        event.getId();

        List<EventPhoto> photos = this.photos;

        // On a null or empty list no adapter is set here, and only the no-photo text is shown.
        if (photos == null || photos.size() <= 0)
        {
            binding.codeText.setVisibility(View.VISIBLE);
            binding.codeText.setText(getString(R.string.no_photo_uploaded));
            return;
        }

        // In view mode the share button becomes visible; in add mode it keeps whatever visibility
        // the layout gives it.
        if (action.equalsIgnoreCase("view"))
            binding.addButton.setVisibility(View.VISIBLE);

        // The limit message shows only in add mode at the cap; otherwise the text is hidden so it
        // does not sit over the list.
        if (photoCount >= maxPhotos &&
                action.equalsIgnoreCase("add"))
        {
            binding.codeText.setVisibility(View.VISIBLE);
            binding.codeText.setText(getString(R.string.max_photo_upload));
        } else
            binding.codeText.setVisibility(View.GONE);

        PhotoAdapter adapter = new PhotoAdapter(this, photos);
        // Public viewers get the list without the upload control.
        adapter.setHideUpload(isPublic);

        adapter.setUploadListener(new PhotoAdapter.OnUploadClickListener() {
            @Override
            public void onUpload(EventPhoto photo) {
                handlePhotoClick(photo);
            }
        });

        binding.recyclerView.setAdapter(adapter);
    }

    private void bindEventDetails()
    {
        // Any language other than "en" falls back to the Hindi title.
        if (language.equals("en"))
            binding.detailTwo.setText(
                    event.getEvent_Title_En()
            );
        else
            binding.detailTwo.setText(
                    event.getEvent_Title_Hi()
            );

        // The count is worked out before the event is bound, so the count text is set before the
        // photo list finishes loading.
        updatePhotoCount(event);

        binding.setEvent(event);
        binding.setFlag(isPublic);
    }

    private RequestData buildUploadRequest(
            String token,
            EventPhoto photo
    ) {
        // Multipart POST to the add-photo endpoint; the file, the Bearer token and the form fields
        // are supplied lazily through the FilesSource callbacks.
        return RequestData.createWithFiles(
                ApiUrls.addEventPhotoUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {

                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {

                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();

                        // A photo without a stored path is sent with no file part, only the form
                        // fields.
                        if (photo.getPhoto_Path() != null)
                        {
                            File mediaFile = new File(photo.getPhoto_Path());
                            // The whole file is read into memory and sent under the part name
                            // "Photo" with its own file name.
                            byte[] fileBytes = FileUtils.readFileBytes(mediaFile.toString());

                            files.put(
                                    "Photo",
                                    new MultipartRequest.FilePart(mediaFile.getName(), fileBytes)
                            );
                        }
                        return files;
                    }

                    @Override
                    public Map<String, Object> getHeaders()
                    {
                        Map<String, Object> h = new ArrayMap<>();
                        h.put("Authorization", "Bearer " + token);
                        return h;
                    }

                    @Override
                    public Map<String, Object> getParams()
                    {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("XML", buildXml(photo));
                        // The server id, not the local id, links the photo to the uploaded event.
                        params.put("EventID",event.getIdOnServer());
                        params.put("ServiseKey","YOUR_SERVICE_KEY");
                        return params;
                    }
                }
        );
    }

    /**
     * Writes one ROOT element holding a single ROWS element whose attributes carry the uploader,
     * office, IP, device id and coordinates.
     */
    private String buildXml(EventPhoto photo)
    {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try
        {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");

            serializer.startTag("", "ROWS");
            // String.valueOf turns a null field into the text "null" instead of leaving the
            // attribute out.
            serializer.attribute("", "Insert_By",String.valueOf(photo.getInsert_By()));
            serializer.attribute("", "OfficeID", String.valueOf(photo.getOfficeID()));
            serializer.attribute("", "Insert_IP", String.valueOf(photo.getInsert_IP()));
            serializer.attribute("", "IMEI", photo.getIMEI());
            serializer.attribute("", "Lat", String.valueOf(photo.getLat()));
            serializer.attribute("", "Long", String.valueOf(photo.getLon()));

            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        }
        catch (IllegalArgumentException | IllegalStateException | IOException e)
        {e.printStackTrace();}

        return writer.toString();
    }


    private void onPhotoSaved(EventPhoto photo, String msg)
    {
        // Runs inside the transaction opened by markPhotoUploaded.
        coordinatorDb.eventPhotoDao().insert(photo);
        MessageUtils.showHtmlSnackbar(rootView, msg);
        // Reloading rebuilds the adapter, so the changed upload state shows in the list.
        loadPhotos();
    }

    private void sendUpload(EventPhoto photo, String token)
    {
        // The callback holds this activity and the photo, so the reply can dismiss the dialog and
        // update the photo.
        RequestFactory
                .createWithCallback(
                        BaseRequest.HttpLibrary.Volley,
                        getApplicationContext(),
                        buildUploadRequest(token, photo),
                        new PhotoUploadCallback(this, photo)
                )
                .call();
    }

    private void sharePhotos(View view)
    {
        // Hindi title and subject are preferred; a null or empty Hindi value falls back to the
        // English one.
        String title = (event.getEvent_Title_Hi() != null && !event.getEvent_Title_Hi().isEmpty())
                ? event.getEvent_Title_Hi()
                : event.getEvent_Title_En();

        String subject = (event.getEvent_Subject_Hi() != null && !event.getEvent_Subject_Hi().isEmpty())
                ? event.getEvent_Subject_Hi()
                : event.getEvent_Subject();

        List<String> paths = new ArrayList<>();
        // Every loaded photo's path is shared, whether uploaded or not.
        for (EventPhoto photo : photos) {
            paths.add(photo.getPhoto_Path());
        }

        // The shared text puts the events label, title, subject, a location line and a closing app
        // note each on its own line, with the images attached.
        ShareUtils.startImageShare(this,
                getString(R.string.events)
                        + "\n"
                        + title
                        + "\n"
                        + subject
                        + "\n"
                        + "\u0938\u094d\u0925\u093e\u0928 : "
                        + event.getLocation()
                        + "\n\n"
                        + "Shared using Swachh MP ODF+ Mobile App",
                paths
        );
    }

    /**
     * Picks the count source in order. Example: a server total of 4 gives photoCount 4. A server
     * total of 0 on an uploaded event queries the local table by server id, and 3 rows give 3. A
     * non-uploaded event, or a local count of 0, shows the no-photo text instead.
     */
    public void updatePhotoCount(Event event) {
        // If this test fails on an uploaded event, the query in the next condition still assigns
        // photoCount, even when it returns 0.
        if (event.getTotalEventPhoto() > 0)
        {
            photoCount = event.getTotalEventPhoto();
            updatePhotoCountText();
        }
        else if (event.isUploaded() &&
                (photoCount = CoordinatorDB.getInstance(this)
                        .eventPhotoDao()
                        .countByEventId(event.getIdOnServer())) > 0)
        {
            updatePhotoCountText();
        }
        else
            showNoPhotosText();
    }


    /* =========================
       LIFECYCLE
       ========================= */

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // Only a view with id btnSave opens the add-photo screen, passing the event under "EVENT";
        // other clicks are ignored.
        if (id == R.id.btnSave) {
            startActivity(new Intent(getApplicationContext(),AddEventPhotoActivity.class)
                    .putExtra("EVENT", event));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(
                this, R.layout.activity_event_photos
        );

        binding.executePendingBindings();

        rootView = binding.getRoot();
        setBackButton(false);

        Bundle b = getIntent().getExtras();
        if (b != null)
        {
            // The event extra must be present, since bindEventDetails and the loaders dereference
            // it.
            event = (Event) b.getSerializable("EVENT");
            if (b.containsKey("action_type"))
            {
                action = b.getString("action_type");
                // View mode hides the submit button from the start.
                if (action.equalsIgnoreCase("view"))
                    binding.submitButton.setVisibility(View.GONE);
            }
            if (b.containsKey("IS_PUBLIC")) {
                isPublic = b.getBoolean("IS_PUBLIC", false);
            }
        }

        setClickListeners();
        // Listeners and details are bound after the extras are read, because they depend on event,
        // action and isPublic.
        bindEventDetails();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every return to the screen, so the count and list reflect photos added on the
        // add-photo screen.
        updatePhotoCount(event);
        loadPhotos();
    }


    public void loadPhotos() {

        // The event's creator loads through the repository scoped by user and office; anyone else
        // loads by server event id only.
        if (userId == event.getInsert_By()) {
            new EventPhotoRepository(this, userId, event.getOfficeID(),event.getIdOnServer())
                    .load(new LoadCallback<List<EventPhoto>>() {
                        @Override
                        public void onSuccess(List<EventPhoto> data) {
                            // The count is not taken from this list; for the creator it comes from
                            // updatePhotoCount.
                            photos = data;
                            setupPhotoList();   // render after data ready
                        }

                        @Override
                        public void onError(String message) {
                            binding.codeText.setVisibility(View.VISIBLE);
                            // when connected, show the generic text instead of the error message
                            binding.codeText.setText(
                                    NetworkUtils.isConnected(EventPhotosActivity.this)
                                            ? getString(R.string.no_photo_uploaded)
                                            : message
                            );
                        }
                    });
        }
        else {
            new EventPhotoLoader(this, event.getIdOnServer())
                    .load(new LoadCallback<List<EventPhoto>>() {
                        @Override
                        public void onSuccess(List<EventPhoto> data) {
                            photos = data;
                            // For other users the count is the list size, so 2 loaded photos show
                            // 2 and leave the submit button untouched.
                            photoCount=photos.size();
                            updatePhotoCountText();
                            setupPhotoList();   // render after data ready
                        }

                        @Override
                        public void onError(String message) {
                            binding.codeText.setVisibility(View.VISIBLE);
                            // when connected, show the generic text instead of the error message
                            binding.codeText.setText(
                                    NetworkUtils.isConnected(EventPhotosActivity.this)
                                            ? getString(R.string.no_photo_uploaded)
                                            : message
                            );
                        }
                    });
        }
    }

}
