/*
 * Lets a user edit an order passed in the launching intent under "ORDER", upload the edit, and
 * mirror it into the local database. onCreate reads the order, wires the listeners and starts two
 * asynchronous loaders. Their callbacks fill the category and publisher dropdowns and preselect
 * the order's entries, while the text fields are filled at once. Selections, the picked PDF path
 * and the field values stay in the activity until Save. buildOrderDetail then snapshots them,
 * submitOrder refreshes the session token, uploadOrder sends a multipart POST with the XML and an
 * optional PDF, and SaveCallback passes a success back to markUploadedAndSave.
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

import masterdata.LoadCallback;

import event.loader.EventCategoryLoader;

import app.databinding.PhotoFormBinding;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;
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

import app.intro.DatePickerDialogs;

import publisher.PublisherFetchTask;

import multipart.MultipartRequest;

import app.validation.RequiredValidator;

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

public class EditOrderActivity extends BaseActivity2 implements View.OnClickListener {
    PhotoFormBinding binding;
    private List<EventCategory> eventCategories;
    private List<Publisher> publishers;
    /**
     * Server id of the chosen event category. It stays 0 until the order's category is matched in
     * the loaded list or the user picks one, and it is sent unchanged as Category_ID.
     */
    private int categoryId;
    /**
     * Server id of the chosen publisher, sent as Issued_By. Like categoryId, it stays 0 until a
     * loaded entry matches or is picked.
     */
    private int issuedById;
    /**
     * Path of the local copy of the picked PDF, set only when the file is at most 1024 KB. Null
     * means no new document: no PdfDoc part is sent, FileSize is "0", and saveLocally keeps the
     * order's old path.
     */
    private String docPath;
    /**
     * The order being edited, read from the intent. Its server id goes into every rebuilt
     * OrderDetail, and its document path is the local fallback.
     */
    private OrderDetail order;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_order);
        binding.executePendingBindings();
        contentView = binding.getRoot();
        setupToolbar(false);

         // The order arrives as a Serializable extra; with no extras, order stays null and the
         // fields start empty.
         Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            order=(OrderDetail)bundle.getSerializable("ORDER");
        }
        // setupListeners also starts the location request.
        setupListeners();
        loadDropdowns();
    }



    /**
     * Requires all four text inputs and both dropdowns to be non-empty according to
     * RequiredValidator. The form counts as valid only when FormValidator.hasErrors reports no
     * failures.
     */
    private boolean isFormValid() {
        return !FormValidator.hasErrors(
            new RequiredValidator(binding.input3),
            new RequiredValidator(binding.input2),
            new RequiredValidator(binding.nameInput),
            new RequiredValidator(binding.ageInput),
            new RequiredValidator(binding.spinner),
            new RequiredValidator(binding.dropdown2)
        );
    }

    /**
     * Fetches the device location asynchronously; the result arrives in onLocationReceived.
     */
    private void requestLocation() {
        LocationFetcher locationFetcher = new LocationFetcher(this, this::onLocationReceived);
        locationFetcher.fetch();
    }

    /**
     * Both loaders are asynchronous, so their callbacks can arrive in either order. Each callback
     * sets its dropdown adapter and, when editing, looks for the entry whose id equals the
     * order's. It shows that entry's name with filtering turned off (the false argument). When
     * nothing matches, the id field stays 0.
     */
    private void loadDropdowns() {
        new EventCategoryLoader(this).load(new LoadCallback<List<EventCategory>>() {
            @Override
            public void onSuccess(List<EventCategory> categories) {
                eventCategories = categories;
                setDropdownAdapter(binding.spinner, eventCategories);
                // Preselecting also sets categoryId, because setting the text does not fire
                // onCategorySelected. For example, an order with Category_ID 5 shows the name of
                // the list entry whose id is 5.
                if(order!=null) {
                    for (int i = 0; i < eventCategories.size(); i++) {
                        if (eventCategories.get(i).getId() == order.getCategory_ID()) {
                            categoryId = order.getCategory_ID();
                            binding.spinner.setText(eventCategories.get(i).getCategoryName(),false);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {
                MessageUtils.showHtmlSnackbar(contentView, error);
            }
        });

        new PublisherFetchTask(this).load(new LoadCallback<List<Publisher>>() {
            @Override
            public void onSuccess(List<Publisher> result) {
                publishers = result;
                setDropdownAdapter(binding.dropdown2, publishers);
                // Same matching as for categories, using the order's IssuedBy against publisher
                // ids.
                if(order!=null) {
                    for (int i = 0; i < publishers.size(); i++) {
                        if (publishers.get(i).getId() == order.getIssuedBy()) {
                            issuedById = order.getIssuedBy();
                            binding.dropdown2.setText(publishers.get(i).getPublisherName(),false);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {
                MessageUtils.showHtmlSnackbar(contentView, error);
            }
        });
        // The text fields are filled straight from the order, before either list arrives, and the
        // date is shown as stored in the order.
        if(order!=null){
            binding.input3.setText(order.getNumber());
            binding.input2.setText(order.getOrder_Date());
            binding.nameInput.setText(order.getSubject());
            binding.ageInput.setText(order.getSubject_Hi());
        }
    }

    /**
     * Builds a fresh OrderDetail for the current user and office from the form rather than
     * changing order. Empty inputs become empty strings, the server id comes from the order being
     * edited, and the document path is the newly picked file or null.
     */
    private OrderDetail buildOrderDetail() {
        OrderDetail orderDetail = new OrderDetail(userId, user.getOfficeId());

        orderDetail.setNumber(EditTextParser.getTextOrEmpty(binding.input3));
        orderDetail.setOrder_Date(EditTextParser.getTextOrEmpty(binding.input2));
        orderDetail.setSubject(EditTextParser.getTextOrEmpty(binding.nameInput));
        orderDetail.setSubject_Hi(EditTextParser.getTextOrEmpty(binding.ageInput));
        orderDetail.setDoc_Path(docPath);
        orderDetail.setIdOnServer(order.getIdOnServer());
        orderDetail.setCategory_ID(categoryId);
        orderDetail.setIssuedBy(issuedById);
        // The IP and IMEI come from the base activity; buildXml writes them as Update_IP and IMEI.
        orderDetail.setInsert_IP(getIpAddress());
        orderDetail.setIMEI(imei);
        return orderDetail;
    }

    /**
     * Shows the wait dialog, refreshes the session, then uploads with the new bearer token.
     * SaveCallback dismisses the dialog on both success and error.
     */
    private void submitOrder(OrderDetail orderDetail) {
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(
                getApplicationContext(),
                authToken -> uploadOrder(orderDetail, authToken)
        );
    }

    /**
     * Sends the request through Volley via RequestFactory. SaveCallback receives the raw response
     * together with this same orderDetail, so a success can be saved locally.
     */
    private void uploadOrder(OrderDetail orderDetail, String token) {
        RequestData request = buildUploadRequest(token, orderDetail);

        BaseRequest.HttpLibrary callFun = BaseRequest.HttpLibrary.Volley;
        RequestFactory.createWithCallback(callFun, this.getApplicationContext(), request,
                new SaveCallback(this, orderDetail)).call();
    }

    /**
     * Multipart POST to ApiUrls.updateOrderUrl. The anonymous FilesSource supplies the file parts,
     * the bearer header and the form params, using the captured token and orderDetail.
     */
    private RequestData buildUploadRequest(String token, OrderDetail orderDetail) {
        return RequestData.createWithFiles(
                ApiUrls.updateOrderUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        // A PdfDoc part is added only when a new file was picked. Its name is the
                        // file's base name, and its body is the whole file read into memory.
                        if (orderDetail.getDoc_Path() != null) {
                            File file = new File(orderDetail.getDoc_Path());
                            files.put("PdfDoc", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(orderDetail.getDoc_Path())));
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
                        // Every order field travels in this one XML param; the document travels
                        // separately as the file part.
                        params.put("XML", buildXml(orderDetail));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                });
    }

    /**
     * Writes the order as a single ROWS element inside ROOT, with every value as an attribute. On
     * a serializer error it prints the trace and returns whatever text was written so far, which
     * may be empty.
     */
    private String buildXml(OrderDetail orderDetail) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);

            // Root tag
            serializer.startTag("", "ROOT");

            // Inner ROWS tag
            serializer.startTag("", "ROWS");

            // Both concatenation with "" and String.valueOf turn a null field into the text "null"
            // instead of failing.
            serializer.attribute("", "Order_No", orderDetail.getNumber() + "");
            serializer.attribute("", "Order_Date", orderDetail.getOrder_Date() + "");
            serializer.attribute("", "Order_Subject", String.valueOf(orderDetail.getSubject()));
            serializer.attribute("", "Order_Subject_Hi", String.valueOf(orderDetail.getSubject_Hi()));
            serializer.attribute("", "Category_ID", String.valueOf(orderDetail.getCategory_ID()));
            serializer.attribute("", "Issued_By", String.valueOf(orderDetail.getIssuedBy()));
            serializer.attribute("", "Update_By", String.valueOf(orderDetail.getInsert_By()));
            serializer.attribute("", "OfficeID", String.valueOf(orderDetail.getOfficeID()));
            serializer.attribute("", "Update_IP", String.valueOf(orderDetail.getInsert_IP()));
            serializer.attribute("", "OID", String.valueOf(orderDetail.getIdOnServer()));
            serializer.attribute("", "IMEI", orderDetail.getIMEI());
            // FileSize is in whole kilobytes by integer division: a file of 1,500,000 bytes gives
            // 1464. With no new document the value is "0".
            serializer.attribute("", "FileSize", orderDetail.getDoc_Path() != null ? ((new File(orderDetail.getDoc_Path()).length() / 1024) + "") : "0");

            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");

            // startDocument is never called, so the output has no XML declaration, only the ROOT
            // element.
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * Stores the location in the latitude and longitude fields inherited from the base activity.
     */
    private void onLocationReceived(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    /**
     * Rejects files over 1024 KB. A 1500 KB PDF clears docPath and the label and shows a toast,
     * while a 900 KB one stores the copied path and shows it. The size is measured on the original
     * content URI, but the stored path is the local copy.
     */
    private void onFilePicked(Intent data, String path) {        float fileSize=FileInfo.getSizeInKb(getApplicationContext(),data.getData());
        if(fileSize>1024){
            docPath=null;
            binding.labelTwo.setText("");
            MessageUtils.showToast(getApplicationContext(),getString(R.string.selectedFileSizeCannotBeMoreThan_1mb));
        }else {
            docPath=path;
            binding.labelTwo.setText(path);
        }
    }

    /**
     * The picker delivers yyyy-MM-dd and the field shows dd/MM/yyyy; that displayed form is what
     * buildOrderDetail later reads.
     */
    private void onDatePicked(String date) {
        String formatted;
        formatted = DateUtils.convertDateFormat(date, "yyyy-MM-dd", "dd/MM/yyyy");

        Log.e("date",formatted);
        binding.input2.setText(formatted);
    }

    /**
     * Opens the system document picker for PDFs only, with request code 2, which onActivityResult
     * checks. The initial URI is only a starting hint for the picker. A failure to launch is
     * printed and shown in a snackbar.
     */
    private void openFilePicker(Uri rootDir) {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf"); // Only PDFs
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, rootDir);
            startActivityForResult(intent, 2);
        }catch (Exception e){
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(contentView, e.toString());
        }
    }

    /**
     * position indexes eventCategories, so this reads the id of the entry at the tapped position.
     */
    private void onCategorySelected(AdapterView<?> parent, View view, int position, long id) {
        categoryId = eventCategories.get(position).getId();
    }

    /**
     * Same as onCategorySelected, for the publishers list.
     */
    private void onPublisherSelected(AdapterView<?> parent, View view, int position, long id) {
        issuedById = publishers.get(position).getId();
    }

    private void onDateFieldClick(View v) {
        pickDate();
    }

    /**
     * Starts the PDF picker at the path of the system root directory.
     */
    private void onBrowseClick(View v) {
        openFilePicker(Uri.parse(Environment.getRootDirectory().toString()));
    }

    /**
     * SaveCallback calls this after the server accepts the edit. It sets the uploaded flag on the
     * built order, then runs the local update inside a database transaction.
     */
    final void markUploadedAndSave(OrderDetail ordr, String msg, boolean b) {
        ordr.setUploaded(b);
        database.runInTransaction(() -> saveLocally(ordr, msg));
    }

    /**
     * Updates the stored order with the edited values, passing the server id last. When no new PDF
     * was picked, the old path of the order being edited is kept, so the stored document is not
     * blanked. It then shows the server's message in a success dialog.
     */
    private void saveLocally(OrderDetail order, String successMsg) {
        database.orderDetailDao().update(
                order.getNumber(),
                order.getOrder_Date(),
                order.getSubject(),
                order.getSubject_Hi(),
                order.getDoc_Path()!=null?order.getDoc_Path():this.order.getDoc_Path(),
                order.getIssuedBy(),
                order.getCategory_ID(),
                order.getOfficeID(),
                order.getIMEI(),
                order.getInsert_IP(),
                order.getIdOnServer()
        );
        showSuccessDialog(this, "Success", successMsg, 1);
    }

    /**
     * Opens the date picker with both long arguments set to 0L; the chosen date comes back through
     * onDatePicked.
     */
    private void pickDate() {
        DatePickerDialogs.newInstance(0L, 0L, this::onDatePicked)
                .show(getSupportFragmentManager(), DatePickerDialogs.TAG);
    }


    /**
     * Back asks for confirmation first. Only Yes finishes the activity; No leaves the edit screen
     * as it was.
     */
    @Override
    public void onBackPressed() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.showConfirm(getResources().getString(R.string.confirm_title),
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

    /**
     * Only the btnSave id is handled. Save validates and builds the order, then uploads only when
     * online; otherwise it shows the no-internet dialog and nothing is stored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSave) {
            if (!isFormValid()) return;

            OrderDetail orderDetail = buildOrderDetail();

            if (isNetworkConnected()) submitOrder(orderDetail);
            else showNoInternetDialog();
        }
    }

    /**
     * Starts the location request, then wires the date field to the date picker, photoView to the
     * PDF chooser, and both dropdowns to their id-recording handlers.
     */
    private void setupListeners() {
        requestLocation();
        binding.titleText.setOnClickListener(this);
        binding.input2.setOnClickListener(this::onDateFieldClick);
        binding.photoView.setOnClickListener(this::onBrowseClick);
        binding.spinner.setOnItemClickListener(this::onCategorySelected);
        binding.dropdown2.setOnItemClickListener(this::onPublisherSelected);
    }

    /**
     * Acts only on a successful result for request code 2 that carries a URI. UriFileCopier copies
     * the content to a local file, and the callback passes the copy's path to onFilePicked
     * together with the original intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                new MainThreadExecutor().submit(new UriFileCopier(getApplicationContext(), data.getData()),
                        result -> onFilePicked(data, result)
                );
            }
        }
    }
}
