/*
 * Lets a coordinator edit a training or workshop record that arrives as the "TrainingWorkshop"
 * parcelable extra, then saves the edit to the server and, after the reply, to the local database.
 * onCreate reads that record, wires the pickers and starts a location fetch, then fills the form
 * from the record. Saving first validates the form and builds a fresh TrainingWorkshop from the
 * inputs. It then checks the network and refreshes the session token, and sends a multipart POST
 * with an XML description and an optional PDF. EditTrainingCallback receives the reply and calls
 * saveUploaded, which writes the edit locally and shows the server message.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.training;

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

import app.util.DateUtils;
import app.util.EditTextParser;
import app.util.FileInfo;
import app.util.FileUtils;
import app.util.ApiUrls;
import app.util.LoginHelper;
import app.util.MainThreadExecutor;
import app.util.MessageUtils;
import app.util.UriFileCopier;

import app.databinding.EditFormBinding;
import app.intro.DatePickerDialogs;
import multipart.MultipartRequest;
import app.validation.RequiredValidator;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.dto.TrainingWorkshopType;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import location.LocationFetcher;
import form.FormValidator;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import base.BaseActivity2;

import androidx.databinding.DataBindingUtil;

public class EditTrainingActivity extends BaseActivity2 implements View.OnClickListener {

    EditFormBinding binding;
    /**
     * Filled in populateForm; dropdown positions index into this list, so its order must match the
     * items given to setDropdownItems.
     */
    List<TrainingWorkshopType> typeList;
    /**
     * Record being edited, taken from the intent extra; it supplies the server id for the update
     * and the fallback document path when no new PDF is chosen.
     */
    TrainingWorkshop existingWorkshop;
    /**
     * Stays 0 until the user picks a type or populateForm finds the record's type in typeList.
     */
    int selectedTypeId;
    List<String> typeNames=new ArrayList<>();
    /**
     * Set only after a picked PDF passes the size check; null means no new document, so the upload
     * sends no file and the local update keeps the old path.
     */
    String docPath=null;


    private void setToDateText(String date) {
        binding.inputSix.setText(date);
    }
    /**
     * The same training object goes to the callback, so the values that were sent are the ones
     * written locally once the server accepts them.
     */
    private void uploadTraining(TrainingWorkshop training, String authToken) {
        RequestData requestData = buildRequest(authToken, training);
        BaseRequest request = RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                requestData,
                new EditTrainingCallback(this, training)
        );
        request.call();
    }

    private void onFromDateClick(View v) {
        showFromDatePicker();
    }

    private void onToDateClick(View v) {
        showToDatePicker();
    }


    private void onDocumentClick(View v) {
        // The system root directory is given to the picker only as a hint for where it opens.
        openDocumentPicker(Uri.parse(Environment.getRootDirectory().toString()));
    }

    private void onTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is looked up in typeList, which works only while the dropdown shows the
        // types in typeList order.
        selectedTypeId = typeList.get(position).getId();
    }

    /**
     * Writes the edited fields into the local row identified by the server id; if the edit carries
     * no new document, the path already stored on existingWorkshop is written back.
     */
    private void saveTraining(TrainingWorkshop workshop, String message) {
        database.trainingWorkshopDao().updateWorkshop(
                workshop.getFromDate(),
                workshop.getToDate(),
                workshop.getNumber_of_Participants(),
                workshop.getLocation(),
                workshop.getSubject(),
                (workshop.getSubject_Hi()),
                workshop.getTypeId(),
                workshop.getOfficeID(),
                workshop.getIMEI(),
                workshop.getInsert_IP(),
                workshop.getDoc_Path()!=null ? workshop.getDoc_Path() : existingWorkshop.getDoc_Path(),
                workshop.getIdOnServer()
        );
        // The success dialog shows the server's message and is shown only after the update call
        // returns.
        showMessageDialog(this,"Success",message, 1);
    }

    private void showFromDatePicker() {
        DatePickerDialogs.create(
                        0,
                        0,
                        date -> EditTrainingActivity.this.setFromDateText(date)
                )
                .show(getSupportFragmentManager(), DatePickerDialogs.DATE_PICKER_TAG);
    }
    private void openDocumentPicker(Uri pickerInitialUri) {
        try {
            // Requests a PDF the app can open; request code 2 is the value onActivityResult checks
            // to recognise this result.
            Intent docIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            docIntent.addCategory(Intent.CATEGORY_OPENABLE);
            docIntent.setType("application/pdf");
            docIntent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri);
            startActivityForResult(docIntent, 2);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    private void showToDatePicker() {
        // The to-date picker needs a from-date, which is parsed with the "yyyy-MM-dd" pattern, so
        // dates placed in inputThree must use that format.
        String fromDate = EditTextParser.getTextOrEmpty(binding.inputThree);
        if (fromDate != null && fromDate.length() > 0) {
            // The to-date picker starts at the selected from-date
            DatePickerDialogs.create(
                            0,
                            DateUtils.parseDate(fromDate, "yyyy-MM-dd"),
                            date -> EditTrainingActivity.this.setToDateText(date)
                    )
                    .show(getSupportFragmentManager(), DatePickerDialogs.DATE_PICKER_TAG);
        } else {
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.pleaseSelectFromDate));
        }
    }

    private void submitToServer(TrainingWorkshop workshop) {
        // The progress dialog stays up through the token refresh and the upload;
        // EditTrainingCallback dismisses it on both success and error.
        progressDialog.show(this, getString(R.string.please_wait), false);
        // The upload starts only inside the refresh callback, so every request carries a freshly
        // obtained token.
        LoginHelper.refreshSession(getApplicationContext(), token ->
                uploadTraining(
                        workshop,
                        token
                )
        );
    }

    private void setupListeners() {
        // Location fetching starts here, once per onCreate, before any listeners are attached.
        startLocationFetch();
        binding.labelOne.setOnClickListener(this);
        binding.inputThree.setOnClickListener(v -> onFromDateClick(v));

        binding.inputSix.setOnClickListener(v -> onToDateClick(v));
        binding.imageView.setOnClickListener(v -> onDocumentClick(v));

        binding.dropdown.setOnItemClickListener(
                (parent, view, position, id) -> onTypeSelected(parent, view, position, id)
        );
    }

    /**
     * Sets the uploaded flag on the workshop, then runs the local update and success dialog inside
     * one database transaction; EditTrainingCallback calls it after a successful or
     * already-existing reply.
     */
    final void saveUploaded(TrainingWorkshop workshop, String message, boolean uploaded) {
        workshop.setUploaded(uploaded);
        database.runInTransaction(() -> {
            saveTraining(workshop, message);
        });
    }

    /**
     * The result of FormValidator.hasErrors is inverted: the form counts as valid only when that
     * call returns false.
     */
    private boolean validateForm() {
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.inputThree),
                new RequiredValidator(binding.inputSix),
                new RequiredValidator(binding.inputFive),
                new RequiredValidator(binding.inputFour),
                new RequiredValidator(binding.inputOne),
                new RequiredValidator(binding.inputTwo),
                new RequiredValidator(binding.dropdown)
        );
    }



    private void startLocationFetch() {
        new LocationFetcher(this, location -> onLocationReceived(location))
                .fetch();
    }
    /**
     * The type list must be loaded before the record's type is matched. If the record's type id is
     * absent from the list, the dropdown text stays empty and selectedTypeId keeps its current
     * value.
     */
    private void populateForm() {
        typeList = TrainingWorkshopType.getTypes();
        setDropdownItems(binding.dropdown, typeList);
        if(existingWorkshop!=null) {
            binding.inputThree.setText(existingWorkshop.getFromDate());
            binding.inputSix.setText(existingWorkshop.getToDate());
            binding.inputFive.setText(String.valueOf(existingWorkshop.getNumber_of_Participants()));
            binding.inputFour.setText(existingWorkshop.getLocation());
            binding.inputOne.setText(existingWorkshop.getSubject());
            binding.inputTwo.setText(existingWorkshop.getSubject_Hi());


            // The loop stops at the first type with a matching id; setText with false fills the
            // dropdown without triggering its filtering.
            for(int i=0;i<typeList.size();i++)
            {
                if(typeList.get(i).getId()==existingWorkshop.getTypeId())
                {
                    selectedTypeId=existingWorkshop.getTypeId();

                    binding.dropdown.setText(typeList.get(i).getName(), false);

                    break;
                }
            }
        }
    }
    /**
     * Builds a new object from the current inputs rather than changing existingWorkshop, so the
     * original record stays available for the document-path fallback.
     */
    private TrainingWorkshop buildWorkshop() {
        TrainingWorkshop workshop = new TrainingWorkshop(userId, loggedUser.getOfficeId());
        workshop.setFromDate(EditTextParser.getTextOrEmpty(binding.inputThree));
        workshop.setToDate(EditTextParser.getTextOrEmpty(binding.inputSix));
        workshop.setSubject(EditTextParser.getTextOrEmpty(binding.inputOne));
        workshop.setSubject_Hi(EditTextParser.getTextOrEmpty(binding.inputTwo));
        workshop.setNumber_of_Participants(EditTextParser.parseIntOrZero(binding.inputFive));
        workshop.setLocation(EditTextParser.getTextOrEmpty(binding.inputFour));
        workshop.setTypeId(selectedTypeId);
        workshop.setDoc_Path(docPath);
        // Copying the server id makes both the server update (sent as TID) and the local update
        // target the same record.
        workshop.setIdOnServer(existingWorkshop.getIdOnServer());
        workshop.setInsert_IP(getIpAddress());
        workshop.setIMEI(imei);
        return workshop;
    }

    /**
     * The multipart request is made of three parts: an optional file part, a bearer-token header,
     * and form fields that carry the XML description.
     */
    private RequestData buildRequest(String authToken, TrainingWorkshop workshop) {
        return RequestData.createWithFiles(
                ApiUrls.updateTrainingsUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();

                        // The file part is added only when a new PDF was chosen; its bytes are
                        // read from the local copy under the key "PdfDoc".
                        if(workshop.getDoc_Path()!=null) {
                            File file = new File(workshop.getDoc_Path());
                            files.put("PdfDoc", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(workshop.getDoc_Path())));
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

                        // All workshop fields travel inside this single XML string rather than as
                        // separate form fields.
                        params.put("XML", buildXml(workshop));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                }
        );
    }

    /**
     * Writes one ROWS element, holding the workshop fields as attributes, inside ROOT. A
     * serializer exception is only printed, and whatever had been written until then is returned.
     */
    private String buildXml(TrainingWorkshop workshop) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");

            serializer.startTag("", "ROWS");
            // String.valueOf turns a null field into the text "null" instead of failing.
            serializer.attribute("", "From_Date", String.valueOf(workshop.getFromDate()));
            serializer.attribute("", "To_Date", String.valueOf(workshop.getToDate()));
            serializer.attribute("", "Subject", String.valueOf(workshop.getSubject()));
            serializer.attribute("", "Subject_Hi", String.valueOf(workshop.getSubject_Hi()));
            serializer.attribute("", "TypeId", String.valueOf(workshop.getTypeId()));
            serializer.attribute("", "Insert_By", String.valueOf(workshop.getInsert_By()));
            serializer.attribute("", "OfficeID", String.valueOf(workshop.getOfficeID()));
            serializer.attribute("", "Insert_IP", String.valueOf(workshop.getInsert_IP()));
            serializer.attribute("", "Exp_Participents", String.valueOf(workshop.getNumber_of_Participants()));
            serializer.attribute("", "Venue", String.valueOf(workshop.getLocation()));
            serializer.attribute("", "IMEI", workshop.getIMEI());
            serializer.attribute("", "TID", workshop.getIdOnServer());

            // FileSize is the local copy's length in whole kilobytes by integer division, so a
            // 2,600-byte file gives "2"; with no new document it is "0".
            serializer.attribute("", "FileSize", workshop.getDoc_Path()!=null ? ((new File(workshop.getDoc_Path()).length()/1024))+"" : "0");

            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    private void onLocationReceived(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();

    }

    /**
     * Picking a new from-date clears the to-date, so the to-date must be chosen again with a
     * picker that starts at the new from-date.
     */
    private void setFromDateText(String text) {
        binding.inputThree.setText(text);
        binding.inputSix.setText("");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        if (requestCode == 2
                && resultCode == Activity.RESULT_OK) {

            // The document selected by the user won't be returned in the intent.
            // Instead, a URI to that document will be contained in the return intent
            // provided to this method as a parameter.
            if (resultData != null && resultData.getData() != null) {

                MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
                // The picked URI is copied to a local file through UriFileCopier, and onResult
                // receives the copied file's path.
                mainThreadExecutor.submit(new UriFileCopier(getApplicationContext(), resultData.getData()), new MainThreadExecutor.ResultCallback<String>() {
                    @Override
                    public void onResult(String copiedPath) {
                        // The size is checked on the original URI after copying; above 1024 the
                        // selection is dropped, the label cleared, and docPath reset so no file is
                        // uploaded.
                        if(FileInfo.getFileSize(EditTrainingActivity.this.getApplicationContext(), resultData.getData())>1024)
                        {
                            docPath=null;
                            binding.labelThree.setText("");
                            MessageUtils.showToast(getApplicationContext(), getResources().getString(R.string.selectedFileSizeCannotBeMoreThan_1mb));
                            return;
                        }
                        // copiedPath is used as the local path of the copied file. The upload reads
                        // the file from this path.
                        docPath=copiedPath;
                        binding.labelThree.setText(copiedPath);
                    }
                });


            }
        }
    }
    @Override
    public void onBackPressed() {
        // Leaving the screen needs confirmation; cancelling keeps the activity open with its
        // inputs untouched.
        new ConfirmDialog(this).show(getResources().getString(R.string.confirm_title),
                getResources().getString(R.string.confirm_messge),
                getResources().getString(R.string.label_yes),
                getResources().getString(R.string.label_no), new ConfirmListener(){
                    @Override
                    public void onConfirm() {

                        finish();
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the view whose id is btnSave starts the save flow; clicks on any other view do
        // nothing.
        if (v.getId() == R.id.btnSave) {
            if(validateForm()) {
                TrainingWorkshop workshop = buildWorkshop();
                // An invalid form stops here without a message from this method; with no network,
                // nothing is built into a request and the user is told.
                if (isNetworkAvailable()) {
                    submitToServer(workshop);
                } else {
                    showNoNetworkMessage();
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before rootView, the listeners and populateForm use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_training);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setLoading(false);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // existingWorkshop must be set before populateForm and stays null when the intent has
            // no extras.
            existingWorkshop=extras.getParcelable("TrainingWorkshop");
        }
        setupListeners();
        populateForm();
    }





}
