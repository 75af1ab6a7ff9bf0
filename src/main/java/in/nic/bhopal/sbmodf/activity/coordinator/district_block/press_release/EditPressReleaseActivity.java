/*
 * Edits an existing press release and sends the changes to the server as a multipart upload.
 * onCreate reads the release from the launching intent, and loadFormData fills the text fields at
 * once and each dropdown when its list arrives. Saving checks the form, copies the fields into a
 * new PressRelease, refreshes the session to get a token and posts an XML description with an
 * optional PDF. UploadCallback then calls onUploadSuccess, which writes the edited values to the
 * local database inside a transaction. categoryId, publisherId and docPath are shared between the
 * pickers and buildPressRelease.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.press_release;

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

import masterdata.LoadCallback;

import event.loader.EventCategoryLoader;

import app.databinding.FormAppBarBinding;

import app.intro.DatePickerDialogs;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import form.FormValidator;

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

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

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

public class EditPressReleaseActivity extends BaseActivity2 implements View.OnClickListener {
    FormAppBarBinding binding;
    /**
     * Release passed in the intent extras under "PRESSRELEASE". The form is prefilled from it, its
     * server id names the record being edited, and its document path is kept when no new file is
     * picked.
     */
    private PressRelease pressRelease;
    private List<EventCategory> eventCategories;


    private List<Publisher> publishers;

    /**
     * Ids of the chosen category and publisher. They start at 0, take the saved values when the
     * loaded lists contain them, and change on each dropdown pick.
     */
    private int categoryId, publisherId;
    /**
     * Path of the locally copied PDF picked in this session. It is null when nothing was picked or
     * the pick was over the size limit.
     */
    private String docPath;



    /**
     * True when all seven required inputs, including both dropdowns, are filled.
     */
    private boolean isFormValid() {
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.etDate),
                new RequiredValidator(binding.etTitle),
                new RequiredValidator(binding.etTitleHi),
                new RequiredValidator(binding.etSubject),
                new RequiredValidator(binding.etSubjectHi),
                new RequiredValidator(binding.categoryDropdown),
                new RequiredValidator(binding.publisherDropdown));
    }

    private void requestLocation() {
        new LocationFetcher(this, this::onLocationReceived).fetch();
    }

    private void loadFormData() {
        // The category and publisher loads run independently, and each preselects its own dropdown
        // in its callback, so they may finish in either order.
        new EventCategoryLoader(this).load(new LoadCallback<List<EventCategory>>() {
            @Override
            public void onSuccess(List<EventCategory> list) {
                eventCategories = list;
                populateDropdown(binding.categoryDropdown,eventCategories);
                // Linear search for the saved Category_ID. When no item matches, the dropdown
                // stays unselected and categoryId keeps its previous value.
                if (pressRelease != null) {
                    for (int i = 0; i < eventCategories.size(); i++) {
                        if (eventCategories.get(i).getId() == pressRelease.getCategory_ID()) {
                            categoryId = pressRelease.getCategory_ID();
                            binding.categoryDropdown.setText(eventCategories.get(i).getCategoryName(), false);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                MessageUtils.showHtmlSnackbar(rootView, msg);
            }
        });
        new PublisherFetchTask(this).load(new LoadCallback<List<Publisher>>() {
            @Override
            public void onSuccess(List<Publisher> result) {
                publishers = result;
                populateDropdown(binding.publisherDropdown, publishers);
                // The same preselection for the publisher, matching the saved IssuedBy id.
                if (pressRelease != null) {
                    for (int i = 0; i < publishers.size(); i++) {
                        if (publishers.get(i).getId() == pressRelease.getIssuedBy()) {
                            publisherId = pressRelease.getIssuedBy();
                            binding.publisherDropdown.setText(publishers.get(i).getPublisherName(), false);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                MessageUtils.showHtmlSnackbar(rootView, errorMessage);
            }
        });
        //update ui
        if (pressRelease != null) {
            // Text fields are filled right away, while the dropdowns wait for their lists to load.
            binding.etDate.setText(pressRelease.getDate());
            binding.etTitle.setText(pressRelease.getTitle());
            binding.etTitleHi.setText(pressRelease.getTitle_Hi());
            binding.etSubject.setText(pressRelease.getSubject());
            binding.etSubjectHi.setText(pressRelease.getSubject_Hi());
        }
    }

    private PressRelease buildPressRelease() {
        // Builds a fresh object instead of changing pressRelease, so saveLocally can still fall
        // back to the original document path. userId and the office id come from the logged-in
        // user.
        PressRelease editedRelease = new PressRelease(userId, user.getOfficeId());
        editedRelease.setDate(EditTextParser.getTextOrEmpty(binding.etDate));
        editedRelease.setTitle(EditTextParser.getTextOrEmpty(binding.etTitle));
        editedRelease.setTitle_Hi(EditTextParser.getTextOrEmpty(binding.etTitleHi));
        editedRelease.setSubject(EditTextParser.getTextOrEmpty(binding.etSubject));
        editedRelease.setSubject_Hi(EditTextParser.getTextOrEmpty(binding.etSubjectHi));
        // docPath may be null here, which means the stored document is left unchanged.
        editedRelease.setDoc_Path(docPath);
        editedRelease.setCategory_ID(categoryId);
        // Needs the pressRelease from the intent, because the server id tells the server which
        // record to update.
        editedRelease.setIdOnServer(pressRelease.getIdOnServer());
        editedRelease.setIssuedBy(publisherId);
        editedRelease.setInsert_IP(getIpAddress());
        editedRelease.setIMEI(imeiNumber);
        return editedRelease;
    }

    private RequestData buildUploadRequest(String token, PressRelease pressRelease) {
        // Multipart POST. The parameters carry the XML, the header carries the bearer token, and a
        // file part is added only when a document path is set.
        return RequestData.createWithFiles(ApiUrls.updatePressReleaseUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("XML", buildXml(pressRelease));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }

                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {

                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        // With no newly picked PDF the file map is empty, and only the XML is
                        // sent.
                        if (pressRelease.getDoc_Path() != null) {
                            File foto = new File(pressRelease.getDoc_Path());
                            // The part is named "PdfDoc", uses the file's base name and holds the
                            // whole file read into memory.
                            files.put("PdfDoc", new MultipartRequest.FilePart(foto.getName(), FileUtils.readFileBytes(pressRelease.getDoc_Path())));
                        }
                        return files;
                    }
                });
    }

    private String buildXml(PressRelease pressRelease) {
        // Writes one ROWS element inside ROOT, with every field as an attribute. Null text values
        // become the string "null" through String.valueOf and string concatenation.
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "Press_Date", "" + pressRelease.getDate());
            serializer.attribute("", "Title_EN", String.valueOf(pressRelease.getTitle()));
            serializer.attribute("", "Title_HI", String.valueOf(pressRelease.getTitle_Hi()));
            serializer.attribute("", "Details_EN", String.valueOf(pressRelease.getSubject()));
            serializer.attribute("", "Details_HI", String.valueOf(pressRelease.getSubject_Hi()));
            serializer.attribute("", "Category_Id", String.valueOf(pressRelease.getCategory_ID()));
            serializer.attribute("", "Issued_By", String.valueOf(pressRelease.getIssuedBy()));
            serializer.attribute("", "Insert_By", String.valueOf(pressRelease.getInsert_By()));
            serializer.attribute("", "OfficeID", String.valueOf(pressRelease.getOfficeID()));
            serializer.attribute("", "Insert_IP", String.valueOf(pressRelease.getInsert_IP()));
            serializer.attribute("", "IMEI", pressRelease.getIMEI());
            serializer.attribute("", "OID", pressRelease.getIdOnServer());
            // FileSize is the document length in whole kilobytes, rounded down. A 300,000-byte
            // file gives 292, and "0" is sent when no document was picked.
            serializer.attribute("", "FileSize", pressRelease.getDoc_Path() != null ? (new File(pressRelease.getDoc_Path())).length() / (1024) + "" : "0");

            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return writer.toString();
    }

    private void onLocationReceived(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    private void onFileSelected(Intent data, String response) {
        // The size is measured from the picked URI. With the 1024 limit below, a value of 1500 is
        // rejected and 800 is accepted.
        final float fileSize = FileInfo.getFileSize(getApplicationContext(), data.getData());

        // files larger than 1 MB are rejected
        if (fileSize > 1024) {
            // Clearing docPath also drops any file accepted earlier, so the next save sends no
            // document.
            docPath = null;
            binding.tvFileName.setText("");
            MessageUtils.showToast(getApplicationContext(), getString(R.string.selectedFileSizeCannotBeMoreThan_1mb));

        } else {
            // response is the path of the copy made by UriFileCopier. That file is later read for
            // the upload and for FileSize.
            docPath = response;
            binding.tvFileName.setText(response);
        }
    }


    private void onDateSelected(String date) {
        // The picker returns yyyy-MM-dd while the field shows dd/MM/yyyy. buildPressRelease sends
        // this displayed form as Press_Date.
        String displayDate = DateUtils.convertDateFormat(date, "yyyy-MM-dd", "dd/MM/yyyy");
        binding.etDate.setText(displayDate);
    }

    private void uploadPressRelease(PressRelease pressRelease, String accessToken) {
        // Sends the request through the Volley-backed request class. UploadCallback receives the
        // reply and dismisses the progress dialog shown in submitToServer.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildUploadRequest(accessToken, pressRelease),
                new UploadCallback(this,pressRelease)).call();
    }

    private void onDateClick(View view) {
        showDatePicker();
    }

    private void onBrowseClick(View view) {
        // The system root directory is passed to the picker as a starting location hint.
        Uri uri = Uri.parse(Environment.getRootDirectory().toString());
        openFilePicker(uri);
    }

    private void onCategorySelected(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes eventCategories directly, so it relies on the dropdown having been
        // filled from this list in the same order.
        categoryId = eventCategories.get(position).getId();
    }

    private void onPublisherSelected(AdapterView<?> adapterView, View view, int position, long id) {
        publisherId = publishers.get(position).getId();
    }
    //save locally...
    private void saveLocally(PressRelease pressRelease, String msg){
        // Updates the row keyed by server id. When no new document was picked, the path from the
        // original release is kept.
        database.pressReleaseDao().update(pressRelease.getDate(),
                pressRelease.getTitle(),
                pressRelease.getTitle_Hi(),
                pressRelease.getSubject(),
                pressRelease.getSubject_Hi() ,
                pressRelease.getDoc_Path()!=null? pressRelease.getDoc_Path():this.pressRelease.getDoc_Path(),
                pressRelease.getIssuedBy(),
                pressRelease.getCategory_ID(),
                pressRelease.getOfficeID(),
                pressRelease.getInsert_IP(),
                pressRelease.getIMEI(),
                pressRelease.getIdOnServer());
        // The result dialog shows the server's message.
        showResultDialog(this, "Success", msg, 1);
    }

    /**
     * Marks the release as uploaded and saves it in one transaction. UploadCallback calls this
     * both for a success reply and for the EXIST code.
     */
    final void onUploadSuccess(PressRelease pressRelease, String message, boolean status) {
        pressRelease.setUploaded(status);
        database.runInTransaction(() -> saveLocally(pressRelease, message));
    }

    private void showDatePicker() {
        // Opens the date picker, and the chosen date comes back through onDateSelected.
        DatePickerDialogs.createInstance(
                        0,
                        0,
                        this::onDateSelected)
                .showDialog(getSupportFragmentManager(), DatePickerDialogs.DATE_PICKER_TAG);
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the one used in openFilePicker. Cancelled picks and results
        // without a URI are ignored.
        if (requestCode == 2
                && resultCode == RESULT_OK
                && data != null && data.getData() != null) {
            // The URI content is copied to a file first, and onFileSelected then gets that file's
            // path, so later reads use a normal file path.
            new MainThreadExecutor().submit(new UriFileCopier(getApplicationContext(),data.getData()),response -> onFileSelected(data, response));
        }
    }

    private void openFilePicker(Uri pickerInitialUri) {

        try {
            // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE and the PDF type limits the picker to
            // openable PDF documents.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            // Optionally, specify a URI for the file that should appear in the system file picker when it loads.
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri);
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    //-- handle back press...
    @Override
    public void onBackPressed() {
        // Leaving the screen asks for confirmation first. Only confirming finishes the activity,
        // and any unsaved edits are lost.
        new ConfirmDialog(this)
                .show(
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


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the save button is routed here. Other views use their own listeners.
        if (id == R.id.btnSave) {
            if (isFormValid()) {
                PressRelease editedRelease = buildPressRelease();
                // Without a connection nothing is saved, not even locally.
                if (isInternetAvailable()) {
                    submitToServer(editedRelease);
                } else {
                    showNoInternetMessage();
                }
            }
        }
    }


    private void submitToServer(PressRelease pressRelease) {
        // The dialog stays open until UploadCallback dismisses it. The upload starts only after
        // the session refresh delivers a token.
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), (accessToken) -> uploadPressRelease(pressRelease, accessToken));
    }

    private void setupListeners() {
        // Location is requested as soon as the listeners are set up.
        requestLocation();
        binding.btnSave.setOnClickListener(this);
        binding.etDate.setOnClickListener(this::onDateClick);
        binding.btnBrowse.setOnClickListener(this::onBrowseClick);
        binding.categoryDropdown.setOnItemClickListener(this::onCategorySelected);
        binding.publisherDropdown.setOnItemClickListener(this::onPublisherSelected);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned first because the listeners and loaders all use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_press_release);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        initToolbar(false);

        Bundle savedBundle = getIntent().getExtras();
        if (savedBundle != null) {
            // Must be read before loadFormData, because its callbacks compare against it to
            // preselect the dropdowns.
            pressRelease = (PressRelease) savedBundle.getSerializable("PRESSRELEASE");
        }
        setupListeners();
        loadFormData();
    }

}
