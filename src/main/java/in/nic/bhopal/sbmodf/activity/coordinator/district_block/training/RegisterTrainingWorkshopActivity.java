/*
 * Collects one training or workshop record from a form, with an optional PDF, and either uploads
 * it or keeps it on the phone only. onCreate binds the layout, wires the field listeners, starts a
 * location fetch and fills the type dropdown. On save, the form is validated and turned into a
 * TrainingWorkshop using the fields plus the shared selectedTypeId and docPath. When online, the
 * session token is refreshed and a multipart request carrying XML params and the file is sent, and
 * UploadResultCallback reports back through onSaveComplete. When offline, onSaveComplete runs at
 * once with uploaded false, storing the record locally and showing the success dialog.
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

import androidx.databinding.DataBindingUtil;

import multipart.MultipartRequest.FilePart;

import app.util.ApiUrls;
import app.util.DateUtils;
import app.util.EditTextParser;
import app.util.FileInfo;
import app.util.FileUtils;
import app.util.LoginHelper;
import app.util.MainThreadExecutor;
import app.util.MessageUtils;
import app.util.UriFileCopier;

import app.intro.DatePickerDialogs;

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

import form.FormValidator;

import location.LocationFetcher;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import base.BaseActivity2;

import app.databinding.InputFormBinding2;

public class RegisterTrainingWorkshopActivity extends BaseActivity2 implements View.OnClickListener {

    InputFormBinding2 binding;
    /**
     * Backs the dropdown, so a dropdown position is also an index into this list.
     */
    List<TrainingWorkshopType> workshopTypes;
    /**
     * Stays at the int default 0 until a dropdown item is picked; the required check on the
     * dropdown guards saving without one.
     */
    int selectedTypeId;
    /**
     * Path of the local copy of the chosen PDF, or null when none was picked or the pick was
     * rejected; null means the upload sends no file part and FileSize "0".
     */
    String docPath;
    List<String> fileNames = new ArrayList<>();

    /**
     * Size is measured on the picked Uri, not on the copied path; for example 12000 KB is above
     * 10240 KB, so the pick is rejected and any earlier path is cleared.
     */
    private void onPdfSelected(Intent data, String path) {
        // file size is in KB; the limit is 10 MB
        boolean isTooLarge = FileInfo.getFileSizeKb(getApplicationContext(), data.getData()) > 10 * 1024f;
        if (isTooLarge) {
            docPath = null;
            binding.labelSecond.setText("");
            MessageUtils.showToast(getApplicationContext(), getString(R.string.selectedFileSizeCannotBeMoreThan_10mb));
        } else {
            docPath = path;
            binding.labelSecond.setText(path);
        }
    }

    private void setFromDateText(String date) {
        binding.inputThird.setText(date);
        // Clearing the to date is needed because its picker's limit comes from the from date, so
        // an old to date could otherwise sit before a new from date.
        binding.inputSixth.setText("");
    }

    private void setToDateText(String date) {
        binding.inputSixth.setText(date);
    }

    /**
     * Runs inside the transaction opened by onSaveComplete, so the record is stored locally
     * whether or not the upload succeeded; isUpload then decides whether the dialog opens the
     * photos screen.
     */
    private void showSaveSuccess(TrainingWorkshop workshop, String message, boolean isUpload) {
        dbHelper.trainingWorkshopDao().insert(workshop);
        new ConfirmDialog(this).showMessage(
                "Success",
                message,
                getString(R.string.ok),
                new SuccessDialogListener(this, isUpload, workshop)
        );
    }

    /**
     * Must run only after a token is obtained; the callback holds this same workshop instance so
     * it can set the server id on it before saving.
     */
    private void uploadWorkshop(TrainingWorkshop workshop, String token) {
        RequestData requestData = buildUploadRequest(token, workshop);
        RequestCallback callback = new UploadResultCallback(this, workshop);
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), requestData, callback).call();
    }

    private void onFromDateFieldClick(View v) {
        showFromDatePicker();
    }

    private void onToDateFieldClick(View v) {
        showToDatePicker();
    }

    private void onDocumentFieldClick(View v) {
        // Uses the device system root directory only as the picker's starting location hint.
        String rootPath = Environment.getRootDirectory().toString();
        Uri uri =Uri.parse(rootPath);
        openPdfPicker(uri);
    }

    private void onWorkshopTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedTypeId = workshopTypes.get(position).getId();
    }

    private void showFromDatePicker() {
        DatePickerDialogs datePickerDialog = DatePickerDialogs.newInstance(
                0L,
                0L,
                date -> setFromDateText(date)
        );
        datePickerDialog.show(getSupportFragmentManager(), DatePickerDialogs.TAG);
    }

    /**
     * Request code 2 must match the check in onActivityResult, or the picked file is ignored; a
     * launch failure is shown in a snackbar instead of crashing.
     */
    private void openPdfPicker(Uri initialUri) {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialUri);
            startActivityForResult(intent, 2);
            }catch (Exception ex){
            ex.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, ex.toString());
        }

    }

    /**
     * The to-date picker opens only after a from date exists; that date is parsed as yyyy-MM-dd,
     * so the from-date text format must stay the same.
     */
    private void showToDatePicker() {
        String fromDate = EditTextParser.getTextOrEmpty(binding.inputThird);
        if (fromDate != null && fromDate.length() > 0)
        {
            DatePickerDialogs datePickerDialog = DatePickerDialogs.newInstance(
                    0L,
                    DateUtils.parseDate(fromDate,"yyyy-MM-dd"),
                    date -> setToDateText(date)
            );
            datePickerDialog.show(getSupportFragmentManager(), DatePickerDialogs.TAG);
        }
        else
        {
            MessageUtils.showHtmlSnackbar(rootView,getString(R.string.pleaseSelectFromDate));
        }
    }

    /**
     * The flag is set before the insert so the stored row records whether the server took it; both
     * the offline branch and UploadResultCallback end here.
     */
    final void onSaveComplete(TrainingWorkshop workshop, String message, boolean isUploaded) {
        workshop.setUploaded(isUploaded);
        dbHelper.runInTransaction(() -> showSaveSuccess(workshop, message, isUploaded));
    }

    private void prepareUpload(TrainingWorkshop workshop) {
        // This progress dialog is dismissed by UploadResultCallback on both success and error.
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(),
                token -> uploadWorkshop(workshop, token));
    }

    private void setupListeners() {
        // Location is requested during setup so coordinates can arrive while the user fills the
        // form.
        requestLocation();
        binding.titleText.setOnClickListener(this);
        binding.inputThird.setOnClickListener(this::onFromDateFieldClick);
        binding.inputSixth.setOnClickListener(this::onToDateFieldClick);
        binding.iconImage.setOnClickListener(this::onDocumentFieldClick);
        binding.dropdown.setOnItemClickListener(this::onWorkshopTypeSelected);
    }

    /**
     * Returns true only when FormValidator.hasErrors returns false, so a failed required check
     * blocks saving.
     */
    private boolean validateForm() {
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.inputThird),// from
                new RequiredValidator(binding.inputSixth),//to
                new RequiredValidator(binding.inputFifth),
                new RequiredValidator(binding.inputFourth),//location
                new RequiredValidator(binding.inputFirst),//subject
                new RequiredValidator(binding.inputSecond),//sub
                new RequiredValidator(binding.dropdown)
        );
    }

    private void requestLocation() {
        new LocationFetcher(this, this::onLocationReceived).fetch();
    }

    private void loadWorkshopTypes() {
        workshopTypes = TrainingWorkshopType.getTypes();
        setDropdownItems(binding.dropdown, workshopTypes);
    }

    /**
     * Participants are parsed with parseIntOrZero, so a blank or non-numeric entry becomes 0;
     * docPath may be null.
     */
    private TrainingWorkshop buildWorkshop() {
        TrainingWorkshop workshop = new TrainingWorkshop(loginId, session.getOfficeId());
        workshop.setFromDate(EditTextParser.getTextOrEmpty(binding.inputThird));
        workshop.setToDate(EditTextParser.getTextOrEmpty(binding.inputSixth));
        workshop.setSubject(EditTextParser.getTextOrEmpty(binding.inputFirst));
        workshop.setSubject_Hi(EditTextParser.getTextOrEmpty(binding.inputSecond));
        workshop.setNumber_of_Participants(EditTextParser.parseIntOrZero(binding.inputFifth));
        workshop.setLocation(EditTextParser.getTextOrEmpty(binding.inputFourth));
        workshop.setTypeId(selectedTypeId);
        workshop.setDoc_Path(docPath);
        workshop.setInsert_IP(getClientIp());
        workshop.setIMEI(imei);
        return workshop;
    }

    /**
     * The three callbacks supply the multipart file map, the bearer-token header and the form
     * params; the XML param is built when getParams is called.
     */
    private RequestData buildUploadRequest(String token, TrainingWorkshop workshop) {
        return RequestData.createWithFiles(
                ApiUrls.registerTrainingsUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, FilePart> getFiles() {
                        Map<String, FilePart> files = new ArrayMap<>();
                        // With no document the file map is empty, so the request carries only the
                        // params.
                        if (workshop.getDoc_Path() != null) {
                            File file = new File(workshop.getDoc_Path());
                            files.put("PdfDoc", new FilePart(file.getName(), FileUtils.readFileBytes(workshop.getDoc_Path())));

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
                        params.put("XML", buildXml(workshop));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                }
        );
    }

    /**
     * Writes one ROWS element holding all values as attributes inside ROOT; String.valueOf turns
     * null fields into the text "null". On a serializer exception the trace is printed and
     * whatever was written so far is returned.
     */
    private String buildXml(TrainingWorkshop workshop) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter stringWriter = new StringWriter();

        try {
            xmlSerializer.setOutput(stringWriter);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");

            xmlSerializer.attribute("", "From_Date", String.valueOf(workshop.getFromDate()));
            xmlSerializer.attribute("", "To_Date", String.valueOf(workshop.getToDate()));
            xmlSerializer.attribute("", "Subject", String.valueOf(workshop.getSubject()));
            xmlSerializer.attribute("", "Subject_Hi", String.valueOf(workshop.getSubject_Hi()));
            xmlSerializer.attribute("", "TypeId", String.valueOf(workshop.getTypeId()));
            String fileSize="";
            if(workshop.getDoc_Path()!=null)
            {
                // Integer division truncates to whole KB of the copied file, so 1536 bytes gives
                // "1" and 500 bytes gives "0".
                fileSize +=new File(workshop.getDoc_Path()).length()/1024;
            }else {
                fileSize="0";
            }

            xmlSerializer.attribute("", "FileSize", fileSize);
            xmlSerializer.attribute("", "Insert_By", String.valueOf(workshop.getInsert_By()));
            xmlSerializer.attribute("", "OfficeID", String.valueOf(workshop.getOfficeID()));
            xmlSerializer.attribute("", "Insert_IP", String.valueOf(workshop.getInsert_IP()));
            xmlSerializer.attribute("", "Exp_Participents", String.valueOf(workshop.getNumber_of_Participants()));
            xmlSerializer.attribute("", "Venue", String.valueOf(workshop.getLocation()));
            xmlSerializer.attribute("", "IMEI", workshop.getIMEI());

            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return stringWriter.toString();
    }

    private void onLocationReceived(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the PDF picker's request code with an OK result and a Uri; the Uri's
        // content is copied to a local file off the main thread and the path is handed to
        // onPdfSelected.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            new MainThreadExecutor().submit(
                    new UriFileCopier(getApplicationContext(), data.getData()),
                    path -> onPdfSelected(data, path)
            );
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving needs confirmation; cancelling keeps the user on the form.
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

    @Override
    public void onClick(View v) {
        // Only the save button with a valid form builds a record; online goes through token
        // refresh and upload, offline stores it locally as not uploaded.
        if (v.getId() == R.id.btnSave && validateForm()) {
            TrainingWorkshop workshop = buildWorkshop();
            if (isOnline()) {
                prepareUpload(workshop);
            } else {
                onSaveComplete(workshop, getString(R.string.detailHasBeenSavedInYourPhone), false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_training_workshop);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setHomeButtonEnabled(false);
        setupListeners();
        loadWorkshopTypes();
    }
}
