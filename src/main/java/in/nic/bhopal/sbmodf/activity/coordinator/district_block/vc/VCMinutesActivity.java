/*
 * Lists the user's VC minutes from MinutesLoader and lets each one be opened, uploaded, edited or
 * viewed as a PDF. onResume reloads the list each time the screen comes to the front, and the
 * adapter's ActionListener routes each row action to a method here. An upload refreshes the
 * session token, then sends a multipart POST with the minute's XML and its PDF file.
 * handleUploadResult stores the outcome, saves the minute and reloads. The minutes field is the
 * shared list that loadMinutes replaces and showMinutes renders.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ListFabBinding;
import multipart.MultipartRequest;
import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import adapter.VCMinuteAdapter;
import loader.MinutesLoader;

import masterdata.LoadCallback;

import org.xmlpull.v1.XmlSerializer;

import base.BaseActivity2;

public class VCMinutesActivity extends BaseActivity2 {
    ListFabBinding binding;
    /**
     * Replaced as a whole by each successful load; showMinutes builds a fresh adapter over it.
     */
    private List<VCMinute> minutes;

    /**
     * Opens the registration screen; the list is reloaded by onResume when this screen comes back.
     */
    private void openRegisterScreen(View v) {
        startActivity(new Intent
                (getApplicationContext(), RegisterVCMinuteActivity.class));
    }

    /**
     * Sets the minute's uploaded flag to success, then inside taskRunner's transaction inserts it
     * through vcMinuteDao and shows the result dialog with message. loadMinutes is called after
     * runInTransaction returns, so the adapter is rebuilt with the new flag.
     */
    final void handleUploadResult(VCMinute minute, String message, boolean success) {
        minute.setUploaded(success);
        taskRunner.runInTransaction(() -> saveUploadedMinute(minute, message));
        loadMinutes();
    }


    /**
     * The progress dialog appears before the token refresh; sendMinute runs with the new token
     * once refreshSession delivers it.
     */
    private void uploadMinute(VCMinute minute) {
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> sendMinute(minute, token));
    }

    private void setupAddButton() {
        binding.fab.setOnClickListener(v -> openRegisterScreen(v));
    }

    /**
     * Passes only the server id under "id", which VCMinuteDetailActivity reads. No "public" extra
     * is sent, so the detail screen keeps its status label visible.
     */
    private void openDetail(VCMinute minute) {

        Bundle bundle = new Bundle();
        bundle.putString("id", minute.getIdOnServer());
        Intent intent = new Intent(this, VCMinuteDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Hides the list and the summary and shows msg in the header section; used both for an empty
     * list and for a loader error.
     */
    private void showEmpty(String msg) {
        binding.itemList.setVisibility(View.GONE);
        binding.summarySection.constraintLayout.setVisibility(View.GONE);
        binding.headerSection.container.setVisibility(View.VISIBLE);
        binding.headerSection.labelText.setText(msg);
    }

    /**
     * The summary section is hidden in both branches. With minutes present the header is hidden
     * and a new adapter is attached; otherwise showEmpty shows the noInfoAvailable message.
     */
    private void showMinutes() {
        binding.summarySection.constraintLayout.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(minutes)) {
            binding.headerSection.container.setVisibility(View.GONE);
            binding.itemList.setVisibility(View.VISIBLE);

            VCMinuteAdapter adapter = new VCMinuteAdapter(minutes,this);
            adapter.setOnItemActionListener(new VCMinuteAdapter.ActionListener() {
                @Override
                public void onOpen(VCMinute minute) {
                    openDetail(minute);
                }

                @Override
                public void onNotUploaded(VCMinute minute, int position) {
                    // Only a minute not yet uploaded gets the upload-first prompt; for an uploaded
                    // one this action does nothing.
                    if(!minute.isUploaded()){
                        MessageUtils.showHtmlSnackbar(rootView,
                                getString(R.string.firstUploadVCDetail));
                    }
                }

                @Override
                public void onUpload(VCMinute minute) {
                    // Login is checked first, so a logged-out user is redirected instead of
                    // starting an upload.
                    if (isLoggedIn()) {
                        uploadMinute(minute);
                    } else {
                        redirectToLogin();
                    }
                }

                @Override
                public void onEdit(VCMinute minute) {
                    // Editing is allowed only after upload. The whole minute travels as a
                    // Serializable extra under "VCMINUTE", which requires VCMinute to be
                    // Serializable.
                    if(minute.isUploaded()){
                        Bundle bundle= new Bundle();
                        bundle.putSerializable("VCMINUTE",minute);
                        Intent intent = new Intent(getApplicationContext(),
                                EditVCMinuteActivity.class);
                        intent.putExtras(bundle);

                        startActivity(intent);
                    }else{
                        MessageUtils.showHtmlSnackbar(rootView,
                                getString(R.string.firstUploadVCDetail));
                    }

                }

                @Override
                public void onDocument(VCMinute minute) {
                    // Same resolve-and-open steps as the detail screen's openDocument, with
                    // rootView as the snackbar anchor.
                    String url = ApiUrls.resolveUrl(minute.getDoc_Path());
                    if (url != null) {
                        startActivity(new Intent(VCMinutesActivity.this, PDFViewerActivity.class).putExtra("url", url).putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf").putExtra("FILE_NAME_ONLY",
                                "pdf_" + System.currentTimeMillis()).putExtra("themeColor", themeColor));
                    } else {
                        MessageUtils.showHtmlSnackbar(rootView,
                                getResources().getString(R.string.doc_not_available));

                    }
                }
            });
            binding.itemList.setAdapter(adapter);
        } else {
            showEmpty(getString(R.string.noInfoAvailable));
        }
    }

    /**
     * Builds the multipart upload: an optional PdfDoc file part, a Bearer header with the
     * refreshed token, and the XML plus service key as form params. Each part is produced only
     * when the request library asks for it.
     */
    private RequestData buildUploadRequest(String token, VCMinute minute) {

        return RequestData.createWithFiles(
                ApiUrls.registerVcMinutesUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {

                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        // With no Doc_Path the files map stays empty and no PDF part is sent.
                        // Otherwise the part takes the path's last segment as its name, e.g.
                        // /x/y/minute.pdf becomes minute.pdf, and the whole file is read into
                        // memory as bytes.
                        if (minute.getDoc_Path() != null) {
                            File file = new File(minute.getDoc_Path());
                            files.put("PdfDoc", new MultipartRequest.FilePart(
                                    file.getName(),
                                    FileUtils.readFileBytes(minute.getDoc_Path())
                            ));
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
                        params.put("XML", buildXml(minute));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                }
        );
    }

    /**
     * Writes one ROWS element inside ROOT whose attributes carry the minute's number, date, both
     * subjects, category, issuer, inserter, office, IP and IMEI. The "" + and String.valueOf forms
     * turn a null object field into the text "null". No XML declaration is written because
     * startDocument is never called.
     */
    private String buildXml(VCMinute minute) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");
            xmlSerializer.attribute("", "VC_No", "" + minute.getNumber());
            xmlSerializer.attribute("", "VC_Date", "" + minute.getVC_Date());
            xmlSerializer.attribute("", "Subject", String.valueOf(
                    minute.getSubject()
            ));
            xmlSerializer.attribute("", "Subject_Hi", String.valueOf(
                    minute.getSubject_Hi()
            ));
            xmlSerializer.attribute("", "Category_ID", String.valueOf(
                    minute.getCategory_ID()
            ));
            xmlSerializer.attribute("", "Issued_By", String.valueOf(
                    minute.getIssuedBy()
            ));
            xmlSerializer.attribute("", "Insert_By", String.valueOf(
                    minute.getInsert_By()
            ));
            xmlSerializer.attribute("", "OfficeID", String.valueOf(
                    minute.getOfficeID()
            ));
            xmlSerializer.attribute("", "Insert_IP", String.valueOf(
                    minute.getInsert_IP()
            ));
            xmlSerializer.attribute("", "IMEI", minute.getIMEI());
            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * A vertical linear layout; the adapter itself is attached later by showMinutes.
     */
    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.itemList.setLayoutManager(linearLayoutManager);
    }

    /**
     * Runs inside the transaction started by handleUploadResult, so the insert stores the minute
     * with its updated uploaded flag.
     */
    private void saveUploadedMinute(VCMinute minute, String message) {
        taskRunner.vcMinuteDao().insert(minute);
        showResultDialog(this, "Success", message, 1);
    }

    private void sendMinute(VCMinute minute, String token) {
        // The callback receives the same minute instance the request was built from, and Volley
        // carries the request.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildUploadRequest(token, minute), new VCMinutesUploadCallback(this, minute)).call();
    }

    /**
     * Loads the minutes for the current userId. On success they are stored and rendered; on error
     * the message is shown in the empty-state header. It runs from onResume and after each upload
     * result.
     */
    public void loadMinutes() {
        new MinutesLoader(this, userId).load(new LoadCallback<List<VCMinute>>() {
            @Override
            public void onSuccess(List<VCMinute> data) {
                minutes = data;
                showMinutes();
            }

            @Override
            public void onError(String message) {
                showEmpty(message);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_vc_minutes);
        // rootView is the inherited field the row-action snackbars anchor to, so it has to be set
        // here before any row action.
        rootView = binding.getRoot();
        setHomeEnabled(false);
        setupRecyclerView();
        setupAddButton();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list each time the user returns from
        // the register, edit or detail screens.
        loadMinutes();
    }
}
