/*
 * Edits a VC minute passed in through the VCMINUTE extra. The four text fields are prefilled at
 * once. The category and publisher dropdowns are filled by two asynchronous loaders, and the saved
 * ids are preselected when they appear in the loaded lists. An optional PDF is picked, copied to a
 * local path and size-checked. On save, the form is validated and rebuilt into a new VCMinute, a
 * token is refreshed, and the minute is sent as a multipart POST carrying an XML description.
 * UploadCallback then calls saveMinuteRecord, which updates the local row by its server id in a
 * transaction.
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
import app.databinding.FormDetailBinding;
import dialog.ConfirmDialog;
import dialog.ConfirmListener;
import app.intro.DatePickerDialogs;
import location.LocationFetcher;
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
import form.FormValidator;
import app.validation.RequiredValidator;

import event.loader.EventCategoryLoader;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;
import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;

import masterdata.LoadCallback;
import publisher.PublisherFetchTask;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class EditVCMinuteActivity extends BaseActivity2 implements View.OnClickListener {
    FormDetailBinding binding;
    /**
     * Local path of the copied PDF chosen in this screen; null means no new file, so no PdfDoc
     * part is sent and the stored path of existingMinute is kept on local save.
     */
    private String docPath;
    /**
     * Ids used for upload; they stay 0 until the user clicks a dropdown item or loadDropdowns
     * finds the saved id in the loaded list.
     */
    private int categoryId;
    private int publisherId;
    /**
     * Supplies the prefill values, the server id that addresses the update and the fallback
     * document path; it stays null when the Intent has no extras.
     */
    private VCMinute existingMinute;
    /**
     * These lists back the dropdowns so a clicked position can be mapped to an id; they stay null
     * until their loader succeeds.
     */
    private List<EventCategory> eventCategories;
    private List<Publisher> publishers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(EditVCMinuteActivity.this, R.layout.activity_edit_vcminute);
        binding.executePendingBindings();
        // rootView is taken from the binding so snackbars from this activity and from
        // UploadCallback have a view to attach to.
        rootView = binding.getRoot();

        setHomeEnabled(false);

        Bundle b = getIntent().getExtras();

        if (b != null) {
            existingMinute = (VCMinute) b.getSerializable("VCMINUTE");
        }

        // setupListeners also starts the location request; loadDropdowns then starts both list
        // loads and fills the text fields.
        setupListeners();
        loadDropdowns();
    }

    private boolean validateInput() {

        RequiredValidator number = new RequiredValidator(binding.inputFourth);
        RequiredValidator date = new RequiredValidator(binding.inputThird);
        RequiredValidator subject = new RequiredValidator(binding.inputFirst);
        RequiredValidator subjectHi = new RequiredValidator(binding.inputSecond);
        RequiredValidator category = new RequiredValidator(binding.dropdownFirst);
        RequiredValidator publisher = new RequiredValidator(binding.dropdownSecond);

        // validateInput returns true only when FormValidator.hasErrors reports no error across the
        // four text fields and the two dropdowns; the dropdowns are checked by their text, not by
        // the stored ids.
        boolean isFormError = FormValidator.hasErrors(number,
                date, subject, subjectHi, category, publisher);

        return !isFormError;
    }

    private void requestLocation() {
        // The fix arrives through the storeLocation method reference and lands in the inherited
        // latitude and longitude fields.
        LocationFetcher locationFetcher = new LocationFetcher(EditVCMinuteActivity.this, this::storeLocation);
        locationFetcher.start();
    }

    private void loadDropdowns() {
        EventCategoryLoader eventCategoryLoader = new EventCategoryLoader(EditVCMinuteActivity.this);
        eventCategoryLoader.load(new LoadCallback<List<EventCategory>>() {
            @Override
            public void onSuccess(List<EventCategory> list) {
                eventCategories = list;
                populateDropdown(binding.dropdownFirst, eventCategories);
                // The saved category id is matched against the loaded list. Only on a match are
                // categoryId and the shown text set, so an id missing from the list leaves
                // categoryId at 0 and the dropdown empty. Passing false to setText sets the text
                // without running the dropdown filter.
                if (existingMinute != null) {
                    for (int i = 0; i < eventCategories.size(); i++) {
                        if (eventCategories.get(i).getId() == existingMinute.getCategory_ID()) {
                            categoryId = existingMinute.getCategory_ID();
                            binding.dropdownFirst.setText(eventCategories.get(i).getCategoryName(), false);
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

        PublisherFetchTask publisherFetchTask = new PublisherFetchTask(EditVCMinuteActivity.this);
        publisherFetchTask.load(new LoadCallback<List<Publisher>>() {
            @Override
            public void onSuccess(List<Publisher> list) {
                publishers = list;
                populateDropdown(binding.dropdownSecond, publishers);

                // Same preselection as for categories, matching the minute's IssuedBy value
                // against publisher ids.
                if (existingMinute != null) {
                    for (int i = 0; i < publishers.size(); i++) {
                        if (publishers.get(i).getId() == existingMinute.getIssuedBy()) {
                            publisherId = existingMinute.getIssuedBy();
                            binding.dropdownSecond.setText(publishers.get(i).getPublisherName(), false);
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

        // The text fields do not depend on either list, so they are filled without waiting for the
        // loaders.
        if (existingMinute != null) {
            binding.inputFourth.setText(existingMinute.getNumber());
            binding.inputThird.setText(existingMinute.getVC_Date());
            binding.inputFirst.setText(existingMinute.getSubject());
            binding.inputSecond.setText(existingMinute.getSubject_Hi());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 is the one openFilePicker uses; other codes, cancelled picks and empty
        // results are ignored.
        if ((requestCode == 2) && (resultCode == RESULT_OK)) {

            if (data != null && data.getData() != null) {
                Uri uri = data.getData();

                MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
                // UriFileCopier copies the picked document to a local file, and the callback
                // receives that copy's path; the size check below reads the original Uri.
                mainThreadExecutor.submit(new UriFileCopier(getApplicationContext(), uri), new MainThreadExecutor.ResultCallback<String>() {
                    @Override
                    public void onResult(String filePath) {
                        // Size in KB; files above 1 MB are rejected
                        float size = FileInfo.getSizeInKb(getApplicationContext(), data.getData());
                        // For example, 1024.0 KB is accepted and 1024.5 KB is rejected. A rejected
                        // file also clears docPath and the label, so an earlier accepted choice is
                        // not uploaded either.
                        if (size > (1024)) {
                            docPath = null;
                            binding.labelSecond.setText("");
                            MessageUtils.showToast(getApplicationContext(), getString(R.string.selectedFileSizeCannotBeMoreThan_1mb));
                        } else {
                            docPath = filePath;
                            binding.labelSecond.setText(filePath);
                        }
                    }
                });
            }
        }
    }

    private VCMinute collectMinute() {
        // A fresh VCMinute is built from the current form instead of editing existingMinute; only
        // the server id is carried over, so the update targets the same server row.
        VCMinute vcMinute = new VCMinute(userId, userSession.getOfficeId());
        vcMinute.setNumber(EditTextParser.getTextOrEmpty(binding.inputFourth));
        vcMinute.setVC_Date(EditTextParser.getTextOrEmpty(binding.inputThird));
        vcMinute.setSubject(EditTextParser.getTextOrEmpty(binding.inputFirst));
        vcMinute.setSubject_Hi(EditTextParser.getTextOrEmpty(binding.inputSecond));
        vcMinute.setDoc_Path(docPath);
        vcMinute.setCategory_ID(categoryId);
        vcMinute.setIdOnServer(existingMinute.getIdOnServer());
        vcMinute.setIssuedBy(publisherId);
        vcMinute.setInsert_IP(getLocalIp());
        vcMinute.setIMEI(imei);
        return vcMinute;
    }

    private RequestData buildUploadRequest(String token, VCMinute vcMinute) {
        // The anonymous FilesSource supplies the file parts, headers and form parameters for the
        // multipart POST to the update URL.
        return RequestData.createWithFiles(ApiUrls.updateVcMinutesUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            @Override
            public Map<String, FilePart> getFiles() {
                Map<String, FilePart> files = new ArrayMap<>();

                // With no new document the files map is empty, and only the headers and form
                // parameters are sent.
                if (vcMinute.getDoc_Path() != null) {
                    File file = new File(vcMinute.getDoc_Path());
                    // The whole file is read into memory; the 1 MB check in onActivityResult
                    // bounds its size.
                    files.put("PdfDoc", new FilePart(file.getName(), FileUtils.readFileBytes(vcMinute.getDoc_Path())));
                }
                return files;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                // The token passed in comes from LoginHelper.refreshSession via
                // fetchTokenAndUpload.
                headers.put("Authorization", "Bearer " + token);

                return headers;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();

                params.put("XML", buildXml(vcMinute));
                params.put("ServiseKey", "YOUR_SERVICE_KEY");

                return params;
            }
        });
    }

    /**
     * Writes one ROWS element inside ROOT with every field as an attribute. Concatenating with an
     * empty string turns a number into its text (Category_ID 5 gives "5") and a null String into
     * the text "null".
     */
    private String buildXml(VCMinute vcMinute) {
        StringWriter sw = new StringWriter();
        XmlSerializer xmlSerializer = Xml.newSerializer();
        try {
            xmlSerializer.setOutput(sw);

            xmlSerializer.startTag("", "ROOT");

            xmlSerializer.startTag("", "ROWS");
            xmlSerializer.attribute("", "VC_No", vcMinute.getNumber() + "");
            xmlSerializer.attribute("", "VC_Date", vcMinute.getVC_Date() + "");
            xmlSerializer.attribute("", "VC_Subject", vcMinute.getSubject() + "");
            xmlSerializer.attribute("", "VC_Subject_Hi", vcMinute.getSubject_Hi() + "");
            xmlSerializer.attribute("", "Category_ID", vcMinute.getCategory_ID() + "");
            xmlSerializer.attribute("", "Issued_By", vcMinute.getIssuedBy() + "");
            xmlSerializer.attribute("", "Uploaded_By", vcMinute.getInsert_By() + "");
            xmlSerializer.attribute("", "OfficeID", vcMinute.getOfficeID() + "");
            xmlSerializer.attribute("", "Uploaded_IP", vcMinute.getInsert_IP() + "");
            xmlSerializer.attribute("", "IMEI", vcMinute.getIMEI());

            xmlSerializer.attribute("", "VCID", vcMinute.getIdOnServer());
            xmlSerializer.endTag("", "ROWS");

            xmlSerializer.endTag("", "ROOT");

            // endDocument closes any open tags and flushes into the StringWriter; if an exception
            // is caught, whatever text was written so far is returned.
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return sw.toString();
    }


    private void storeLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    private void onDatePicked(String isoDate) {
        // The picker hands back yyyy-MM-dd. The field shows dd/MM/yyyy, and that shown text is
        // what collectMinute sends as VC_Date.
        String displayDate = DateUtils.convertDateFormat(
                isoDate,
                "yyyy-MM-dd",
                "dd/MM/yyyy"
        );
        binding.inputThird.setText(displayDate);
    }

    private void executeUpload(VCMinute vcMinute, String accessToken) {
        // The UploadCallback holds the same minute that was serialized, so the reply can save
        // exactly what was sent.
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildUploadRequest(accessToken, vcMinute),
                new UploadCallback(EditVCMinuteActivity.this, vcMinute)
        ).call();
    }

    // Clicks handler.
    @Override
    public void onClick(View v) {
        // Only the save button is handled. An invalid form stops here with no further action from
        // this method.
        if (v.getId() == R.id.btnSave) {
            final boolean formIsValid = validateInput();
            if (formIsValid) {
                VCMinute vcMinute = collectMinute();

                // Network is checked before any progress dialog or token request, so an offline
                // save neither contacts the server nor touches the local row.
                if (isNetworkAvailable()) {
                    fetchTokenAndUpload(vcMinute);
                } else {
                    showNoNetworkMessage();
                }
            }
        }
    }

    private void onDateFieldClick(View view) {
        showDatePicker();
    }

    private void onDocumentFieldClick(View view) {
        openFilePicker(Uri.parse(Environment.getRootDirectory().toString()));
    }

    private void onCategorySelected(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position is looked up in eventCategories to get the id stored for upload.
        categoryId = eventCategories.get(position).getId();
    }

    private void onPublisherSelected(AdapterView<?> parent, View view, int position, long id) {
        publisherId = publishers.get(position).getId();
    }

    @Override
    public void onBackPressed() {
        // Leaving needs confirmation; only onConfirm finishes the activity, and cancelling keeps
        // the form as it is.
        new ConfirmDialog(EditVCMinuteActivity.this).showConfirmation(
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

    private void saveMinuteLocally(VCMinute vcMinute, String successMessage) {
        // The local row is located by its server id. When no new document was chosen, the path of
        // existingMinute is written back so the earlier file reference survives the update.
        appDatabase.vcMinuteDao().updateByIdOnServer(
                vcMinute.getNumber(),
                vcMinute.getVC_Date(),
                vcMinute.getSubject(),
                vcMinute.getSubject_Hi(),
                vcMinute.getDoc_Path() != null ? vcMinute.getDoc_Path() : existingMinute.getDoc_Path(),
                vcMinute.getIssuedBy(),
                vcMinute.getCategory_ID(),
                vcMinute.getOfficeID(),
                vcMinute.getInsert_IP(),
                vcMinute.getIMEI(),
                vcMinute.getIdOnServer());

        showResultDialog(EditVCMinuteActivity.this, "Success", successMessage, 1);
    }

    private void showDatePicker() {
        // The latest date is now (the maximum comes first), so future dates are out of range.
        DatePickerDialogs datePicker = DatePickerDialogs.newInstance(
                System.currentTimeMillis(),
                0L,
                date -> onDatePicked(date)
        );
        datePicker.show(getSupportFragmentManager(), DatePickerDialogs.TAG);
    }

    private void openFilePicker(Uri initialUri) {
        try {
            // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE and the PDF type restricts the picker to
            // openable PDFs; the choice comes back to onActivityResult under request code 2.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialUri);
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            // Any failure to start the picker is reported in a snackbar with the exception text,
            // leaving the form unchanged.
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    private void fetchTokenAndUpload(VCMinute vcMinute) {
        // UploadCallback dismisses this dialog on both success and error.
        progressDialog.show(EditVCMinuteActivity.this, getString(R.string.please_wait), false);
        // The upload starts only after refreshSession hands back a token.
        LoginHelper.refreshSession(
                getApplicationContext(),
                token -> executeUpload(vcMinute, token)
        );
    }

    private void setupListeners() {
        requestLocation();
        binding.titleText.setOnClickListener(this);
        binding.inputThird.setOnClickListener(view -> onDateFieldClick(view));
        binding.iconImage.setOnClickListener(view -> onDocumentFieldClick(view));
        // Only item clicks update categoryId and publisherId; prefilled selections are set in
        // loadDropdowns instead.
        binding.dropdownFirst.setOnItemClickListener((parent, view, position, id) -> onCategorySelected(parent, view, position, id));
        binding.dropdownSecond.setOnItemClickListener((parent, view, position, id) -> onPublisherSelected(parent, view, position, id));
    }

    /**
     * The row is written in a transaction on the calling (main) thread, which CoordinatorDB
     * allows, so saveMinuteLocally can show the result dialog there.
     */
    final void saveMinuteRecord(VCMinute vcMinute, String message, boolean uploaded) {
        // UploadCallback passes true both for a successful reply and for an EXIST reply.
        vcMinute.setUploaded(uploaded);
        appDatabase.runInTransaction(
                () -> saveMinuteLocally(vcMinute, message)
        );
    }
}
