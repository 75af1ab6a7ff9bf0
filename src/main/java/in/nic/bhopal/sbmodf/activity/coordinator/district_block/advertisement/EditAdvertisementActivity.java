/*
 * Lets a user edit an existing advertisement, optionally attach a PDF and send it to the server,
 * then update the local record. onCreate reads the advertisement from the intent, wires the
 * listeners and fills the form, while category and publisher lists load asynchronously into two
 * dropdowns. Saving validates the form, builds a new Advertisement from the fields, refreshes the
 * session token and posts a multipart request. UploadCallback receives the reply and calls back
 * into saveAndMarkUploaded to write the row in a database transaction.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.advertisement;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.util.ArrayMap;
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

import event.loader.EventCategoryLoader;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import publisher.PublisherFetchTask;

import multipart.MultipartRequest;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import location.LocationFetcher;

import masterdata.LoadCallback;

import form.FormValidator;

import app.validation.RequiredValidator;

import org.xmlpull.v1.XmlSerializer;

import base.BaseActivity2;

import app.databinding.ActivityFormBinding5;

import app.intro.DatePickerDialogs;

/**
 * Holds the picked dropdown ids and the copied PDF path between UI callbacks, so the values
 * collected here are the ones buildAdvertisement reads at save time.
 */
public class EditAdvertisementActivity extends BaseActivity2 implements View.OnClickListener {

    ActivityFormBinding5 binding;

    private List<EventCategory> categories;

    private List<Publisher> publishers;

    private Advertisement editingAdvertisement;

    /**
     * Stays 0 until a loaded category matches the edited record or the user picks one.
     */
    private int categoryId;

    private int publisherId;

    /**
     * Null until a PDF of at most 1024 KB has been copied; it is reset to null when a larger file
     * is picked.
     */
    private String docPath;

