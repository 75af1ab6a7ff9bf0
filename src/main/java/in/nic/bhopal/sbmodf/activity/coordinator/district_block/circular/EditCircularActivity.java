/*
 * Lets a coordinator edit an existing circular that arrives in the launching intent under
 * "CIRCULAR". onCreate prefills the text inputs and both dropdowns from that record, and the user
 * can then change fields, pick a date and attach a PDF of at most 1024 KB. On save the form is
 * validated and a fresh Circular is built from the inputs plus the original's server id. The
 * session is then refreshed for a bearer token, and a multipart request sends the file and an XML
 * description of the record. After a successful upload, the local row with that server id is
 * updated inside a database transaction.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import base.BaseActivity2;

import event.loader.EventCategoryLoader;

import app.databinding.CardInputFormBinding;

import app.intro.DatePickerDialogs;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import form.FormValidator;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import location.LocationFetcher;

import masterdata.LoadCallback;

import multipart.MultipartRequest;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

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

public class EditCircularActivity extends BaseActivity2 implements View.OnClickListener {

    CardInputFormBinding binding;
    /**
     * The record being edited, read from the intent extras. When the extra is absent it stays null
     * and nothing is prefilled.
     */
    private Circular circular;
    private List<EventCategory> categories;
    /**
     * Id of the selected category, set either by preselection in loadDropdowns or by a dropdown
     * click. It stays 0 until one of them runs.
     */
    private int categoryId;
    private List<Publisher> publishers;
    private int issuedById;
    /**
     * Local path of the copied PDF. It is null when no file was picked or when the last pick was
     * rejected as too large.
     */
    private String docPath;


    /**
     * FormValidator.hasErrors's result is negated, so the form counts as valid only when hasErrors
     * returns false. All four text inputs and both dropdowns are required.
     */
    private boolean isFormValid() {
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.input2),
                new RequiredValidator(binding.input1),
                new RequiredValidator(binding.input3),
                new RequiredValidator(binding.input4),
                new RequiredValidator(binding.dropdown),
                new RequiredValidator(binding.dropdown2)
        );
    }

    private void fetchLocation() {
        new LocationFetcher(this, this::onLocationReceived).fetch();
    }

    private void loadDropdowns() {
        // The category and publisher loaders run independently. Each one fills its dropdown and
        // then selects the entry whose id matches the edited circular.
        new EventCategoryLoader(this).load(new LoadCallback<List<EventCategory>>() {
            @Override
            public void onSuccess(List<EventCategory> result) {
                categories = result;
                setDropdownItems(binding.dropdown, categories);
                if(circular!=null){
                    // Linear search where the first matching id wins and the return ends the loop.
                    // If nothing matches, categoryId keeps its previous value and the dropdown
                    // text is left unset.
                    for(int i = 0; i < categories.size(); i++){
                        if(categories.get(i).getId()==circular.getCategory_ID()){
                            categoryId = circular.getCategory_ID();
                            // Passing false to setText keeps the AutoCompleteTextView from
                            // filtering its list and popping it open while prefilling.
                            binding.dropdown.setText(categories.get(i).getCategoryName(),false);
                            return;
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
            public void onSuccess(List<Publisher> publishers) {
                EditCircularActivity.this.publishers=publishers;
                setDropdownItems(binding.dropdown2, publishers);
                if(circular!=null){
                    for(int i = 0; i < publishers.size(); i++){
                        if(publishers.get(i).getId()==circular.getIssuedBy()){
                            issuedById = circular.getIssuedBy();
                            binding.dropdown2.setText(publishers.get(i).getPublisherName(),false);
                            return;
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {
                MessageUtils.showHtmlSnackbar(rootView, error);
            }
        });

        // The text inputs are filled synchronously here, before either loader has delivered its
        // list.
        if(circular!=null){
            binding.input2.setText(circular.getNumber());
            binding.input1.setText(circular.getCircular_Date());
            binding.input3.setText(circular.getSubject());
            binding.input4.setText(circular.getSubject_Hi());
        }
    }

    /**
     * Stores the coordinates in the inherited latitude and longitude fields. They are written once
     * per screen, because fetchLocation is called only from setupListeners.
     */
    private void onLocationReceived(Location l) {
        latitude = l.getLatitude();
        longitude = l.getLongitude();
    }

    private void onFileSelected(Intent data, String path) {
        // files larger than 1024 KB are rejected
        if (FileInfo.fileSizeKb(getApplicationContext(), data.getData()) > 1024F) {
            docPath = null;
            binding.label2.setText("");
            MessageUtils.showToast(getApplicationContext(), getString(R.string.selectedFileSizeCannotBeMoreThan_1mb));
        } else {
            docPath = path;
            binding.label2.setText(docPath);
        }
    }

    private void saveCircular(Circular c, String message) {
        // When the edited copy carries no doc path because no new file was chosen, the original's
        // stored path is kept. Changing only the text therefore does not erase the attachment.
        database.circularDao().updateByIdOnServer(
                c.getNumber(), c.getCircular_Date(), c.getSubject(), c.getSubject_Hi(), c.getDoc_Path()!=null?c.getDoc_Path():circular.getDoc_Path(),
                c.getIssuedBy(), c.getCategory_ID(), c.getOfficeID(), c.getInsert_IP(), c.getIMEI(), c.getIdOnServer()
        );
        showMessageDialog(this, "Success", message, 1);
    }

    private Circular buildCircular() {
        // Building this copy dereferences the original record for its server id. It therefore
        // needs the "CIRCULAR" extra to have been present, and that id is the key
        // updateByIdOnServer later matches on.
        Circular circular = new Circular(userId, user.getOfficeId());
        circular.setNumber(EditTextParser.getTextOrEmpty(binding.input2));
        circular.setCircular_Date(EditTextParser.getTextOrEmpty(binding.input1));
        circular.setSubject(EditTextParser.getTextOrEmpty(binding.input3));
        circular.setSubject_Hi(EditTextParser.getTextOrEmpty(binding.input4));
        circular.setDoc_Path(docPath);
        circular.setIdOnServer(this.circular.getIdOnServer());
        // Both ids come from the fields, so they reflect the last dropdown click or, failing that,
        // the preselected values.
        circular.setCategory_ID(categoryId);
        circular.setIssuedBy(issuedById);
        circular.setInsert_IP(getIpAddress());
        circular.setIMEI(imei);
        return circular;
    }



    private void onDateSelected(String date) {
        Log.e("date", date + " ll");
        // The picker reports yyyy-MM-dd, which is shown as dd/MM/yyyy. That displayed string is
        // what buildCircular later sends as Circular_Date.
        String d = DateUtils.convertDateFormat(date, "yyyy-MM-dd", "dd/MM/yyyy");
        Log.e("date", d);
        binding.input1.setText(d);
    }

    private RequestData buildUploadRequest(String token, Circular circular) {
        // The FilesSource supplies the file parts, headers and form params for one multipart POST
        // to the update URL.
        return RequestData.createWithFiles(
                ApiUrls.updateCircularUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> map = new ArrayMap<>();
                        // A PdfDoc part is added only when a new file was chosen. Otherwise the
                        // request carries no file and the server keeps whatever it already holds.
                        if (circular.getDoc_Path() != null) {
                            File file = new File(circular.getDoc_Path());
                            map.put("PdfDoc", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(circular.getDoc_Path())));
                        }
                        return map;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        // The token here is the one handed over by LoginHelper.refreshSession in
                        // submitCircular.
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> map = new ArrayMap<>();
                        // The whole record travels as a single XML string in the "XML" form field.
                        map.put("XML", buildXml(circular));
                        map.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return map;
                    }
                }
        );
    }

    private String buildXml(Circular circular) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            xmlSerializer.setOutput(writer);

            // The output is one ROWS element nested in ROOT, with every value written as an
            // attribute rather than as child text.
            xmlSerializer.startTag("", "ROOT");

            xmlSerializer.startTag("", "ROWS");

            // Both the + "" concatenation and String.valueOf turn a null value into the literal
            // text "null" rather than omitting the attribute.
            xmlSerializer.attribute("", "Circular_No", circular.getNumber() + "");
            xmlSerializer.attribute("", "Circular_Date", circular.getCircular_Date() + "");
            xmlSerializer.attribute("", "Circular_Subject", String.valueOf(circular.getSubject()));
            xmlSerializer.attribute("", "Circular_Subject_Hi", String.valueOf(circular.getSubject_Hi()));
            xmlSerializer.attribute("", "Category_ID", String.valueOf(circular.getCategory_ID()));
            xmlSerializer.attribute("", "Issued_By", String.valueOf(circular.getIssuedBy()));
            xmlSerializer.attribute("", "Insert_By", String.valueOf(circular.getInsert_By()));
            xmlSerializer.attribute("", "OfficeID", String.valueOf(circular.getOfficeID()));
            xmlSerializer.attribute("", "Insert_IP", String.valueOf(circular.getInsert_IP()));
            // The size is reported in whole KB through integer division, so a 2,500-byte file
            // gives 2. It is "0" when no new file was picked.
            xmlSerializer.attribute("", "FileSize", circular.getDoc_Path() != null ? (new File(circular.getDoc_Path()).length() / 1024) + "" : "0");
            xmlSerializer.attribute("", "IMEI", circular.getIMEI());
            xmlSerializer.attribute("", "CID",circular.getIdOnServer());

            xmlSerializer.endTag("", "ROWS");

            xmlSerializer.endTag("", "ROOT");

            xmlSerializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    final void onUploadSuccess(Circular c, String message, boolean isUploaded) {
        // The uploaded flag is set on the object before the transaction runs the local update and
        // shows the success dialog.
        c.setUploaded(isUploaded);

        database.runInTransaction(() -> saveCircular(c, message));
    }

    private void onCategorySelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the same list that was handed to setDropdownItems, so the adapter
        // order must match that list.
        categoryId = categories.get(position).getId();
    }

    private void onPublisherSelected(AdapterView<?> parent, View view, int position, long id) {
        issuedById = publishers.get(position).getId();
    }

    private void uploadCircular(Circular circular, String token) {
        // The callback is given the built circular so the record can be handed back when the
        // upload completes.
        RequestCallback callback = new EditCircularUploadCallback(this, circular);
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildUploadRequest(token, circular),
                callback
        ).call();
    }


    private void showDatePicker() {
        DatePickerDialogs.newInstance(
                0,
                0,
                this::onDateSelected
        ).show(getSupportFragmentManager(), DatePickerDialogs.TAG);
    }

    private void onDateClick(View view) {
        showDatePicker();
    }

    private void openDocumentPicker(Uri uri) {
        try {
            // ACTION_OPEN_DOCUMENT is limited to openable PDFs. Request code 2 is what
            // onActivityResult matches, and the initial-URI extra only suggests a starting folder.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            intent.putExtra("android.provider.extra.INITIAL_URI", uri);
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    private void onDocumentClick(View view) {
        // The system root directory path is offered as the picker's starting location.
        Uri selectedUri = Uri.parse(Environment.getRootDirectory().toString());
        openDocumentPicker(selectedUri);
    }

    /**
     * The progress dialog shown here is dismissed by EditCircularUploadCallback on either outcome. The session
     * is refreshed first so the upload gets a current token.
     */
    private void submitCircular(Circular circular) {
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(
                getApplicationContext(), (token) -> uploadCircular(circular, token)
        );
    }

    private void setupListeners() {
        // The location is requested once when listeners are set up, not when saving.
        fetchLocation();
        binding.titleText.setOnClickListener(this);
        binding.input1.setOnClickListener(this::onDateClick);
        binding.imageView.setOnClickListener(this::onDocumentClick);
        binding.dropdown.setOnItemClickListener(this::onCategorySelected);
        binding.dropdown2.setOnItemClickListener(this::onPublisherSelected);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code 2 is the PDF document picker
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {

                // The copier turns the content URI into a local file path, which is passed to
                // onFileSelected together with the original intent so the size check can read the
                // URI.
                new MainThreadExecutor().submit(
                        new UriFileCopier(getApplicationContext(), data.getData()),
                        (path) -> onFileSelected(data, path)
                );
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation asks for confirmation first. Choosing No leaves the screen and its
        // unsaved edits untouched.
        new ConfirmDialog(this).show(
                getResources().getString(R.string.confirm_title),
                getResources().getString(R.string.confirm_messge),
                getResources().getString(R.string.label_yes),
                getResources().getString(R.string.label_no),
                new ConfirmListener() {
                    @Override
                    public void onNo() {

                    }

                    @Override
                    public void onYes() {
                        finish();
                    }
                }
        );
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only btnSave is handled here. An invalid form stops silently with the validator's
        // errors, and a missing network shows a dialog without calling submitCircular.
        if (id == R.id.btnSave) {
            if (isFormValid()) {
                Circular circular = buildCircular();
                if (isNetworkAvailable()) {
                    submitCircular(circular);
                } else showNoInternetDialog();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before rootView is taken from it, because snackbars and dialogs
        // use that view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_circular);
        binding.executePendingBindings();
        rootView = binding.getRoot();

        initToolbar(false);
        Bundle b = getIntent().getExtras();
        // The circular is read before loadDropdowns runs, since prefilling and preselection depend
        // on it.
        if (b != null) circular =(Circular) b.getSerializable("CIRCULAR");
        setupListeners();
        loadDropdowns();
    }
}
