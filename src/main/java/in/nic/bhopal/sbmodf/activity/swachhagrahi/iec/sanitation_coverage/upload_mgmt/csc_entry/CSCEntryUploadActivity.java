/*
 * Lists the current user's stored CSC entries and uploads one at a time on request. The upload
 * action on a row checks the network, shows a progress dialog and refreshes the login session.
 * With the returned token it posts the entry, serialized as XML, through a Volley request handled
 * by CSCUploadCallback. A success or an already-exists reply leads to onUploadSaved, which stores
 * the uploaded flag and reloads the list. The list is loaded in onResume rather than onCreate, so
 * it is read again each time the screen returns to the foreground, after setupRecyclerView has
 * already run.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.upload_mgmt.csc_entry;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerBinding9;
import app.ui.adapter2.CscEntriesAdapter;
import app.util.ApiUrls;
import app.util.LoginHelper;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.CSCEntry;
import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class CSCEntryUploadActivity extends VillageEntranceActivity2 {


    /**
     * Rows from the last loadEntries call; the adapter wraps this list.
     */
    List<CSCEntry> entries;

    RecyclerView recyclerView;

    RecyclerBinding9 binding;


    /**
     * A null list keeps whatever adapter was set before. Otherwise every load builds a new
     * adapter, which is how saved uploads show up in the list.
     */
    private void setupAdapter() {
        if (entries == null)
            return;

        CscEntriesAdapter adapter = new CscEntriesAdapter(entries,this);
        adapter.setListener(new CscEntriesAdapter.CscEntryActionListener() {
            @Override
            public void onUpload(CSCEntry entry) {
                // Offline, the alert is shown and neither the dialog nor the session refresh is
                // started.
                if (isNetworkAvailable())
                    startUpload(entry);
                else
                    showNoInternetAlert();
            }

            // Row taps are ignored; only the upload action acts.
            @Override
            public void onItemClick(CSCEntry entry) {
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private RequestData buildUploadRequest(String token, CSCEntry entry) {
        // buildXml is called lazily from getParams, so the XML reflects the entry at the moment
        // the request reads its parameters.
        return RequestData.createWithParams(ApiUrls.registerGpCscUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> map = new ArrayMap<>();
                map.put("XML", buildXml(entry));
                map.put("ServiseKey", "YOUR_SERVICE_KEY");
                return map;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> map = new ArrayMap<>();
                // Bearer token from the session refresh in startUpload.
                map.put("Authorization", "Bearer " + token);
                return map;
            }
        });

    }


    /**
     * Produces a single ROWS element under ROOT whose attributes carry every field; no declaration
     * is written because startDocument is never called. Both flags are sent as 1 or 0, so a CSC in
     * public use but without O and M gives Is_Being_used_by_public_community_CSC="1" and
     * O_And_M_CSC="0". On a serializer exception the trace is printed and the partial text is
     * returned.
     */
    private String buildXml(CSCEntry entry) {

        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);

            serializer.startTag("", "ROOT");

            serializer.startTag("", "ROWS");



            serializer.attribute("", "GPId", "" + entry.getGPId());
            serializer.attribute("", "VillageId", "" + entry.getVillageId()+"");
            serializer.attribute("", "CSC_Location", String.valueOf(entry.getCSC_Location()));
            serializer.attribute("", "CSC_Number", String.valueOf(entry.getCSC_Number()));
            serializer.attribute("", "CSC_O_And_M_By", String.valueOf(entry.getCSC_O_And_M_By()));
            serializer.attribute("", "Is_Being_used_by_public_community_CSC", String.valueOf(entry.isIs_Being_used_by_public_community_CSC()?1:0));
            serializer.attribute("", "O_And_M_CSC", String.valueOf(entry.isO_And_M_CSC()?1:0));
            serializer.attribute("", "SwachhaGrahiID", entry.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", String.valueOf(entry.getCRUD_By()));
            serializer.attribute("", "Insert_IP", entry.getInsert_IP());
            serializer.attribute("", "IMEI", entry.getIMEI());
            serializer.attribute("", "UpdateAt", entry.getInsertDate()+"");
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            // endDocument closes open tags and flushes buffered output into the writer, so it must
            // run before the writer is read.
            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }


    private void setupRecyclerView() {

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

    }

    private void uploadEntry(CSCEntry entry, String token) {
        // The callback needs this activity for its dialog, rootView and onUploadSaved, and the
        // entry to mark.
        RequestCallback callback = new CSCUploadCallback(this,entry);
        RequestData request = buildUploadRequest(token, entry);
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                request,
                callback).call();
    }

    /**
     * Called from CSCUploadCallback with true, both after a success and when the server reports
     * the entry exists. The insert stores the entry with its new flag and any server id, and
     * loadEntries rebuilds the list from the database.
     */
    final void onUploadSaved(CSCEntry entry, String message, boolean success) {
        entry.setUploaded(success);
        db.cscEntryDao().insert(entry);
        loadEntries();
    }

    private void startUpload(CSCEntry entry) {
        final CSCEntry en = entry;
        // The progress dialog is dismissed by the callback on error or on reply.
        appConfig.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(),
                token -> uploadEntry(en, token));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_csc_entry_upload);
        // CSCUploadCallback shows its snackbars on rootView.
        rootView = binding.getRoot();
        setupToolbarWithClose();

        setupRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here covers the first start too, since onResume follows onCreate.
        loadEntries();
    }

    public void loadEntries() {
        entries = db.cscEntryDao().getByCrudBy(userId);
        setupAdapter();
    }
}
