/*
 * Collects an advertisement through a form with a required PDF of at most 1024 KB, then uploads it
 * or keeps it only on the device. onCreate binds the layout, wires the listeners and loads the
 * category and publisher lists that fill the two dropdowns, and a picked item is stored as its id.
 * On save, validateForm must pass before buildAdvertisement reads the fields. When online,
 * startUpload refreshes the session token and sends the XML params with the PDF, and
 * UploadResponseCallback then calls finishSave. Offline, finishSave is called directly with
 * uploaded false, and it inserts the record inside a database transaction.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.advertisement;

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

import app.databinding.CardFormBinding;

import app.intro.DatePickerDialogs;

import location.LocationFetcher;

import multipart.MultipartRequest;

import app.util.ApiUrls;
import app.util.EditTextParser;
import app.util.FileInfo;
import app.util.FileUtils;
import app.util.LoginHelper;
import app.util.MainThreadExecutor;
import app.util.MessageUtils;
import app.util.UriFileCopier;
import app.util.DateUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import event.loader.EventCategoryLoader;

import publisher.PublisherFetchTask;

import org.xmlpull.v1.XmlSerializer;

import form.FormValidator;

import app.validation.RequiredValidator;

public class RegisterAdvertisementActivity extends BaseActivity2 implements View.OnClickListener {


    /**
     * Assigned in onCreate before setupListeners and loadLookups run, since both read views from
     * it.
     */
    CardFormBinding binding;


    /**
     * Filled by loadLookups; the selection handlers index these lists by dropdown position, so
     * each must be the same list that was passed to setDropdownItems.
     */
    private List<EventCategory> categories;
    private List<Publisher> publishers;


    /**
     * Server ids of the picked category and publisher; they stay 0 until an item is picked.
     */
    private int categoryId;
    private int publisherId;
    /**
     * Local path of the copied PDF, or null when none was picked or the pick exceeded 1024 KB;
     * validateDocument blocks saving while it is null.
     */
    private String docPath;


    /**
     * The location arrives later through saveLocation, which fills the inherited latitude and
     * longitude fields.
     */
    private void requestLocation() {
        new LocationFetcher(this, this::saveLocation).start();
    }

    /**
     * Starts two independent loads that do not wait on each other; each success replaces its list
     * and refills its dropdown, and each error is shown in a snackbar on rootView.
     */
    private void loadLookups() {

        new EventCategoryLoader(this).load(new LoadCallback<List<EventCategory>>() {
            @Override
            public void onSuccess(List<EventCategory> types) {
                categories = types;
                setDropdownItems(binding.actvCategory, categories);
            }

            @Override
            public void onError(String message) {

                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });


        new PublisherFetchTask(this)
                .load(new LoadCallback<List<Publisher>>() {
                    @Override
                    public void onSuccess(List<Publisher> types) {
                        publishers = types;
                        setDropdownItems(binding.actvPublisher, publishers);
                    }

                    @Override
                    public void onError(String message) {
                        MessageUtils.showHtmlSnackbar(rootView, message);
                    }
                });
    }

    /**
     * Reads the form at save time, so empty fields become empty strings, while the document path
     * and both ids come from the last picker and dropdown results.
     */
    private Advertisement buildAdvertisement() {
        Advertisement advertisement = new Advertisement(userId, user.getOfficeId());
        advertisement.setNumber(EditTextParser.getTextOrEmpty(binding.etAdNumber));
        advertisement.setDate(EditTextParser.getTextOrEmpty(binding.etDate));
        advertisement.setTitle(EditTextParser.getTextOrEmpty(binding.etTitle));
        advertisement.setTitle_Hi(EditTextParser.getTextOrEmpty(binding.etTitleHi));
        advertisement.setSubject(EditTextParser.getTextOrEmpty(binding.etSubject));
        advertisement.setSubject_Hi(EditTextParser.getTextOrEmpty(binding.etSubjectHi));
        advertisement.setDoc_Path(docPath);
        advertisement.setCategory_ID(categoryId);
        advertisement.setIssuedBy(publisherId);
        advertisement.setInsert_IP(getIpAddress());
        advertisement.setIMEI(imei);
        return advertisement;
    }

    /**
     * Builds a multipart POST with one optional file part, a bearer Authorization header from the
     * refreshed token, and form params carrying the XML and a service key.
     */
    private RequestData buildUploadRequest(String token, Advertisement advertisement) {
        return RequestData.createWithFiles(
                ApiUrls.registerAdvertisementUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {

                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> map = new ArrayMap<>();

                        // With no path the files map stays empty and only the params are sent.
                        if (advertisement.getDoc_Path() != null) {
                            File file = new File(advertisement.getDoc_Path());

                            // The whole file is read into memory; docPath is only set for files of
                            // at most 1024 KB, which bounds this.
                            map.put("PdfDoc", new MultipartRequest.FilePart(
                                    file.getName(),
                                    FileUtils.readFileBytes(advertisement.getDoc_Path())));
                        }
                        return map;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map map = new ArrayMap();
                        map.put("Authorization", "Bearer " + token);
                        return map;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("XML", buildAdvertisementXml(advertisement));
                        map.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return map;
                    }
                });
    }

    /**
     * Writes the record as one ROOT element holding a single ROWS element whose values are all
     * attributes. If the serializer throws, the stack trace is printed and whatever was written so
     * far is returned.
     */
    private String buildAdvertisementXml(Advertisement advertisement) {

        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");

            xmlSerializer.attribute("", "Ad_No", "" + advertisement.getNumber());
            xmlSerializer.attribute("", "Ad_Date", "" + advertisement.getDate());
            xmlSerializer.attribute("", "Title", String.valueOf(advertisement.getTitle()));
            xmlSerializer.attribute("", "Title_Hi", String.valueOf(advertisement.getTitle_Hi()));
            xmlSerializer.attribute("", "Subject", String.valueOf(advertisement.getSubject()));
            xmlSerializer.attribute("", "Subject_Hi", String.valueOf(advertisement.getSubject_Hi()));
            xmlSerializer.attribute("", "Category_ID", String.valueOf(advertisement.getCategory_ID()));
            xmlSerializer.attribute("", "Issued_By", String.valueOf(advertisement.getIssuedBy()));
            xmlSerializer.attribute("", "Insert_By", String.valueOf(advertisement.getInsert_By()));
            xmlSerializer.attribute("", "OfficeID", String.valueOf(advertisement.getOfficeID()));
            xmlSerializer.attribute("", "Insert_IP", String.valueOf(advertisement.getInsert_IP()));
            xmlSerializer.attribute("", "IMEI", advertisement.getIMEI());

            // file size in KB
            String fileSize = advertisement.getDoc_Path() != null
                    ? "" + new File(advertisement.getDoc_Path()).length() / 1024
                    : "0";
            // Integer division truncates, so a 1,500-byte file gives 1 and a 900-byte file gives
            // 0, the same value sent when no document is set.
            xmlSerializer.attribute("", "FileSize", fileSize);

            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            // endDocument flushes the serializer, so the StringWriter holds the full text before
            // toString reads it.
            xmlSerializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is the one openDocumentPicker uses; a cancelled pick or any other code leaves
        // docPath unchanged.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {

                // The picked URI is copied by UriFileCopier, and onResult receives the resulting
                // path that is stored as docPath.
                new MainThreadExecutor().submit(
                        new UriFileCopier(
                                getApplicationContext(),
                                data.getData()
                        ),
                        new MainThreadExecutor.ResultCallback<String>() {
                            @Override
                            public void onResult(String result) {

                                float fileSizeInKB = FileInfo.getFileSizeInKb(
                                        getApplicationContext(),
                                        data.getData()
                                );
                                // The size is read from the picked URI, not the copy. A 1,100 KB
                                // file is rejected and clears any earlier choice, while exactly
                                // 1024 KB passes.
                                if (fileSizeInKB > 1024) {

                                    docPath = null;
                                    binding.tvFileName.setText("");

                                    MessageUtils.showToast(getApplicationContext(), getString(R.string.selectedFileSizeCannotBeMoreThan_1mb));
                                    return;
                                }

                                docPath = result;
                                binding.tvFileName.setText(result);
                            }
                        });
            }
        }
    }

    private void saveLocation(Location location) {
        latitude = (location.getLatitude());
        longitude = (location.getLongitude());

    }

    /**
     * The picker returns yyyy-MM-dd and the field shows dd/MM/yyyy; this displayed form is what
     * buildAdvertisement later sends.
     */
    private void onDateSelected(String date) {
        String formattedDate = DateUtils.convertDateFormat(date, "yyyy-MM-dd", "dd/MM/yyyy");
        binding.etDate.setText(formattedDate);
    }

    /**
     * Runs inside the transaction opened by finishSave, so the result dialog is shown from within
     * it, after the insert.
     */
    private void saveAdvertisementLocally(Advertisement advertisement, String message) {
        database.advertisementDao().insert(advertisement);
        RegisterAdvertisementActivity.this.showResultDialog(RegisterAdvertisementActivity.this, "Success", message, 1);
    }

    /**
     * The callback keeps the activity and the record so it can dismiss the progress dialog and
     * call finishSave when the reply arrives.
     */
    private void uploadAdvertisement(Advertisement advertisement, String token) {
        RequestFactory.createWithCallback(
                        BaseRequest.HttpLibrary.Volley,
                        this,
                        buildUploadRequest(token, advertisement),
                        new UploadResponseCallback(this, advertisement))
                .call();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSave) {
            // Validation comes first so no record is built from an incomplete form or without a
            // document.
            if (validateForm()) {

                Advertisement advertisement = buildAdvertisement();


                // An offline save passes uploaded false, so the stored row is marked as not sent
                // to the server.
                if (isOnline()) {

                    startUpload(advertisement);

                } else {
                    finishSave(advertisement, getString(R.string.detailHasBeenSavedInYourPhone), false);
                }
            }
        }
    }

    private void onDateClick(View view) {
        showDatePicker();
    }

    private void onAttachClick(View view) {
        openDocumentPicker(Uri.parse(Environment.getRootDirectory().toString()));
    }

    private void onCategorySelected(
            AdapterView<?> parent,
            View view,
            int position,
            long id
    ) {
        // position indexes the list as last loaded, so the list and the dropdown must be in the
        // same order.
        categoryId = categories.get(position).getId();
    }

    private void onPublisherSelected(
            AdapterView<?> parent,
            View view,
            int position,
            long id
    ) {
        publisherId = publishers.get(position).getId();
    }

    private void showDatePicker() {
        DatePickerDialogs.newInstance(
                        0L,
                        0L,
                        this::onDateSelected
                )
                .show(getSupportFragmentManager(), DatePickerDialogs.TAG);
    }

    /**
     * Offers only openable PDFs; the result comes back to onActivityResult under code 2, and a
     * failure to launch is shown in a snackbar.
     */
    private void openDocumentPicker(Uri startUri) {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, startUri);
            startActivityForResult(intent, 2);

        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    /**
     * Package-private so UploadResponseCallback can call it. The uploaded flag is set before the
     * insert, so the stored row records whether the server accepted the record.
     */
    final void finishSave(
            Advertisement advertisement,
            String message,
            boolean uploaded
    ) {
        advertisement.setUploaded(uploaded);
        database.runInTransaction(
                () -> saveAdvertisementLocally(advertisement, message)
        );
    }

    private void startUpload(Advertisement advertisement) {

        // UploadResponseCallback dismisses this dialog on both success and error.
        progressDialog.show(this, getString(R.string.please_wait), false);

        // The upload starts only when the session refresh hands back a token.
        LoginHelper.refreshSession(this, (mToken) ->
                uploadAdvertisement(advertisement, mToken)
        );
    }

    private void setupListeners() {
        // The location is requested as soon as the screen is set up, well before any save.
        requestLocation();

        binding.btnSave.setOnClickListener(this);

        binding.etDate.setOnClickListener(this::onDateClick);

        binding.btnSelectFile.setOnClickListener(this::onAttachClick);

        binding.actvCategory.setOnItemClickListener(
                this::onCategorySelected
        );

        binding.actvPublisher.setOnItemClickListener(
                this::onPublisherSelected
        );
    }

    private boolean validateDocument() {
        if (docPath == null) {
            MessageUtils.showHtmlSnackbar(
                    rootView,
                    getString(R.string.doc_upload_pdf_file_only_1_mb)
            );
            return false;
        }
        return true;
    }

    /**
     * The required-field checks run first; the document check, which shows its own snackbar, runs
     * only if they all pass, because && short-circuits.
     */
    private boolean validateForm() {
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.etAdNumber),
                new RequiredValidator(binding.etDate),
                new RequiredValidator(binding.etTitle),
                new RequiredValidator(binding.etTitleHi),
                new RequiredValidator(binding.etSubject),
                new RequiredValidator(binding.etSubjectHi),
                new RequiredValidator(binding.actvCategory),
                new RequiredValidator(binding.actvPublisher)
        ) && validateDocument();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_advertisement);
        binding.executePendingBindings();

        // rootView must be set before loadLookups, whose error callbacks show snackbars on it.
        rootView = binding.getRoot();

        initToolbar(false);

        setupListeners();
        loadLookups();
    }


}
