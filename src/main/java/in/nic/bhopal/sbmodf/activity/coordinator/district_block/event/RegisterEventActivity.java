/*
 * Collects an event through a form (titles and subjects in two languages, a date range,
 * participant count, location, category and an optional PDF), checks it, and then uploads it or
 * keeps it on the phone. On create it binds the layout, starts a location request, wires the
 * listeners and loads categories into the dropdown. Save checks the required fields and builds an
 * Event from them. With a network it refreshes the session token and sends a multipart request
 * that carries the event as XML; without one it goes straight to onSaveComplete with uploaded
 * false. Both paths end in onSaveComplete, which inserts the row locally and shows a dialog
 * handled by SaveDialogListener.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.event;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.databinding.CardFormBinding3;
import app.intro.DatePickerDialogs;
import multipart.MultipartRequest;
import app.util.ApiUrls;
import app.util.DateUtils;
import app.util.EditTextParser;
import app.util.FileInfo;
import app.util.FileUtils;
import app.util.MainThreadExecutor;
import app.util.MessageUtils;
import app.util.UriFileCopier;
import app.util.LoginHelper;
import app.validation.RequiredValidator;
import location.LocationFetcher;
import form.FormValidator;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import event.loader.EventCategoryLoader;

import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import base.BaseActivity2;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Event;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class RegisterEventActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * Filled when the category load succeeds and bound to the dropdown, so dropdown position i
     * matches categories.get(i); it stays null until then.
     */
    List<EventCategory> categories;
    /**
     * Stays 0 until a category is picked, and is copied into the Event at save.
     */
    int categoryId;
    /**
     * Path of the local copy of the chosen PDF; null when none was picked or the last pick was
     * over 1 MB.
     */
    String docPath;
    CardFormBinding3 binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rootView is kept as the anchor for snackbars here and in UploadResponseListener.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_event);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        setupListeners();
        loadCategories();
    }

    private void setupListeners() {
        // Location arrives asynchronously and fills latitude and longitude through
        // onLocationReceived.
        requestLocation();
        binding.btnSave.setOnClickListener(this);
        binding.fromDateInput.setOnClickListener(this::onFromDateClick);
        binding.toDateInput.setOnClickListener(this::onToDateClick);
        binding.pickPdfButton.setOnClickListener(this::onPdfPickClick);
        binding.categoryDropdown.setOnItemClickListener(this::onCategorySelected);
    }

    private void loadCategories() {
        new EventCategoryLoader(this).load(new LoadCallback<List<EventCategory>>() {
            @Override
            public void onSuccess(List<EventCategory> result) {
                categories = result;
                bindDropdown(binding.categoryDropdown, result);
            }
            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    private void onCategorySelected(AdapterView adapterView, View view, int i, long l) {
        // Position i indexes the same list the dropdown was bound from, so this needs the category
        // load to have succeeded first.
        categoryId = categories.get(i).getId();
    }

    private void onFromDateClick(View v) {
        pickFromDate();
    }

    private void onToDateClick(View v) {
        pickToDate();
    }

    private void onPdfPickClick(View v) {
        openPdfPicker(Uri.parse(Environment.getRootDirectory().toString()));
    }

    private void pickFromDate() {
        DatePickerDialogs.newInstance(0, 0, this::setFromDateText)
                .show(getSupportFragmentManager(), DatePickerDialogs.TAG);
    }

    private void pickToDate() {
        String fromDate = EditTextParser.getTextOrEmpty(binding.fromDateInput);
        // An empty from-date blocks the to-date picker, because that picker needs a lower bound
        // parsed from the from-date.
        if (fromDate != null && fromDate.length() > 0) {
            // The to-date picker cannot go earlier than the chosen from-date
            DatePickerDialogs.newInstance(0, DateUtils.parseDate(fromDate, "yyyy-MM-dd"), this::setToDateText)
                    .show(getSupportFragmentManager(), DatePickerDialogs.TAG);
        } else {
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.pleaseSelectFromDate));
        }
    }

    private void openPdfPicker(Uri initialUri) {
        try {
            Intent pickerIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            pickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
            pickerIntent.setType("application/pdf");
            pickerIntent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialUri);
            // Request code 2 is the one onActivityResult checks to recognise this picker's result.
            startActivityForResult(pickerIntent, 2);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }
    private void setFromDateText(String date) {
        binding.fromDateInput.setText(date);
        // Clearing the to-date forces a new pick, since the old one was bounded by the previous
        // from-date.
        binding.toDateInput.setText("");
    }

    private void setToDateText(String date) {
        binding.toDateInput.setText(date);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                // The picked Uri is copied to a local file, and the copy's path arrives in
                // onResult on the main thread.
                new MainThreadExecutor().submit(new UriFileCopier(getApplicationContext(), data.getData()), new MainThreadExecutor.ResultCallback<String>() {
                    @Override
                    public void onResult(String fileUrl) {
                            // Size in KB; documents larger than 1 MB are rejected
                            float fileSizeKb = FileInfo.getSizeInKb(getApplicationContext(), data.getData());
                            // The size is read from the picked Uri. For example, 1024.5 KB is
                            // rejected, while exactly 1024 KB is accepted.
                            if(fileSizeKb > 1024.0F){

                                // Clearing docPath drops an earlier accepted file, so a rejected
                                // pick never leaves a stale attachment.
                                docPath = null;
                                binding.pdfNameText.setText("");
                                MessageUtils.showToast(getApplicationContext(), getString(R.string.selectedFileSizeCannotBeMoreThan_1mb));
                            }else{
                                docPath = fileUrl;
                                binding.pdfNameText.setText(fileUrl);
                            }


                    }
                });
            }
        }
    }
    @Override
    public void onClick(View view) {
        // Only the save button is handled. Because of the short-circuit, an invalid form stops
        // here and builds nothing.
        if (view.getId() == R.id.btnSave && validateForm()) {
            Event e = buildEvent();
            if (isNetworkAvailable()) {
                fetchTokenAndUpload(e);
            } else {
                // When offline, the event is stored locally with uploaded false, and the dialog
                // then closes the screen without the photo step.
                onSaveComplete(e, getString(R.string.detailHasBeenSavedInYourPhone),false);
            }
        }
    }
    private boolean validateForm() {
        // All nine fields must be filled; the PDF is not among them, so an event can be saved
        // without a document.
        return !FormValidator.hasErrors(

                new RequiredValidator(binding.fromDateInput),
                new RequiredValidator(binding.toDateInput),
                new RequiredValidator(binding.titleEnInput),
                new RequiredValidator(binding.titleHiInput),
                new RequiredValidator(binding.participantsInput),
                new RequiredValidator(binding.locationInput),
                new RequiredValidator(binding.subjectInput),
                new RequiredValidator(binding.subjectHiInput),
                new RequiredValidator(binding.categoryDropdown)


        );
    }

    /**
     * Shared end point for the offline path and for UploadResponseListener. It sets the uploaded
     * flag first, then runs the insert and the dialog inside a database transaction.
     */
    final void onSaveComplete(Event e, String msg ,boolean uploaded) {
        e.setUploaded(uploaded);
        database.runInTransaction(() -> showSaveResult(uploaded, e, msg));
    }
    List<String> pendingNames = new ArrayList<>();
    /**
     * Inserts the event and shows the result dialog; SaveDialogListener uses the same uploaded
     * flag to decide whether the photo screen opens next.
     */
    private void showSaveResult(boolean uploaded, Event event, String msg) {
        if (uploaded) {
            event.setIdOnServer(event.getIdOnServer());
            event.setUploaded(uploaded);
        }
        database.eventDao().insert(event);
        new ConfirmDialog(this).showMessage("Success", msg, getString(R.string.ok), new SaveDialogListener(this, uploaded, event));

    }

    private void fetchTokenAndUpload(Event event) {
        // UploadResponseListener dismisses this dialog on both success and error.
        progressDialog.show(this, getString(R.string.please_wait), false);
        // The upload starts only once refreshSession hands back a token, which then becomes the
        // bearer header.
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadEvent(event, token));
    }

    private void uploadEvent(Event event, String token) {
        // The same Event object goes to the listener, so the server-generated id can be set on it
        // before it is stored.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(),
                buildUploadRequest(token, event), new UploadResponseListener(this, event)).call();
    }

    private RequestData buildUploadRequest(String authToken, Event event) {
        // Multipart POST to registerEventUrl, made of three maps: file parts, headers and form
        // params.
        return RequestData.createWithFiles(ApiUrls.registerEventUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                // A file part named PdfDoc is added only when a document path is set. Its whole
                // content is read into memory as bytes, under the file's own name.
                if (event.getDoc_Path() != null) {
                    File file = new File(event.getDoc_Path());
                    files.put("PdfDoc", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(event.getDoc_Path())));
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
                // Every event field travels inside this one XML string; the PDF bytes go
                // separately as a file part.
                params.put("XML", buildEventXml(event));
                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                return params;
            }
        });
    }

    private Event buildEvent() {
        // userId, userProfile, imei and getIpAddress come from the base activity.
        Event event = new Event(userId,userProfile.getOfficeId());
        event.setEvent_Title_Hi(EditTextParser.getTextOrEmpty(binding.titleHiInput));
        event.setEvent_Title_En(EditTextParser.getTextOrEmpty(binding.titleEnInput));
        event.setEvent_FromDate(EditTextParser.getTextOrEmpty(binding.fromDateInput));
        event.setEvent_ToDate(EditTextParser.getTextOrEmpty(binding.toDateInput));
        event.setEvent_Subject(EditTextParser.getTextOrEmpty(binding.subjectInput));
        event.setEvent_Subject_Hi(EditTextParser.getTextOrEmpty(binding.subjectHiInput));
        // The participant count is stored as an int.
        event.setNumber_of_Participants(EditTextParser.parseIntOrZero(binding.participantsInput));
        event.setLocation(EditTextParser.getTextOrEmpty(binding.locationInput));
        event.setCategory_ID(categoryId);
        // May be null, which leaves out both the file part and the file size.
        event.setDoc_Path(docPath);
        event.setInsert_IP(getIpAddress());
        event.setIMEI(imei);
        return event;
    }

    private String buildEventXml(Event event) {
        // The output has one ROWS element inside ROOT, with each field as an attribute, for
        // example <ROOT><ROWS Event_Title_Hi="..." Category_ID="3" .../></ROOT>.
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter sw = new StringWriter();
        try {
            xmlSerializer.setOutput(sw);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");
            // Both string concatenation and String.valueOf turn a null field into the text "null".
            xmlSerializer.attribute("", "Event_Title_Hi", "" + event.getEvent_Title_Hi());
            xmlSerializer.attribute("", "Event_Title_En", "" + event.getEvent_Title_En());
            xmlSerializer.attribute("", "Event_FromDate", String.valueOf(event.getEvent_FromDate()));
            xmlSerializer.attribute("", "Event_ToDate", String.valueOf(event.getEvent_ToDate()));
            xmlSerializer.attribute("", "Event_Subject", String.valueOf(event.getEvent_Subject()));
            xmlSerializer.attribute("", "Event_Subject_Hi", String.valueOf(event.getEvent_Subject_Hi()));
            xmlSerializer.attribute("", "Category_ID",  String.valueOf(event.getCategory_ID()));
            xmlSerializer.attribute("", "Insert_By", String.valueOf(event.getInsert_By()));
            xmlSerializer.attribute("", "OfficeID", String.valueOf(event.getOfficeID()));
            xmlSerializer.attribute("", "Insert_IP", String.valueOf(event.getInsert_IP()));
            xmlSerializer.attribute("", "NumberOfParticipants", String.valueOf(event.getNumber_of_Participants()));
            xmlSerializer.attribute("", "Location", String.valueOf(event.getLocation()));
            xmlSerializer.attribute("", "IMEI", event.getIMEI());
            // Reports the file size in whole KB by integer division. For example, 1,536,000 bytes
            // gives 1500, 1023 bytes gives 0, and no document also gives "0".
            xmlSerializer.attribute("", "FileSize",  event.getDoc_Path() != null?
                    ""+ new File(event.getDoc_Path()).length() / 1024L:"0");
            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return sw.toString();
    }
    private void requestLocation() {
        new LocationFetcher(this, this::onLocationReceived).start();
    }

    private void onLocationReceived(android.location.Location location) {
        // Stores the coordinates in fields of the base activity.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }
    @Override
    public void onBackPressed() {
        // Leaving needs confirmation: only onConfirm finishes the activity, and cancelling keeps
        // the entered data on screen.
        new ConfirmDialog(RegisterEventActivity.this).showConfirmation(getResources().getString(R.string.confirm_title),getResources().getString(R.string.confirm_messge),
                getResources().getString(R.string.label_yes),getResources().getString(R.string.label_no),new ConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
    }
}
