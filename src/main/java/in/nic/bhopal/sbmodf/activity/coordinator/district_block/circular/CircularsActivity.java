/*
 * Lists the circulars held for the user's office and uploads locally saved ones to the server.
 * onResume calls loadCirculars, whose CircularRepository callback stores the list and calls
 * populateList, which builds a fresh CircularAdapter and routes its item, upload, share and edit
 * clicks. An upload refreshes the session token and posts a multipart request with the PDF and an
 * XML body. UploadCallback then calls onUploadComplete, which inserts the item into the local
 * database and reloads the list. A floating button opens RegisterCircularActivity for a new entry.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.circular.CircularAdapter;

import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import ch.CircularRepository;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import multipart.MultipartRequest;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;

import org.xmlpull.v1.XmlSerializer;

import base.BaseActivity2;

import app.databinding.ExtendedFabDetailBinding;

public class CircularsActivity extends BaseActivity2 {
    
    ExtendedFabDetailBinding binding;
    /**
     * Replaced on each successful load; a null or empty list shows the empty state.
     */
    private List<Circular> circulars;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circulars);
        rootView = binding.getRoot();
        setupToolbar(false);
        setupRecyclerView();
        setupListeners();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Loading here, not in onCreate, refreshes the list after returning from the register or
        // edit screens.
        loadCirculars();
    }
    
    private void onAddClick(View view) {
        startActivity(new Intent(getApplicationContext(), RegisterCircularActivity.class));
    }
    
    /**
     * UploadCallback calls this on success and also when the server reports the circular already
     * exists, so isUploaded is true on both paths. The insert runs through
     * appDatabase.runInTransaction.
     */
    final void onUploadComplete(Circular circular, String msg, boolean isUploaded) {
        circular.setUploaded(isUploaded);
        appDatabase.runInTransaction(() -> saveCircular(circular, msg));
        loadCirculars();
    }
    
    /**
     * The loader is shown before the session refresh and hidden by UploadCallback on both error
     * and success.
     */
    private void startUpload(Circular item) {
        loader.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadCircular(item, token));
    }
    
    private void setupListeners() {
        binding.fab.setOnClickListener(this::onAddClick);
    }
    
    /**
     * Only the server id is passed, under "id"; CircularDetailActivity fetches the rest itself. No
     * "public" extra is set, so the detail status label stays visible.
     */
    private void openDetail(Circular circular) {
        Bundle bundle = new Bundle();
        bundle.putString("id", circular.getIdOnServer());
        Intent intent = new Intent(this, CircularDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    
    private void showEmptyState(String message) {
        binding.list.setVisibility(View.GONE);
        binding.footer.progressBar.setVisibility(View.GONE);
        binding.header.emptyView.setVisibility(View.VISIBLE);
        binding.header.emptyText.setText(message);
    }
    
    /**
     * The progress bar is hidden in both branches. A new adapter and listener are created on every
     * call, replacing the previous ones.
     */
    private void populateList() {
        
        binding.footer.progressBar.setVisibility(View.GONE);
        
        if (!ListUtils.isListEmpty(circulars)) {
            binding.header.emptyView.setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);
            
            CircularAdapter adapter = new CircularAdapter(circulars, this);
            adapter.setListener(new CircularAdapter.OnCircularClickListener() {
                @Override
                public void onItemClick(Circular circular) {
                    openDetail(circular);
                }
                
                @Override
                public void onUploadClick(Circular circular) {
                    // The upload starts only with a network connection; otherwise the base
                    // no-internet message is shown.
                    if (isInternetAvailable()) {
                        startUpload(circular);
                    }
                    else {
                        showNoInternet();
                    }
                }
                
                @Override
                public void onRemoveClick(Circular circular, int position) {
                    if (!circular.isUploaded()) {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadCircularDetail));
                    }
                }
                
                @Override
                public void onShareClick(Circular item) {
                    // Uses the same resolveUrl rule as the detail screen; a null URL shows a
                    // snackbar instead of opening the viewer.
                    String url = ApiUrls.resolveUrl(item.getDoc_Path());
                    
                    if (url != null) {
                        startActivity(new Intent(CircularsActivity.this, PDFViewerActivity.class)
                                .putExtra("url", url)
                                .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                                .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                                .putExtra("themeColor", themeColor));
                    }
                    else {
                        MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
                    }
                    
                }
                
                @Override
                public void onEditClick(Circular circular) {
                    // Editing needs isUploaded. The whole Circular goes to EditCircularActivity as
                    // a Serializable under "CIRCULAR", so Circular must implement Serializable.
                    if (circular.isUploaded()) {
                        
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("CIRCULAR", circular);
                        
                        Intent intent = new Intent(getApplicationContext(), EditCircularActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    else {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadCircularDetail));
                    }
                    
                }
            });
            binding.list.setAdapter(adapter);
        }
        else {
            showEmptyState(getString(R.string.noInfoAvailable));
        }
    }
    
    /**
     * Multipart POST with the bearer header, the XML and ServiseKey params, and an optional file
     * part. The "PdfDoc" part is added only when Doc_Path is non-null; it is named after the last
     * path segment and carries the bytes read by FileUtils. For Doc_Path "/files/a/order.pdf" the
     * part is named order.pdf.
     */
    private RequestData buildMultipartRequest(String token, Circular item) {
        return RequestData.createWithFiles(ApiUrls.registerCircularsUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            
            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                
                Map<String, MultipartRequest.FilePart> map = new ArrayMap<>();
                
                if (item.getDoc_Path() != null) {
                    File file = new File(item.getDoc_Path());
                    map.put("PdfDoc", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(item.getDoc_Path())));
                }
                return map;
            }
            
            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }
            
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> map = new ArrayMap<>();
                map.put("XML", buildCircularXml(item));
                map.put("ServiseKey", "YOUR_SERVICE_KEY");
                return map;
            }
        });
    }
    
    /**
     * Writes one ROWS element under ROOT, for example <ROOT><ROWS Circular_No="7"
     * Circular_Date="..." Subject="..." ... /></ROOT>. Appending "" turns null fields into the
     * text "null". A serializer error is only logged, and
     * the partial output is returned.
     */
    private String buildCircularXml(Circular circular) {
        
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            
            serializer.attribute("", "Circular_No", circular.getNumber() + "");
            serializer.attribute("", "Circular_Date", circular.getCircular_Date() + "");
            serializer.attribute("", "Subject", circular.getSubject() + "");
            serializer.attribute("", "Subject_Hi", circular.getSubject_Hi() + "");
            serializer.attribute("", "Category_ID", circular.getCategory_ID() + "");
            serializer.attribute("", "Issued_By", circular.getIssuedBy() + "");
            // Unlike the publish XML in CircularDetailActivity, the inserting user and IP here
            // come from the stored circular, not from the activity.
            serializer.attribute("", "Insert_By", circular.getInsert_By() + "");
            serializer.attribute("", "OfficeID", circular.getOfficeID() + "");
            serializer.attribute("", "Insert_IP", circular.getInsert_IP() + "");
            serializer.attribute("", "IMEI", circular.getIMEI() + "");
            
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        }
        catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        
        return writer.toString();
    }
    
    private void setupRecyclerView() {
        // A vertical linear layout shows one circular per row.
        LinearLayoutManager singleRowManager = new LinearLayoutManager(this);
        singleRowManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.list.setLayoutManager(singleRowManager);
    }
    
    /**
     * Runs inside the transaction opened by onUploadComplete. The insert is followed by a
     * "Success" message carrying the server's text.
     */
    private void saveCircular(Circular circular, String msg) {
        appDatabase.circularDao().insert(circular);
        showMessage(this, "Success", msg, 1);
    }
    
    private void uploadCircular(Circular item, String token) {
        // UploadCallback receives this activity and the item, so it can set the server id and call
        // onUploadComplete on the same object.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildMultipartRequest(token, item),
                new UploadCallback(this, item)).call();
    }
    
    /**
     * Public so onUploadComplete and onResume can both trigger it. The repository is keyed by
     * userId and the user's office id.
     */
    public void loadCirculars() {
        new CircularRepository(this, userId, user.getOfficeId()).load(new LoadCallback<List<Circular>>() {
            
            @Override
            public void onSuccess(List<Circular> result) {
                circulars = result;
                populateList();
            }
            @Override
            public void onError(String errorMsg) {
                // On error, only a snackbar is shown, and the current list and views stay as they
                // are.
                MessageUtils.showHtmlSnackbar(rootView, errorMsg);
            }
        });
    }
}
