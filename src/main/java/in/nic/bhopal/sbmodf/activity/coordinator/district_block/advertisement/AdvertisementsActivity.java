/*
 * Lists the advertisements fetched for the signed-in user and office. For each one the user can
 * open its detail, upload it, open the edit screen once it is uploaded, or view its PDF; the
 * floating button opens registration. The list is fetched by FetchAdvertisementsTask on every
 * onResume and after each successful upload, and every fetch builds a new adapter. An upload runs
 * from the adapter's delete action to uploadAdvertisement, which shows the progress dialog and
 * refreshes the session. uploadToServer then sends a multipart request whose reply goes to
 * AdvertisementUploadCallback, and that callback ends in markUploaded, which saves the row locally
 * and reloads the list.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.advertisement;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ExtendedFabListBinding;
import multipart.MultipartRequest.FilePart;
import app.ui.advertisement.AdvertisementAdapter;
import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;

import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import base.BaseActivity2;

import task.FetchAdvertisementsTask;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class AdvertisementsActivity extends BaseActivity2 {

    /**
     * Set in onCreate; every view access below goes through it, so none of these methods may run
     * before onCreate.
     */
    ExtendedFabListBinding binding;
    /**
     * Replaced by each successful fetch rather than merged, and null until the first one.
     */
    private List<Advertisement> advertisements;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_advertisements);
        // rootView, inherited from BaseActivity2, anchors every snackbar here and in
        // AdvertisementUploadCallback, so it must be set before any upload starts.
        rootView = binding.getRoot();

        setupToolbar(false);
        setupRecyclerView();
        bindClickListeners();
    }

    /**
     * Package-private so AdvertisementUploadCallback can reach it. The flag is set on the object
     * first so the inserted row carries it. saveAdvertisement, including its alert dialog, runs
     * inside database.runInTransaction, and then a fresh fetch redraws the list with the new
     * state.
     */
    final void markUploaded(Advertisement ad, String msg, boolean isSynced) {
        ad.setUploaded(isSynced);
        database.runInTransaction(() -> saveAdvertisement(ad, msg));
        loadAdvertisements();
    }

    private void uploadAdvertisement(Advertisement advertisement) {
        // The dialog is dismissed by AdvertisementUploadCallback on both success and error.
        progressDialog.show(this, getString(R.string.please_wait), false);
        // The token handed over by the session refresh becomes the bearer header of the upload.
        LoginHelper.refreshSession(this, token ->
                uploadToServer(advertisement, token));
    }

    private void bindClickListeners() {
        binding.fab.setOnClickListener(this::onRegisterClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate does not load, so this also fills the list on first display and picks up rows
        // added on the register or edit screens.
        loadAdvertisements();
    }

    private void openDetail(Advertisement ad) {
        Bundle bundle = new Bundle();
        // Sends the server id, which AdvertisementUploadCallback sets after an upload.
        bundle.putString("id", ad.getIdOnServer());
        Intent intent = new Intent(this, AdvertisementDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Used both for an empty result and for fetch errors; it hides the list and spinner and shows
     * the empty layout with the given text.
     */
    private void showMessage(String message) {
        binding.list.setVisibility(View.GONE);
        binding.footer.progressBar.setVisibility(View.GONE);
        binding.header.emptyLayout.setVisibility(View.VISIBLE);
        binding.header.messageText.setText(message);
    }

    private void showAdvertisements() {
        binding.footer.progressBar.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(advertisements)) {
            binding.header.emptyLayout.setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);
            // A new adapter on every load, so the list returns to the top after each reload.
            AdvertisementAdapter adapter = new AdvertisementAdapter(advertisements, this);
            adapter.setListener(new AdvertisementAdapter.AdvertisementListener() {
                @Override
                public void onView(Advertisement advertisement) {
                    openDetail(advertisement);
                }

                @Override
                public void onDelete(Advertisement advertisement) {
                    // On this screen the adapter's delete action uploads the advertisement.
                    // Connectivity is checked first so no progress dialog is left open offline.
                    if (isInternetAvailable())
                        uploadAdvertisement(advertisement);
                    else
                        showNoInternetDialog();
                }

                @Override
                public void onEdit(Advertisement advertisement, int position) {

                }

                @Override
                public void onPublish(Advertisement advertisement) {
                    // Only an advertisement already flagged as uploaded opens the edit screen. The
                    // whole object is passed as a Serializable under ADVERTISEMENT.
                    if (advertisement.isUploaded()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ADVERTISEMENT", advertisement);
                        Intent forgot = new Intent(AdvertisementsActivity.this.getApplicationContext(), EditAdvertisementActivity.class);
                        forgot.putExtras(bundle);
                        startActivity(forgot);
                    } else {
                        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.firstUploadAdvertisementDetail));
                    }
                }

                @Override
                public void onShare(Advertisement advertisement) {
                    String url = ApiUrls.resolveUrl(advertisement.getDoc_Path());
                    // A null URL means there is no document to show, so a snackbar appears
                    // instead. The current time in milliseconds gives each opened file a distinct
                    // name.
                    if (url != null)
                        startActivity(new Intent(AdvertisementsActivity.this, PDFViewerActivity.class)
                                .putExtra("url", url)
                                .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                                .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                                .putExtra("themeColor", themeColor));
                    else
                        MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
                }
            });
            binding.list.setAdapter(adapter);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
        }
    }

    /**
     * Builds a multipart POST that carries a bearer token header, an optional PDF part and the
     * advertisement as XML in the params.
     */
    private RequestData buildUploadRequest(String token, Advertisement advertisement) {
        return RequestData.createWithFiles(
                ApiUrls.registerAdvertisementUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, FilePart> getFiles() {
                        Map<String, FilePart> filePartMap = new ArrayMap<>();
                        // With no document path the map stays empty and only the headers and
                        // params are sent.
                        if (advertisement.getDoc_Path() != null) {
                            File mainFile = new File(advertisement.getDoc_Path());
                            // The whole file is read into memory and sent under the part key
                            // PdfDoc with only its base name, so a path ending in /docs/notice.pdf
                            // is sent as notice.pdf.
                            filePartMap.put("PdfDoc", new FilePart(mainFile.getName(), FileUtils.readFileBytes(advertisement.getDoc_Path())));
                        }
                        return filePartMap;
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
                        params.put("XML", buildAdvertisementXml(advertisement));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                });
    }

    /**
     * Writes one ROWS element whose attributes hold the advertisement fields. String.valueOf and +
     * "" turn a null field into the text "null" rather than dropping the attribute. If the
     * serializer throws, the stack trace is printed and whatever text was already written is
     * returned.
     */
    private String buildAdvertisementXml(Advertisement advertisement) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");
            xmlSerializer.attribute("", "Ad_No", advertisement.getNumber() + "");
            xmlSerializer.attribute("", "Ad_Date", advertisement.getDate() + "");
            xmlSerializer.attribute("", "Title", String.valueOf(advertisement.getTitle()));
            xmlSerializer.attribute("", "Title_Hi", String.valueOf(advertisement.getTitle_Hi()));
            xmlSerializer.attribute("", "Subject", String.valueOf(advertisement.getSubject()));
            xmlSerializer.attribute("", "Subject_Hi", String.valueOf(advertisement.getSubject_Hi()));
            xmlSerializer.attribute("", "Category_ID", String.valueOf(advertisement.getCategory_ID()));
            xmlSerializer.attribute("", "Issued_By", String.valueOf(advertisement.getIssuedBy()));
            xmlSerializer.attribute("", "Insert_By", String.valueOf(advertisement.getInsert_By()));
            xmlSerializer.attribute("", "OfficeID", String.valueOf(advertisement.getOfficeID()));
            xmlSerializer.attribute("", "Insert_IP", String.valueOf(advertisement.getInsert_IP()));
            xmlSerializer.attribute("", "IMEI", advertisement.getIMEI());
            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            // endDocument closes any open tags and flushes the serializer, so the writer holds the
            // full text before toString.
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.list.setLayoutManager(layoutManager);
    }

    private void saveAdvertisement(Advertisement advertisement, String message) {
        // Stores the advertisement with the uploaded flag and server id that markUploaded and the
        // callback set.
        database.advertisementDao().insert(advertisement);
        // Shows the server's message, falling back to nothing extra if it is empty; the final
        // argument is passed to the inherited showAlertDialog unchanged.
        showAlertDialog(this, "Success", message, 1);
    }

    private void uploadToServer(Advertisement advertisement, String token) {
        // Sent through Volley; call() starts the request, and the reply goes to a callback bound
        // to this advertisement.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, this, buildUploadRequest(token, advertisement), new AdvertisementUploadCallback(this, advertisement))
                .call();
    }


    private void onRegisterClick(View view) {
        startActivity(new Intent(getApplicationContext(), RegisterAdvertisementActivity.class));
    }

    public void loadAdvertisements() {
        // The fetch is scoped by userId and the user's office id; on success the result replaces
        // the list, and on error the message takes the list's place.
        new FetchAdvertisementsTask(this, userId, user.getOfficeId()).load(new LoadCallback<List<Advertisement>>() {
            @Override
            public void onSuccess(List<Advertisement> data) {

                advertisements = data;
                showAdvertisements();

            }

            @Override
            public void onError(String message) {
                showMessage(message);
            }
        });
    }
}
