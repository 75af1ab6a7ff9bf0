/*
 * Collects a tender's details in a form, validates them, and either uploads them or stores them on
 * the device. onCreate binds the layout, wires the listeners, and starts the location fetch and
 * the two dropdown loads. Dropdown ids, the copied PDF path and the coordinates are kept in fields
 * until Save is pressed. Save runs validateInputs, then buildTender turns the form into a Tender.
 * When online, submitTender refreshes the session and sends a multipart POST carrying the tender
 * as XML plus the PDF, and TenderUploadCallback stores the result through saveTenderRecord; when
 * offline the record is saved at once with uploaded set to false.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.tender;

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

import app.databinding.CscFormBinding;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import event.loader.EventCategoryLoader;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;
import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;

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

import form.FormValidator;

import app.validation.RequiredValidator;

public class RegisterTenderActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * Layout binding through which every field, button and label is reached; it must be set in
     * onCreate before any listener or loader runs.
     */
    CscFormBinding binding;

    /**
     * Id of the chosen category, written only by onCategorySelected; it stays 0 if the user never
     * picks from the list, because int fields start at 0.
     */
    private int categoryId;
    /**
     * Id of the chosen publisher, written only by onPublisherSelected, with the same default of 0
     * as categoryId.
     */
    private int issuedById;
    /**
     * Local path of the copied PDF. It is null when nothing was picked or when the picked file was
     * over 1024 KB and was cleared.
     */
    private String docPath;

    /**
     * Filled by the category loader and stays null until that load succeeds. Dropdown positions
     * index this list, so it must hold the same items in the same order as the dropdown.
     */
    private List<EventCategory> eventCategories;
    private List<Publisher> publishers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_tender);

        binding.executePendingBindings();

        // rootView is set here because the snackbars shown by the loaders, the validation and the
        // upload callback are anchored on it.
        rootView = binding.getRoot();

        setBackButtonVisible(false);

        // setupListeners also starts the location request, so coordinates are fetched alongside
        // the dropdown data.
        setupListeners();
        loadDropdownData();
    }

    /**
     * Confirm before leaving the form.
     */
    @Override
    public void onBackPressed() {

        // The activity finishes only on confirm; cancelling leaves the form and its entered values
        // as they are.
        new ConfirmDialog(RegisterTenderActivity.this).show(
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

    /* =========================================================================
     *  CLICK DISPATCH
     * ========================================================================= */

    @Override
    public void onClick(View v) {

        // Only the Save button comes through this method; the date fields, the attach button and
        // the dropdowns have their own handlers set in setupListeners.
        if (v.getId() == R.id.btnSave) {

            if (validateInputs()) {

                Tender tender = buildTender();

                if (isOnline()) {
                    submitTender(tender);
                } else {
                    // Offline, the tender is stored with uploaded set to false, together with a
                    // message telling the user the details were kept on the phone.
                    saveTenderRecord(
                            tender,
                            getString(R.string.detailHasBeenSavedInYourPhone),
                            false
                    );
                }
            }
        }
    }

    // =========================================================================
    // INITIAL SETUP
    // =========================================================================

    private void setupListeners() {

        // storeLocation later writes the fetched coordinates into the latitude and longitude
        // fields inherited from BaseActivity2.
        requestLocation();

        binding.btnSave.setOnClickListener(this);

        binding.fromDateInput.setOnClickListener(this::onFromDateClick);

        binding.toDateInput.setOnClickListener(this::onToDateClick);

        binding.attachButton.setOnClickListener(this::onAttachClick);

        // The selection handlers map the clicked position back to the loaded lists to get the id
        // stored in categoryId or issuedById.
        binding.categoryDropdown.setOnItemClickListener(this::onCategorySelected);

        binding.publisherDropdown.setOnItemClickListener(this::onPublisherSelected);
    }

    private void loadDropdownData() {

        EventCategoryLoader categoryLoader = new EventCategoryLoader(this);

        // The two loads are independent and may finish in either order. Each fills its own list
        // and dropdown, and a failure only shows a snackbar, leaving that list null.
        categoryLoader.load(new LoadCallback<List<EventCategory>>() {

            @Override
            public void onSuccess(List<EventCategory> result) {

                eventCategories = result;

                populateSpinner(binding.categoryDropdown, eventCategories);
            }

            @Override
            public void onError(String message) {

                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });

        PublisherFetchTask publisherLoader = new PublisherFetchTask(this);

        publisherLoader.load(new LoadCallback<List<Publisher>>() {

            @Override
            public void onSuccess(List<Publisher> result) {

                publishers = result;

                populateSpinner(binding.publisherDropdown, publishers);
            }

            @Override
            public void onError(String message) {

                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    private void requestLocation() {

        new LocationFetcher(this, this::storeLocation).fetch();
    }

    private void storeLocation(Location location) {

        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    // =========================================================================
    // EVENT HANDLERS
    // =========================================================================

    private void onFromDateClick(View view) {
        showFromDatePicker();
    }

    private void onToDateClick(View view) {
        showToDatePicker();
    }

    private void onAttachClick(View view) {

        // The device's system root directory is handed to the picker as its initial location;
        // EXTRA_INITIAL_URI is only a starting hint for the document picker.
        Uri uri = Uri.parse(
                Environment.getRootDirectory().toString()
        );

        openFilePicker(uri);
    }

    private void onCategorySelected(
            AdapterView<?> parent,
            View view,
            int position,
            long id
    ) {

        // position indexes eventCategories directly, so this relies on the dropdown having been
        // filled from that same list in the same order.
        EventCategory selected = eventCategories.get(position);

        categoryId = selected.getId();
    }

    private void onPublisherSelected(
            AdapterView<?> parent,
            View view,
            int position,
            long id
    ) {

        // Same position-to-list lookup as onCategorySelected, done against publishers.
        Publisher selected = publishers.get(position);

        issuedById = selected.getId();
    }

    /* =========================================================================
     *  DATE PICKERS
     * ========================================================================= */

    private void showFromDatePicker() {

        // Both long arguments are 0L here, whereas the to-date picker passes the from-date as its
        // second argument; the chosen date comes back through onFromDateFormatted.
        DatePickerDialogs dialog = DatePickerDialogs.newInstance(
                0L,
                0L,
                this::onFromDateFormatted
        );

        dialog.show(getSupportFragmentManager(), DatePickerDialogs.TAG);
    }

    private void onFromDateFormatted(String formatted) {
        // The picker yields yyyy-MM-dd text and the field shows dd/MM/yyyy, so the year-first text
        // is rearranged day-first. buildTender later sends this displayed form unchanged.
        String fromDate =  DateUtils.convertDateFormat(
                formatted,
                "yyyy-MM-dd",
                "dd/MM/yyyy"
        );

        binding.fromDateInput.setText(fromDate);
    }

    private void showToDatePicker() {

        // The to-date picker opens only once a from-date exists, because that date's millisecond
        // value is handed to the dialog.
        String fromDateText = EditTextParser.getTextOrEmpty(binding.fromDateInput);

        if (fromDateText != null && fromDateText.length() > 0) {

            // The date is parsed with the same dd/MM/yyyy pattern that onFromDateFormatted writes,
            // so the two patterns must stay in step.
            long fromDateMillis = DateUtils.parseDate(fromDateText, "dd/MM/yyyy");

            DatePickerDialogs dialog = DatePickerDialogs.newInstance(
                    0L,
                    fromDateMillis,
                    this::onToDateFormatted
            );

            dialog.show(getSupportFragmentManager(), DatePickerDialogs.TAG);

        } else {

            // With an empty from-date, the user is told to pick it first and no dialog opens.
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.pleaseSelectFromDate));
        }
    }

    private void onToDateFormatted(String formatted) {
        // Same conversion as for the from-date, so both fields hold dd/MM/yyyy text.
        String toDate =  DateUtils.convertDateFormat(
                formatted,
                "yyyy-MM-dd",
                "dd/MM/yyyy"
        );

        binding.toDateInput.setText(toDate);
    }

    /* =========================================================================
     *  FILE PICKER
     * ========================================================================= */

    private void openFilePicker(Uri uri) {

        try {

            // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE offers only documents that can be opened
            // as a stream, and the type below narrows them to PDF files.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);

            intent.addCategory(Intent.CATEGORY_OPENABLE);

            intent.setType("application/pdf");

            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);

            // Request code 2 is the value onActivityResult checks to recognise this picker's
            // result.
            startActivityForResult(intent, 2);

        } catch (Exception exception) {

            // A failure to launch the picker is printed and shown as a snackbar rather than
            // propagated.
            exception.printStackTrace();

            MessageUtils.showHtmlSnackbar(rootView, exception.toString());
        }
    }

    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    ) {

        super.onActivityResult(requestCode, resultCode, data);

        // Results from other requests, cancelled picks and results without a Uri are ignored, so
        // any earlier docPath is left untouched.
        if (requestCode != 2 || resultCode != RESULT_OK
                || data == null || data.getData() == null) return;

        // The picked document is copied by UriFileCopier through MainThreadExecutor, and the
        // callback receives the copied file's path.
        new MainThreadExecutor().submit(
                new UriFileCopier(getApplicationContext(), data.getData()),
                new MainThreadExecutor.ResultCallback<String>() {
                    @Override
                    public void onResult(String path) {

                        // The size is measured on the picked Uri in KB, and anything above 1024 KB
                        // is rejected. For example, 1500 KB clears docPath and the label, while
                        // 800 KB keeps the path. Because docPath becomes null, validation then
                        // fails until a smaller file is picked.
                        if (FileInfo.fileSizeKb(
                                getApplicationContext(),
                                data.getData()
                        ) > 1024f) {

                            docPath = null;
                            binding.filePathLabel.setText("");

                            MessageUtils.showToast(
                                    getApplicationContext(),
                                    getString(R.string.selectedFileSizeCannotBeMoreThan_1mb)
                            );

                        } else {

                            docPath = path;
                            binding.filePathLabel.setText(path);
                        }
                    }
                }
        );
    }

    /* =========================================================================
     *  VALIDATION
     * ========================================================================= */

    private boolean validateInputs() {

        // The form passes only when FormValidator.hasErrors returns false and a document path is
        // set. isFileSizeValid runs only after the field checks, because && short-circuits.
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.tenderNumberInput),
                new RequiredValidator(binding.fromDateInput),
                new RequiredValidator(binding.toDateInput),
                new RequiredValidator(binding.titleEnInput),
                new RequiredValidator(binding.titleHiInput),
                new RequiredValidator(binding.tenderValueInput),
                new RequiredValidator(binding.emdInput),
                new RequiredValidator(binding.documentCostInput),
                new RequiredValidator(binding.contactPersonInput),
                new RequiredValidator(binding.emailInput),
                new RequiredValidator(binding.phoneInput),
                new RequiredValidator(binding.mobileInput),
                new RequiredValidator(binding.addressInput),
                new RequiredValidator(binding.subjectInput),
                new RequiredValidator(binding.subjectHiInput),
                new RequiredValidator(binding.categoryDropdown),
                new RequiredValidator(binding.publisherDropdown)
        ) && isFileSizeValid();
    }

    private boolean isFileSizeValid() {

        // docPath is null both when nothing was picked and when an oversized file was cleared, so
        // this one size message covers both cases.
        if (docPath == null) {
            MessageUtils.showHtmlSnackbar(
                    rootView,
                    getString(R.string.selectedFileSizeCannotBeMoreThan_1mb)
            );
            return false;
        }
        return true;
    }

    // =========================================================================
    // MODEL BUILDER
    // =========================================================================

    private Tender buildTender() {

        // The creating user id and the user's office id go into the constructor; buildXml later
        // writes them out as Insert_By and OfficeID.
        Tender tender = new Tender(userId, user.getOfficeId());

        tender.setNumber(EditTextParser.getTextOrEmpty(binding.tenderNumberInput));
        tender.setTitle_Hi(EditTextParser.getTextOrEmpty(binding.titleHiInput));
        tender.setTitle_En(EditTextParser.getTextOrEmpty(binding.titleEnInput));
        // Dates are stored in the dd/MM/yyyy form shown in the fields, not in the picker's
        // yyyy-MM-dd form.
        tender.setFromDate(EditTextParser.getTextOrEmpty(binding.fromDateInput));
        tender.setToDate(EditTextParser.getTextOrEmpty(binding.toDateInput));
        tender.setSubject(EditTextParser.getTextOrEmpty(binding.subjectInput));
        tender.setSubject_Hi(EditTextParser.getTextOrEmpty(binding.subjectHiInput));

        // The three amounts are stored as doubles and later turned into text by concatenation in
        // buildXml.
        tender.setTender_Value(EditTextParser.parseDoubleOrZero(binding.tenderValueInput));
        tender.setTender_EMD(EditTextParser.parseDoubleOrZero(binding.emdInput));
        tender.setTender_Document_Cost(EditTextParser.parseDoubleOrZero(binding.documentCostInput));

        tender.setContact_Person(EditTextParser.getTextOrEmpty(binding.contactPersonInput));
        tender.setEmail(EditTextParser.getTextOrEmpty(binding.emailInput));
        tender.setPhone(EditTextParser.getTextOrEmpty(binding.phoneInput));
        tender.setMobile(EditTextParser.getTextOrEmpty(binding.mobileInput));
        tender.setAddress(EditTextParser.getTextOrEmpty(binding.addressInput));

        // These ids come from the last dropdown selections, not from the dropdown text that the
        // required validators check.
        tender.setCategory_ID(categoryId);
        tender.setIssuedBy(issuedById);

        // Non-null here, because onClick calls buildTender only after validateInputs has rejected
        // a null docPath.
        tender.setDoc_Path(docPath);

        // The IP address and imei come from BaseActivity2.
        tender.setInsert_IP(getIpAddress());
        tender.setIMEI(imei);

        return tender;
    }

    // =========================================================================
    // NETWORK
    // =========================================================================

    private void submitTender(Tender tender) {

        // The progress dialog opens before the session refresh, and it is dismissed only by
        // TenderUploadCallback, on both error and success.
        progressDialog.show(this,
                getString(R.string.please_wait), false);

        // The upload starts only after refreshSession hands back a token, which becomes the Bearer
        // header.
        LoginHelper.refreshSession(getApplicationContext(), token -> {
            uploadTender(tender, token);
        });
    }

    private void uploadTender(Tender tender, String token) {

        // TenderUploadCallback receives this activity and the same Tender so it can save the
        // record after the server replies.
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildUploadRequest(token, tender),
                new TenderUploadCallback(this, tender)
        ).call();
    }

    private RequestData buildUploadRequest(String token, Tender tender) {

        // A multipart POST, whose FilesSource supplies the file parts, the headers and the form
        // fields.
        return RequestData.createWithFiles(
                ApiUrls.registerTendersUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {

                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();

                        // The PDF goes in a part named PdfDoc, with the file's name and its bytes
                        // read from the local copy.
                        if (tender.getDoc_Path() != null) {

                            File pdf = new File(tender.getDoc_Path());

                            files.put("PdfDoc", new MultipartRequest.FilePart(
                                    pdf.getName(),
                                    FileUtils.readFileBytes(tender.getDoc_Path())
                            ));
                        }

                        return files;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {

                        Map<String, Object> headers = new ArrayMap<>();

                        // The refreshed session token is sent as a Bearer token.
                        headers.put("Authorization", "Bearer " + token);

                        return headers;
                    }

                    @Override
                    public Map<String, Object> getParams() {

                        Map<String, Object> params = new ArrayMap<>();

                        // The whole tender travels as one XML string in the XML field.
                        params.put("XML", buildXml(tender));

                        params.put("ServiseKey",
                                "YOUR_SERVICE_KEY");

                        return params;
                    }
                }
        );
    }

    private String buildXml(Tender tender) {

        // The XML is a ROOT element holding one ROWS element, whose attributes carry every field
        // of the tender.
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {

            serializer.setOutput(writer);

            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");

            // Concatenating with "" turns each value into text; for example, a tender value of
            // 2500.0 is written as "2500.0".
            serializer.attribute("", "Tender_Number",
                    tender.getNumber() + "");

            serializer.attribute("", "Tender_Title_HI",
                    tender.getTitle_Hi() + "");

            serializer.attribute("", "Tender_Title_EN",
                    tender.getTitle_En() + "");

            serializer.attribute("", "Tender_Date",
                    tender.getFromDate() + "");

            serializer.attribute("", "Expiry_Date",
                    tender.getToDate() + "");

            serializer.attribute("", "Tender_Value",
                    tender.getTender_Value() + "");

            serializer.attribute("", "Emd",
                    tender.getTender_EMD() + "");

            serializer.attribute("", "Document_Cost",
                    tender.getTender_Document_Cost() + "");

            serializer.attribute("", "Contact_Person",
                    tender.getContact_Person() + "");

            serializer.attribute("", "Email",
                    tender.getEmail() + "");

            serializer.attribute("", "Phone_Number",
                    tender.getPhone() + "");

            serializer.attribute("", "Mobile_Number",
                    tender.getMobile() + "");

            serializer.attribute("", "Address",
                    tender.getAddress() + "");

            serializer.attribute("", "Work_Description",
                    tender.getSubject() + "");

            serializer.attribute("", "Work_Description_Hi",
                    tender.getSubject_Hi() + "");

            serializer.attribute("", "Category_ID",
                    tender.getCategory_ID() + "");

            serializer.attribute("", "Issued_By",
                    tender.getIssuedBy() + "");

            serializer.attribute("", "Insert_By",
                    tender.getInsert_By() + "");

            serializer.attribute("", "OfficeID",
                    tender.getOfficeID() + "");

            serializer.attribute("", "Insert_IP",
                    tender.getInsert_IP() + "");

            serializer.attribute("", "IMEI",
                    tender.getIMEI());

            // FileSize is the copied file's length in KB by integer division; for example, 1536000
            // bytes gives 1500. With no path it is "0".
            serializer.attribute("", "FileSize",
                    tender.getDoc_Path() != null
                            ? (new File(tender.getDoc_Path()).length() / 1024) + ""
                            : "0");

            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");

            // endDocument flushes the serializer so that the writer holds the complete text.
            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            // On a serializer error the stack trace is printed, and whatever was written so far is
            // still returned.
            e.printStackTrace();
        }

        return writer.toString();
    }

    // =========================================================================
    // CALLBACKS / PERSISTENCE
    // =========================================================================

    final void saveTenderRecord(Tender tender, String message, boolean uploaded) {

        // Package-visible so that TenderUploadCallback can call it. uploaded is true after a
        // server save or an EXIST reply, and false on the offline path.
        tender.setUploaded(uploaded);

        // The insert and the success alert run together inside one database transaction.
        db.runInTransaction(() -> saveTenderLocally(tender, message));
    }

    private void saveTenderLocally(Tender tender, String message) {

        db.tenderDao().insert(tender);

        // The message shown is either the offline notice or the server's reply text.
        showAlert(this, "Success", message, 1);
    }
}
