/*
 * Shows the best practices loaded for the signed-in user's office and lets each one be viewed,
 * uploaded or edited. onResume calls fetchPractices, whose loader callback stores the list in
 * practices and draws it through showPractices, or shows the loader's message instead. An upload
 * starts from the adapter's upload action and goes through uploadPractice, a session refresh for a
 * bearer token, and uploadToServer, which posts a multipart request built by buildUploadRequest
 * and buildPracticeXml. BestPracticeUploadCallback then calls saveUploadedPractice, which stores
 * the record as uploaded and fetches the list again.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.best_practices;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.util.UrlUtil;

import adapter.BestPracticeAdapter;
import loader.BestPracticeLoader;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;
import in.nic.bhopal.sbmodf.helper.player.PlayerActivity;
import in.nic.bhopal.sbmodf.helper.player.YoutubePlayerActivity;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import multipart.MultipartRequest;

import org.xmlpull.v1.XmlSerializer;

import app.databinding.ListScreenBinding11;

import base.BaseActivity2;

public class BestPracticesActivity extends BaseActivity2{

    /**
     * Created in onCreate, before any other method touches the views.
     */
    ListScreenBinding11 binding;
    /**
     * Replaced on each successful load; showPractices reads it, so it has to be set before that
     * call.
     */
    List<BestPractice> practices;


    private void bindListeners() {
        binding.fab.setOnClickListener(this::openRegistration);
    }

    /**
     * Switches to the empty state, with the list and the loading view hidden and the message shown
     * in the empty view; used both for a load error and for an empty list.
     */
    private void showMessage(String msg) {
        binding.recycler.setVisibility(View.GONE);
        binding.includeList.loadingView.setVisibility(View.GONE);
        binding.includeBar.emptyView.setVisibility(View.VISIBLE);
        binding.includeBar.emptyText.setText(msg);
    }

    /**
     * Hides the loading view in both paths. A null or empty list falls back to showMessage;
     * otherwise a new adapter is built over the current list on every call, so each refresh
     * replaces the old adapter and its listener.
     */
    private void showPractices() {
        binding.includeList.loadingView.setVisibility(View.GONE);
        if (ListUtils.isListEmpty(practices)) {
            showMessage(getString(R.string.noInfoAvailable));
            return;
        }

        binding.includeBar.emptyView.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.VISIBLE);
        BestPracticeAdapter adapter = new BestPracticeAdapter(practices, this);
        adapter.setListener(new BestPracticeAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(BestPractice item, int position) {

            }

            @Override
            public void onPdfClick(BestPractice item) {
                // A null result from resolveUrl means there is nothing to open, so a snackbar is
                // shown instead of starting the viewer.
                String doc_url = ApiUrls.resolveUrl(item.getDoc_Path());
                if (doc_url != null) {
                    // The file name passed to the viewer ends in the current time in milliseconds,
                    // so it differs between openings.
                    startActivity(new Intent(getApplicationContext(), PDFViewerActivity.class)
                            .putExtra("url", doc_url)
                            .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                            .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                            .putExtra("themeColor", themeColor));
                } else {
                    MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.noInfoAvailable));
                }
            }

            @Override
            public void onDocumentClick(BestPractice item) {
                // Same route as onPdfClick; only the message for a missing URL differs.
                String doc_url = ApiUrls.resolveUrl(item.getDoc_Path());
                if (doc_url != null) {
                    startActivity(new Intent(getApplicationContext(), PDFViewerActivity.class)
                            .putExtra("url", doc_url)
                            .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                            .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                            .putExtra("themeColor", themeColor));
                } else {
                    MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
                }
            }

            @Override
            public void onVideoClick(BestPractice item) {
                Intent intent;
                Bundle arg = new Bundle();
                String url = item.getVideoLink();
                arg.putString("url", url);

                // YouTube links are checked first; any other link starting with http, which also
                // covers https, goes to PlayerActivity, and anything else gets a toast and opens
                // no screen.
                if (UrlUtil.isYoutubeUrl(item.getVideoLink())) {
                    intent = new Intent(BestPracticesActivity.this, YoutubePlayerActivity.class);
                } else if (item.getVideoLink().startsWith("http")) {
                    intent = new Intent(BestPracticesActivity.this, PlayerActivity.class);
                } else {
                    Toast.makeText(BestPracticesActivity.this, "Invalid video link", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The same bundle holding the url goes to whichever player was chosen.
                intent.putExtras(arg);
                startActivity(intent);
            }

            @Override
            public void onUploadClick(BestPractice item) {
                // Checked before the progress dialog is shown, so an offline tap leaves no dialog
                // to hide.
                if (!isNetworkAvailable()) {
                    showNoNetwork();
                    return;
                }

                uploadPractice(item);
            }

            @Override
            public void onEditClick(BestPractice bestPractice) {
                // Only records already marked uploaded may be edited, because the edit screen
                // copies the record's server id into the update it sends; others get a prompt to
                // upload first.
                if (bestPractice.isUploaded()) {
                    Bundle arg = new Bundle();
                    arg.putParcelable("BestPractice", bestPractice);

                    Intent intent = new Intent(getApplicationContext(), EditBestPracticeActivity.class);
                    intent.putExtras(arg);
                    startActivity(intent);
                } else
                    MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadTrainingDetail));
            }
        });

        binding.recycler.setAdapter(adapter);
    }

    /**
     * The progress dialog stays up until BestPracticeUploadCallback hides it in onSuccess or
     * onError, and the request is sent only once refreshSession hands back a token.
     */
    private void uploadPractice(BestPractice item) {
        progressHelper.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(this, token -> uploadToServer(item, token));
    }

    /**
     * Public, and called from onResume and saveUploadedPractice, so the list is reloaded each time
     * the screen comes back to the front and after each stored upload.
     */
    public void fetchPractices() {
        new BestPracticeLoader(this, userId, userSession.getOfficeId())
                .load(new LoadCallback<List<BestPractice>>() {
                    @Override
                    public void onSuccess(List<BestPractice> data) {
                        practices = data;
                        showPractices();
                    }

                    @Override
                    public void onError(String message) {
                        showMessage(message);
                    }
                });
    }

    /**
     * The document part named PdfDoc is added only when Doc_Path is set; it holds the whole file
     * read into memory, named by the file's last path segment. The header carries the refreshed
     * token and the form fields carry the XML built below.
     */
    private RequestData buildUploadRequest(String token, BestPractice info) {
        return RequestData.createWithFiles(
                ApiUrls.registerBestPracticesUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        if (info.getDoc_Path() != null) {
                            File selectedFile = new File(info.getDoc_Path());
                            files.put("PdfDoc", new MultipartRequest.FilePart(selectedFile.getName(), FileUtils.readFileBytes(info.getDoc_Path())));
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
                        params.put("XML", buildPracticeXml(info));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                }
        );
    }

    /**
     * Writes one ROOT element holding one ROWS element whose attributes are the record's fields,
     * e.g. an English title Clean Ward gives Title_En="Clean Ward". String.valueOf turns a null
     * field into the text null. On a serializer error the stack trace is printed and whatever was
     * written so far is returned.
     */
    private String buildPracticeXml(BestPractice info) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");

            serializer.attribute("", "Title_En", String.valueOf(info.getTitle_En()));
            serializer.attribute("", "Title_Hi", String.valueOf(info.getTitle_Hi()));
            serializer.attribute("", "Subject", String.valueOf(info.getSubject()));
            serializer.attribute("", "Subject_Hi", String.valueOf(info.getSubject_Hi()));
            serializer.attribute("", "Insert_By", String.valueOf(info.getInsert_By()));
            serializer.attribute("", "OfficeID", String.valueOf(info.getOfficeID()));
            serializer.attribute("", "Insert_IP", String.valueOf(info.getInsert_IP()));
            serializer.attribute("", "IMEI", info.getIMEI());

            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }


    /**
     * Handler for the floating button; when the user comes back, onResume reloads the list.
     */
    private void openRegistration(View view) {
        Intent intent = new Intent(getApplicationContext(), RegisterBestPracticeActivity.class);
        startActivity(intent);
    }

    /**
     * rootView is taken from the binding because the snackbars here and in
     * BestPracticeUploadCallback attach to it; loading waits for onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_best_practices);
        rootView = binding.getRoot();
        setHomeEnabled(false);
        setupRecyclerView();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        fetchPractices();
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
    }

    /**
     * Package-visible so BestPracticeUploadCallback can call it. The flag is set on the object
     * before it is stored, so the saved row and the reloaded list both show it as uploaded.
     */
    final void saveUploadedPractice(BestPractice info, String msg, boolean isUploaded) {
        info.setUploaded(isUploaded);

        // The insert and the result dialog run inside the transaction; fetchPractices starts only
        // after runInTransaction returns.
        database.runInTransaction(() -> saveToDatabase(info, msg));
        fetchPractices();
    }

    /**
     * insert receives the whole record, including the server id when the callback set one.
     */
    private void saveToDatabase(BestPractice info, String msg) {
        database.bestPracticeDao().insert(info);

        showResultDialog(this, "Success", msg, 1);
    }


    /**
     * The callback gets this activity and the same record, so it can store that record once the
     * server answers.
     */
    private void uploadToServer(BestPractice info, String token) {
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                this,
                buildUploadRequest(token, info),
                new BestPracticeUploadCallback(this, info)
        ).call();
    }
}
