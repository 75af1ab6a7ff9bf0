/*
 * Form screen for recording a VC minute with a PDF attachment. onCreate binds the layout, wires
 * the listeners (which also start a location fetch) and loads category and publisher lists into
 * two dropdowns; clicking an item stores its id in categoryId or issuedBy. On save the fields and
 * document are validated and a VCMinute is built. Online, the minute is sent as a multipart
 * request after a session refresh supplies a bearer token; offline, it is saved with uploaded
 * false. Both paths end in saveMinuteState, which MinuteUploadCallback also calls, inserting the
 * minute in a transaction and showing a result dialog.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc;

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

import base.BaseActivity2;

import app.databinding.SearchListBinding2;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import event.loader.EventCategoryLoader;

import form.FormValidator;

import multipart.MultipartRequest.FilePart;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;
import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import location.LocationFetcher;

import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import app.intro.DatePickerDialogs;

import publisher.PublisherFetchTask;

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

public class RegisterVCMinuteActivity extends BaseActivity2 implements View.OnClickListener {

    SearchListBinding2 binding;
    private List<EventCategory> eventCategories;
    private List<Publisher> publishers;
    /**
     * Set only by onCategorySelected from the clicked list position; stays 0 until an item is
     * clicked.
     */
    private int categoryId;
    private int issuedBy;
    /**
     * Local path of the copied PDF; null means no usable document, which makes validateDocument
     * fail, and it is reset to null when a picked file is over 1 MB.
     */
    private String docPath;

    private void requestLocation() {
        new LocationFetcher(this, this::storeLocation).start();
    }

    private void loadDropdownData() {
        new EventCategoryLoader(this).load(new LoadCallback<List<EventCategory>>() {
            @Override
            public void onSuccess(List<EventCategory> data) {
                eventCategories = data;
                setDropdownAdapter(binding.dropdownOne, eventCategories);
            }

            @Override
            public void onError(String error) {
                MessageUtils.showHtmlSnackbar(
                        rootView, error);
            }
        });
        new PublisherFetchTask(this).load(new LoadCallback<List<Publisher>>() {
            @Override
            public void onSuccess(List<Publisher> data) {
                publishers = data;
                setDropdownAdapter(binding.dropdownTwo, publishers);
            }

            @Override
            public void onError(String error) {
                MessageUtils.showHtmlSnackbar(
                        rootView, error);
            }
        });
    }

    /**
     * The VC date is read from inputThree as displayDate wrote it, day first with slashes, and is
     * sent in that form.
     */
    private VCMinute buildMinute() {
        VCMinute minute = new VCMinute(userId, loggedInUser.getOfficeId());
        minute.setNumber(EditTextParser.getTextOrEmpty(binding.inputFour));
        minute.setVC_Date(EditTextParser.getTextOrEmpty(binding.inputThree));
        minute.setSubject(EditTextParser.getTextOrEmpty(binding.inputOne));
        minute.setSubject_Hi(EditTextParser.getTextOrEmpty(binding.inputTwo));
        minute.setDoc_Path(docPath);
        minute.setCategory_ID(categoryId);
        minute.setIssuedBy(issuedBy);
        minute.setInsert_IP(getIpAddress());
        minute.setIMEI(imei);
        return minute;
    }

    /**
     * The anonymous FilesSource supplies the PDF part, the Authorization header and the form
     * params for one multipart POST to the register URL.
     */
    private RequestData buildUploadRequest(String token, VCMinute minute) {
        return RequestData.createWithFiles(
                ApiUrls.registerVcMinutesUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, FilePart> getFiles() {
                        Map<String, FilePart> files = new ArrayMap<>();
                        // Without a document path the files map stays empty and only params are
                        // sent; validateDocument keeps the save path from reaching here with a
                        // null path.
                        if (minute.getDoc_Path() != null) {
                            File file = new File(minute.getDoc_Path());
                            byte[] bytes = FileUtils.readFileBytes(minute.getDoc_Path());
                            FilePart filePart = new FilePart(
                                    file.getName(), bytes
                            );
                            files.put("PdfDoc", filePart);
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
                        // All minute fields travel as one XML string in the XML param rather than
                        // as separate form fields.
                        params.put("XML", buildXml(minute));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                }
        );
    }

    /**
     * Writes a single ROWS element under ROOT carrying every field as an attribute, e.g. ROOT
     * containing ROWS with VC_No="12" and Subject set to the English subject. startDocument is
     * never called, so no XML declaration is written. On a serializer error the trace is printed
     * and whatever text was written so far is returned.
     */
    private String buildXml(VCMinute minutes) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "VC_No", minutes.getNumber() + "");
            serializer.attribute("", "VC_Date", minutes.getVC_Date() + "");
            // String.valueOf turns a null subject into the text "null" rather than an empty
            // attribute.
            serializer.attribute("", "Subject", String.valueOf(minutes.getSubject()));
            serializer.attribute("", "Subject_Hi", String.valueOf(minutes.getSubject_Hi()));
            serializer.attribute("", "Category_ID", String.valueOf(minutes.getCategory_ID()));
            serializer.attribute("", "Issued_By", String.valueOf(minutes.getIssuedBy()));
            serializer.attribute("", "Insert_By", String.valueOf(minutes.getInsert_By()));
            serializer.attribute("", "OfficeID", String.valueOf(minutes.getOfficeID()));
            serializer.attribute("", "Insert_IP", String.valueOf(minutes.getInsert_IP()));
            serializer.attribute("", "IMEI", minutes.getIMEI());
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * Stores the fix from LocationFetcher in the inherited latitude and longitude fields.
     */
    private void storeLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    /**
     * The picker hands back yyyy-MM-dd; it is reordered day first with slashes before it fills
     * inputThree and, through buildMinute, the XML.
     */
    private void displayDate(String date) {
        String converted = DateUtils.convertDateFormat(
                date,
                "yyyy-MM-dd",
                "dd/MM/yyyy"
        );
        binding.inputThree.setText(converted);
    }

    /**
     * Runs inside saveMinuteState's transaction; the same dialog is shown for offline saves and
     * uploaded saves, differing only in the message.
     */
    private void storeMinuteAndNotify(VCMinute minute, String msg) {
        database.vcMinuteDao().insert(minute);
        showResultDialog(this, "Success", msg, 1);
    }

    /**
     * The callback keeps both the activity and the minute so that the reply can update and save
     * that same minute.
     */
    private void uploadMinute(VCMinute minute, String token) {
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildUploadRequest(token, minute),
                new MinuteUploadCallback(this, minute)
        ).call();
    }

    private void onDateFieldClick(View v) {
        showDatePicker();
    }

    private void onAttachClick(View v) {
        // The system root directory is passed only as the picker's starting location.
        openFilePicker(Uri.parse(Environment.getRootDirectory().toString()));

    }

    /**
     * Relies on the adapter having been built from eventCategories, so the clicked position maps
     * to the same item in that list.
     */
    private void onCategorySelected(AdapterView<?> parent, View view, int position, long id) {
        categoryId = eventCategories.get(position).getId();
    }

    private void onPublisherSelected(AdapterView<?> parent, View view, int position, long id) {
        issuedBy = publishers.get(position).getId();
    }

    private void showDatePicker() {
        // A minute is of a meeting held: today is the latest date.
        DatePickerDialogs.newInstance(
                System.currentTimeMillis(),
                0,
                this::displayDate
        ).show(getSupportFragmentManager(), DatePickerDialogs.TAG);
    }

    /**
     * Restricts the picker to openable PDF documents; request code 2 is what onActivityResult
     * matches, and a failure to start it is shown as a snackbar.
     */
    private void openFilePicker(Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    /**
     * Shared end point: onClick calls it with false when offline, and MinuteUploadCallback calls
     * it with true once the server accepts or already has the minute. The flag is set before the
     * insert so the stored row records whether it reached the server.
     */
    final void saveMinuteState(VCMinute minute, String msg, boolean uploaded) {
        minute.setUploaded(uploaded);
        database.runInTransaction(() -> {
            storeMinuteAndNotify(minute, msg);
        });
    }

    /**
     * The upload starts only after refreshSession hands back a token; the dialog shown here is
     * closed by MinuteUploadCallback on either outcome.
     */
    private void submitMinute(VCMinute minute) {
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadMinute(minute, token));
    }

    /**
     * Also starts the location request, so the fix is fetched as soon as the screen is set up.
     */
    private void setupListeners() {
        requestLocation();
        binding.titleText.setOnClickListener(this);
        binding.inputThree.setOnClickListener(v -> onDateFieldClick(v));
        binding.photo.setOnClickListener(v -> onAttachClick(v));
        binding.dropdownOne.setOnItemClickListener((parent, view, position, id) ->
                onCategorySelected(parent, view, position, id));
        binding.dropdownTwo.setOnItemClickListener((parent, view, position, id) -> onPublisherSelected(parent, view, position, id));
    }

    private boolean validateDocument() {
        if (docPath == null) {
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.doc_upload_pdf_file_only_1_mb));
            return false;
        }
        return true;
    }

    /**
     * The six required-field checks run first; because of the &&, the missing-PDF snackbar appears
     * only once every field passes.
     */
    private boolean validateForm() {
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.inputFour),
                new RequiredValidator(binding.inputThree),
                new RequiredValidator(binding.inputOne),
                new RequiredValidator(binding.inputTwo),
                new RequiredValidator(binding.dropdownOne),
                new RequiredValidator(binding.dropdownTwo)
        ) && validateDocument();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the PDF picker that returned a URI are handled; a cancelled pick
        // leaves the earlier docPath as it was.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // UriFileCopier copies the picked document through MainThreadExecutor, whose callback
            // receives the local copy's path as link.
            new MainThreadExecutor().submit(new UriFileCopier(getApplicationContext(), data.getData()), new MainThreadExecutor.ResultCallback<String>() {
                @Override
                public void onResult(String link) {
                    // size is in KB, documents are limited to 1 MB
                    if (FileInfo.getFileSizeInKb(getApplicationContext(), data.getData()) > 1024) {
                        // An oversized file clears both the path and its label, so an earlier
                        // valid pick is dropped as well.
                        docPath = null;
                        binding.labelTwo.setText("");
                        MessageUtils.showToast(
                                getApplicationContext(),
                                getString(R.string.selectedFileSizeCannotBeMoreThan_1mb)
                        );
                    } else {
                        docPath = link;
                        binding.labelTwo.setText(docPath);
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly: only confirming finishes the activity, and cancelling
        // keeps the form as it is.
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
                });
    }

    /**
     * Only the save button acts; other clicks, such as the title text registered in
     * setupListeners, do nothing, and a failed validation builds no minute.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnSave && validateForm()) {
            VCMinute minute = buildMinute();
            if (isInternetAvailable()) {
                submitMinute(minute);
            } else {
                // Offline, the minute is kept on the phone with uploaded false instead of being
                // sent.
                saveMinuteState(minute, getString(R.string.detailHasBeenSavedInYourPhone), false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle SavedIssue) {
        super.onCreate(SavedIssue);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_vc_minute);
        binding.executePendingBindings();
        // rootView is set before the loaders start, since their error callbacks show snackbars on
        // it.
        rootView = binding.getRoot();
        setupToolbar(false);
        setupListeners();
        loadDropdownData();
    }
}
