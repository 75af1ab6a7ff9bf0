/*
 * Lists the tenders stored locally for the current user and office and lets each one be viewed,
 * opened as a PDF, edited or uploaded. onResume reloads through LocalTenderLoader, so the list
 * refreshes whenever the screen returns from the register or edit screens. An upload first
 * refreshes the session, then sends a multipart POST with the PDF and an XML description. The
 * callback passed to that request calls uploadTender, which stores the row in a transaction and
 * reloads the list. Editing is allowed only once a tender's uploaded flag is set.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.tender;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ExtendedFabListBinding4;

import multipart.MultipartRequest;

import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import app.tender.adapter.TenderAdapter;
import app.tender.loader.LocalTenderLoader;

import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;

import base.BaseActivity2;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class TendersActivity extends BaseActivity2 {

    /**
     * Holds the last result from LocalTenderLoader; it is replaced on every load and read by
     * showTenders.
     */
    private List<Tender> tenders;
    ExtendedFabListBinding4 binding;

    /**
     * Called by TendersUploadCallback after success or ResponseCode.EXIST. The flag is set before saving,
     * so the stored row records the upload, and then the list is reloaded.
     */
    final void uploadTender(final Tender tender, final String message, final boolean uploaded) {
        tender.setUploaded(uploaded);

        // saveUploadedTender shows the success dialog from inside this transaction block, right
        // after the insert.
        appDatabase
                .runInTransaction(() -> saveUploadedTender(tender, message));

        loadTenders();
    }

    /**
     * Shows the progress dialog, then refreshes the session and passes the new key straight to
     * sendUpload.
     */
    private void requestUpload(final Tender tender) {
        progressDialog.show(this, getString(R.string.please_wait), false);

        LoginHelper.refreshSession(getApplicationContext(), sSession -> sendUpload(tender, sSession));
    }

    private void setupListeners() {// to set listeners on views
        binding.addButton.setOnClickListener(this::openRegisterTender);
    }

    /**
     * The detail screen fetches by server id, which TendersUploadCallback sets once an upload succeeds.
     */
    private void openTenderDetail(Tender t) {// to open tender detail in another activity
        // Passes only the server id under "id", the key TenderDetailActivity reads in onCreate.
        Bundle bundle = new Bundle();
        bundle.putString("id", t.getIdOnServer());
        Intent intent = new Intent(TendersActivity.this, TenderDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Hides the list and the loading view and shows the error text; used both for loader errors
     * and for an empty list.
     */
    private void showError(String message) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.contentBinding.loadingView.setVisibility(View.GONE);
        binding.headerBinding.errorLayout.setVisibility(View.VISIBLE);
        binding.headerBinding.errorText.setText(message);
    }

    /**
     * Builds a new adapter and listener on every load instead of updating the existing adapter.
     */
    private void showTenders() {

        binding.contentBinding.loadingView.setVisibility(View.GONE);

        if (!ListUtils.isListEmpty(tenders)) {

            binding.headerBinding.errorLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            TenderAdapter adapter = new TenderAdapter(tenders, this);
            adapter.setListener(new TenderAdapter.TenderActionListener() {

                @Override
                public void onView(Tender tender) {
                    openTenderDetail(tender);
                }

                @Override
                public void onOpenDocument(Tender tender) {
                    // Same viewer launch as on the detail screen, with a time-stamped file name so
                    // that each opening gets a distinct name.
                    String path = ApiUrls.resolveUrl(tender.getDoc_Path());
                    if (path != null) {
                        startActivity(new Intent(TendersActivity.this, PDFViewerActivity.class)
                                .putExtra("url", path)
                                .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                                .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                                .putExtra("themeColor", themeColor));
                    } else {
                        MessageUtils.showHtmlSnackbar(mainView, getResources().getString(R.string.doc_not_available));
                    }
                }

                @Override
                public void onEdit(Tender tender) {
                    // Editing is refused with a prompt to upload first until uploadTender has set
                    // the uploaded flag.
                    if (!tender.isUploaded()) {
                        MessageUtils.showHtmlSnackbar(mainView, getString(R.string.firstUploadTenderDetail));
                    } else {
                        Bundle b = new Bundle();
                        b.putSerializable("TENDER", tender);
                        Intent intent = new Intent(getApplicationContext(), EditTenderActivity.class);
                        intent.putExtras(b);
                        startActivity(intent);
                    }
                }

                @Override
                public void onUpload(Tender tender) {

                    if (isOnline())
                        requestUpload(tender);
                    else
                        showNoInternetMessage();
                }

                @Override
                public void onPublish(Tender tender, int position) {

                    if (!isOnline()) {
                        showNoInternetMessage();
                    }

                }
            });
            binding.recyclerView.setAdapter(adapter);
        } else {
            showError(getString(R.string.noInfoAvailable));
        }
    }

    /**
     * Multipart POST to the register URL that carries one file part named PdfDoc when a document
     * path exists, the XML and service key as params, and the session key as a bearer token. The
     * file is read fully into memory from the local path when the request library asks for files.
     */
    private RequestData buildUploadRequest(String sessionKey, final Tender tender) {

        RequestData data = RequestData.createWithFiles(ApiUrls.registerTendersUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> map = new ArrayMap<>();
                // With no document path the map stays empty and the request carries no file.
                if (tender.getDoc_Path() != null) {
                    File file = new File(tender.getDoc_Path());
                    map.put("PdfDoc", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(tender.getDoc_Path())));
                }
                return map;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("Authorization", "Bearer " + sessionKey);
                return params;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("XML", buildTenderXml(tender));
                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                return params;
            }
        });

        return data;
    }

    /**
     * Writes every tender field as an attribute of one ROWS element under ROOT. String.valueOf and
     * concatenation with "" turn null fields into the text "null", and serializer errors are only
     * logged, so the partial text is returned.
     */
    private String buildTenderXml(Tender tender) {
        XmlSerializer xml = Xml.newSerializer();
        StringWriter xmlWriter = new StringWriter();
        try {

            xml.setOutput(xmlWriter);

            xml.startTag("", "ROOT");
            xml.startTag("", "ROWS");

            xml.attribute("", "Tender_Number", tender.getNumber() + "");
            xml.attribute("", "Tender_Title_HI", tender.getTitle_Hi() + "");
            xml.attribute("", "Tender_Title_EN", tender.getTitle_En() + "");

            xml.attribute("", "Tender_Date", String.valueOf(tender.getFromDate()));
            xml.attribute("", "Expiry_Date", String.valueOf(tender.getToDate()));
            xml.attribute("", "Tender_Value", String.valueOf(tender.getTender_Value()));
            xml.attribute("", "Emd", String.valueOf(tender.getTender_EMD()));
            xml.attribute("", "Document_Cost", String.valueOf(tender.getTender_Document_Cost()));

            xml.attribute("", "Contact_Person", String.valueOf(tender.getContact_Person()));
            xml.attribute("", "Email", String.valueOf(tender.getEmail()));
            xml.attribute("", "Phone_Number", String.valueOf(tender.getPhone()));
            xml.attribute("", "Mobile_Number", String.valueOf(tender.getMobile()));
            xml.attribute("", "Address", String.valueOf(tender.getAddress()));

            xml.attribute("", "Work_Description", String.valueOf(tender.getSubject()));
            xml.attribute("", "Work_Description_Hi", String.valueOf(tender.getSubject_Hi()));
            xml.attribute("", "Category_ID", String.valueOf(tender.getCategory_ID()));
            xml.attribute("", "Issued_By", String.valueOf(tender.getIssuedBy()));
            xml.attribute("", "Insert_By", String.valueOf(tender.getInsert_By()));
            xml.attribute("", "OfficeID", String.valueOf(tender.getOfficeID()));
            xml.attribute("", "Insert_IP", String.valueOf(tender.getInsert_IP()));
            xml.attribute("", "IMEI", tender.getIMEI());

            xml.endTag("", "ROWS");
            xml.endTag("", "ROOT");

            // There is no startDocument call, so there is no XML declaration; endDocument flushes
            // the text into xmlWriter before toString reads it.
            xml.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return xmlWriter.toString();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Inserts the tender and shows a dialog titled "Success" with the server's message; it runs
     * inside the transaction opened in uploadTender.
     */
    private void saveUploadedTender(Tender u, String m) {
        appDatabase.tenderDao().insert(u);
        showMessageDialog(this, "Success", m, 1);
    }

    private void sendUpload(final Tender tender, String sessionKey) {

        // The callback gets this activity and the tender, so it can call uploadTender when the
        // server answers.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildUploadRequest(sessionKey, tender), new TendersUploadCallback(this, tender))
                .call();
    }

    private void openRegisterTender(View v) {
        startActivity(new Intent(getApplicationContext(), RegisterTenderActivity.class));
    }

    /**
     * Loads the tenders for userId and the current user's office; onSuccess stores the list and
     * redraws it, and onError shows the loader's message in place of the list.
     */
    public void loadTenders() {

        new LocalTenderLoader(this, userId, currentUser.getOfficeId()).load(new LoadCallback<List<Tender>>() {

            @Override
            public void onSuccess(List<Tender> data) {
                tenders = data;
                showTenders();
            }

            @Override
            public void onError(String err) {
                showError(err);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tenders);
        mainView = binding.getRoot();

        initToolbar(false);

        // The layout manager is attached once here, and loadTenders in onResume supplies a new
        // adapter each time the screen comes back.
        setupRecyclerView();
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadTenders();
    }
}
