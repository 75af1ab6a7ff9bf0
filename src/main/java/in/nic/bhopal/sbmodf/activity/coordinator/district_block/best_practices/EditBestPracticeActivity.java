/*
 * Edits a best practice passed in as a parcel and sends the changes to the update service.
 * onCreate reads the record into practice, fills the four text fields and starts a location fetch.
 * The file icon opens a PDF picker, and the picked file is copied locally and kept in docPath if
 * it is within the size limit. On save, a valid form becomes a new record through collectPractice
 * and is posted through submitPractice, uploadUpdate and buildUpdateRequest.
 * EditPracticeUploadCallback then calls updateUploadedPractice to write the changes to the local
 * table.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.best_practices;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.ApiUrls;
import app.util.EditTextParser;
import app.util.FileInfo;
import app.util.FileUtils;
import app.util.LoginHelper;
import app.util.MainThreadExecutor;
import app.util.MessageUtils;
import app.util.UriFileCopier;

import form.FormValidator;
import app.validation.RequiredValidator;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import location.LocationFetcher;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import multipart.MultipartRequest;

import org.xmlpull.v1.XmlSerializer;

import app.databinding.EditFormBinding2;

import base.BaseActivity2;

public class EditBestPracticeActivity  extends BaseActivity2 implements View.OnClickListener {
    /**
     * Set in onCreate before any view is touched.
     */
    EditFormBinding2 binding;
    /**
     * Path of the copied PDF, or null when none was picked or the pick was over the size limit;
     * collectPractice passes it on as Doc_Path.
     */
    private String docPath;
    /**
     * The record as it came in; its server id and stored document path are read again when the
     * update is built and saved, so it has to be non-null before collectPractice or
     * updateLocalPractice run.
     */
    private BestPractice practice;

    /**
     * Field mapping used here and in collectPractice and isFormValid: startInput holds the English
     * title, endInput the Hindi title, nameInput the subject and codeInput the Hindi subject.
     */
    private void populateFields() {
        binding.startInput.setText(practice.getTitle_En());
        binding.endInput.setText(practice.getTitle_Hi());
        binding.nameInput.setText(practice.getSubject());
        binding.codeInput.setText(practice.getSubject_Hi());
    }

    /**
     * All four text fields are required. The result of FormValidator.hasErrors is negated here.
     */
    private boolean isFormValid() {
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.startInput),
                new RequiredValidator(binding.endInput),
                new RequiredValidator(binding.nameInput),
                new RequiredValidator(binding.codeInput)
        );
    }

    /**
     * Passes the device's system directory path, as a Uri, as the picker's starting place.
     */
    private void onFileButtonClick(View view) {
        Uri path = Uri.parse(Environment.getRootDirectory().toString());
        openDocumentPicker(path);
    }

    /**
     * Request code 2 is the one onActivityResult checks, and only openable PDF documents are
     * offered; a failure to start the picker is shown in a snackbar.
     */
    private void openDocumentPicker(Uri path) {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, path);
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    /**
     * Package-visible for EditPracticeUploadCallback. No reload follows here; the list screen
     * reloads itself in onResume when it comes back to the front.
     */
    final void updateUploadedPractice(BestPractice info, String msg, boolean isUploaded) {
        info.setUploaded(isUploaded);

        database.runInTransaction(() -> updateLocalPractice(info, msg));
    }

    /**
     * insertPractice takes the fields by position, with the Hindi title before the English one and
     * the Hindi subject before the subject, so the argument order has to match the DAO method.
     */
    private void updateLocalPractice(BestPractice info, String msg) {
        // keep the previously stored document when no new one was picked
        database.bestPracticeDao().insertPractice(info.getTitle_Hi(),
                info.getTitle_En(), info.getSubject_Hi(), info.getSubject(), info.getDoc_Path() == null ? practice.getDoc_Path() : info.getDoc_Path(), info.getOfficeID(), info.getIdOnServer()
        );

        showResultDialog(this, "Success", msg, 1);
    }

    /**
     * Builds a fresh record instead of changing practice, so the original keeps its stored
     * document path for updateLocalPractice. The constructor gets the current user id and office
     * id, and the server id is copied over so the update names the same record.
     */
    private BestPractice collectPractice() {
        BestPractice info = new BestPractice(userId, userSession.getOfficeId());
        info.setTitle_En(EditTextParser.getTextOrEmpty(binding.startInput));
        info.setTitle_Hi(EditTextParser.getTextOrEmpty(binding.endInput));
        info.setSubject(EditTextParser.getTextOrEmpty(binding.nameInput));
        info.setSubject_Hi(EditTextParser.getTextOrEmpty(binding.codeInput));
        info.setDoc_Path(docPath);
        info.setInsert_IP(getIpAddress());
        info.setIMEI(imei);
        info.setIdOnServer(practice.getIdOnServer());
        return info;
    }

    /**
     * storeLocation fills latitude and longitude once a fix arrives; nothing here waits for it.
     */
    private void requestLocation() {
        new LocationFetcher(this, this::storeLocation).start();
    }

    /**
     * Same shape as the register request but sent to the update URL; the PdfDoc part is added only
     * when a new file was picked, so an edit without one sends only the text fields.
     */
    private RequestData buildUpdateRequest(String token, BestPractice info) {
        return RequestData.createWithFiles(
                ApiUrls.updateBestPracticesUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        if (info.getDoc_Path() != null) {
                            File selectedFile = new File(info.getDoc_Path());
                            files.put("PdfDoc", new MultipartRequest.FilePart(selectedFile.getName(), FileUtils.readFileBytes(info.getDoc_Path())));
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
                        params.put("XML", buildUpdateXml(info));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                }
        );
    }

    /**
     * Adds BPID, the server id copied in collectPractice, and FileSize, which is 0 when there is
     * no file. For example, a 300000-byte PDF gives 300000 / 1024 = 292 by integer division. On an
     * error the stack trace is printed and the partial text is returned.
     */
    private String buildUpdateXml(BestPractice info) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");

            serializer.attribute("", "Title_En", String.valueOf(info.getTitle_En()));
            serializer.attribute("", "Title_Hi", String.valueOf(info.getTitle_Hi()));
            serializer.attribute("", "Subject", String.valueOf(info.getSubject()));
            serializer.attribute("", "Subject_Hi", String.valueOf(info.getSubject_Hi()));
            serializer.attribute("", "Insert_By", String.valueOf(info.getInsert_By()));
            serializer.attribute("", "OfficeID", String.valueOf(info.getOfficeID()));
            serializer.attribute("", "Insert_IP", String.valueOf(info.getInsert_IP()));
            serializer.attribute("", "BPID", info.getIdOnServer());
            // file size in KB
            serializer.attribute("", "FileSize", info.getDoc_Path() != null ? "" + new File(info.getDoc_Path()).length() / 1024 : "0");

            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only the picker's request code with an OK result; a cancelled pick or an empty
        // result leaves docPath as it was.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data == null || data.getData() == null) return;

            // UriFileCopier copies the picked document and hands the copy's path to onResult.
            new MainThreadExecutor().submit(
                    new UriFileCopier(getApplicationContext(), data.getData()),
                    new MainThreadExecutor.ResultCallback<String>() {
                        @Override
                        public void onResult(String result) {
                            // The size is read from the picked Uri, not from the copy. Above 1024,
                            // in the unit getFileSize uses, the path and the label are cleared so
                            // no oversized file is sent.
                            if (FileInfo.getFileSize(getApplicationContext(), data.getData()) > 1024) {
                                docPath = null;
                                binding.venueText.setText("");
                                MessageUtils.showToast(getApplicationContext(), getString(R.string.selectedFileSizeCannotBeMoreThan_1mb));
                            } else {
                                docPath = result;
                                binding.venueText.setText(result);
                            }
                        }
                    }
            );
        }
    }

    /**
     * Back asks for confirmation first; only confirming closes the screen and drops the edits, and
     * cancelling does nothing.
     */
    @Override
    public void onBackPressed() {
        new ConfirmDialog(this).show(
                getResources().getString(R.string.confirm_title),
                getResources().getString(R.string.confirm_messge),
                getResources().getString(R.string.label_yes),
                getResources().getString(R.string.label_no),
                new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                }
        );
    }


    /**
     * Saving needs the save id and a valid form. When offline, the record is built but not sent,
     * and the no-network message is shown.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSave && isFormValid()) {
            BestPractice info = collectPractice();

            if (isNetworkAvailable()) submitPractice(info);
            else showNoNetwork();
        }
    }

    /**
     * executePendingBindings runs before populateFields writes to the views; practice stays null
     * when no extras came in.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_best_practice);
        binding.executePendingBindings();
        rootView = binding.getRoot();

        Bundle arg = getIntent().getExtras();
        if (arg != null) practice = arg.getParcelable("BestPractice");
        setHomeEnabled(false);

        setupViews();
        populateFields();
    }

    private void setupViews() {
        requestLocation();
        binding.titleText.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this::onFileButtonClick);
    }

    /**
     * The progress dialog stays up until EditPracticeUploadCallback hides it, and the request
     * waits for the token from refreshSession.
     */
    private void submitPractice(BestPractice data) {
        progressHelper.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(this, token -> uploadUpdate(data, token));
    }

    /**
     * Writes the latitude and longitude fields inherited from the base activity.
     */
    private void storeLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    /**
     * The callback receives this screen and the edited record, so it can save that record once the
     * server answers.
     */
    private void uploadUpdate(BestPractice data, String token) {
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                this,
                buildUpdateRequest(token, data),
                new EditPracticeUploadCallback(this, data)
        ).call();
    }
}
