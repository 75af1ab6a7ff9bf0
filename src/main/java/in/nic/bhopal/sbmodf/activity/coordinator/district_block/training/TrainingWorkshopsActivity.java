/*
 * Lists the office's training workshops in a vertical RecyclerView and sends each row action
 * either to another screen or to an upload. The list is reloaded from the repository on every
 * resume, so coming back from the register, edit or photo screens refreshes it; the loaded list is
 * kept in a field that populateList reads. An upload first refreshes the session token, then posts
 * a multipart request carrying an XML row and an optional PDF. UploadCallback hands the server
 * result back to onUploadFinished, which saves the workshop's uploaded flag locally and reloads
 * the list. The photo and edit actions only work once that flag is set.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.training;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import multipart.MultipartRequest;
import app.workshop.TrainingWorkshopAdapter;
import app.databinding.ExtendedFabListBinding2;

import base.BaseActivity2;

import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshopPhoto;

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

import workshop.data.WorkshopPhotoRepository;
import workshop.data.WorkshopRepository;

public class TrainingWorkshopsActivity extends BaseActivity2 {

    ExtendedFabListBinding2 binding;

    /**
     * Set only by the success callback in loadWorkshops and read by populateList; it stays unset
     * until the first load returns.
     */
    private List<TrainingWorkshop> workshops;

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    private void setupClickListeners() {
        binding.extendedFab.setOnClickListener(view -> openRegisterScreen(view));
    }

    /**
     * Builds a repository scoped to the logged-in user's office. On success it stores the list and
     * fills the screen; on any error it shows the generic no-info message rather than the error
     * text. Called from onResume and again after every upload.
     */
    public void loadWorkshops() {

        WorkshopRepository repository = new WorkshopRepository(
                this,
                preferences,
                user.getOfficeId()
        );

        repository.loadWorkshops(
                new LoadCallback<List<TrainingWorkshop>>() {

                    @Override
                    public void onSuccess(List<TrainingWorkshop> response) {

                        workshops = response;
                        populateList();
                    }

                    @Override
                    public void onError(String message) {
                        showEmptyMessage(getString(R.string.noInfoAvailable));
                    }
                }
        );
    }



    private void populateList() {
        // The spinner is hidden first so it disappears whether the list or the empty message ends
        // up shown.
        binding.listBinding.progressView.setVisibility(View.GONE);

        // An empty result takes the else branch and shows the no-info message instead of an empty
        // list.
        if (!ListUtils.isListEmpty(workshops)) {
            binding.headerBinding.emptyLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            // Each call builds a new adapter and listener, replacing whatever adapter the list had
            // before.
            TrainingWorkshopAdapter adapter = new TrainingWorkshopAdapter(workshops, this);
            adapter.setListener(new TrainingWorkshopAdapter.WorkshopActionListener() {
                @Override
                public void onDocumentClick(TrainingWorkshop workshop) {
                    // When resolveUrl gives null, a snackbar says the document is not available
                    // instead of opening the viewer.
                    String pdfUrl = ApiUrls.resolveUrl(workshop.getDoc_Path());
                    if (pdfUrl != null) {
                        // The file name gets the current time in milliseconds appended after
                        // "pdf_", so each opened document gets a distinct name.
                        startActivity(new Intent(TrainingWorkshopsActivity.this, PDFViewerActivity.class)
                                .putExtra("url", pdfUrl)
                                .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                                .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                                .putExtra("themeColor", themeColor));
                    } else {
                        MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
                    }

                }

                @Override
                public void onDetailsClick(TrainingWorkshop workshop) {
                    openWorkshopDetail(workshop);

                }

                @Override
                public void onAddPhotosClick(TrainingWorkshop workshop) {
                    // Viewing photos needs the workshop to be uploaded first; otherwise the user
                    // is asked to upload the training details.
                    if (workshop.isUploaded()) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("TrainingWorkshop", workshop);
                        bundle.putString("action_type", "view");
                        Intent i = new Intent(getApplicationContext(), TrainingWorkshopPhotosActivity.class);
                        i.putExtras(bundle);
                        startActivity(i);
                    } else {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadTrainingDetail));
                    }

                }

                @Override
                public void onDeleteClick(TrainingWorkshop workshop) {

                    // Opens the same photo screen as onAddPhotosClick, but with action_type "add"
                    // instead of "view", under the same uploaded-only rule.
                    if (workshop.isUploaded()) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("TrainingWorkshop", workshop);
                        bundle.putString("action_type", "add");
                        Intent i = new Intent(getApplicationContext(), TrainingWorkshopPhotosActivity.class);
                        i.putExtras(bundle);
                        startActivity(i);
                    } else {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadTrainingDetail));
                    }


                }

                @Override
                public void onPhotosClick(TrainingWorkshop workshop, int photosCount) {

                }

                @Override
                public void onUploadClick(TrainingWorkshop workshop) {
                    // With no network the upload is not started and only the network error is
                    // shown.
                    if (isNetworkAvailable()) {
                        startUpload(workshop);
                    } else showNetworkError();
                }

                @Override
                public void onSubmitClick(TrainingWorkshop workshop) {//like edit
                    // Opens the edit screen with the parcelled workshop, again only for workshops
                    // already uploaded.
                    if (workshop.isUploaded()) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("TrainingWorkshop", workshop);

                        Intent i = new Intent(getApplicationContext(), EditTrainingActivity.class);
                        i.putExtras(bundle);
                        startActivity(i);
                    } else {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadTrainingDetail));
                    }

                }
            });
            binding.recyclerView.setAdapter(adapter);
        } else {
            showEmptyMessage(getString(R.string.noInfoAvailable));
        }
    }

    /**
     * Used by both the load-error path and the empty-list path; hides the list and the spinner so
     * only the message remains.
     */
    private void showEmptyMessage(String msg) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.listBinding.progressView.setVisibility(View.GONE);
        binding.headerBinding.emptyLayout.setVisibility(View.VISIBLE);
        binding.headerBinding.emptyMessage.setText(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_workshops);
        // Snackbars here and in UploadCallback attach to this root view, so it must be set before
        // any list action or upload can run.
        rootView = binding.getRoot();
        setupToolbar(false);

        setupRecyclerView();
        setupClickListeners();
        // Runs once per creation, while the workshop list reloads on every resume.
        fetchWorkshopPhotos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate keeps the list current after returning from any
        // screen this one opens.
        loadWorkshops();
    }

    private void startUpload(TrainingWorkshop workshop) {
        // UploadCallback dismisses this dialog on both success and error.
        progressDialog.show(this, getString(R.string.please_wait), false);
        // The upload waits for a fresh token, which becomes the Bearer header of the request.
        LoginHelper.refreshSession(this, token -> uploadWorkshop(workshop, token));
    }

    private void uploadWorkshop(TrainingWorkshop workshop, String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, this,
                buildUploadRequest(token, workshop),
                new UploadCallback(this, workshop)).call();
    }

    /**
     * UploadCallback calls this both for a new upload and for a record the server already has. It
     * sets the flag, writes the workshop and reloads so the row shows its new state.
     */
    final void onUploadFinished(TrainingWorkshop workshop, String msg, boolean uploaded) {
        workshop.setUploaded(uploaded);

        TrainingWorkshopsActivity activity = this;

        // saveLocally runs inside a database transaction, so the insert and the dialog call go
        // through together.
        database.runInTransaction(() -> activity.saveLocally(workshop, msg));

        loadWorkshops();
    }

    /**
     * Writes the workshop through the DAO and shows the server's message in a dialog.
     */
    private void saveLocally(TrainingWorkshop workshop, String msg) {
        database.trainingWorkshopDao().insert(workshop);
        showMessageDialog(this, "Success", msg, 1);
    }

    /**
     * Builds a multipart POST to the training registration URL; the files, headers and form
     * parameters are supplied through FilesSource callbacks.
     */
    private RequestData buildUploadRequest(String token, TrainingWorkshop workshop ) {
        return RequestData.createWithFiles(ApiUrls.registerTrainingsUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                // The PDF part is only added when a document path is set; otherwise the files map
                // goes out empty. Here the path is read as a local file.
                if (workshop.getDoc_Path() != null) {
                    File file = new File(workshop.getDoc_Path());
                    files.put("PdfDoc", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(workshop.getDoc_Path())));
                }
                return files;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                // All workshop fields travel as one XML string in the "XML" parameter.
                params.put("XML", buildWorkshopXml(workshop));
                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                return params;
            }
        });
    }

    /**
     * Writes a single ROWS element inside ROOT with each field as an attribute, as in ROOT > ROWS
     * From_Date=".." To_Date=".." and so on. String.valueOf turns a null field into the text
     * "null". On a serializer exception the trace is printed and whatever was already written is
     * returned.
     */
    private String buildWorkshopXml(TrainingWorkshop workshop) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "From_Date", String.valueOf(workshop.getFromDate()));
            serializer.attribute("", "To_Date", String.valueOf(workshop.getToDate()));
            serializer.attribute("", "Subject", String.valueOf(workshop.getSubject()));
            serializer.attribute("", "Subject_Hi", String.valueOf(workshop.getSubject_Hi()));
            serializer.attribute("", "TypeId", String.valueOf(workshop.getTypeId()));
            serializer.attribute("", "Insert_By", String.valueOf(workshop.getInsert_By()));
            serializer.attribute("", "OfficeID", String.valueOf(workshop.getOfficeID()));
            serializer.attribute("", "Insert_IP", String.valueOf(workshop.getInsert_IP()));
            serializer.attribute("", "Exp_Participents", String.valueOf(workshop.getNumber_of_Participants()));
            serializer.attribute("", "Venue", String.valueOf(workshop.getLocation()));
            // Unlike the other attributes, IMEI is passed as it is, without String.valueOf.
            serializer.attribute("", "IMEI", workshop.getIMEI());
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    // Loads the office's workshop photos; the result is not used on this screen.
    private void fetchWorkshopPhotos() {
        WorkshopPhotoRepository repo =
                new WorkshopPhotoRepository(
                        this,
                        preferences,
                        user.getOfficeId(),
                        "1"
                );

        repo.loadPhotos(
                new LoadCallback<List<TrainingWorkshopPhoto>>() {

                    @Override
                    public void onSuccess(List<TrainingWorkshopPhoto> response) {

                    }

                    @Override
                    public void onError(String message) {

                    }
                });
    }

    private void openRegisterScreen(View view) {

        Intent intent = new Intent(getApplicationContext(), RegisterTrainingWorkshopActivity.class);
        startActivity(intent);
    }


    /**
     * Only the server id is passed, so the detail screen works from that id rather than from the
     * parcelled workshop.
     */
    private void openWorkshopDetail(TrainingWorkshop workshop) {
        Bundle bundle = new Bundle();
        bundle.putString("id", workshop.getIdOnServer());

        Intent intent = new Intent(this, TrainingWorkshopDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
