/*
 * Collects a new press release in a form, validates it, and then either uploads it with its PDF or
 * stores it on the device when there is no network. onCreate starts a location request, wires the
 * date picker, the PDF picker and two dropdowns, and loads categories and publishers. Those lists
 * are kept so that a dropdown position can be turned into categoryId or publisherId. A picked PDF
 * is copied to a local path kept in docPath, and is rejected above 1024 KB. Saving online
 * refreshes the session token and sends a multipart POST; RegisterPressReleaseUploadCallback then
 * stores the record as uploaded through saveLocally.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.press_release;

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
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.util.ApiUrls;
import app.util.DateUtils;
import app.util.EditTextParser;
import app.util.FileInfo;
import app.util.FileUtils;
import app.util.LoginHelper;
import app.util.MainThreadExecutor;
import app.util.MessageUtils;
import app.util.UriFileCopier;
import app.databinding.TextInputFormBinding;
import app.intro.DatePickerDialogs;
import multipart.MultipartRequest;
import app.validation.RequiredValidator;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import event.loader.EventCategoryLoader;

import publisher.PublisherFetchTask;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import location.LocationFetcher;

import masterdata.LoadCallback;

import form.FormValidator;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import base.BaseActivity2;

public class RegisterPressReleaseActivity extends BaseActivity2 implements View.OnClickListener {

    TextInputFormBinding registerPressReleaseBinding;
    /**
     * Local path of the copied PDF. It is null until a file is accepted and reset to null when a
     * picked file is too large; validateDocument requires it.
     */
    private String docPath;
    /**
     * Kept so that a dropdown position can index into it; null until its loader succeeds.
     */
    private List<EventCategory> eventCategories;
    private List<Publisher> publishers;
    /**
     * Both ids stay 0 until the user picks an item; validateForm checks the dropdown text, not
     * these ids.
     */
    private int categoryId;
    private int publisherId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPressReleaseBinding =
                DataBindingUtil.setContentView(this, in.nic.bhopal.sbmodf.R.layout.activity_register_press_release);
        registerPressReleaseBinding.executePendingBindings();
        rootView = registerPressReleaseBinding.getRoot();

        setupToolbar(false);
        setupListeners();
        loadDropdownData();
    }

    private void setupListeners() {
        // Location is requested as soon as listeners are set up; the fix arrives later in
        // onLocationReceived.
        requestLocation();

        registerPressReleaseBinding.btnSave.setOnClickListener(this);
        registerPressReleaseBinding.etDate.setOnClickListener(this::onDateClick);
        registerPressReleaseBinding.btnBrowse.setOnClickListener(this::onBrowseClick);
        registerPressReleaseBinding.categoryDropdown.setOnItemClickListener(this::onCategorySelected);
        registerPressReleaseBinding.publisherDropdown.setOnItemClickListener(this::onPublisherSelected);
    }

    private void requestLocation() {
        new LocationFetcher(this, this::onLocationReceived).start();
    }

    private void loadDropdownData() {
        // Categories and publishers load independently; a failure of either only shows a snackbar
        // and leaves that dropdown without items.
        new EventCategoryLoader(this).load(new LoadCallback<List<EventCategory>>() {
            @Override
            public void onSuccess(List<EventCategory> data) {
                eventCategories = data;
                setDropdownItems(registerPressReleaseBinding.categoryDropdown, eventCategories);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });

        new PublisherFetchTask(this).load(new LoadCallback<List<Publisher>>() {
            @Override
            public void onSuccess(List<Publisher> data) {
                publishers = data;
                setDropdownItems(registerPressReleaseBinding.publisherDropdown, publishers);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    private void onLocationReceived(Location location) {
        // Stored in fields inherited from the base activity.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    private void onDateClick(View v) {
        showDatePicker();
    }

    private void onBrowseClick(View v) {
        // The picker takes EXTRA_INITIAL_URI only as a starting hint, here the system root
        // directory's path.
        openFilePicker(Uri.parse(Environment.getRootDirectory().toString()));
    }

    private void onCategorySelected(AdapterView<?> parent, View view, int position, long id) {
        // Assumes the dropdown lists its items in the same order as eventCategories, since the
        // position is used directly as the list index.
        categoryId = eventCategories.get(position).getId();
    }

    private void onPublisherSelected(AdapterView<?> parent, View view, int position, long id) {
        // Same position-to-index mapping as for categories, here over publishers.
        publisherId = publishers.get(position).getId();
    }

    private void showDatePicker() {
        DatePickerDialogs.newInstance(0L, 0L, this::onDateSelected)
                .show(getSupportFragmentManager(), DatePickerDialogs.TAG);
    }

    private void onDateSelected(String date) {
        // The picker returns year-month-day with dashes and the field shows day/month/year with
        // slashes; this field text is what buildPressRelease stores as the date.
        String formattedDate = DateUtils.convertDateFormat(date, "yyyy-MM-dd", "dd/MM/yyyy");
        registerPressReleaseBinding.etDate.setText(formattedDate);
    }

    private void openFilePicker(Uri path) {
        try {
            // Limits the picker to openable PDF documents; request code 2 is the one matched in
            // onActivityResult.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                // A cancelled pick or a missing URI falls through to break and changes nothing.
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    // The URI's content is copied to a local file through the executor; onResult
                    // receives the copy's path.
                    new MainThreadExecutor().submit(
                            new UriFileCopier(getApplicationContext(), data.getData()),
                            new MainThreadExecutor.ResultCallback<String>() {
                                @Override
                                public void onResult(String result) {
                                    // The size is measured on the source URI. The check is strict:
                                    // a 1500 KB file clears docPath and the shown name, while a
                                    // file of exactly 1024 KB is accepted.
                                    float sizeInKb = FileInfo.getSizeInKb(getApplicationContext(), data.getData());
                                    if (sizeInKb > 1024f) {
                                        docPath = null;
                                        registerPressReleaseBinding.tvFileName.setText("");
                                        MessageUtils.showToast(getApplicationContext(), getString(R.string.selectedFileSizeCannotBeMoreThan_1mb));
                                        return;
                                    }
                                    docPath = result;
                                    registerPressReleaseBinding.tvFileName.setText(result);
                                }
                            });
                    return;
                }
                break;
        }
    }

    private boolean validateDocument() {
        if (docPath == null) {
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.doc_upload_pdf_file_only_1_mb));
            return false;
        }
        return true;
    }

    private boolean validateForm() {
        // Every required field is checked.
        boolean inputError = FormValidator.hasErrors(
                new RequiredValidator(registerPressReleaseBinding.etDate),
                new RequiredValidator(registerPressReleaseBinding.etTitle),
                new RequiredValidator(registerPressReleaseBinding.etTitleHi),
                new RequiredValidator(registerPressReleaseBinding.etSubject),
                new RequiredValidator(registerPressReleaseBinding.etSubjectHi),
                new RequiredValidator(registerPressReleaseBinding.categoryDropdown),
                new RequiredValidator(registerPressReleaseBinding.publisherDropdown));

        // Because of short-circuit evaluation, the document check and its snackbar run only once
        // all fields pass.
        return !inputError && validateDocument();
    }

    private PressRelease buildPressRelease() {
        // Field values are taken as text, with empty text when a field is blank; the category and
        // publisher come from the last dropdown picks.
        PressRelease press = new PressRelease(userId, user.getOfficeId());
        press.setDate(EditTextParser.getTextOrEmpty(registerPressReleaseBinding.etDate));
        press.setTitle(EditTextParser.getTextOrEmpty(registerPressReleaseBinding.etTitle));
        press.setTitle_Hi(EditTextParser.getTextOrEmpty(registerPressReleaseBinding.etTitleHi));
        press.setSubject(EditTextParser.getTextOrEmpty(registerPressReleaseBinding.etSubject));
        press.setSubject_Hi(EditTextParser.getTextOrEmpty(registerPressReleaseBinding.etSubjectHi));
        press.setDoc_Path(docPath);
        press.setCategory_ID(categoryId);
        press.setIssuedBy(publisherId);
        press.setInsert_IP(getInsertIp());
        press.setIMEI(imei);

        return press;
    }

    @Override
    public void onBackPressed() {
        // Leaving asks for confirmation first: cancel keeps the form, and confirm finishes without
        // saving.
        new ConfirmDialog(this).show(
                getResources().getString(R.string.confirm_title),
                getResources().getString(R.string.confirm_messge),
                getResources().getString(R.string.label_yes),
                getResources().getString(R.string.label_no),
                new ConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        finish();
                    }
                }
        );
    }

    @Override
    public void onClick(View v) {
        // Only the save button is handled; the other views have their own listeners.
        if (v.getId() == R.id.btnSave) {
            if (!validateForm()) return;

            PressRelease press = buildPressRelease();
            if (isNetworkAvailable()) {
                submitPressRelease(press);
            } else {
                // Offline, the record is stored with uploaded false, the state that
                // PressReleasesActivity checks before allowing an edit.
                saveLocally(press, getString(R.string.detailHasBeenSavedInYourPhone), false);
            }
        }
    }

    /**
     * Records the press release locally and shows a confirmation.
     * Pass {@code isUploaded = true} when the record was also sent to the server.
     */
    final void saveLocally(PressRelease press, String message, boolean isUploaded) {
        // The flag is set before the insert so the stored row carries it.
        press.setUploaded(isUploaded);
        // The insert and the success dialog run inside one database transaction.
        database.runInTransaction(() -> recordLocalSave(press, message));
    }

    private void recordLocalSave(PressRelease press, String message) {
        database.pressReleaseDao().insert(press);
        showMessageDialog(this, "Success", message, 1);
    }

    private void submitPressRelease(PressRelease press) {
        // The dialog stays up until RegisterPressReleaseUploadCallback dismisses it on its error
        // or success path.
        progressDialog.show(this, getString(R.string.please_wait), false);
        // The upload is sent only from the token callback, with the refreshed token.
        LoginHelper.refreshSession(getApplicationContext(),
                token -> uploadPressRelease(press, token));
    }

    private void uploadPressRelease(PressRelease press, String token) {
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildUploadRequest(token, press),
                new RegisterPressReleaseUploadCallback(this, press)
        ).call();
    }

    private RequestData buildUploadRequest(String token, PressRelease press) {
        return RequestData.createWithFiles(
                ApiUrls.registerPressReleaseUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        // A file part is added only when docPath was set; validateForm requires it
                        // before this point.
                        if (press.getDoc_Path() != null) {
                            File file = new File(press.getDoc_Path());
                            files.put("PdfDoc", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(press.getDoc_Path())));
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
                        params.put("XML", buildXml(press));
                        // The record travels as one XML string in the "XML" field, next to a
                        // service key field.
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                });
    }

    /**
     * Builds one ROWS element inside ROOT with an attribute per record field, plus the file size.
     */
    private String buildXml(PressRelease press) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "PR_Date", press.getDate() + "");
            serializer.attribute("", "Title", String.valueOf(press.getTitle()));
            serializer.attribute("", "Title_Hi", String.valueOf(press.getTitle_Hi()));
            serializer.attribute("", "Subject", String.valueOf(press.getSubject()));
            serializer.attribute("", "Subject_Hi", String.valueOf(press.getSubject_Hi()));
            serializer.attribute("", "Category_ID", String.valueOf(press.getCategory_ID()));
            serializer.attribute("", "Issued_By", String.valueOf(press.getIssuedBy()));
            serializer.attribute("", "Insert_By", String.valueOf(press.getInsert_By()));
            serializer.attribute("", "OfficeID", String.valueOf(press.getOfficeID()));
            serializer.attribute("", "Insert_IP", String.valueOf(press.getInsert_IP()));
            serializer.attribute("", "IMEI", press.getIMEI());
            // Whole kilobytes by integer division: a 2560-byte file gives "2", a file under 1024
            // bytes gives "0", and no path gives "0".
            serializer.attribute("", "FileSize", press.getDoc_Path() != null ? "" + (new File(press.getDoc_Path()).length() / 1024L) : "0");
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        // After a serializer exception, only the partial output written so far is returned.
        return writer.toString();
    }
}
