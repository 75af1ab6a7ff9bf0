/*
 * Collects a circular's number, date, two subject texts, a category and a publisher picked from
 * loaded lists, and a PDF of at most 1024 KB. UriFileCopier turns the picked document's URI into a
 * path, and that path is what gets saved and later read for upload. On save the form is validated
 * and a Circular is built. Online, it is sent as a multipart POST with the PDF and an XML
 * description after a session refresh, and CircularUploadCallback handles the reply. Offline, it
 * is stored locally as not uploaded. Both paths end in finishSave.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import base.BaseActivity2;

import masterdata.LoadCallback;

import app.databinding.CardFormBinding2;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import event.loader.EventCategoryLoader;

import form.FormValidator;

import location.LocationFetcher;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import app.intro.DatePickerDialogs;

import publisher.PublisherFetchTask;

import multipart.MultipartRequest;

import app.util.ApiUrls;
import app.util.DateUtils;
import app.util.EditTextParser;
import app.util.FileInfo;
import app.util.FileUtils;
import app.util.LoginHelper;
import app.util.MainThreadExecutor;
import app.util.MessageUtils;
import app.util.UriFileCopier;

import app.validation.RequiredValidator;

public class RegisterCircularActivity extends BaseActivity2 implements View.OnClickListener{

    CardFormBinding2 binding;

    /**
     * Both lists are filled by the loaders in loadDropdowns and are indexed by dropdown position
     * in the selection handlers.
     */
    private List<EventCategory> eventCategories;
    private List<Publisher> publishers;
    /**
     * Ids of the chosen category and publisher; they stay 0 until an item is picked.
     */
    private int categoryId;
    private int issuedById;
    /**
     * Path of the chosen PDF. It is null when nothing is chosen or the last choice was over the
     * size limit, and validateFile blocks saving while it is null.
     */
    private String docPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_circular);
        binding.executePendingBindings();
        rootView = binding.getRoot();

        setupToolbar(false);

        requestLocation();
        bindListeners();
        loadDropdowns();
    }

    /**
     * The received location is stored in the inherited latitude and longitude fields.
     */
    private void requestLocation() {
        new LocationFetcher(this,
                location -> onLocationReceived(location)
        ).start();
    }

    /**
     * The two loads are independent, so either dropdown can be filled or report its own error
     * regardless of the other.
     */
    private void loadDropdowns() {
        new EventCategoryLoader(this)
                .load(new LoadCallback<List<EventCategory>>() {
                    @Override
                    public void onSuccess(List<EventCategory> data) {
                        eventCategories = data;
                        fillDropdown(binding.dropdown, eventCategories);
                    }

                    @Override
                    public void onError(String error) {
                        MessageUtils.showHtmlSnackbar(rootView, error);
                    }
                });
        new PublisherFetchTask(this)
                .load(new LoadCallback<List<Publisher>>() {
                    @Override
                    public void onSuccess(List<Publisher> data) {
                        publishers = data;
                        fillDropdown(binding.dropdownSecond, publishers);
                    }

                    @Override
                    public void onError(String error) {
                        MessageUtils.showHtmlSnackbar(rootView, error);
                    }
                });
    }

    private void bindListeners() {
        binding.titleText.setOnClickListener(this);
        binding.inputFirst.setOnClickListener(this::onDateClick);
        binding.iconImage.setOnClickListener(this::onFileClick);
        binding.dropdown.setOnItemClickListener((parent, view, position, id) -> onCategorySelected(parent, view, position, id));
        binding.dropdownSecond.setOnItemClickListener((parent, view, position, id) -> onPublisherSelected(parent, view, position, id));
    }

    /**
     * All required validators are passed together. The file check runs only when they pass,
     * because && stops at the first false.
     */
    private boolean validateForm() {
        boolean errors = FormValidator.hasErrors(
                new RequiredValidator(binding.inputSecond),
                new RequiredValidator(binding.inputFirst),
                new RequiredValidator(binding.inputThird),
                new RequiredValidator(binding.inputFourth),
                new RequiredValidator(binding.dropdown),
                new RequiredValidator(binding.dropdownSecond)
        );
        return !errors && validateFile();
    }

    private boolean validateFile() {
        if (docPath == null) {
            MessageUtils.showHtmlSnackbar(rootView,
                    getString(R.string.doc_upload_pdf_file_only_1_mb));
            return false;
        }
        return true;
    }

    /**
     * Request code 2 matches the one pickFile uses. A cancelled picker, or a result without a URI,
     * is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2
                && resultCode == Activity.RESULT_OK
                && data != null
                && data.getData() != null) {
            // The URI is handed to UriFileCopier through MainThreadExecutor, and the resulting
            // path comes back to onFileSelected together with the original intent.
            new MainThreadExecutor()
                    .submit(new UriFileCopier(getApplicationContext(), data.getData()),
                            path -> onFileSelected(data, path));
        }
    }

    /**
     * Leaving asks for confirmation first; only the positive answer closes the screen, and the
     * negative one keeps the form as it is.
     */
    @Override
    public void onBackPressed() {
        new ConfirmDialog(this).show(getResources().getString(R.string.confirm_title),
                getResources().getString(R.string.confirm_messge),
                getResources().getString(R.string.label_yes),
                getResources().getString(R.string.label_no),
                new ConfirmListener() {
                    @Override
                    public void onNegative() {}

                    @Override
                    public void onPositive() {
                        finish();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // A save happens only for the save button, and only when both the form and the file pass
        // validation.
        if (view.getId() == R.id.btnSave && validateForm()) {
            Circular data = buildCircular();
            if (isOnline()) {
                startUpload(data);
            } else {
                // Offline, the circular is stored with uploaded set to false, together with a
                // message saying it was kept on the phone.
                finishSave(data, getString(R.string.detailHasBeenSavedInYourPhone), false);
            }
        }
    }

    /**
     * Text fields fall back to empty strings through getTextOrEmpty. The inserting user and the
     * office come from the logged-in user held by the base activity.
     */
    private Circular buildCircular() {
        Circular data = new Circular(userId, user.getOfficeId());
        data.setNumber(EditTextParser.getTextOrEmpty(binding.inputSecond));
        data.setCircular_Date(EditTextParser.getTextOrEmpty(binding.inputFirst));
        data.setSubject(EditTextParser.getTextOrEmpty(binding.inputThird));
        data.setSubject_Hi(EditTextParser.getTextOrEmpty(binding.inputFourth));
        data.setDoc_Path(docPath);
        data.setCategory_ID(categoryId);
        data.setIssuedBy(issuedById);
        data.setInsert_IP(getIpAddress());
        data.setIMEI(imei);
        return data;
    }

    /**
     * Package-private so CircularUploadCallback can finish a save. The flag is set before the
     * transactional insert, so the stored row records whether the server already has the circular.
     */
    final void finishSave(Circular data, String message, boolean uploaded) {
        data.setUploaded(uploaded);

        coordinatorDb.runInTransaction(() -> saveCircularLocally(data, message));
    }

    /**
     * The progress dialog stays up until CircularUploadCallback dismisses it. The request is built
     * only after the session refresh supplies a fresh token.
     */
    private void startUpload(Circular data) {
        progressDialog.show(this, getString(R.string.please_wait), false);

        LoginHelper.refreshSession(getApplicationContext(), newToken -> uploadCircular(data, newToken));
    }

    private void onDateClick(View view) {
        pickDate();
    }

    private void onFileClick(View view) {
        // The picker is asked to start at the device's system root directory.
        pickFile(Uri.parse(Environment.getRootDirectory().toString()));
    }

    /**
     * The position indexes eventCategories, so this list must be the one the dropdown was filled
     * from.
     */
    private void onCategorySelected(AdapterView<?> ads, View v, int i, long id) {
        categoryId = eventCategories.get(i).getId();
    }

    private void onPublisherSelected(AdapterView<?> ads, View v, int i, long id) {
        issuedById = publishers.get(i).getId();
    }

    private void pickDate() {
        // The chosen date comes back to onDateSelected for reformatting.
        DatePickerDialogs.newInstance(0L, 0L, this::onDateSelected)
                .show(getSupportFragmentManager(), DatePickerDialogs.progress);
    }

    private void pickFile(Uri initialUri) {
        try {
            // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE and the PDF type limits the picker to
            // PDF documents that can be opened as a stream.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            intent.putExtra(
                    DocumentsContract.EXTRA_INITIAL_URI,
                    initialUri
            );
            // The result arrives in onActivityResult with request code 2
            startActivityForResult(intent, 2);
        }catch (Exception ex) {
            ex.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, ex.toString());
        }
    }

    private void onFileSelected(Intent data, String path) {
        // The size is read from the picked URI, not from the copied path. Anything over 1024 KB,
        // such as a 1500 KB PDF, clears docPath and the label, which also drops an earlier valid
        // choice. A file of exactly 1024 KB is accepted.
        if (FileInfo.getSizeInKb(getApplicationContext(), data.getData()) > 1024) {
            docPath = null;
            binding.labelSecond.setText("");
            MessageUtils.showToast(getApplicationContext(),
                    getString(R.string.selectedFileSizeCannotBeMoreThan_1mb));
        } else {
            docPath = path;
            binding.labelSecond.setText(path);
        }

    }

    private void onLocationReceived(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    /**
     * The picker returns year-month-day. The field shows day/month/year, and that text is what
     * buildCircular saves as the circular date.
     */
    private void onDateSelected(String date) {
        Log.e("date", date + " ll");
        String formattedDate = DateUtils.convertDateFormat(date, "yyyy-MM-dd", "dd/MM/yyyy");
        Log.e("date", formattedDate);
        binding.inputFirst.setText(formattedDate);
    }

    /**
     * The PDF goes in a part named PdfDoc, built from the file's name and the bytes read from the
     * saved path. The form data goes in the XML parameter, and the token goes in a bearer
     * Authorization header.
     */
    private RequestData buildUploadRequest(String authToken, Circular data) {
        return RequestData.createWithFiles(
                ApiUrls.registerCircularsUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        if (data.getDoc_Path() != null) {
                            File photo = new File(data.getDoc_Path());
                            files.put("PdfDoc", new MultipartRequest.FilePart(
                                    photo.getName(),
                                    FileUtils.readFileBytes(data.getDoc_Path())
                            ));
                        }
                        return files;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + authToken);
                        return headers;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("XML", buildXml(data));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                });
    }

    /**
     * Writes one ROWS element under ROOT, with each field as an attribute. Concatenating with an
     * empty string turns a null field into the text "null". If serialization throws, the error is
     * printed and whatever text was written so far is returned.
     */
    private String buildXml(Circular data) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "Circular_No", data.getNumber() + "");
            serializer.attribute("", "Circular_Date", data.getCircular_Date() + "");
            serializer.attribute("", "Subject", data.getSubject() + "");
            serializer.attribute("", "Subject_Hi", data.getSubject_Hi() + "");
            serializer.attribute("", "Category_ID", data.getCategory_ID() + "");
            serializer.attribute("", "Issued_By", data.getIssuedBy() + "");
            serializer.attribute("", "Insert_By", data.getInsert_By() + "");
            serializer.attribute("", "OfficeID", data.getOfficeID() + "");
            serializer.attribute("", "Insert_IP", data.getInsert_IP() + "");
            serializer.attribute("", "IMEI", data.getIMEI());
            // FileSize is in whole kilobytes by integer division. For example, a 2,048,000-byte
            // file gives 2000, and any file under 1024 bytes gives 0.
            serializer.attribute("", "FileSize", data.getDoc_Path() == null ? "0" : "" + new File(data.getDoc_Path()).length() / 1024);
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException ex) {
            ex.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * The request goes through Volley. CircularUploadCallback receives the circular so it can save
     * it once the reply arrives.
     */
    private void uploadCircular(Circular data, String authToken) {
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildUploadRequest(authToken, data),
                new CircularUploadCallback(this, data)
        ).call();
    }

    /**
     * Runs inside the transaction opened by finishSave, and the result dialog is shown after the
     * insert.
     */
    private void saveCircularLocally(Circular data, String message) {
        coordinatorDb.circularDao().insert(data);
        showResultDialog(this, "Success", message, 1);
    }
}
