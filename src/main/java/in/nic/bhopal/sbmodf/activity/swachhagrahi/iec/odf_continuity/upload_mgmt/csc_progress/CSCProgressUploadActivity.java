/*
 * Lists the current user's CSC progress entries and uploads one when it is tapped. onResume reads
 * the entries from the local database and attaches a new adapter. A tap checks the network, shows
 * a progress indicator, obtains a fresh token and sends a multipart Volley request that carries
 * the photos and an XML form of the entry. UploadCallback then dismisses the progress, and on
 * success calls onUploadFinished, which stores the uploaded flag, writes the entry back and
 * reloads the list. A long tap opens a detail dialog instead.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.csc_progress;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.CSCProgressEntry;
import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import app.databinding.RecyclerBinding3;

import multipart.MultipartRequest.FilePart;

import adapter.CSCProgressEntryAdapter;
import csc.CscProgressDetailFragment;

import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.LoginHelper;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import village.VillageEntranceActivity2;

public class CSCProgressUploadActivity extends VillageEntranceActivity2 {
    List<CSCProgressEntry> entries;
    RecyclerBinding3 binding;

    ToiletlessFamily toiletlessFamily;

    /**
     * A new adapter is built on each call, so every reload replaces the whole list; when the DAO
     * returns null, the adapter already attached stays in place.
     */
    private void setupAdapter() {
        if (entries != null) {
            final CSCProgressEntryAdapter adapter
                    = new CSCProgressEntryAdapter(entries, this);

            adapter.setOnItemClickListener(new CSCProgressEntryAdapter.OnEntryClickListener() {
                @Override
                public void onEntryClick(CSCProgressEntry item) {
                    // The upload starts only with a connection available; otherwise an alert is
                    // shown and nothing is queued for later.
                    if(isNetworkAvailable())
                        startUpload(item);
                    else showNoInternetAlert();
                }

                @Override
                public void onEntryLongClick(CSCProgressEntry item) {
                    CscProgressDetailFragment.newInstance(item).show(getSupportFragmentManager(), CscProgressDetailFragment.ARG_KEY);
                }
            });
            binding.list.setAdapter(adapter);
        }
    }

    /**
     * Describes a multipart POST to the CSC details endpoint; the request takes its file parts,
     * bearer header and form fields from the three callbacks below.
     */
    private RequestData buildUploadRequest(final String token,
                                           final CSCProgressEntry entry) {
        return RequestData.createWithFiles(ApiUrls.registerRequestCscDetailsUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, FilePart> getFiles() {
                        Map<String, FilePart> params = new ArrayMap<>();

                        // A photo part is added only when its path is set, so an entry without
                        // photos goes out with no file parts. The part name is the file's last
                        // path segment, e.g. /sdcard/x/p1.jpg gives p1.jpg, and the bytes are read
                        // from disk when getFiles runs.
                        if (entry.getPhoto1() != null) {
                            File file = new File(entry.getPhoto1());
                            params.put("Photo1", new FilePart(file.getName(),
                                    FileUtils.readFileBytes(entry.getPhoto1())));
                        }
                        if (entry.getPhoto2() != null) {
                            File file = new File(entry.getPhoto2());
                            params.put("Photo2", new FilePart(file.getName(),
                                    FileUtils.readFileBytes(entry.getPhoto2())));
                        }

                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        // The token is the one handed over by LoginHelper.refreshSession in
                        // startUpload.
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();

                        // The whole entry goes out as one XML string in this form field.
                        params.put("XML", buildEntryXml(entry));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");

                        return params;
                    }
                });
    }

    /**
     * Serializes one entry as a single ROWS element inside ROOT, with every field as an attribute,
     * e.g. <ROOT><ROWS GPId="12" VillageId="34" .../></ROOT>. startDocument is never called, so no
     * XML declaration is written. On a serializer error the stack trace is printed and whatever
     * text was already written is returned, which can be partial XML.
     */
    private String buildEntryXml(CSCProgressEntry entry) {
                XmlSerializer serializer = Xml.newSerializer();
                StringWriter writer = new StringWriter();
                try {
                    serializer.setOutput(writer);
                    serializer.startTag("", "ROOT");

                    serializer.startTag("", "ROWS");

                    serializer.attribute("", "GPId", "" + entry.getGPId());
                    serializer.attribute("", "VillageId", "" + entry.getVillageId());
                    serializer.attribute("", "Physical_Progress_Status_CSC",
                            String.valueOf
                                    (entry.getPhysical_Progress_Status_CSC()));
                    serializer.attribute("", "Complete_MonthID",
                            String.valueOf(entry.getComplete_MonthID()));
                    serializer.attribute("", "Complete_YearID",
                            String.valueOf(entry.getComplete_YearID()));
                    serializer.attribute("", "Lat",
                            String.valueOf(entry.getLat()));
                    // The attribute the server receives is named Long, while its value comes from
                    // getLon.
                    serializer.attribute("", "Long",
                            String.valueOf(entry.getLon()));
                    serializer.attribute("", "SwachhaGrahiID",
                            entry.getSwachagrahiId());
                    serializer.attribute("", "CRUD_By",
                            String.valueOf(entry.getCRUD_By()));
                    serializer.attribute("", "Insert_IP",
                            entry.getInsert_IP());
                    serializer.attribute("", "IMEI",
                            entry.getIMEI());
                    // UpdateAt carries the entry's insert date, not a separate update time.
                    serializer.attribute("", "UpdateAt", ""
                            + entry.getInsertDate());
                    serializer.endTag("", "ROWS");

                    serializer.endTag("", "ROOT");

                    // endDocument closes any open tags and flushes the serializer into the
                    // StringWriter, so the string must be read only after this call.
                    serializer.endDocument();
                } catch (IllegalArgumentException
                        | IllegalStateException | IOException e) {
                    e.printStackTrace();
                }
                return writer.toString();
    }

    private void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.list.setLayoutManager(layoutManager);
    }


    /**
     * The UploadCallback is bound to this entry, so its result is applied to exactly the entry
     * that was sent.
     */
    private void uploadEntry(final CSCProgressEntry entry,
                             final String token) {
        RequestCallback callback = new UploadCallback(this, entry);
        BaseRequest  request = RequestFactory.createWithCallback(
                        BaseRequest.HttpLibrary.Volley,
                        getApplicationContext(),
                        buildUploadRequest
                                (token, entry), callback
                );
        request.call();
    }

    /**
     * Called by UploadCallback after the server accepts the entry or reports that it already
     * exists.
     */
    final void onUploadFinished(CSCProgressEntry entry,
                                String message,
                                boolean success) {
        entry.setUploaded(success);

        // The reload below reads from the table, so the entry has to be written back first for its
        // new state to appear in the list.
        db.cscProgressEntryDao().insert(entry);

        loadEntries();
    }

    private void startUpload(final CSCProgressEntry entry) {
        // The progress indicator shown here is dismissed by UploadCallback on both success and
        // error.
        appConfig.showProgress(this, getString(R.string.please_wait), false);

        // Obtains a fresh access token before sending the entry
        LoginHelper.refreshSession(getApplicationContext(),
                token -> uploadEntry(entry, token));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_csc_progress_upload);

        rootView = binding.getRoot();
        setupToolbarWithClose();

        this.toiletlessFamily = (ToiletlessFamily) getIntent().getSerializableExtra("TOILETLESS_FAMILY");

        // The layout manager is set once here, while the adapter is rebuilt on every onResume.
        setupLayoutManager();
    }

    @Override
    protected void onResume() {
        super.onResume();

        loadEntries();
    }

    /**
     * Called from onResume and after each finished upload, so the list always mirrors the table
     * for the current user.
     */
    public void loadEntries() {
        entries = db.cscProgressEntryDao().getByCrudBy(userId);
        setupAdapter();
    }
}
