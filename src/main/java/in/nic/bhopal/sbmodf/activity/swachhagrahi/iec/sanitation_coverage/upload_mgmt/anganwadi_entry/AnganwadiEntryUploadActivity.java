/*
 * Lists the current user's stored Anganwadi entries and uploads one at a time on request. The
 * upload action on a row checks the network, shows a progress dialog and refreshes the login
 * session. With the new token it posts the entry, serialized as XML, through a Volley request
 * whose AnganwadiUploadCallback dismisses the dialog. When the server accepts the entry or reports
 * that it already exists, onUploadSaved writes the uploaded flag back to the database and reloads
 * the list. In onCreate, setupRecyclerView must run before loadEntries because setupAdapter sets
 * the adapter on that view.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.upload_mgmt.anganwadi_entry;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerListBinding8;
import adapter.AnganwadiEntryAdapter;
import app.util.ApiUrls;
import app.util.LoginHelper;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.AnganwadiEntry;
import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import androidx.databinding.DataBindingUtil;
import village.VillageEntranceActivity2;

public class AnganwadiEntryUploadActivity extends VillageEntranceActivity2 {


    /**
     * Rows from the last loadEntries call; each new adapter is built over this list.
     */
    List<AnganwadiEntry> entries;

    RecyclerView recyclerView;

    RecyclerListBinding8 binding;


    /**
     * A null list leaves the previous adapter in place. Otherwise a fresh adapter replaces the old
     * one on every load, so the rows match the database after each save.
     */
    private void setupAdapter() {
        if (entries == null)
            return;

        AnganwadiEntryAdapter adapter = new AnganwadiEntryAdapter(entries,this);
        adapter.setListener(new AnganwadiEntryAdapter.AnganwadiEntryActionListener() {
            @Override
            public void onUpload(AnganwadiEntry entry) {
                // Without a network no upload starts and no progress dialog is shown, so nothing
                // is left to dismiss.
                if (isNetworkAvailable())
                    startUpload(entry);
                else
                    showNoInternetAlert();
            }

            // Tapping a row itself does nothing; only the upload action has an effect.
            @Override
            public void onItemClick(AnganwadiEntry entry) {
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private RequestData buildUploadRequest(String token, AnganwadiEntry entry) {
        // Parameters and headers are supplied through callbacks, so buildXml runs when the request
        // asks for its parameters, not when this method returns.
        return RequestData.createWithParams(ApiUrls.registerAnganwadiUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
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
                // The token is the one passed in by LoginHelper.refreshSession in startUpload.
                map.put("Authorization", "Bearer " + token);
                return map;
            }
        });

    }


    /**
     * Writes one ROWS element inside ROOT with every field as an attribute, and no XML declaration
     * because startDocument is never called. Booleans become 1 or 0: an entry with a toilet
     * available but not usable gives Is_toilet_available="1" and Is_toilet_usable="0". If the
     * serializer throws, the stack trace is printed and whatever text was already written is
     * returned.
     */
    private String buildXml(AnganwadiEntry entry) {

        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);

            serializer.startTag("", "ROOT");

            serializer.startTag("", "ROWS");



            serializer.attribute("", "GPId", "" + entry.getGPId());
            serializer.attribute("", "VillageId", "" + entry.getVillageId()+"");
            serializer.attribute("", "Institution_Name", String.valueOf(entry.getInstitution_Name()));
            serializer.attribute("", "No_students", String.valueOf(entry.getNo_students()));
            serializer.attribute("", "wet_waste_disposal_type_id", String.valueOf(entry.getWet_waste_disposal_type_id()));
            serializer.attribute("", "dry_waste_disposal_type_id", String.valueOf(entry.getDry_waste_disposal_type_id()));
            serializer.attribute("", "gray_water_disposal_type_id", String.valueOf(entry.getGray_water_disposal_type_id()));
            serializer.attribute("", "black_water_disposal_type_id", String.valueOf(entry.getBlack_water_disposal_type_id()));
            serializer.attribute("", "Is_toilet_available", String.valueOf(entry.isIs_toilet_available()?1:0));
            serializer.attribute("", "Is_toilet_usable", String.valueOf(entry.isIs_toilet_usable()?1:0));
            serializer.attribute("", "SwachhaGrahiID", entry.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", String.valueOf(entry.getCRUD_By()));
            serializer.attribute("", "Insert_IP", entry.getInsert_IP());
            serializer.attribute("", "IMEI", entry.getIMEI());
            serializer.attribute("", "UpdateAt", entry.getInsertDate()+"");
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            // endDocument closes any open tags and flushes the serializer into the writer, so it
            // has to come before writer.toString().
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

    private void uploadEntry(AnganwadiEntry entry, String token) {
        // The callback holds this activity and the entry so that it can dismiss the dialog, show
        // snackbars on rootView and call onUploadSaved.
        RequestCallback callback = new AnganwadiUploadCallback(this,entry);
        RequestData request = buildUploadRequest(token, entry);
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                request,
                callback).call();
    }

    /**
     * AnganwadiUploadCallback calls this after a success or an already-exists reply, and passes
     * true both times. The insert writes the updated entry back, including any server id the
     * callback set, and loadEntries then rebuilds the list from the database.
     */
    final void onUploadSaved(AnganwadiEntry entry, String message, boolean success) {
        entry.setUploaded(success);
        db.anganwadiEntryDao().insert(entry);
        loadEntries();
    }

    private void startUpload(AnganwadiEntry entry) {
        final AnganwadiEntry en = entry;
        // The dialog stays up until the callback dismisses it, on an error or on any reply.
        appConfig.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(),
                token -> uploadEntry(en, token));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_anganwadi_entry_upload);
        // The callback anchors its snackbars on rootView, so it must be set before any upload can
        // start.
        rootView = binding.getRoot();

        setupToolbarWithClose();

        setupRecyclerView();

        loadEntries();

    }



    public void loadEntries() {
        // Runs in onCreate and after each saved upload; it is not repeated in onResume.
        entries = db.anganwadiEntryDao().getByTimestamp(userId);
        setupAdapter();
    }
}
