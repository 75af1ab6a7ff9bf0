/*
 * Form for entering a new order: number, date, English and Hindi subject, category, issuing
 * publisher and one PDF of at most 1024 KB. onCreate loads both dropdown lists asynchronously and
 * starts a location request. Picking a dropdown entry stores its id by list position, and picking
 * a PDF copies it through UriFileCopier and keeps the resulting path in docPath. On save, a valid
 * form becomes an OrderDetail that is uploaded after a session refresh, with
 * RegisterOrderUploadCallback storing it as uploaded on acceptance. When there is no network, the
 * order is stored straight away as not uploaded.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.order;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import base.BaseActivity2;
import app.databinding.FormBinding5;
import dialog.ConfirmDialog;
import dialog.ConfirmListener;
import event.loader.EventCategoryLoader;
import form.FormValidator;
import app.intro.DatePickerDialogs;
import location.LocationFetcher;
import multipart.MultipartRequest;
import publisher.PublisherFetchTask;
import app.util.ApiUrls;
import app.util.DateUtils;
import app.util.EditTextParser;
import app.util.FileInfo;
import app.util.FileUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.MainThreadExecutor;
import app.util.UriFileCopier;
import app.validation.RequiredValidator;
import masterdata.LoadCallback;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class RegisterOrderActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * Path returned by the file copier for the chosen PDF. It is null until a file is picked or
     * after an oversized pick, and a null value blocks saving.
     */
    private String docPath;
    FormBinding5 binding;
    /**
     * Ids of the chosen category and publisher. Both stay 0 until the user picks an item, and the
     * required checks on the dropdown fields sit in front of saving.
     */
    private int categoryId;
    private int issuedById;

    /**
     * Filled by the loaders; dropdown positions index straight into these lists.
     */
    private List<EventCategory> eventCategories;
    private List<Publisher> publishers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_order);
        binding.executePendingBindings();
        rootView=binding.getRoot();
        setHomeButtonEnabled(false);
        setupListeners();

        loadDropdowns();
    }

    private void loadDropdowns() {
        // The two loads run independently, and each fills its own dropdown when it returns. A
        // failure shows its message and leaves that dropdown unfilled.
        new EventCategoryLoader(this).load(new LoadCallback<List<EventCategory>>() {
            @Override
            public void onSuccess(List<EventCategory> result) {
                eventCategories = result;
                populateSpinner(binding.inputCategory, eventCategories);
            }

            @Override
            public void onError(String errorMessage) {
                MessageUtils.showHtmlSnackbar(rootView, errorMessage);
            }
        });

        new PublisherFetchTask(this).load(new LoadCallback<List<Publisher>>() {
            @Override
            public void onSuccess(List<Publisher> result) {
                publishers = result;
                populateSpinner(binding.inputType, publishers);
            }

            @Override
            public void onError(String errorMessage) {
                MessageUtils.showHtmlSnackbar(rootView, errorMessage);
            }
        });
    }


    private OrderDetail buildOrderDetail() {
        // The constructor takes the user and office ids; every other field is copied from the form
        // and from the state gathered by the pickers.
        OrderDetail order =new OrderDetail(userId, userSession.getOfficeId());

        order.setNumber(EditTextParser.getTextOrEmpty(binding.inputEnd));
        order.setOrder_Date(EditTextParser.getTextOrEmpty(binding.inputStart));
        order.setSubject(EditTextParser.getTextOrEmpty(binding.inputName));
        order.setSubject_Hi(EditTextParser.getTextOrEmpty(binding.inputDescription));
        order.setDoc_Path(docPath);
        order.setCategory_ID(categoryId);
        order.setIssuedBy(issuedById);
        // The IP and device id are read from the base activity when the order is built, not when
        // the form opens.
        order.setInsert_IP(getIpAddress());
        order.setIMEI(this.imei);

        return order;
    }

    private void requestLocation() {
        new LocationFetcher(this, location -> onLocationReceived(location))
                .start();
    }


    /* ---------- Click listeners ---------- */
    private void setupListeners() {
        // Location is requested as soon as the listeners are set up; the fix only fills latitude
        // and longitude on the base activity.
        requestLocation();

        binding.textTitle.setOnClickListener(this);
        binding.inputStart.setOnClickListener(v -> onDateFieldClick(v));
        binding.imageLogo.setOnClickListener(v -> onBrowseClick(v));

        // Dropdown selections
        binding.inputCategory.setOnItemClickListener((parent, view, position, id) -> onCategorySelected(parent, view, position, id));
        binding.inputType.setOnItemClickListener((parent, view, position, id) -> onPublisherSelected(parent, view, position, id));
    }

    /* ---------- Field actions ---------- */
    private void onDateFieldClick(View v) {
        pickDate();
    }

    private void onBrowseClick(View v) {
        // The picker is pointed at the system root directory as its starting location.
        Uri pickerInitialUri = Uri.parse(Environment.getRootDirectory().toString());
        openFilePicker(pickerInitialUri);
    }

    private void onCategorySelected(AdapterView<?> parent, View view, int position, long id) {
        // Relies on the dropdown items being in the same order as eventCategories.
        categoryId = eventCategories.get(position).getId();
    }

    private void onPublisherSelected(AdapterView<?> parent, View view, int position, long id) {
        issuedById = publishers.get(position).getId();
    }

    private void pickDate() {
        // Zero is passed for both bounds, and the chosen date comes back as a yyyy-MM-dd string.
        DatePickerDialogs.newInstance(0L, 0L, date -> setDate(date))
                .show(getSupportFragmentManager(), DatePickerDialogs.DATE_PICKER_TAG);
    }

    private void setDate(String date) {
        // The field shows dd/MM/yyyy, and this display text is what buildOrderDetail later copies
        // into Order_Date.
        String displayDate = DateUtils.convertDateFormat(date, "yyyy-MM-dd", "dd/MM/yyyy");
        Log.e("date", displayDate);
        binding.inputStart.setText(displayDate);
    }

    //##Document Picker Start##
    /**
     * Doc file picker
     */
    private void openFilePicker(Uri pickerInitialUri) {
        try {
            // Only openable PDF documents are offered; request code 2 ties the result to
            // onActivityResult.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri);
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request, cancelled picks and results without a data URI are
        // ignored.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.getData() != null) {
                    MainThreadExecutor executor = new MainThreadExecutor();
                    // Copying runs through MainThreadExecutor, and the callback delivers the
                    // copied file's path. The size is measured on the original URI, not on the
                    // copy.
                    executor.submit(new UriFileCopier(getApplicationContext(), data.getData()),
                            new MainThreadExecutor.ResultCallback<String>() {
                                @Override
                                public void onResult(String result) {
                                    Uri uri = data.getData();
                                    float fSizeInKb = FileInfo.getFileSizeKb(getApplicationContext(), uri);

                                    // The limit is in KB: a 1536 KB file is rejected and clears
                                    // docPath and the hint. A file of exactly 1024 KB passes
                                    // because the test is strictly greater than.
                                    if (fSizeInKb > 1024) {
                                        docPath = null;
                                        binding.textHint.setText("");
                                        MessageUtils.showToast(getApplicationContext(),
                                                getString(R.string.selectedFileSizeCannotBeMoreThan_1mb)
                                        );
                                    } else {
                                        docPath = result;
                                        binding.textHint.setText(result);
                                    }
                                }
                            });

                }
            }
        }
    }
    //##Document Picker End##

    private boolean isDocumentValid() {
        // A null path covers both no pick and an oversized pick, so one message about PDF size
        // serves both.
        if (docPath == null) {
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.doc_upload_pdf_file_only_1_mb));
            return false;
        }
        return true;
    }

    private boolean isFormValid() {
        boolean hasErrors = FormValidator.hasErrors(
                new RequiredValidator(binding.inputEnd),
                new RequiredValidator(binding.inputStart),
                new RequiredValidator(binding.inputName),
                new RequiredValidator(binding.inputDescription),
                new RequiredValidator(binding.inputCategory),
                new RequiredValidator(binding.inputType));

        // Because of &&, the document check and its snackbar run only after the required-field
        // validators report no errors.
        return !hasErrors && isDocumentValid();
    }

    @Override
    public void onClick(View v) {
        // Validation runs only for the save button id, and only a valid form builds an order.
        if (v.getId() == R.id.btnSave && isFormValid()) {
            OrderDetail order = buildOrderDetail();
            if (isNetworkAvailable()) {
                submitOrder(order);
            } else {
                // Offline, the order is stored with uploaded set to false, so it can be uploaded
                // later from the list in OrdersActivity.
                onUploadResult(order, getString(R.string.detailHasBeenSavedInYourPhone), false);
            }
        }
    }

    private void onLocationReceived(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation and finishes only on confirm; cancel keeps the form as it is.
        new ConfirmDialog(this).show(getResources().getString(R.string.confirm_title), getResources().getString(R.string.confirm_messge)
                , getResources().getString(R.string.label_yes), getResources().getString(R.string.label_no), new ConfirmListener() {
            @Override
            public void onCancel() {
            }
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }

//##Upload Section Start
    private void submitOrder(OrderDetail order) {
        // The progress dialog opened here is hidden by RegisterOrderUploadCallback on both success
        // and error.
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(),
                accessToken -> uploadOrder(order, accessToken));
    }

    private RequestData buildUploadRequest(String accessToken, OrderDetail order) {

        // Same multipart layout as the upload in OrdersActivity: an optional "PdfDoc" file part
        // read whole into memory, a bearer token header, and XML plus service key fields.
        return RequestData.createWithFiles(ApiUrls.registerOrderUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> map = new ArrayMap<>();
                if (order.getDoc_Path() != null) {
                    File file = new File(order.getDoc_Path());
                    String fileName = file.getName();

                    byte[] byteArray = FileUtils.readFileBytes(order.getDoc_Path());
                    map.put("PdfDoc", new MultipartRequest.FilePart(fileName, byteArray));
                }
                return map;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> map = new ArrayMap<>();
                map.put("Authorization", "Bearer " + accessToken);
                return map;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> map = new ArrayMap<>();
                map.put("XML", buildXml(order));
                map.put("ServiseKey", "YOUR_SERVICE_KEY");
                return map;
            }
        });

    }

    private void uploadOrder(OrderDetail order, String accessToken) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,
                getApplicationContext(), buildUploadRequest(accessToken, order),
                new RegisterOrderUploadCallback(this, order)
        ).call();
    }

    /**
     * Builds the same single ROWS element as OrdersActivity, with an extra FileSize attribute.
     * Null fields become the text "null", and a serializer error returns whatever was written so
     * far.
     */
    private String buildXml(OrderDetail r) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter stringWriter = new StringWriter();
        try {
            serializer.setOutput(stringWriter);

            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");

            serializer.attribute("", "Order_No", r.getNumber() + "");
            serializer.attribute("", "Order_Date", r.getOrder_Date() + "");
            // FileSize is the whole KB count by integer division: a 1,536,000-byte file gives
            // 1500, and anything under 1024 bytes gives 0. A missing file has length 0, and with
            // no document the default "0" is sent.
            String fileSize = "0";
            if(r.getDoc_Path() != null) {
                long sizeInkb = new File(r.getDoc_Path()).length() / 1024;
                fileSize = sizeInkb + "";
            }
            serializer.attribute("", "FileSize", fileSize);
            serializer.attribute("", "Subject", String.valueOf(r.getSubject()));
            serializer.attribute("", "Subject_Hi", String.valueOf(r.getSubject_Hi()));
            serializer.attribute("", "Category_ID", String.valueOf(r.getCategory_ID()));
            serializer.attribute("", "Issued_By", String.valueOf(r.getIssuedBy()));
            serializer.attribute("", "Insert_By", String.valueOf(r.getInsert_By()));
            serializer.attribute("", "OfficeID", String.valueOf(r.getOfficeID()));
            serializer.attribute("", "Insert_IP", String.valueOf(r.getInsert_IP()));
            serializer.attribute("", "IMEI", r.getIMEI());
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return stringWriter.toString();
    }

    final void onUploadResult(OrderDetail order, String msg, boolean success) {
        // Unlike OrdersActivity, nothing is reloaded here; the saved row is picked up when the
        // list screen resumes.
        order.setUploaded(success);
        appDatabase.runInTransaction(() -> saveLocally(order, msg));
    }

    private void saveLocally(OrderDetail order, String msg) {
        appDatabase.orderDetailDao().insert(order);
        // The dialog title is "Success" on both the uploaded path and the offline-save path.
        showMessageDialog(this, "Success", msg, 1);
    }
//##Upload Section End
}
