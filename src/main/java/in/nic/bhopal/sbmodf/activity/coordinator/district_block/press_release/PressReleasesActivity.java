/*
 * Lists the user's office's press releases and lets the user view, edit, open the PDF of, or
 * upload each one. onResume, and every finished upload, load the list through PressReleaseLoader
 * into the pressReleases field, and showList rebuilds the adapter from that field. An upload
 * refreshes the session token, then sends a multipart POST carrying the PDF and an XML description
 * of the record. PressReleaseUploadCallback then calls finishUpload, which marks the record
 * uploaded, inserts it in a database transaction and reloads the list.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.press_release;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.databinding.ListWithFabBinding;
import multipart.MultipartRequest;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import loader.PressReleaseLoader;

import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import pressrelease.PressReleaseAdapter;

import base.BaseActivity2;

public class PressReleasesActivity extends BaseActivity2 {

    ListWithFabBinding registeredPressReleaseBinding;
    /**
     * The last list returned by the loader; replaced on each successful fetch and null until the
     * first one.
     */
    private List<PressRelease> pressReleases;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registeredPressReleaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_press_releases);
        rootView = registeredPressReleaseBinding.getRoot();
        setupToolbar(false);

        // The layout manager is set here in onCreate, before onResume's first fetch gives the
        // RecyclerView an adapter.
        setupRecyclerView();
        setupListeners();
    }

    private void setupListeners() {
        // The add button opens the registration form; a record added there appears when onResume
        // reloads on return.
        registeredPressReleaseBinding.fab.setOnClickListener(this::onAddClick);
    }

    private void onAddClick(View v) {
        startActivity(new Intent(getApplicationContext(), RegisterPressReleaseActivity.class));
    }

    /**
     * Fetches press releases via the shared loader and handles the result/failure.
     */
    public void fetchPressReleases() {
        // The loader is scoped to this user id and office id; success replaces the list and
        // redraws, failure shows its message in place of the list.
        new PressReleaseLoader(this, userId, user.getOfficeId()).load(new LoadCallback<List<PressRelease>>() {
            @Override
            public void onSuccess(List<PressRelease> data) {
                pressReleases = data;
                showList();
            }

            @Override
            public void onError(String message) {
                showEmptyState(message);
            }
        });
    }

    /**
     * Used both for load errors and for an empty result: it hides the list and spinner and shows
     * the header text in their place.
     */
    private void showEmptyState(String message) {
        registeredPressReleaseBinding.recyclerView.setVisibility(View.GONE);
        registeredPressReleaseBinding.progressLayout.progressBar.setVisibility(View.GONE);
        registeredPressReleaseBinding.headerLayout.container.setVisibility(View.VISIBLE);
        registeredPressReleaseBinding.headerLayout.labelText.setText(message);
    }

    private void showList() {
        registeredPressReleaseBinding.progressLayout.progressBar.setVisibility(View.GONE);

        // An empty result shows the noInfoAvailable text rather than an empty RecyclerView.
        if (ListUtils.isListEmpty(pressReleases)) {
            showEmptyState(getString(R.string.noInfoAvailable));
            return;
        }

        registeredPressReleaseBinding.headerLayout.container.setVisibility(View.GONE);
        registeredPressReleaseBinding.recyclerView.setVisibility(View.VISIBLE);

        // A new adapter is built on every reload, so all rows reflect the latest fetch, including
        // upload flags that have just changed.
        PressReleaseAdapter adapter = new PressReleaseAdapter(pressReleases, this);
        adapter.setListener(new PressReleaseAdapter.OnPressReleaseActionListener() {
            @Override
            public void onView(PressRelease press) {
                openDetail(press);
            }

            @Override
            public void onEdit(PressRelease press) {
                // Only uploaded records can be edited; others get a snackbar asking the user to
                // upload the details first. The whole record goes to the edit screen as a
                // Serializable under "PRESSRELEASE".
                if (press.isUploaded()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PRESSRELEASE", press);

                    Intent checkIntent = new Intent(getApplicationContext(), EditPressReleaseActivity.class);
                    checkIntent.putExtras(bundle);
                    startActivity(checkIntent);

                } else {
                    MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadPRDetail));
                }
            }

            @Override
            public void onDelete(PressRelease press, int position) {
            }

            @Override
            public void onShare(PressRelease press) {
                // The document path is turned into a URL; when resolveUrl gives null the user sees
                // the doc_not_available message instead.
                String pdfUrl = ApiUrls.resolveUrl(press.getDoc_Path());
                if (pdfUrl != null) {
                    startActivity(new Intent(PressReleasesActivity.this, PDFViewerActivity.class)
                            .putExtra("url", pdfUrl)
                            .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                            .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                            .putExtra("themeColor", themeColor)
                    );
                } else {
                    MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
                }
            }

            @Override
            public void onUpload(PressRelease press) {
                // With no network the upload is not started and no progress dialog is shown.
                if (isNetworkAvailable()) {
                    uploadPressRelease(press);
                } else {
                    showNoInternetMessage();
                }
            }
        });
        registeredPressReleaseBinding.recyclerView.setAdapter(adapter);
    }


    private void openDetail(PressRelease press) {
        Bundle bundle = new Bundle();
        // The detail screen gets only the server id under "id", not the whole record.
        bundle.putString("id", press.getIdOnServer());
        Intent intent = new Intent(PressReleasesActivity.this, PressReleaseDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        registeredPressReleaseBinding.recyclerView.setLayoutManager(layoutManager);
    }

    private void uploadPressRelease(PressRelease press) {
        // The dialog stays up until PressReleaseUploadCallback dismisses it, which happens on both
        // its error and success paths.
        progressDialog.show(this, getString(R.string.please_wait), false);
        // The request is sent only from the token callback, so it always carries a freshly
        // obtained bearer token.
        LoginHelper.refreshSession(getApplicationContext(),
                token -> sendUploadRequest(press, token));
    }

    private void sendUploadRequest(PressRelease press, String token) {
        // The callback is bound to this activity and to the same press object, so finishUpload
        // updates that object.
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildUploadRequest(token, press),
                new PressReleaseUploadCallback(this, press)
        ).call();
    }

    /**
     * Called by {@link PressReleaseUploadCallback} once the server has accepted the press release;
     * stores the uploaded state locally and reloads the list.
     */
    final void finishUpload(PressRelease press, String message, boolean isUploaded) {
        // The flag is set on the object before the insert, so the stored row records the upload.
        press.setUploaded(isUploaded);
        // The insert and the success dialog run inside one database transaction; the list is then
        // reloaded so the row shows its new state.
        database.runInTransaction(() -> saveLocally(press, message));
        fetchPressReleases();
    }

    private void saveLocally(PressRelease press, String message) {
        database.pressReleaseDao().insert(press);
        showMessageDialog(this, "Success", message, 1);
    }

    private RequestData buildUploadRequest(String token, PressRelease press) {
        return RequestData.createWithFiles(
                ApiUrls.registerPressReleaseUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        // A file part is added only when a document path is present; without one
                        // the POST carries only the headers and parameters.
                        if (press.getDoc_Path() != null) {
                            File file = new File(press.getDoc_Path());
                            // The path is read as a local file; the part's file name is the last
                            // path segment, and its bytes are read when getFiles is called.
                            files.put("PdfDoc", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(press.getDoc_Path())));
                        }
                        return files;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        // The token is the one passed in from the session refresh.
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        // The record travels as one XML string in the "XML" form field, next to a
                        // service key field.
                        params.put("XML", buildXml(press));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                });
    }

    /**
     * Builds a single ROWS element inside ROOT, with one attribute per record field. Unlike
     * RegisterPressReleaseActivity.buildXml, it writes no FileSize attribute.
     */
    private String buildXml(PressRelease press) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "PR_Date", press.getDate() + "");
            serializer.attribute("", "Title", String.valueOf(press.getTitle()));
            serializer.attribute("", "Title_Hi", String.valueOf(press.getTitle_Hi()));
            serializer.attribute("", "Subject", String.valueOf(press.getSubject()));
            serializer.attribute("", "Subject_Hi", String.valueOf(press.getSubject_Hi()));
            serializer.attribute("", "Category_ID", String.valueOf(press.getCategory_ID()));
            serializer.attribute("", "Issued_By", String.valueOf(press.getIssuedBy()));
            serializer.attribute("", "Insert_By", String.valueOf(press.getInsert_By()));
            serializer.attribute("", "OfficeID", String.valueOf(press.getOfficeID()));
            serializer.attribute("", "Insert_IP", String.valueOf(press.getInsert_IP()));
            serializer.attribute("", "IMEI", press.getIMEI());
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            // endDocument closes any open tags and flushes to the writer.
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        // If serializing failed, the exception is only logged and whatever was written so far is
        // returned.
        return writer.toString();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on the register or edit screens show once the
        // user returns.
        fetchPressReleases();
    }
}