    /**
     * Every listed field, including both dropdowns, must be non-empty; FormValidator is given all
     * validators in one call, so it can report every failing field rather than only the first.
     */
    private boolean validateForm() {
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.dateInput),
                new RequiredValidator(binding.nameInput),
                new RequiredValidator(binding.codeInput),
                new RequiredValidator(binding.amountInput),
                new RequiredValidator(binding.descriptionInput),
                new RequiredValidator(binding.remarksInput),
                new RequiredValidator(binding.categoryDropdown),
                new RequiredValidator(binding.stateDropdown));
    }

    private void fetchLocation() {
        new LocationFetcher(this, this::onLocationReceived).requestLocation();
    }

    private void loadInitialData() {
        // Both loaders run independently, and either callback may arrive first, so each one fills
        // only its own list and dropdown.
        new EventCategoryLoader(this).load(new LoadCallback<List<EventCategory>>() {
            @Override
            public void onSuccess(List<EventCategory> di) {
                EditAdvertisementActivity.this.categories = di;
                setupDropdown(binding.categoryDropdown, categories);
                // Preselects the category whose id equals the record's Category_ID and seeds
                // categoryId with it; with no match the text stays empty and categoryId keeps its
                // previous value.
                if (editingAdvertisement != null) {
                    for (int i = 0; i < categories.size(); i++) {
                        if (categories.get(i).getId() == editingAdvertisement.getCategory_ID()) {
                            categoryId = editingAdvertisement.getCategory_ID();
                            binding.categoryDropdown.setText(categories.get(i).getCategoryName(), false);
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
            public void onSuccess(List<Publisher> di) {
                EditAdvertisementActivity.this.publishers = di;
                setupDropdown(binding.stateDropdown, publishers);
                // Same matching for publishers, comparing each id with the record's IssuedBy
                // value.
                if (editingAdvertisement != null) {
                    for (int i = 0; i < publishers.size(); i++) {
                        if (publishers.get(i).getId() == editingAdvertisement.getIssuedBy()) {
                            publisherId = editingAdvertisement.getIssuedBy();
                            binding.stateDropdown.setText(publishers.get(i).getPublisherName(), false);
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


        // Text fields are filled right away, without waiting for the loaders; dateInput receives
        // the number and nameInput the date, mirroring how buildAdvertisement reads them back.
        if (editingAdvertisement != null) {
            binding.dateInput.setText(editingAdvertisement.getNumber());
            binding.nameInput.setText(editingAdvertisement.getDate());
            binding.codeInput.setText(editingAdvertisement.getTitle());
            binding.amountInput.setText(editingAdvertisement.getTitle_Hi());
            binding.descriptionInput.setText(editingAdvertisement.getSubject());
            binding.remarksInput.setText(editingAdvertisement.getSubject_Hi());
        }

    }

    /**
     * Builds a fresh object rather than changing the edited one, and copies the server id from
     * editingAdvertisement, so it relies on an advertisement having been passed in the intent.
     */
    private Advertisement buildAdvertisement() {
        Advertisement advertisement = new Advertisement(userId, user.getOfficeId());
        advertisement.setNumber(EditTextParser.getTextOrEmpty(binding.dateInput));
        advertisement.setDate(EditTextParser.getTextOrEmpty(binding.nameInput));
        advertisement.setTitle(EditTextParser.getTextOrEmpty(binding.codeInput));
        advertisement.setTitle_Hi(EditTextParser.getTextOrEmpty(binding.amountInput));
        advertisement.setSubject(EditTextParser.getTextOrEmpty(binding.descriptionInput));
        advertisement.setSubject_Hi(EditTextParser.getTextOrEmpty(binding.remarksInput));
        // A null docPath means no new file; buildUploadRequest then sends no file part and
        // saveAdvertisementLocally keeps the old path.
        advertisement.setDoc_Path(docPath);
        advertisement.setCategory_ID(categoryId) ;
        advertisement.setIssuedBy(publisherId);
        advertisement.setIdOnServer(editingAdvertisement.getIdOnServer());
        advertisement.setInsert_IP(getIpAddress());
        advertisement.setIMEI(imei);

        return advertisement;
    }

    /**
     * Stores the coordinates in inherited fields; nothing in this class reads them.
     */
    private void onLocationReceived(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }


    private void onDateSelected(String date) {
        // The picker returns year-month-day; the field shows day/month/year.
        String formattedDate = DateUtils.convertDateFormat(date, "yyyy-MM-dd", "dd/MM/yyyy");
        binding.nameInput.setText(formattedDate);
    }

    private void onDateFieldClick(View v) {
        openDatePicker();
    }

    private void onDocumentFieldClick(View v) {
        openDocumentPicker(Uri.parse(Environment.getRootDirectory().toString()));
    }

    /**
     * The position indexes straight into categories, so the adapter built by setupDropdown has to
     * keep the list order.
     */
    private void onCategorySelected(AdapterView<?> parent, View view, int position, long id) {
        categoryId = categories.get(position).getId();
    }

    private void onPublisherSelected(AdapterView<?> parent, View view, int position, long id) {
        publisherId = publishers.get(position).getId();
    }


    private void openDatePicker() {
        // The two zero limits are passed as given to DatePickerDialogs.
        DatePickerDialogs.newInstance(0L, 0L, this::onDateSelected).show(getSupportFragmentManager(), DatePickerDialogs.TAG);
    }

    private void openDocumentPicker(Uri pickerInitialUri) {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri);

            // Request code 2 is the value onActivityResult checks for to recognise this picker's
            // result.
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    private void refreshAndUpload(Advertisement advertisement) {
        // The dialog shown here is dismissed by UploadCallback, on success as well as on error.
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(this, new LoginHelper.LoginCallback() {
            @Override
            public void onTokenReady(String token) {
                uploadAdvertisement(advertisement, token);
            }
        });
    }

    /**
     * The request runs through the Volley backend, and its callback keeps a reference to this
     * activity and to the object that was sent.
     */
    private void uploadAdvertisement(Advertisement advertisement, String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,
                this,
                buildUploadRequest(token, advertisement), new UploadCallback(this, advertisement)).call();
    }

    private RequestData buildUploadRequest(String token, Advertisement advertisement) {
        return RequestData.createWithFiles(ApiUrls.updateAdvertisementUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> params = new ArrayMap<>();

                        // The "PdfDoc" part is added only when a new file was picked; its bytes
                        // are read when the request asks for its files.
                        if (advertisement.getDoc_Path() != null) {
                            File file = new File(advertisement.getDoc_Path());
                            params.put("PdfDoc", new MultipartRequest.FilePart(file.getName(),
                                    FileUtils.readFileBytes(advertisement.getDoc_Path())));
                        }

                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("Authorization", "Bearer " + token);
                        return params;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        // The advertisement travels as one XML string in the "XML" form field,
                        // next to a service key field.
                        params.put("XML", buildXml(advertisement));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                });
    }

    /**
     * Writes a single ROWS element inside ROOT, with one attribute per field. Concatenating with
     * "" turns a null value into the text "null", whereas OID and IMEI are passed to the
     * serializer unchanged. If the serializer throws, the stack trace is printed and whatever was
     * already written is returned.
     */
    private String buildXml(Advertisement advertisement) {
        XmlSerializer serializer = android.util.Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);

            // <ROOT>
            serializer.startTag("", "ROOT");

            // <ROWS>
            serializer.startTag("", "ROWS");

            // <ROWS> attributes
            serializer.attribute("", "AD_No", "" + advertisement.getNumber());
            serializer.attribute("", "AD_Date", "" + advertisement.getDate());
            serializer.attribute("", "AD_Title_En", "" + advertisement.getTitle());
            serializer.attribute("", "AD_Title_Hi", "" + advertisement.getTitle_Hi());
            serializer.attribute("", "AD_Subject", "" + advertisement.getSubject());
            serializer.attribute("", "Subject_Hi", "" + advertisement.getSubject_Hi());
            serializer.attribute("", "Category_ID", String.valueOf(advertisement.getCategory_ID()));
            serializer.attribute("", "PublisherID", "" + advertisement.getIssuedBy());
            serializer.attribute("", "Insert_by", "" + advertisement.getInsert_By());
            serializer.attribute("", "OfficeID", "" + advertisement.getOfficeID());
            serializer.attribute("", "Insert_IP", "" + advertisement.getInsert_IP());
            serializer.attribute("", "OID", advertisement.getIdOnServer());
            serializer.attribute("", "IMEI", advertisement.getIMEI());


            // </ROWS>
            serializer.endTag("", "ROWS");

            // </ROOT>
            serializer.endTag("", "ROOT");

            // Finish the document
            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * Starts the location request together with the listener wiring.
     */
    private void setupListeners() {
        fetchLocation();
        binding.titleText.setOnClickListener(this);
        binding.nameInput.setOnClickListener(this::onDateFieldClick);
        binding.imageView.setOnClickListener(this::onDocumentFieldClick);
        binding.categoryDropdown.setOnItemClickListener(this::onCategorySelected);
        binding.stateDropdown.setOnItemClickListener(this::onPublisherSelected);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before setupListeners and loadInitialData run, because both
        // touch its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_advertisement);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // If the intent has no extras, editingAdvertisement stays null, and the dropdown
            // preselection and field filling are skipped.
            editingAdvertisement = (Advertisement) bundle.getSerializable("ADVERTISEMENT");
        }

        setupListeners();
        loadInitialData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        if (requestCode == 2
                && resultCode == Activity.RESULT_OK) {

            if (resultData != null && resultData.getData() != null) {
                // The picked document is copied off the main thread, and the path of the copy is
                // delivered to onResult.
                new MainThreadExecutor().submit(new UriFileCopier(getApplicationContext(),
                                resultData.getData()),
                        new MainThreadExecutor.ResultCallback<String>() {
                            @Override
                            public void onResult(String result) {
                                // size is in KB; documents over 1 MB are rejected
                                float size = FileInfo.getFileSizeKb(getApplicationContext(),
                                        resultData.getData());
                                // The size check uses the picked URI, not the copy. For example, a
                                // 1500 KB file clears docPath and the label and shows a toast,
                                // while exactly 1024 KB is accepted.
                                if (size > 1024) {
                                    docPath = null;
                                    binding.labelTwo.setText("");
                                    MessageUtils.showToast(getApplicationContext(),
                                            getString(R.string.selectedFileSizeCannotBeMoreThan_1mb));
                                } else {
                                    docPath = result;
                                    binding.labelTwo.setText(result);
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent unless the form validates. The object is built before the network check,
        // and when there is no connection a dialog is shown and nothing is stored.
        if (v.getId() == R.id.btnSave) {
            if (validateForm()) {
                Advertisement advertisement = buildAdvertisement();
                if(isNetworkAvailable()){
                    refreshAndUpload(advertisement);
                    return;
                }

                showNoInternetDialog();
            }
        }
    }

    /**
     * Called by UploadCallback. It sets the flag on the object and then runs the local write
     * inside a database transaction.
     */
    final void saveAndMarkUploaded(Advertisement advertisement,
                                   final String message,
                                   boolean uploaded) {
        advertisement.setUploaded(uploaded);
        database.runInTransaction(new Runnable() {
            @Override
            public void run() {
                saveAdvertisementLocally(advertisement, message);
            }
        });
    }

    private void saveAdvertisementLocally(Advertisement advertisement, String message) {
        database.advertisementDao().update(advertisement.getNumber(),
                advertisement.getDate(),
                advertisement.getTitle(),
                advertisement.getTitle_Hi(),
                advertisement.getSubject(),
                advertisement.getSubject_Hi(),
                advertisement.getDoc_Path() != null ? advertisement.getDoc_Path() : editingAdvertisement.getDoc_Path(),
                advertisement.getIssuedBy(),
                advertisement.getCategory_ID(),
                advertisement.getOfficeID(),
                advertisement.getIMEI(),
                advertisement.getInsert_IP(),
                advertisement.getIdOnServer());
        // The dialog shows the server's message.
        showAlertDialog(this, "Success", message, 1);
    }
}
