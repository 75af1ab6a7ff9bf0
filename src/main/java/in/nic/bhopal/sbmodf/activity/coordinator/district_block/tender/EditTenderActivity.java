/*
 * Lets a user edit a tender and send the changes to the server. onCreate reads the Tender passed
 * as the "TENDER" extra, fills the form from it and loads the category and publisher dropdowns
 * asynchronously. Date pickers, a PDF picker and dropdown selections write into the form and into
 * the fields docPath, categoryId and publisherId, which buildTender later reads. On save, the form
 * is validated and built into a new Tender, the session is refreshed, and a multipart POST with an
 * XML payload and an optional PDF is sent. UploadCallback handles the reply and calls back into
 * saveTender, which updates the local row inside a transaction.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.tender;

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

import app.databinding.RegistrationFormBinding2;
import app.intro.DatePickerDialogs;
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

import base.BaseActivity2;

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

import publisher.PublisherFetchTask;

import form.FormValidator;

/**
 * Registered as the click listener for titleView, but onClick acts only when the clicked view's id
 * is btnSave and the form passes isFormValid.
 */
public class EditTenderActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * Inflated in onCreate; every other method reads and writes form fields through it, so none of
     * them may run before setContentView.
     */
    RegistrationFormBinding2 binding;


    /**
     * Local path of the copied PDF. onActivityResult sets it when the picked file passes the size
     * check and resets it to null when the check fails. While it is null, no file part is sent and
     * FileSize is "0".
     */
    private String docPath;
    /**
     * Tender being edited, taken from the "TENDER" extra. It is null when there are no extras or
     * the key is absent. It supplies the prefilled values, the server id, and the fallback
     * document path when the local row is updated.
     */
    private Tender tender;
    /**
     * Id sent as Category_Id. It starts at 0 and changes only when the edited tender's category is
     * found in the loaded list or the user picks an entry.
     */
    private int categoryId;
    /**
     * Set only in the loader's success callback; onCategorySelected indexes it by dropdown
     * position, so it must be the same list the dropdown was populated from.
     */
    private List<EventCategory> eventCategories;
    private List<Publisher> publishers;
    /**
     * Id sent as Issued_By. It starts at 0 and is set by the prefill match or by
     * onPublisherSelected, which indexes publishers by position.
     */
    private int publisherId;

    /**
     * Validates the form data
     */
    private boolean isFormValid() {
        // One validator per field, including both dropdown text fields; the result is negated, so
        // true means none of the listed validators reported an error.
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.input10),// No
                new RequiredValidator(binding.input5),//Date
                new RequiredValidator(binding.input14),// Expiry Date
                new RequiredValidator(binding.input12),
                new RequiredValidator(binding.input13),
                new RequiredValidator(binding.input11),
                new RequiredValidator(binding.input9),//Emd
                new RequiredValidator(binding.input8),//Document Cost
                new RequiredValidator(binding.input1),//Contact Person
                new RequiredValidator(binding.input4),//Email
                new RequiredValidator(binding.input7),//Phone
                new RequiredValidator(binding.input6),
                new RequiredValidator(binding.nameInput),
                new RequiredValidator(binding.input2),
                new RequiredValidator(binding.input3),
                new RequiredValidator(binding.typeField),
                new RequiredValidator(binding.selectField)
        );
    }

    /**
     * request Current Location
     */
    private void requestLocation() {

        // storeLocation receives the fix and writes the latitude and longitude fields inherited
        // from BaseActivity2.
        new LocationFetcher(this, this::storeLocation).fetch();
    }

    /**
     * load Event {@link EventCategory} types and publishers,
     * set them on to the dropdowns and fill the form from the tender being edited
     */
    private void loadDropdownData() {
        // The two loads are independent and each callback touches only its own list, id field and
        // dropdown, so their completion order does not matter.
        new EventCategoryLoader(this).load(new LoadCallback<List<EventCategory>>() {
            @Override
            public void onSuccess(List<EventCategory> categories) {
                eventCategories = categories;
                populateDropdown(binding.typeField, eventCategories);
                // Preselects the edited tender's category by id. If tender category 3 meets list
                // ids 1, 3, 5, the second entry matches, categoryId becomes 3 and its name is
                // shown. With no match, categoryId stays unchanged and the field keeps its text.
                // Passing false to setText shows the text without filtering the dropdown.
                if (tender != null) {
                    for (int i = 0; i < eventCategories.size(); i++) {
                        if (eventCategories.get(i).getId() == tender.getCategory_ID()) {
                            categoryId = tender.getCategory_ID();
                            binding.typeField.setText(eventCategories.get(i).getCategoryName(), false);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });

        new PublisherFetchTask(this).load(new LoadCallback<List<Publisher>>() {
            @Override
            public void onSuccess(List<Publisher> publisher) {
                publishers = publisher;
                populateDropdown(binding.selectField, publishers);
                // Same id match for the publisher, using getIssuedBy; only a matching entry sets
                // publisherId and the field text.
                if (tender != null) {
                    for (int i = 0; i < publishers.size(); i++) {
                        if (publishers.get(i).getId() == tender.getIssuedBy()) {
                            publisherId = tender.getIssuedBy();
                            binding.selectField.setText(publishers.get(i).getPublisherName(), false);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });

        // Fills the text fields at once, without waiting for the dropdown loads. Numeric fields
        // are shown through String.valueOf.
        if (tender != null) {
            binding.input10.setText(tender.getNumber());
            binding.input5.setText(tender.getFromDate());
            binding.input14.setText(tender.getToDate());
            binding.input13.setText(tender.getTitle_Hi());
            binding.input12.setText(tender.getTitle_En());
            binding.input11.setText(String.valueOf(tender.getTender_Value()));
            binding.input9.setText(String.valueOf(tender.getTender_EMD()));
            binding.input8.setText(String.valueOf(tender.getTender_Document_Cost()));
            binding.input1.setText(tender.getContact_Person());
            binding.input4.setText(tender.getEmail());
            binding.input7.setText(tender.getPhone());
            binding.input6.setText(tender.getMobile());
            binding.nameInput.setText(tender.getAddress());
            binding.input2.setText(tender.getSubject());
            binding.input3.setText(tender.getSubject_Hi());

        }
    }

    /**
     * build a {@link Tender} object based on form
     */
    private Tender buildTender() {
        // Builds a new Tender from the current form rather than altering this.tender; the user id
        // and the session's office id go into the constructor.
        Tender tender = new Tender(userId, userSession.getOfficeId());
        tender.setNumber(EditTextParser.getTextOrEmpty(binding.input10));
        tender.setTitle_Hi(EditTextParser.getTextOrEmpty(binding.input13));
        tender.setTitle_En(EditTextParser.getTextOrEmpty(binding.input12));
        tender.setFromDate(EditTextParser.getTextOrEmpty(binding.input5));
        tender.setToDate(EditTextParser.getTextOrEmpty(binding.input14));
        tender.setSubject(EditTextParser.getTextOrEmpty(binding.input2));
        tender.setSubject_Hi(EditTextParser.getTextOrEmpty(binding.input3));

        // Amounts are parsed to numbers here, and buildXmlPayload turns them back into text with
        // String.valueOf.
        tender.setTender_Value(EditTextParser.parseDoubleOrZero(binding.input11));
        tender.setTender_EMD(EditTextParser.parseDoubleOrZero(binding.input9));
        tender.setTender_Document_Cost(EditTextParser.parseDoubleOrZero(binding.input8));
        tender.setContact_Person(EditTextParser.getTextOrEmpty(binding.input1));
        tender.setEmail(EditTextParser.getTextOrEmpty(binding.input4));

        tender.setPhone(EditTextParser.getTextOrEmpty(binding.input7));
        tender.setMobile(EditTextParser.getTextOrEmpty(binding.input6));
        tender.setAddress(EditTextParser.getTextOrEmpty(binding.nameInput));

        // Category and publisher come from the id fields, not from the dropdown text, so typed
        // text that was never selected from a list does not change them.
        tender.setCategory_ID(categoryId);
        // Copies the server id from the tender being edited, so the request updates that record.
        // Without the "TENDER" extra the server id is left unset.
        if (this.tender != null) {
            tender.setIdOnServer(this.tender.getIdOnServer());
        }
        tender.setIssuedBy(publisherId);

        // docPath is null unless a file was attached on this screen. The built tender then has no
        // path, and saveTenderToDb falls back to the edited tender's stored path for the local
        // row.
        tender.setDoc_Path(docPath);
        // getIpAddress and imei come from BaseActivity2.
        tender.setInsert_IP(getIpAddress());
        tender.setIMEI(imei);
        return tender;
    }

    /**
     * build a {@link RequestData} object based on the tender
     */
    private RequestData buildUploadRequest(final String token, final Tender tender) {
        // Builds a multipart POST to updateTendersUrl. The anonymous source supplies the file
        // parts, a Bearer authorization header with the refreshed token, and the form parameters.
        return RequestData.createWithFiles(ApiUrls.updateTendersUrl,
                RequestData.HttpMethod.MULTIPART_POST,

                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        // Adds a "PdfDoc" part only when a path is set. The whole file is read
                        // into memory, and its file name is used as the part's name.
                        if (tender.getDoc_Path() != null) {
                            File file = new File(tender.getDoc_Path());
                            files.put("PdfDoc", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(tender.getDoc_Path())));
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
                        // The XML parameter is serialized from the same tender whose file is
                        // attached, so the FileSize attribute matches the sent file.
                        params.put("XML", buildXmlPayload(tender));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                });
    }

    /**
     * Builds an XML payload string from the given {@link Tender} data.
     *
     * @param tender the Tender object containing tender details
     * @return XML string representing the tender
     */
    private String buildXmlPayload(Tender tender) {
        // Initialize a new XmlSerializer instance
        XmlSerializer serializer = Xml.newSerializer();
        // Use a StringWriter as the output stream to capture the generated XML
        StringWriter writer = new StringWriter();

        // Writes one ROWS element inside ROOT, with every value carried as an attribute. If the
        // serializer throws, the stack trace is printed and whatever text was already written is
        // returned.
        try {
            // Set the output stream of the serializer to the StringWriter
            serializer.setOutput(writer);

            // Start the root <ROOT> element
            serializer.startTag("", "ROOT");

            // Start the <ROWS> element
            serializer.startTag("", "ROWS");
            // Concatenating with "" or calling String.valueOf turns a null String into the text
            // "null" instead of failing.
            serializer.attribute("", "Tender_Number", tender.getNumber()+"");
            serializer.attribute("", "Tender_Title_HI", tender.getTitle_Hi()+"");
            serializer.attribute("", "Tender_Title_EN", tender.getTitle_En()+"");
            serializer.attribute("", "Tender_Date", String.valueOf(tender.getFromDate()));
            serializer.attribute("", "Expiry_Date", String.valueOf(tender.getToDate()));
            serializer.attribute("", "Tender_Value", String.valueOf(tender.getTender_Value()));
            serializer.attribute("", "Emd", String.valueOf(tender.getTender_EMD()));
            serializer.attribute("", "Document_Cost", String.valueOf(tender.getTender_Document_Cost()));
            serializer.attribute("", "Contact_Person", String.valueOf(tender.getContact_Person()));
            serializer.attribute("", "Email", String.valueOf(tender.getEmail()));
            serializer.attribute("", "Phone_Number", String.valueOf(tender.getPhone()));
            serializer.attribute("", "Mobile_Number", String.valueOf(tender.getMobile()));
            serializer.attribute("", "Address", String.valueOf(tender.getAddress()));
            serializer.attribute("", "Work_Description", String.valueOf(tender.getSubject()));
            serializer.attribute("", "Work_Description_Hi", String.valueOf(tender.getSubject_Hi()));

            serializer.attribute("", "Category_Id", String.valueOf(tender.getCategory_ID()));
            serializer.attribute("", "Issued_By", String.valueOf(tender.getIssuedBy()));
            serializer.attribute("", "Insert_By", String.valueOf(tender.getInsert_By()));
            serializer.attribute("", "OfficeID", String.valueOf(tender.getOfficeID()));
            serializer.attribute("", "Insert_IP", String.valueOf(tender.getInsert_IP()));
            // IMEI and TId are passed to the serializer without conversion.
            serializer.attribute("", "IMEI", tender.getIMEI());
            serializer.attribute("", "TId", tender.getIdOnServer());
            // Size in kilobytes by integer division: 1,536,000 bytes gives 1500, a 500-byte file
            // gives 0, and no document gives "0".
            serializer.attribute("", "FileSize", tender.getDoc_Path() != null ? (new File(tender.getDoc_Path()).length() / 1024) + "" : "0");
            serializer.endTag("", "ROWS");

            // End the root <ROOT> element
            serializer.endTag("", "ROOT");

            // Finish the XML document
            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e1) {
            // Print stack trace if an exception occurs during XML generation
            e1.printStackTrace();
        }

        // Return the generated XML as a string
        return writer.toString();
    }



    /**
     * store latitude and longitude of the current location
     */
    private void storeLocation(Location location) {
        // Called by LocationFetcher with the fix; the values land in inherited fields.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    /**
     * update From Date field
     * based on date
     *
     * @param timestamp date picked, in yyyy-MM-dd format.
     */
    private void applyFromDate(String timestamp) {
        // The picker delivers yyyy-MM-dd and the field shows dd/MM/yyyy. buildTender copies the
        // field text unchanged, so the server receives the dd/MM/yyyy form.
        String date = DateUtils.convertDateFormat(timestamp, "yyyy-MM-dd", "dd/MM/yyyy");
        binding.input5.setText(date);
    }   /**
     * update Expiry Date field
     * based on date
     *
     * @param timestamp date picked, in yyyy-MM-dd format.
     */
    private void applyToDate(String timestamp) {
        // Same conversion for the expiry field. showToDatePicker parses this format back when the
        // picker opens.
        String date = DateUtils.convertDateFormat(timestamp, "yyyy-MM-dd", "dd/MM/yyyy");
        binding.input14.setText(date);
    }

    /**
     * upload tender to server
     */
    private void uploadTender(Tender tender, String token) {
        // Sends through Volley. UploadCallback keeps this activity and the sent tender so it can
        // save exactly that tender after the reply.
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildUploadRequest(token, tender),
                new UploadCallback(this, tender)
        ).call();
    }

    /**
     * called when clicked on From Date field
     *
     * @param view field of clicked
     */
    private void onFromDateFieldClick(View view) {
        showFromDatePicker();
    }  /**
     * called when clicked on Expiry Date field
     *
     * @param view field of clicked
     */
    private void onToDateFieldClick(View view) {
        showToDatePicker();
    }

    /**
     * called when clicked on Attach File field
     *
     * @param view field of clicked
     */
    private void onAttachClick(View view) {
        // Passes the system root directory as the picker's starting location.
        openDocumentPicker(Uri.parse(Environment.getRootDirectory().toString()));
    }


    /**
     * called when {@code binding.typeField} selected
     *
     * @param parent {@link AdapterView}
     * @param view   {@link View}
     * @param pos    position
     * @param id     {@code id} selected
     */
    private void onCategorySelected(AdapterView<?> parent, View view, int pos, long id) {
        // Relies on the dropdown positions matching eventCategories order, because
        // populateDropdown filled it from that list.
        categoryId = eventCategories.get(pos).getId();
    } /**
     * called when {@code binding.selectField} selected
     *
     * @param parent {@link AdapterView}
     * @param view   {@link View}
     * @param pos    position
     * @param id     {@code id} selected
     */
    private void onPublisherSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Same position-to-list lookup for publishers.
        publisherId = publishers.get(pos).getId();
    }


    /**
     * save tender on db and show the result
     */
    private void saveTenderToDb(Tender tender, String message) {
        // Runs inside repository.runInTransaction, through saveTender.
        repository.tenderDao().updateByIdOnServer(

                tender.getNumber(),
                tender.getFromDate(),
                tender.getToDate(),
                tender.getTitle_Hi(),
                tender.getTitle_En(),
                tender.getSubject(),
                tender.getSubject_Hi(),
                tender.getContact_Person(),
                tender.getEmail(),
                tender.getPhone(),
                tender.getMobile(),
                tender.getAddress(),
                tender.getDoc_Path() != null ? tender.getDoc_Path() : (this.tender != null ? this.tender.getDoc_Path() : null),
                tender.getTender_Value(),
                tender.getTender_EMD(),
                tender.getTender_Document_Cost(),
                tender.getCategory_ID(),
                tender.getIssuedBy(),
                tender.getOfficeID(),
                tender.getInsert_IP(),
                tender.getIMEI(),
                tender.getIdOnServer()
        );
        // Shown after the update, from inside the transaction that saveTender opened; the message
        // is the server's text.
        showResultDialog(this, "Success", message, 1);
    }

    /**
     * open date picker
     */
    private void showFromDatePicker() {
        // The chosen date goes to applyFromDate, which formats it into the from-date field.
        DatePickerDialogs.newInstance(
                0,
                0,
                this::applyFromDate
        ).show(this.getSupportFragmentManager(), DatePickerDialogs.DIALOG_TAG);
    }

    /**
     * open document picker
     */
    private void openDocumentPicker(Uri root) {
        // Request code 2 is the value onActivityResult checks. A failure to start the picker is
        // shown in a snackbar instead of crashing.
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            // Only a starting hint for the system picker; the user can browse elsewhere.
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, root);
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    private void showToDatePicker() {
        // The expiry picker opens only after a from date is entered. That date is parsed from
        // dd/MM/yyyy and passed to the picker; otherwise a snackbar asks for the from date.
        String fromDate = EditTextParser.getTextOrEmpty(binding.input5);
        if (fromDate.length() > 0) {
            DatePickerDialogs.newInstance(
                    0,
                    DateUtils.parseDate(fromDate, "dd/MM/yyyy"),
                    this::applyToDate
            ).show(this.getSupportFragmentManager(), DatePickerDialogs.DIALOG_TAG);
        } else {
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.pleaseSelectFromDate));
        }
    }

    /**
     * submit tender to server
     */
    private void submitTender(final Tender tender) {
        // The dialog stays up until UploadCallback dismisses it on success or error.
        progressDialog.show(this, getString(R.string.please_wait), false);
        // The upload starts only inside the callback, once a refreshed token is available.
        LoginHelper.refreshSession(getApplicationContext(), token -> {
            uploadTender(tender, token);
        });
    }

    private void bindListeners() {
        // The location request starts as soon as the listeners are bound, independently of the
        // form.
        requestLocation();
        binding.titleView.setOnClickListener(this);
        binding.input5.setOnClickListener(this::onFromDateFieldClick);
        binding.input14.setOnClickListener(this::onToDateFieldClick);
        binding.photoView.setOnClickListener(this::onAttachClick);
        binding.typeField.setOnItemClickListener(this::onCategorySelected);
        binding.selectField.setOnItemClickListener(this::onPublisherSelected);
    }

    /**
     * Package-visible so UploadCallback can call it. The uploaded flag is set on the tender before
     * the transaction runs the update.
     */
    final void saveTender(final Tender tender, String message, boolean isUploaded) {
        tender.setUploaded(isUploaded);
        repository.runInTransaction(() -> {
            saveTenderToDb(tender, message);

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only the PDF picker's request code with a successful result; a cancelled pick
        // leaves docPath and the label unchanged.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                MainThreadExecutor executor = new MainThreadExecutor();
                // UriFileCopier copies the picked document and passes the copy's path to the
                // callback. The size check runs after the copy, and on rejection the path is not
                // kept.
                executor.submit(new UriFileCopier(getApplicationContext(), data.getData()), new MainThreadExecutor.ResultCallback<String>() {
                    @Override
                    public void onResult(String result) {
                        // Rejects sizes above 1024 as reported by FileInfo.getFileSize, clearing
                        // both the label and docPath so that no earlier file stays attached.
                        if (FileInfo.getFileSize(getApplicationContext(), data.getData()) > 1024) {
                            docPath = null;
                            binding.label2.setText("");
                            MessageUtils.showToast(getApplicationContext(), getString(R.string.selectedFileSizeCannotBeMoreThan_1mb));
                        } else {
                            docPath = result;
                            binding.label2.setText(result);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back only shows a confirmation. Only confirming finishes the activity, and unsent edits
        // are then dropped; cancelling leaves the screen as it was.
        final ConfirmDialog dialog = new ConfirmDialog(this);

        dialog.show(getResources().getString(R.string.confirm_title),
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

    @Override
    public void onClick(View view) {
        // Because of the short-circuit, the form is validated only for btnSave clicks.
        if (view.getId() == R.id.btnSave && isFormValid()) {
            final Tender tender = buildTender();
            // With no network, nothing is saved locally; the tender built above is discarded after
            // the dialog.
            if (isNetworkAvailable()) {
                // save on server
                submitTender(tender);
            } else {
                // no network available
                showNoInternetDialog();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rootView is set here because snackbars in this activity and in UploadCallback are
        // anchored to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_tender);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setHomeEnabled(false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The cast expects a Tender; a missing key leaves tender null, and the form then
            // starts empty.
            tender = (Tender) bundle.getSerializable("TENDER");
        }
        // bindListeners runs before loadDropdownData, and the tender is read first so that the
        // prefill and the dropdown matching can see it.
        bindListeners();
        loadDropdownData();
    }


}
